/*
 * Helps choose a camera id and the starting preview size for CamPreView. doCheck picks the lens
 * from the static CamPreView.m_bFrontCam flag. It opens that camera, chooses a size from its
 * supported preview sizes and releases it at once. The static id lookups are also used by
 * CamPreView.surfaceCreated. The SurfaceHolder.Callback methods are empty.
 */
package com.dalterio.hanafacefr.control.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.util.List;

public class CameraUtil implements SurfaceHolder.Callback {
    private Camera          mCamera;
    public int m_nPreViewWidth = 0;
    public int m_nPreViewHeight = 0;

    /**
     * Returns false with a 10x10 size when no camera exists, and false with the size left at 0x0
     * when Camera.open throws. Otherwise it returns true after releasing the camera.
     */
    public boolean doCheck(){
        int nCamID = getFrontCameraId();
        if ( nCamID < 0){
            m_nPreViewWidth = 10;
            m_nPreViewHeight = 10;
            return false;
        }
        if( CamPreView.m_bFrontCam == false )
            nCamID = getBackCameraId();

        try {
            mCamera =  Camera.open(nCamID);
        } catch (Exception e) {
            return false;
        }
        List<Camera.Size> listSize = mCamera.getParameters().getSupportedPreviewSizes();
        int nMaxWidth = 0 ;

        // Tracks the widest size, but the first non-square size with width strictly between 500
        // and 800 overrides it and ends the loop. Example: [1920x1080, 640x480] sets 1920x1080,
        // then 640x480 replaces it.
        for( int i= 0;  i < listSize.size(); i++) {
            Camera.Size size = listSize.get(i);
            if (size.width > nMaxWidth) {
                m_nPreViewWidth = size.width;
                m_nPreViewHeight = size.height;
                nMaxWidth = size.width;
            }

            if( size.width > 500 && size.width < 800 ) {
                if( size.height != size.width){
                    m_nPreViewWidth = size.width;
                    m_nPreViewHeight = size.height;
                    break;
                }
            }
        }

        mCamera.release();
        mCamera = null;

        return true;
    }
    public static int getFrontCameraId(){
        Camera.CameraInfo ci = new Camera.CameraInfo();
        int nCAmCount = Camera.getNumberOfCameras();
        // With a single camera, id 0 is returned whatever way it faces.
        if( nCAmCount == 1 )
            return 0;
        for (int i = 0 ; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, ci);
            if (ci.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return i;
        }
        // With two or more cameras and none facing the requested way, id 1 is returned; only zero
        // cameras gives -1.
        if( nCAmCount > 0 )
            return 1;
        return -1; // No camera available
    }

    public static int getBackCameraId(){
        Camera.CameraInfo ci = new Camera.CameraInfo();
        int nCAmCount = Camera.getNumberOfCameras();
        if( nCAmCount == 1 )
            return 0;
        for (int i = 0 ; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, ci);
            if (ci.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return i;
        }
        if( nCAmCount > 0 )
            return 1;
        return -1; // No camera available
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }
}
