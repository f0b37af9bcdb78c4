/*
 * Runs the identify-auth face screen. Init starts the "Face Auth" profiler, gets the content root
 * from DalterioUtil and sets session values. It hands the extras to DalterioApi and, if a front
 * camera exists, builds a FaceIdentifyAuthView as the current view. Finish forwards to that view.
 */
package com.dalterio.hanafacefr.control.identify;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.AbsoluteLayout;

import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.base.FaceBaseActivity;
import com.dalterio.hanafacefr.control.base.FaceBaseView;
import com.dalterio.hanafacefr.control.camera.CameraUtil;
import com.dalterio.hanafacefr.control.util.MetsaProfiler;
import com.dalterio.hanafacefr.control.util.DalterioUtil;

/**
 * Identify-auth screen. Request data is handed to DalterioApi as the whole extras bundle.
 */
public class FaceIdentifyAuthActivity extends FaceBaseActivity {

    FaceIdentifyAuthView mFaceIdentifyAuthView;
    private boolean         m_bCheatingUser = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void Init() {
        // Reset on each Init. Nothing in this class sets it to true, so the view is always built
        // with false.
        m_bCheatingUser = false;

        MetsaProfiler.Companion.getProfiler("Face Auth").set();

        AbsoluteLayout rootLayout = DalterioUtil.SetContentView(this);

        DalterioApi.setSessionVal();

        Bundle extras = getIntent().getExtras();
        // With no extras nothing further runs, so no view is created and Finish does nothing.
        if(extras != null) {
            DalterioApi.setRequestInfo(extras);

            // The camera check runs only after the request info has been stored in DalterioApi.
            if (CameraUtil.getFrontCameraId() < 0) {
                PermissionReject();
                return;
            }

            mFaceIdentifyAuthView = new FaceIdentifyAuthView(this, rootLayout, m_bCheatingUser);
            FaceBaseView.SetCurrentView(mFaceIdentifyAuthView);
            mFaceIdentifyAuthView.setBackgroundColor(Color.rgb(255, 255, 255));
        }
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
    public void PermissionReject() {
        Intent intent = new Intent();
        intent.putExtra("response", "");
        intent.putExtra("face_result_code", 99999);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * An empty override, so the back button is ignored on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    public void Finish() {
        if (mFaceIdentifyAuthView != null)
            mFaceIdentifyAuthView.Finish();
    }
}
