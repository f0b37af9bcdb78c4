/*
 * Drives the authentication screen. Init first exits early with a result code if the device is
 * unsupported or there is no front camera. Otherwise it copies the launch extras into shared
 * static state on DalterioApi, clears auto-face and check state, and installs an AuthView on the
 * root layout. Cancellation by the back key sets static DalterioApi flags before asking the view
 * to finish, and stopping the activity shuts down text-to-speech.
 */
package com.dalterio.hanafacefr.control.auth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.AbsoluteLayout;

import androidx.activity.EdgeToEdge;

import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.api.DalterioApiCode;
import com.dalterio.hanafacefr.control.base.FaceBaseActivity;
import com.dalterio.hanafacefr.control.base.FaceBaseView;
import com.dalterio.hanafacefr.control.camera.CameraUtil;
import com.dalterio.hanafacefr.control.util.MetsaProfiler;
import com.dalterio.hanafacefr.control.util.DalterioUtil;
import com.dalterio.hanafacefr.control.util.UFaceTTSManager;

/**
 * Face authentication screen. It checks device and camera, loads request extras into DalterioApi,
 * resets auth state and shows AuthView. Each early exit returns RESULT_OK with the outcome in
 * FACE_ACTIVITY_RESULT_CODE.
 */
public class FaceAuthActivity extends FaceBaseActivity {
    /**
     * Static reference to the latest instance; Init assigns it before any check, so it is set even
     * when Init exits early.
     */
    static FaceAuthActivity m_FaceAuthActivity;
    AuthView m_AuthView;
    /**
     * Private and never reassigned in this class, so AuthView always receives false.
     */
    private boolean m_bCheatingUser = false;
    /**
     * Static, so the customer number from the last launch stays readable after this activity ends,
     * until a later launch with extras overwrites it.
     */
    public static String m_strCustNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the window is configured for edge-to-edge ahead of
        // anything the base class does.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void Init() {
        m_FaceAuthActivity = this;
        MetsaProfiler.Companion.getProfiler("Face Auth").set();
        MetsaProfiler.Companion.getProfiler("Face Auth").begin("1. 지원기종여부 판단");
        // On an unsupported device it returns at once; the session values, camera check and view
        // setup below never run.
        if (!DalterioApi.isSupportDevice) {
            NotSupportDevice();
            return;
        }
        MetsaProfiler.Companion.getProfiler("Face Auth").end("1. 지원기종여부 판단");
        DalterioApi.setSessionVal();
        //2. 카메라 권한을 확인한다.
        MetsaProfiler.Companion.getProfiler("Face Auth").begin("2. 카메라 권한 확인");
        // A negative front camera id is treated as failure and reported through PermissionReject.
        if (CameraUtil.getFrontCameraId() < 0) {
            PermissionReject();
            return;
        }
        MetsaProfiler.Companion.getProfiler("Face Auth").end("2. 카메라 권한 확인");
        //3. 최종으로 카메라가 있다면 카메라 뷰를 생성한다.
        MetsaProfiler.Companion.getProfiler("Face Auth").begin("3. 카메라 뷰 생성");
        AbsoluteLayout Root = DalterioUtil.SetContentView(this);
        Bundle bd = getIntent().getExtras();
        // Without extras no request info is passed to DalterioApi, but the auto-face reset and the
        // view creation below still run.
        if (bd != null) {
            m_strUUID = bd.getString(DalterioApiCode.INTENT_UUID_PARAM_TAG);
            m_strRnd = bd.getString(DalterioApiCode.INTENT_RND_PARAM_TAG);
            m_strCustNo = bd.getString(DalterioApiCode.INTENT_CUST_NO_PARAM_TAG);
            m_strAgree = bd.getString(DalterioApiCode.INTENT_FACE_AGREE_PARAM_TAG);
            m_strChannel = bd.getString(DalterioApiCode.INTENT_CHANNEL_PARAM_TAG);
            m_strAppDv = bd.getString(DalterioApiCode.INTENT_APP_DV_PARAM_TAG);
            m_strRegNo = bd.getString(DalterioApiCode.INTENT_REG_NO);
            m_strJsessinID = bd.getString(DalterioApiCode.INTENT_JSESSION_ID);
            m_strUserAgent = bd.getString(DalterioApiCode.INTENT_USER_AGENT);
            m_strRequestUrl = bd.getString(DalterioApiCode.INTENT_REQUEST_URL_TAG);
            DalterioApi.m_strLanguageCode = bd.getString(DalterioApiCode.INTENT_LANGUAGE_CODE, "kr");
            // TextUtils.isEmpty treats null and "" alike, so either one sends a fixed string of
            // thirteen zeros as the registration number. The tenth argument is always "".
            DalterioApi.setRequestInfo(m_strUUID, m_strRnd, m_strCustNo, m_strAgree, TextUtils.isEmpty(m_strRegNo)?"0000000000000":m_strRegNo, m_strJsessinID, m_strUserAgent, m_strChannel, m_strAppDv, "", m_strRequestUrl);
            // Auth 에서 에러 횟수 정보만 초기화

            if(6 <= DalterioApi.getFakeTryCount())
                DalterioApi.addFakeTryCount(false);
        }
        // Reset on every successful Init, before AuthView is built, so the view starts from
        // cleared state.
        DalterioApi.initAutoFaceArr();
        DalterioApi.resetCheck();
        m_AuthView = new AuthView(this, Root, m_bCheatingUser);
        FaceBaseView.SetCurrentView(m_AuthView);
        m_AuthView.setBackgroundColor(Color.rgb(255, 255, 255));
    }

    @Override
    public void PermissionReject() {
        Intent intent = new Intent();
        intent.putExtra(DalterioApiCode.FACE_ACTIVITY_RESULT_RESPONSE, "");
        // The literal equals FACE_ACTIVITY_RESULT_CODE_FACE_FAIL.
        intent.putExtra(DalterioApiCode.FACE_ACTIVITY_RESULT_CODE, 99999);
        // RESULT_OK is used even for this failure; callers must read FACE_ACTIVITY_RESULT_CODE to
        // learn the outcome.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void NotSupportDevice() {
        Intent intent = new Intent();
        intent.putExtra(DalterioApiCode.FACE_ACTIVITY_RESULT_RESPONSE, "");
        intent.putExtra(DalterioApiCode.FACE_ACTIVITY_RESULT_CODE, DalterioApiCode.FACE_ACTIVITY_RESULT_CODE_NOT_SUPPORT_DEVICE);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Text-to-speech is shut down on every stop, including when the activity only moves to the
     * background, and this happens before the base onStop.
     */
    @Override
    protected void onStop() {
        // TTS 를 해제한다.
        UFaceTTSManager.INSTANCE.shutDownTTS();
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 백키 종료처리 부분
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Both static flags are set before Finish, so code that checks them sees the
            // cancellation. The null check covers an Init that returned before m_AuthView was
            // created.
            DalterioApi.m_bCanceled = true;
            DalterioApi.m_bPause = true;
            if(null != m_AuthView) m_AuthView.Finish();
        }
        // The key event still goes to the base class, so the default back-key handling runs as
        // well.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
