/*
 * Hosts a face-camera preview inside the base view's rounded root. It builds either a CamXPreView
 * or a CamPreView, depending on DalterioApi.getUserCameraX(). The constructor creates the preview
 * and shows it. OpenCam, setMetsaFaceDetectListener and closeCam each ask getUserCameraX() again
 * and forward to the matching field, so the flag must keep the value it had at construction.
 */
package com.dalterio.hanafacefr.control.extraauth;

import android.content.Context;
import android.widget.AbsoluteLayout;

import com.dalterio.hanafacefr.R;
import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.base.FaceBaseView;
import com.dalterio.hanafacefr.control.camera.CamPreView;
import com.dalterio.hanafacefr.control.camerax.CamXPreView;
import com.dalterio.hanafacefr.control.util.MetsaFaceDetectListener;

/**
 * Builds one preview type, chosen by DalterioApi.getUserCameraX() in the constructor. Only the
 * matching field is set; the other stays null.
 */
public class ExtRoundCamView extends FaceBaseView {

    public CamXPreView mInCamXPreView = null;
    public CamPreView m_InCamPreView = null;

    public ExtRoundCamView(Context context, AbsoluteLayout parent, int x, int y,
                           int width, int height) {
        super(context, x, y, width, height);

        // Both the root and this view clip to the rounded outline, so the preview's corners are
        // cut to the drawable's shape.
        m_AbsRoot.setBackgroundResource(R.drawable.face_radius_rounded_fill);
        m_AbsRoot.setClipToOutline(true);

        setClipToOutline(true);

        if (DalterioApi.getUserCameraX()) {
            mInCamXPreView = new CamXPreView(mContext,
                    m_AbsRoot, x, y, width, height, true, true, false);
            mInCamXPreView.setBackgroundResource(R.drawable.face_radius_rounded);
            mInCamXPreView.setClipToOutline(true);
            mInCamXPreView.ShowCam(true);
        } else {
            m_InCamPreView = new CamPreView(mContext, m_AbsRoot,
                    x, y, width, height, true, true, false);
            // Only the CamPreView path is switched to square mode; the CamX preview is built
            // without that call.
            m_InCamPreView.setSquareMode();
            m_InCamPreView.setBackgroundResource(R.drawable.face_radius_rounded);
            m_InCamPreView.setClipToOutline(true);
            m_InCamPreView.showCam(true);
        }
    }

    /**
     * Opens the camera for the preview the constructor already built and made visible.
     */
    public void OpenCam() {
        if (DalterioApi.getUserCameraX()) {
            mInCamXPreView.OpenCam();
        }
        else
            m_InCamPreView.openCam();
    }

    public void setMetsaFaceDetectListener(MetsaFaceDetectListener listener) {
        if(DalterioApi.getUserCameraX()) {
            if (mInCamXPreView != null) {
                mInCamXPreView.setMetsaFaceDetectListener(listener);
            }
        }
        else {
            if (m_InCamPreView != null)
                m_InCamPreView.setMetsaFaceDetectListener(listener);
        }
    }

    /**
     * Like setMetsaFaceDetectListener, this skips the call when the matching preview field is
     * null.
     */
    public void closeCam() {
        if (DalterioApi.getUserCameraX()) {
            if (mInCamXPreView != null)
                mInCamXPreView.CloseCam();
        }
        else {
            if (m_InCamPreView != null) {
                m_InCamPreView.closeCam();
            }
        }
    }
}
