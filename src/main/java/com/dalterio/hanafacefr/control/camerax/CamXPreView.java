/*
 * Shows a CameraX preview and runs face detection on analysis frames. The constructor places a
 * PreviewView and a CamOverlayView at the same rectangle of an AbsoluteLayout and creates a
 * single-thread executor for analysis. OpenCam gets the ProcessCameraProvider asynchronously. Its
 * listener then runs bindPreview on the main thread and binds a front-lens Preview and
 * ImageAnalysis to the context. The context must therefore be a LifecycleOwner. FaceAnalyzer turns
 * each frame into packed NV21, then into a mirrored, rotated bitmap for DalterioApi.detectImage.
 * It sends the result to the listener.
 */
package com.dalterio.hanafacefr.control.camerax;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.AbsoluteLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.dalterio.hanafacefr.api.FaceInfo;
import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.base.FaceBaseView;
import com.dalterio.hanafacefr.control.util.MetsaFaceDetectListener;
import com.dalterio.hanafacefr.control.view.CamOverlayView;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CamXPreView extends FaceBaseView {
    public CamOverlayView m_CamOverlayView;

    private PreviewView mPreviewView;

    /**
     * Set by the OpenCam listener; OpenCam does nothing while it is non-null.
     */
    private ProcessCameraProvider cameraProvider ;

    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    /**
     * Stored from the constructor; bindPreview requires the front lens regardless of this value.
     */
    public static boolean m_bFrontCam = true;
    public static CamXPreView m_CamPreView;

    private Preview preview ;
    /**
     * Runs FaceAnalyzer off the main thread; CloseCam and onDetachedFromWindow shut it down, and
     * bindPreview makes a new one.
     */
    private ExecutorService executorService;
    public CamXPreView(Context context, AbsoluteLayout absLayout, int posx, int posy, int width, int height, boolean bFrontCam, boolean displayCircle, boolean trackWindow) {
        super(context);
        m_CamPreView = this;
        m_bFrontCam = bFrontCam;

        CameraXUtil camUtil = new CameraXUtil();
        camUtil.DoCheck(mContext);


        mPreviewView = new PreviewView(mContext);
        mPreviewView.setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, posx, posy));

        absLayout.addView(mPreviewView);

        m_CamOverlayView = new CamOverlayView(mContext, absLayout,posx, posy,  width, height,trackWindow);
        m_CamOverlayView.setBackgroundColor( Color.TRANSPARENT);
        m_CamOverlayView.setClipToOutline(true);
        m_CamOverlayView.setFaceBackAlpha(displayCircle);

        executorService =  Executors.newSingleThreadExecutor();

    }


    private MetsaFaceDetectListener metsaFaceDetectListener;

    public void setMetsaFaceDetectListener(MetsaFaceDetectListener listener){
        metsaFaceDetectListener  = listener;
    }


    /**
     * unbindAll already detaches every use case, including preview.
     */
    public void CloseCam(){
        if(cameraProvider != null)
            cameraProvider.unbindAll();
        if(preview != null)
            cameraProvider.unbind(preview);

        if(executorService != null)
            executorService.shutdown();
    }

    /**
     * Returns true without waiting, since the provider and binding arrive later on the main
     * thread.
     */
    public boolean OpenCam(){
        if(cameraProvider == null) {
            CameraManager cameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
            try {
                String[] cameras = cameraManager.getCameraIdList();

                for (String camera : cameras) {
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(camera);
                    cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            cameraProviderFuture = ProcessCameraProvider.getInstance(mContext);
            // Runs on the main executor once the provider future completes; any existing binding
            // is cleared first so a rebind starts from nothing.
            cameraProviderFuture.addListener(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     try {
                                                         if(cameraProvider != null)
                                                             cameraProvider.unbindAll();

                                                         cameraProvider = cameraProviderFuture.get();

                                                         bindPreview();
                                                     } catch (ExecutionException | InterruptedException e) {
                                                     }
                                                 }
                                             },
                    ContextCompat.getMainExecutor(mContext));

        }
        // Runs before the listener fires and shuts down the executor; bindPreview then sees it
        // shut down and creates a new one.
        CloseCam();
        return true;

    }



    private void bindPreview(){
        // A shut-down executor cannot take the analyzer, so a fresh single-thread executor
        // replaces it.
        if(executorService.isShutdown()){
            executorService = Executors.newSingleThreadExecutor();
        }

        preview = new Preview.Builder()
                .build();

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                .build();

        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so detection
        // always works on the newest frame.
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();

        imageAnalysis.setAnalyzer(executorService, new FaceAnalyzer());
        preview.setSurfaceProvider(mPreviewView.getSurfaceProvider());
        try {
            cameraProvider.unbindAll();
            // The LifecycleOwner cast is inside the try, so a context of any other type only
            // prints a stack trace and nothing is bound.
            cameraProvider.bindToLifecycle((LifecycleOwner)mContext, cameraSelector, preview, imageAnalysis);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    public class FaceAnalyzer implements ImageAnalysis.Analyzer {
        @Override
        public void analyze(ImageProxy image) {
            try {
                if(DalterioApi.m_bPause)
                    return;
                // Copies the pixels into a byte array before close, so the data stays valid after
                // the frame is handed back to CameraX.
                byte []data = convertYUV420ImageToPackedNV21(image);
                int width = image.getWidth();
                int height = image.getHeight();

                // Closing the frame lets CameraX deliver the next one; with KEEP_ONLY_LATEST no
                // new frame reaches the analyzer until this close.
                image.close();
                YuvImage yuvImage = new YuvImage(data, android.graphics.ImageFormat.NV21,
                        image.getWidth(), image.getHeight(), null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                yuvImage.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 100, out);
                byte[] bytes = out.toByteArray();
                Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                int width2 = bmp.getWidth();
                int height2 = bmp.getHeight();
                Matrix m = new Matrix();
                // Same transform as the legacy preview: mirror horizontally, then rotate 90
                // degrees, so 640x480 becomes 480x640.
                m.preScale(-1, 1);
                m.postRotate( 90);
                Bitmap bmp2 = Bitmap.createBitmap(bmp, 0,0,width2,height2,m,true);

                FaceInfo res = DalterioApi.detectImage(bmp2,data,width,height );


                if(metsaFaceDetectListener != null)
                    metsaFaceDetectListener.OnFaceDetect(res);

            }catch (Exception e){

            }
        }
    }

    public void ShowCam(boolean bshow) {
        m_CamOverlayView.showCam(bshow);
    }


    public static byte[] convertYUV420ImageToPackedNV21(ImageProxy imageProxy) {
        // Allocates the sum of all three plane capacities, which has room for the Y plane plus the
        // interleaved chroma written after width*height.
        java.util.List<ImageProxy.PlaneProxy> yuvPlanes  = java.util.Arrays.asList(imageProxy.getPlanes());
        ByteBuffer yBuffer = yuvPlanes.get(0).getBuffer();
        ByteBuffer uBuffer = yuvPlanes.get(1).getBuffer();
        ByteBuffer vBuffer = yuvPlanes.get(2).getBuffer();
        byte[] out = new byte[yBuffer.capacity() + uBuffer.capacity() + vBuffer.capacity()];
        return convertYUV420ImageToPackedNV21(imageProxy, out);
    }

    // Copies the Y plane, then interleaves V and U samples after width*height bytes.
    public static byte[] convertYUV420ImageToPackedNV21(ImageProxy imageProxy, byte[] out) {
        final int imageWidth = imageProxy.getWidth();
        final int imageHeight = imageProxy.getHeight();
        java.util.List<ImageProxy.PlaneProxy> yuvPlanes = java.util.Arrays.asList(imageProxy.getPlanes());

        ByteBuffer yBuffer = yuvPlanes.get(0).getBuffer();
        ByteBuffer uBuffer = yuvPlanes.get(1).getBuffer();
        ByteBuffer vBuffer = yuvPlanes.get(2).getBuffer();
        final int yBufferLength = yBuffer.capacity();
        final int uBufferLength = uBuffer.capacity();

        // Chroma starts right after the luma area, e.g. at 307200 for 640x480.
        int vFinalPos = imageWidth * imageHeight;

        int uSrcPos = 0;

        // The U plane's pixel stride is also used to step through V, so both planes must share the
        // same layout.
        int uPixelStride = yuvPlanes.get(1).getPixelStride();

        // Y is copied as stored, so chroma at width*height lines up only when the Y plane has no
        // row padding.
        for (int i = 0; i < yBufferLength; i++) {
            out[i] = (byte) (yBuffer.get(i) & 0xFF);
        }
        // Runs uBufferLength / uPixelStride times. Example: a 153600-byte U plane with stride 2
        // gives 76800 pairs written from 307200 to 460800, that is 640*480*1.5.
        for (int i = 0; i < uBufferLength / uPixelStride; i++) {
             out[vFinalPos] = vBuffer.get(uSrcPos);
            vFinalPos += 1;

             out[vFinalPos] = uBuffer.get(uSrcPos);
            vFinalPos += 1;

            uSrcPos += uPixelStride;
        }
        return out;
    }


    @Override
    protected void onDetachedFromWindow() {
        // Stops the analysis thread once the view leaves the window; the view's own detach work
        // still runs afterwards.
        if(executorService != null)
            executorService.shutdown();
        super.onDetachedFromWindow();
    }
}
