/*
 * Runs the extra-authentication face screen. Init checks device support and the front camera, then
 * copies the request extras into DalterioApi. It asks for the customer's lock status and builds an
 * ExtraAuthView inside a fixed-size rounded container, passing the cheating flag and lock code.
 * Early exits go through PermissionReject or NotSupportDevice, which set a result code and finish.
 * The back key marks DalterioApi as canceled and paused before telling the view to finish.
 */
package com.dalterio.hanafacefr.control.extraauth;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import com.dalterio.hanafacefr.R;
import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.base.FaceBaseActivity;
import com.dalterio.hanafacefr.control.base.FaceBaseView;
import com.dalterio.hanafacefr.control.camera.CameraUtil;
import com.dalterio.hanafacefr.control.util.UFaceTTSManager;

public class FaceExtraAuthActivity extends FaceBaseActivity {

    /**
     * This static handle is set at the very start of Init, even when Init then exits early.
     */
    static FaceExtraAuthActivity m_FaceExtraAuthActivity;
    private ExtraAuthView m_ExtraAuthView;
    private boolean         m_bCheatingUser = false;
    /**
     * Static, so the customer number outlives this instance; it is the value requestLockStatus
     * receives below.
     */
    public static String    m_strCustNo;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void Init() {
        m_FaceExtraAuthActivity = this;

        if (!DalterioApi.isSupportDevice) {
            NotSupportDevice();
            return;
        }

        DalterioApi.setSessionVal();

        // A negative id means no front camera was found, and the screen then ends through
        // PermissionReject.
        if (CameraUtil.getFrontCameraId() < 0) {
            PermissionReject();
            return;
        }

        // For a user DalterioApi reports as fake-black, the fake try count is updated once, before
        // any extras are read.
        if (DalterioApi.isFakeBlackUser()) {
            DalterioApi.addFakeTryCount(false);
        }

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            m_strUUID = extras.getString("UUID");
            m_strRnd = extras.getString("RND");
            m_strCustNo = extras.getString("CUST_NO");
            m_strAgree = extras.getString("FACE_AGREE");
            m_strChannel = extras.getString("CHNL_DV");
            m_strAppDv = extras.getString("APP_DV");
            m_strRegNo = extras.getString("REG_NO");
            m_strJsessinID = extras.getString("JSESSION_ID");
            m_strUserAgent = extras.getString("USER_AGENT");
            m_strRequestUrl = extras.getString("REQUEST_URL");
            // The language falls back to "kr" when the extra is missing, which matches
            // FaceIdentifyMessage's default code.
            DalterioApi.m_strLanguageCode = extras.getString("LANGUAGE_CODE", "kr");

            // An empty or null REG_NO is sent as a string of thirteen zeros. The other values pass
            // through as read, with an empty string in the tenth argument.
            DalterioApi.setRequestInfo(m_strUUID, m_strRnd, m_strCustNo, m_strAgree, TextUtils.isEmpty(m_strRegNo)? "0000000000000":m_strRegNo, m_strJsessinID,
                    m_strUserAgent, m_strChannel, m_strAppDv, "", m_strRequestUrl);

            // Once the stored count is 6 or more, addFakeTryCount(false) is called again; below 6,
            // nothing changes here.
            if (DalterioApi.getFakeTryCount() >= 6)
                DalterioApi.addFakeTryCount(false);
        }

        {
            FrameLayout parent = new FrameLayout(this);

            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(getResources().getDisplayMetrics().density * 20);

            // Sizes are in dp scaled by screen density. At density 2.0 the container is 640 by 960
            // pixels, placed 272 pixels from the top and centered horizontally.
            int nWidth = (int) (getResources().getDisplayMetrics().density * 320.0f);
            int nHeight = (int) (getResources().getDisplayMetrics().density * 480.0f);

            parent.setX(0);
            parent.setY((int) (getResources().getDisplayMetrics().density * 136.0f));
            parent.setRight(nWidth);
            parent.setBottom(nHeight);
            parent.setLayoutParams(new FrameLayout.LayoutParams(nWidth, nHeight, Gravity.CENTER_HORIZONTAL));

            AbsoluteLayout child = new AbsoluteLayout(parent.getContext());
            AbsoluteLayout.LayoutParams childParam = new AbsoluteLayout.LayoutParams(nWidth, nHeight, 0, 0);
            child.setLayoutParams(childParam);
            child.setBackgroundResource(R.drawable.face_radius_rounded_fill);
            child.setClipToOutline(true);

            parent.setBackgroundResource(R.drawable.face_radius_rounded);
            parent.setClipToOutline(true);

            // Lock status codes that mark the user as cheating
            String strLockStatus = DalterioApi.requestLockStatus(m_strCustNo);
            String strLockWarningType = DalterioApi.getValueFromJson(strLockStatus, "code");
            // Any of these six codes sets m_bCheatingUser and bumps the fake try count. Any other
            // code leaves the flag false, but the code is still passed to the view.
            if (strLockWarningType.equals("20300")
                    || strLockWarningType.equals("20100")
                    || strLockWarningType.equals("20005")
                    || strLockWarningType.equals("20001")
                    || strLockWarningType.equals("30300")
                    || strLockWarningType.equals("20002")) {
                DalterioApi.addFakeTryCount(false);
                m_bCheatingUser = true;
            }

            m_ExtraAuthView = new ExtraAuthView(this, child, 0, 0, nWidth, nHeight, m_bCheatingUser, strLockWarningType);
            m_ExtraAuthView.setClipToOutline(true);
            m_ExtraAuthView.setBackgroundColor(Color.rgb(255, 255, 255));

            // The view is registered as the current view before setContentView attaches the
            // layout.
            FaceBaseView.SetCurrentView(m_ExtraAuthView);

            parent.addView(child);
            setContentView(parent);
        }
    }

    @Override
    public void PermissionReject() {
        Intent intent = new Intent();
        intent.putExtra("response", "");
        // Both exit paths return RESULT_OK with an empty response. Only face_result_code tells
        // them apart: 99999 here and 4 in NotSupportDevice.
        intent.putExtra("face_result_code", 99999);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void NotSupportDevice() {
        Intent intent = new Intent();
        intent.putExtra("response", "");
        intent.putExtra("face_result_code", 4);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Sets the cancel and pause flags, then calls Finish on the view, and still passes the key
        // on to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            DalterioApi.m_bCanceled = true;
            DalterioApi.m_bPause = true;
            if (m_ExtraAuthView != null) {
                m_ExtraAuthView.Finish();
            }
        }

        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Text-to-speech is shut down on every stop, before the superclass handles onStop.
        UFaceTTSManager.INSTANCE.shutDownTTS();
        super.onStop();
    }
}
