/*
 * Wraps one ExtRoundCamView inside the base view's frame root. Both get the same rounded fill
 * background and clip to its outline, so the preview shows with rounded corners. Calls to open and
 * close the camera, set visibility and set the face-detect listener are all forwarded to that
 * inner view.
 */
package com.dalterio.hanafacefr.control.extraauth;

import android.content.Context;
import android.widget.AbsoluteLayout;

import com.dalterio.hanafacefr.R;
import com.dalterio.hanafacefr.control.base.FaceBaseView;
import com.dalterio.hanafacefr.control.util.MetsaFaceDetectListener;

public class CamFrameView extends FaceBaseView {

    public ExtRoundCamView m_camView;

    public CamFrameView(Context context, AbsoluteLayout parent, int x, int y, int width, int height) {
        super(context, parent, x, y, width, height, 0);

        // The camera view sits at 0,0 and is sized to the whole frame, so the preview fills the
        // frame root.
        m_camView = new ExtRoundCamView(context, parent, 0, 0, width, height);
        m_camView.setBackgroundColor(0x00000000);
        m_camView.setBackgroundResource(R.drawable.face_radius_rounded_fill);
        m_camView.setClipToOutline(true);

        m_FrameRoot.setBackgroundColor(0x00000000);
        m_FrameRoot.setBackgroundResource(R.drawable.face_radius_rounded_fill);
        m_FrameRoot.setClipToOutline(true);
        m_FrameRoot.addView(m_camView);
    }

    public void OpenCam() {
        m_camView.OpenCam();
    }

    /**
     * Shows or hides the frame root and the camera view together; INVISIBLE still keeps their
     * layout space.
     */
    public void Show(boolean bShow) {
        if(bShow) {
            m_camView.setVisibility(VISIBLE);
            m_FrameRoot.setVisibility(VISIBLE);
        }
        else {
            m_camView.setVisibility(INVISIBLE);
            m_FrameRoot.setVisibility(INVISIBLE);
        }
    }

    public void setMetsaFaceDetectListener(MetsaFaceDetectListener listener) {
        m_camView.setMetsaFaceDetectListener(listener);
    }

    public void closeCam() {
        m_camView.closeCam();
    }
}
