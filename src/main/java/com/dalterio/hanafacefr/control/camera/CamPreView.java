/*
 * Shows a live preview from the legacy android.hardware.Camera and runs face detection on every
 * preview frame. The constructor gets a starting preview size from CameraUtil and places the view
 * and a CamOverlayView over the same rectangle of an AbsoluteLayout. openCam calls surfaceCreated
 * and then surfaceChanged itself. These open the camera, install the frame callback, pick a
 * preview size and start the preview. Each frame is converted YUV→JPEG→Bitmap, mirrored and
 * rotated, and passed to DalterioApi.detectImage. The result goes to the registered listener.
 * setSquareMode must come before openCam to change the size choice.
 */
package com.dalterio.hanafacefr.control.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.widget.AbsoluteLayout;
import android.widget.VideoView;

import com.dalterio.hanafacefr.api.FaceInfo;
import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.util.MetsaFaceDetectListener;
import com.dalterio.hanafacefr.control.view.CamOverlayView;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class CamPreView extends VideoView implements SurfaceHolder.Callback {
    public CamOverlayView m_CamOverlayView;
    private Camera mCamera = null;
    public int m_nPreviewWidth = 640;
    public int m_nPreviewHeight;
    public long m_nCamOpenTime = 0;
    public int m_nFrameIndex = 0;
    public SurfaceHolder m_holder;
    /**
     * Static so that CameraUtil.doCheck can read which lens to probe; each new instance overwrites
     * it.
     */
    public static boolean m_bFrontCam = true;
    public static byte []m_btCamData;
    boolean m_bSquareMode = false;
    /**
     * Starts true; surfaceChanged sets it false when no camera is open or setup throws, and
     * openCam returns it.
     */
    boolean m_bCamOpenSuccess = true;
    /**
     * Holds the most recently constructed instance.
     */
    public static CamPreView m_CamPreView;
    int m_nCamID;
    /**
     * Rotation code read by surfaceChanged: 0 gives display orientation 90, 3 gives 270, and any
     * other value leaves the orientation unchanged.
     */
    int m_nRotation;
    public CamPreView(Context context, AbsoluteLayout absLayout, int posx, int posy, int width, int height, boolean bFrontCam, boolean displayCircle, boolean trackWindow) {
        super(context);
        absLayout.addView(this);
        m_CamPreView = this;
        m_bFrontCam = bFrontCam;
        // doCheck opens and releases the chosen camera once to choose a starting size, or reports
        // 10x10 when no camera exists; surfaceChanged keeps this size if no listed size matches
        // its rules.
        CameraUtil camUtil = new CameraUtil();
        camUtil.doCheck();

        m_nPreviewWidth = camUtil.m_nPreViewWidth;
        m_nPreviewHeight = camUtil.m_nPreViewHeight;


        this.setLayoutParams(new AbsoluteLayout.LayoutParams( width, height, posx, posy));
        // The overlay gets the same position and size and is added to the layout after this view,
        // so it draws on top of the preview.
        m_CamOverlayView = new CamOverlayView(context, absLayout,posx, posy,  width, height,trackWindow);
        m_CamOverlayView.setBackgroundColor( Color.TRANSPARENT);
        m_CamOverlayView.setClipToOutline(true);
        m_CamOverlayView.setFaceBackAlpha(displayCircle);
    }

    MetsaFaceDetectListener metsaFaceDetectListener;

    public void setMetsaFaceDetectListener(MetsaFaceDetectListener listener){
        metsaFaceDetectListener  = listener;
    }
    /**
     * Only affects size selection if called before openCam, because surfaceChanged reads
     * m_bSquareMode when it picks the preview size.
     */
    public void setSquareMode(){
        m_CamOverlayView.setSquareMode();
        m_bSquareMode = true;
    }
    /**
     * Stops the preview and detaches the frame callback before release, so no frame arrives for a
     * released camera; exceptions are ignored, and m_nCamOpenTime returns to 0 only when a camera
     * was open.
     */
    public void closeCam(){
        m_btCamData = null;
        try {
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.setPreviewCallback(null);
                mCamera.release();
                mCamera = null;
                m_nCamOpenTime = 0;
            }
        }catch(Exception e) {}
    }

    public boolean openCam(){
        closeCam();

        m_nFrameIndex = 0;

        // Registering as the callback lets the system also call surfaceCreated, surfaceChanged and
        // surfaceDestroyed later; surfaceCreated closes any camera first, so a repeat call reopens
        // instead of stacking cameras.
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);

        // Called directly instead of waiting for the system callback, so the camera is open before
        // surfaceChanged runs on the next line.
        surfaceCreated(holder);

        m_nCamOpenTime = System.currentTimeMillis();
        // surfaceChanged does not read the format or size arguments; it chooses its own size from
        // the camera's supported list.
        surfaceChanged(holder, 4, m_nPreviewWidth, m_nPreviewHeight);


        return m_bCamOpenSuccess;
    }

    @Override
    public void surfaceCreated( final SurfaceHolder holder) {
        closeCam();

        try {
            if( m_bFrontCam == true )
                m_nCamID = CameraUtil.getFrontCameraId();
            else
                m_nCamID = CameraUtil.getBackCameraId();

            mCamera = Camera.open(m_nCamID);

            Camera.Parameters pp = mCamera.getParameters();
            pp.setPictureFormat(ImageFormat.JPEG);

            pp.set("jpeg-quality", 100);

            mCamera.setParameters(pp);
            mCamera.setPreviewDisplay(holder);

            m_holder = holder;

            // Runs for each preview frame; while DalterioApi.m_bPause is set, frames are skipped
            // without any conversion.
            mCamera.setPreviewCallback(new Camera.PreviewCallback() {
                public void onPreviewFrame(byte[] data, Camera camera) {
                    if(DalterioApi.m_bPause)
                        return;
                    try {
                        Camera.Parameters parameters = camera.getParameters();
                        int width = parameters.getPreviewSize().width;
                        int height = parameters.getPreviewSize().height;
                        // Size and format are read from the camera on every frame, so the YuvImage
                        // always matches the current preview settings.
                        YuvImage yuv = new YuvImage(data, parameters.getPreviewFormat(), width, height, null);
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        yuv.compressToJpeg(new Rect(0, 0, width, height), 100, out);
                        byte[] bytes = out.toByteArray();
                        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        int width2 = bmp.getWidth();
                        int height2 = bmp.getHeight();
                        Matrix m = new Matrix();
                        // Mirrors horizontally, then rotates 90 degrees, so a 640x480 frame
                        // becomes a 480x640 upright bitmap.
                        m.preScale(-1, 1);
                        m.postRotate(90);
                        Bitmap bmp2 = Bitmap.createBitmap(bmp, 0, 0, width2, height2, m, true);
                        // The detector gets the rotated bitmap plus the raw frame with its
                        // unrotated width and height; any exception drops the frame silently.
                        FaceInfo res = DalterioApi.detectImage(bmp2, data, width, height);
                        if (metsaFaceDetectListener != null)
                            metsaFaceDetectListener.OnFaceDetect(res);
                    } catch (Exception e) {
                    }
                }
            });


            return;
        }
        catch(Exception e){
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int arg1, int w, int h) {
        try {
            // surfaceCreated leaves mCamera null when Camera.open fails, and this branch turns
            // that into a false return from openCam.
            if (mCamera == null) {
                m_bCamOpenSuccess = false;
                return;
            }

            Camera.Parameters p = mCamera.getParameters();


            List<Camera.Size> listSize = p.getSupportedPreviewSizes();
            int nMaxWidth = 0 ;
            int nMaxHeight = 0;
            // Order of the list decides the result: the first 1280x720, or else the first size
            // that fits the mode, wins. Example in normal mode with [1920x1080, 640x480,
            // 1280x720]: 640x480 is taken at index 1 and the loop stops before 1280x720.
            for( int i= 0;  i < listSize.size(); i++) {
                Camera.Size size = listSize.get(i);
                DalterioApi.Log("preview : " + size.width + ", " + size.height);
                if( size.width > nMaxWidth)
                    nMaxWidth = size.width;
                if( size.height > nMaxHeight)
                    nMaxHeight = size.height;

                if( size.width == 1280 && size.height == 720 ){
                    m_nPreviewWidth = size.width;
                    m_nPreviewHeight = size.height;
                    break;
                }
                // Square mode only accepts sizes with equal sides strictly between 600 and 800
                // wide; normal mode accepts non-square sizes strictly between 500 and 800 wide.
                if( m_bSquareMode == true ){
                    if( size.width == size.height) {
                        if( size.width > 600 && size.width < 800 ) {
                            m_nPreviewWidth = size.width;
                            m_nPreviewHeight = size.height;
                            break;
                        }
                    }
                }
                else if( size.width > 500 && size.width < 800 ) {
                    if( size.height != size.width) {
                        m_nPreviewWidth = size.width;
                        m_nPreviewHeight = size.height;
                        break;
                    }
                }
            }

            if( m_nRotation == 0 )
                mCamera.setDisplayOrientation(90);
            else if( m_nRotation == 3 ) {
                    mCamera.setDisplayOrientation(270);
            }

            // When nothing matched, this uses the size from CameraUtil set in the constructor, or
            // from an earlier call.
            p.setPreviewSize(m_nPreviewWidth,m_nPreviewHeight);


            mCamera.setParameters(p);
            mCamera.startPreview();
            return;
        }
        catch( Exception e){

        }
        // Reached only when a step above threw, because the success path returns early.
        m_bCamOpenSuccess = false;
    }

    /**
     * Unlike closeCam, this leaves m_btCamData and m_nCamOpenTime unchanged.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder arg0) {

        if (mCamera != null) {
            try {
                mCamera.stopPreview();
                mCamera.setPreviewCallback(null);
                mCamera.release();
                mCamera = null;
            }catch(Exception e) {
            }
        }
    }

    public void showCam(boolean bshow) {
        m_CamOverlayView.showCam(bshow);
    }

}
