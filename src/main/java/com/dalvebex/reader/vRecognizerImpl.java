package com.dalvebex.reader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;

import com.dalvebex.idcr.AndroidConfig;
import com.dalvebex.idcr.IDCRScanner;
import com.dalvebex.idcr.data.ExtraImages;
import com.dalvebex.idcr.data.FrameConfig;
import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.ScanConfig;
import com.dalvebex.idcr.exception.AlreadyInUseException;
import com.dalvebex.idcr.exception.CocException;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.result.IDCRScanResult;
import com.dalvebex.idcr.result.LoadResult;
import com.dalvebex.idcr.result.ResultCode;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.EdgeType;
import com.dalvebex.idcr.types.ScannerType;
import com.dalvebex.reader.callback.vRecognizerImplCallback;

import io.velrerel.ocr.OcrConfig;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.List;

/**
 * Implements PreviewCallback so the camera delivers frames into this object, and
 * SurfaceHolder.Callback so the preview start and stop follow the surface lifecycle.
 */
public class vRecognizerImpl implements Camera.PreviewCallback, SurfaceHolder.Callback {

    private static final String TAG = vRecognizerImpl.class.getSimpleName();
    /**
     * Default for mScanMode; inside this class the mode is only stored by setScanMode and returned
     * by getScanMode.
     */
    public static final int SCAN_MODE_UNKNOWN = 2;
    private int mScanMode = SCAN_MODE_UNKNOWN;
    Context mContext;

    /**
     * Passed to connectToCamera as the pause between attempts; with the 5000 ms timeout below that
     * allows roughly 100 attempts.
     */
    private static final int CAMERA_CONNECT_RETRY_INTERVAL = 50; //ms
    private static final int CAMERA_CONNECT_TIMEOUT = 5000; //ms

    private long captureStart;
    vRecognizerImplCallback mImplCallback;
    /**
     * Last CardOrientation value passed to changeGuideRect; when the next call passes a different
     * value, the guide is re-centred with width and height swapped. It starts at 0, the HORIZONTAL
     * value.
     */
    public int changeGuideRectOrientation;

    private boolean isSurfaceValid;
    AndroidConfig mConfig;
    /**
     * Used as a ratio: the card guide height is previewHeight * 960 / 1080 and its width is that
     * height * 604 / 960.
     */
    static final int CREDIT_CARD_TARGET_WIDTH = 960;
    static final int CREDIT_CARD_TARGET_HEIGHT = 604;

    IDCRScanResult mIdcrResult = null;
    /**
     * Matches app orientation value 1, which getGuideFrame treats as portrait and
     * appOrientation2EngineOrientation maps to engine value 1.
     */
    private static final int ORIENTATION_PORTRAIT = 1;

    private boolean mSuppressScan;
    private int mFrameOrientation = ORIENTATION_PORTRAIT;

    /**
     * Reset by prepareScanner and makePreviewGo; onPreviewFrame uses mFirstPreviewFrame to fire
     * setOverlayViewGuide and onCardScannerReady once per preview start.
     */
    private int mFrameNumber = 0;
    private boolean mFirstPreviewFrame = true;
    /**
     * mPreviewBuffer's backing array is queued to the camera to receive frames; nativeBuffer holds
     * the copy handed to the engine and is also the monitor the camera thread and worker use for
     * wait and notify.
     */
    private ByteBuffer mPreviewBuffer = null;
    private ByteBuffer nativeBuffer = null;
    private Thread recognizerThread = null;
    protected boolean useCamera = true;
    private boolean mLastFrameDetected = false;
    private Rect currentRect = new Rect();
    public Camera mCamera;
    /**
     * Static, so shared by all instances. cameraBufferWaiting is true while the worker waits for a
     * frame and makes onPreviewFrame drop frames otherwise; taskInProgress is true while a worker
     * runs, which blocks makePreviewGo and makes restartScan spin.
     */
    private static boolean cameraBufferWaiting = false;
    private static boolean taskInProgress = false;
    private int mTotalTries = 0;
    private int mPrintTryNumber = 0;
    private boolean mReversed = false;
    private vRecognizerResult vRecognizerResult;
    IDCRScanner idcrScanner = null;
    ScanConfig scanConfig = null;
    private long mCamDetectStartTime;
    private long mCamRecogStartTime;
    private boolean isScannerLoaded = false;
    /**
     * Uptime of the last accepted preview frame, used by the rate limit in onPreviewFrame.
     */
    private long mLastPreviewTime;
    private boolean recogStarted = false;
    private int numFramesSkipped;
    private long mAutoFocusStartedAt;
    private long mAutoFocusCompletedAt;
    private int numManualRefocus;
    private int numAutoRefocus;
    private int numManualTorchChange;
    /**
     * Shared by resumeScanning, setNativeConfigs and switchCaptureMode; the engine sees changes
     * only when setFrameConfig is called again, which setNativeConfigs does on every scanned
     * frame.
     */
    FrameConfig frameConfig = new FrameConfig();
    /**
     * -1 before any frame, 1 after a detected frame, 0 after an undetected one; messages and
     * guideline updates are sent only on transitions, and -1 lets either outcome report on the
     * first frame.
     */
    private int detectionState = -1;
    /**
     * Set by pauseScanning, surfaceDestroyed, restartScan, engine errors, timeouts and success;
     * the worker loop exits when it sees it true, then releases the camera.
     */
    boolean requestStop = false;
    LoadResult loadResult;
    /**
     * Used as the lock for scanner type change requests by both changeScannerType and the worker
     * loop.
     */
    RequestChangeScannerType requestChangeScannerType = new RequestChangeScannerType();

    vRecognizerImpl(Context context)
    {
        mContext = context;
    }

    /**
     * Only copies the capture edge type into scanConfig; the engine scanner is created later by
     * resumeScanning.
     */
    vRecognizerImpl(Context context, AndroidConfig config) throws NotInitializedException, UnavailableException
    {
        mContext = context;
        mConfig = config;
        mPrintTryNumber = 0;
        mTotalTries = 0;
        idcrScanner = null;
        scanConfig = new ScanConfig();
        scanConfig.edgeType = mConfig.captureType;
    }

    public void setScanMode(int mode) {
        mScanMode = mode;
    }

    public int getScanMode() {
        return mScanMode;
    }

    /**
     * Must be set before scanning starts, because the worker thread and onPreviewFrame call
     * several callback methods without a null check.
     */
    public void vRecognizerImpleCallback(vRecognizerImplCallback implCallback) {
        mImplCallback = implCallback;
    }

    /**
     * Retries openCamera until it returns or the timeout passes. A RuntimeException is reported,
     * then the thread sleeps for the first argument in milliseconds before the next attempt; any
     * other exception sets the timeout to 0 so the loop ends after that attempt. A null from
     * openCamera, meaning no camera of the wanted facing, is returned at once without retrying.
     */
    private Camera connectToCamera(int cameraAPI, int timeout) {

        long connectStartTime = System.currentTimeMillis();

        if (useCamera) {
            do {
                try {
                    return openCamera(mConfig);
                } catch (RuntimeException e) {
                    try {
                        Log.w(TAG, "Wasn't able to connect to camera service. Waiting and trying again...");
                        if( mImplCallback != null) {
                            mImplCallback.onError(e);
                        }
                        Thread.sleep(cameraAPI);
                    } catch (InterruptedException ie) {
                        Log.e(TAG, "Interrupted while waiting for camera", ie);
                        if( mImplCallback != null) {
                            mImplCallback.onError(ie);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Unexpected exception. Please report it", e);
                    if( mImplCallback != null) {
                        mImplCallback.onError(e);
                    }
                    // Forces the while condition false, so an unexpected exception ends the
                    // retries and the method logs a timeout and returns null.
                    timeout = 0;
                }
            } while (System.currentTimeMillis() - connectStartTime < timeout);
        }
        Log.e(TAG, "camera connect timeout");
        return null;
    }

    /**
     * Resets per-session counters, then opens and configures a camera only when one is needed and
     * none is open. All parameter changes go into one Parameters copy applied with a single
     * setParameters. If connecting fails it returns with mCamera still null, which resumeScanning
     * checks.
     */
    synchronized void prepareScanner() throws RuntimeException {


        mFirstPreviewFrame = true;
        mFrameNumber = 0;

        mAutoFocusStartedAt = 0;
        mAutoFocusCompletedAt = 0;
        numManualRefocus = 0;
        numAutoRefocus = 0;
        numManualTorchChange = 0;
        numFramesSkipped = 0;

        if( useCamera && (mCamera == null) ) {

            //open camera
            mCamera = connectToCamera(CAMERA_CONNECT_RETRY_INTERVAL, CAMERA_CONNECT_TIMEOUT);
            if (mCamera == null) {
                Log.e(TAG, "prepare scanner couldn't connect to camera!");
                return;
            } else {
                Log.v(TAG, "camera is connected");
            }

            // set Camera parameters
            setCameraDisplayOrientation(mCamera);
            setCameraBrightness(mCamera, 0);
            // Fetched after setCameraBrightness has applied its own setParameters, so the exposure
            // change is part of this copy and is not overwritten below.
            Camera.Parameters parameters = mCamera.getParameters();

            // set preview size
            parameters.setPreviewSize(mConfig.cameraPreviewWidth, mConfig.cameraPreviewHeight);

            String focusModePicture = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
            // set focus mode
            List<String> supportedFocusModes = parameters.getSupportedFocusModes();
            // The continuous picture focus mode is set only if the device lists it; otherwise the
            // device's current focus mode stays.
            if (supportedFocusModes != null && supportedFocusModes.contains(focusModePicture))
                parameters.setFocusMode(focusModePicture);

            parameters.setZoom(0);

            // set picture size
            // picks the supported size closest to the configured picture area
            List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
            // Chooses the supported size whose area is closest to the configured picture area;
            // ties keep the earlier size because the test is strict. Example: wanted 1920x1080
            // (area 2073600) with 1600x1200 (diff 153600) and 2048x1152 (diff 285696) offered
            // picks 1600x1200. The 1920x1080 start values remain only if the list has no size
            // within the initial bound.
            int best = 100000000;
            int width = 1920, height=1080;
            int w = mConfig.cameraPictureWidth;
            int h = mConfig.cameraPictureHeight;
            for (Camera.Size size : sizes) {
                int dsize = Math.abs(size.width * size.height - w*h);
                if (dsize < best) {
                    width = size.width;
                    height = size.height;
                    best = dsize;
                }
            }
            parameters.setPictureSize(width, height);

            // Disable the shutter sound where the device allows it.
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            if (cameraInfo.canDisableShutterSound) {
                mCamera.enableShutterSound(false);
            }

            // set max preview frame rate
            int min = 1;
            int max = 1;
            for (int[] data : parameters.getSupportedPreviewFpsRange()) {
                if (max < data[1]) {
                    max = data[1];
                    min = data[0];
                }
            }
            parameters.setPreviewFpsRange(min, max);

            mCamera.setParameters(parameters);

        } else if (useCamera == false){
            Log.w(TAG, "useCamera is false!");
        } else if(mCamera != null) {
            Log.d(TAG, "we already have a camera instance: " + mCamera);
        }

    }

    /**
     * Same as resumeScanning(sh, false), reusing an existing engine scanner.
     */
    synchronized boolean resumeScanning(SurfaceHolder sh) throws RuntimeException, NotInitializedException, UnavailableException {
        return resumeScanning(sh, false /*forceNew*/);
    }

    /**
     * Steps run in order: camera, scanner, frame config, buffers, callback buffer, surface
     * callback, preview callback, then preview. recognizerJustLoaded is true when this call had to
     * run prepareScanner because no camera was open, and it gates queuing the callback buffer,
     * setting the preview callback and starting the preview, so a resume with the camera already
     * open does not register them again. Returns false when a camera is needed but could not be
     * opened.
     */
    synchronized boolean resumeScanning(SurfaceHolder sh, boolean forceNew) throws RuntimeException, NotInitializedException, UnavailableException {
        boolean recognizerJustLoaded = false;

        if (mCamera == null) {
            prepareScanner();
            recognizerJustLoaded = true;
        }

        if (useCamera && mCamera == null) {
            Log.e(TAG, "null camera. failure");
            return false;
        }

        if (idcrScanner == null|| forceNew) {
            // A fresh scanner is built from the config's asset map when none exists or the caller
            // forces it.
            idcrScanner = new IDCRScanner(mConfig.assetMap, mConfig);
        }

        if( mImplCallback != null) {
            mImplCallback.onCardScannerInit();
        }

        //scanner object
        try {
            // A NotInitializedException is reported through onError and setup continues with the
            // previous loadResult.
            loadResult = idcrScanner.getScanner(mConfig.id);
        } catch (NotInitializedException e) {
            if( mImplCallback != null) {
                mImplCallback.onError(e);
            }
        }


        // Resets the index after prepareScanner has opened the camera, so the next openCamera
        // looks for a back-facing camera and getCurrentFacing reports back.
        mConfig.cameraIdx = 0;
        frameConfig.orientation = appOrientation2EngineOrientation(mConfig.orientation);
        frameConfig.distanceLimit = mConfig.guide_rect_distance_limit;
        frameConfig.guideRect = mConfig.guideRect;
        // The SDK check runs after the CAPTURE check, so on API 26 or lower checkFocusCnt ends at
        // 0 even for CAPTURE.
        if (mConfig.idcrScannerType == ScannerType.CAPTURE) {
            frameConfig.checkFocusCnt = 4;
        }
        if(Build.VERSION.SDK_INT <= 26){
            frameConfig.checkFocusCnt = 0;
        }
        frameConfig.verificationCnt = mConfig.idVerificationCnt;
        frameConfig.maxAccumulationCnt = mConfig.maxAccumulationCnt;
        // The engine takes this option as an int flag, 1 for true and 0 for false.
        frameConfig.issueDateMasking = mConfig.maskingIssuedDate ? 1 : 0;

        // mReversed comes from setCameraDisplayOrientation; adding 2 modulo 4 turns the app
        // orientation by half a turn before mapping. Example: app orientation 0 becomes 2, which
        // maps to engine value 0 instead of 2.
        if (mReversed)
            frameConfig.orientation = appOrientation2EngineOrientation((mConfig.orientation + 2) % 4);

        idcrScanner.setFrameConfig(mConfig.id, frameConfig);

        if (useCamera) {
            // ImageFormat bits are divided by 8 in integer arithmetic; for NV21 (12 bits) that
            // gives 1, so 1920x1080 yields 1920 * 1080 * 1 * 3 / 2 = 3110400 bytes, the size of
            // one NV21 frame.
            int previewFormat = mCamera.getParameters().getPreviewFormat();
            int bytesPerPixel = ImageFormat.getBitsPerPixel(previewFormat) / 8;
            int previewFrameSize = mConfig.cameraPreviewWidth * mConfig.cameraPreviewHeight * bytesPerPixel * 3 / 2;

            // Buffers are reused across resumes when their capacity still matches; on a mismatch
            // both are dropped together so they stay the same size, which
            // nativeBuffer.put(mPreviewBuffer) needs to avoid a BufferOverflowException.
            if (mPreviewBuffer != null) {
                //check buffer size
                Log.d(TAG, "surface buffer size : "+mPreviewBuffer.capacity()+", "+previewFrameSize);
                if(mPreviewBuffer.capacity() != previewFrameSize){
                    mPreviewBuffer = null;
                    nativeBuffer = null;
                }
            }
            if (mPreviewBuffer == null) {
                mPreviewBuffer = ByteBuffer.allocateDirect(previewFrameSize);
                nativeBuffer = ByteBuffer.allocateDirect(previewFrameSize);
            }
        }
        if (useCamera && recognizerJustLoaded) {
            // Queues mPreviewBuffer's backing array to the camera, so frames land in it and
            // onPreviewFrame can read them through mPreviewBuffer.
            mCamera.addCallbackBuffer(mPreviewBuffer.array());
        }

        // Registering here lets surfaceCreated start the preview later when the surface does not
        // exist yet.
        sh.addCallback(this);
        sh.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        if (useCamera && recognizerJustLoaded) {
            // With a buffer callback the camera only fills buffers queued with addCallbackBuffer,
            // so onPreviewFrame re-queues mPreviewBuffer on each frame.
            mCamera.setPreviewCallbackWithBuffer(this);
        }

        // The preview can only start once the surface exists; otherwise surfaceCreated() starts it.
        if (isSurfaceValid) {
            makePreviewGo(sh, recognizerJustLoaded);
        }

        return true;
    }

    /**
     * The worker loop spins without scanning until recogStarted is true; clearing requestStop here
     * keeps an earlier stop request from ending the loop.
     */
    void startRecognizer() {
        requestStop = false;
        recogStarted = true;
    }

    /**
     * Only pauses scanning; the worker keeps looping and the camera stays open until requestStop
     * is set.
     */
    void stopRecognizer(){
        recogStarted = false;
    }

    /**
     * Returns an empty string when the scanner or config is missing or the engine throws
     * UnavailableException.
     */
    String getEngineInfo(){
        if(idcrScanner != null && mConfig != null) {
            try {
                return idcrScanner.getEngineInfo(mConfig.id);
            } catch (UnavailableException e) {
                if (mImplCallback != null) {
                    mImplCallback.onError(e);
                }
            }
        }
        return  "";
    }

    /**
     * The NullPointerException catch covers a missing scanner or config; in that case, as on
     * UnavailableException, the empty string is returned.
     */
    String getEngineLicense(){
        String lic ="";
        try {
            lic = idcrScanner.getEngineLicense(mConfig.id);
        } catch (UnavailableException | NullPointerException e) {
            Log.e(TAG, "getEngineLicense: ", e);
        }
        return lic;
    }


    /**
     * Only sets the stop flag; the worker notices after its current wait or scan, then zero-fills
     * the buffers, resets the scanner and releases the camera.
     */
    public void pauseScanning() {
        requestStop = true;
    }

    /**
     * Shut down and destroy all resources used by scanner
     */
    public void endScanning() {
        // The release itself happens at the end of the worker loop that pauseScanning stops.
        pauseScanning();
    }


    /**
     * Overwrite all sensitive data inside buffer
     */
    public void santizeData() {
        // Clears both privacy and general data on the last engine result; nothing happens before
        // the first scan.
        if (mIdcrResult != null) {
            mIdcrResult.clearPrivacyData();
            mIdcrResult.clearAllData();
        }
    }

    /**
     * Returns false while a worker is still running. When a camera is used and was just opened, it
     * attaches the display, starts a worker if none is alive and starts the preview; in every
     * other case it returns true without touching the camera.
     */
    private synchronized boolean makePreviewGo(SurfaceHolder sh, boolean recognizerJustLoaded) {
        if ( taskInProgress ) {
            return false; //we need to stop current activity before continuing
        }

        mFirstPreviewFrame = true;
        mFrameNumber = 0;

        if (useCamera && recognizerJustLoaded)
        {
            try {
                mCamera.setPreviewDisplay(sh);
            } catch (IOException e) {
                Log.e(TAG, "can't set preview display", e);
                if( mImplCallback != null) {
                    mImplCallback.onError(e);
                }
                return false;
            }
            try {
                if (recognizerThread != null) {
                    Log.e(TAG,", Native thread isAlive? = " + recognizerThread.isAlive());
                }
                // A live worker keeps being used, so calling this twice does not start a second
                // loop on the same buffers.
                if (recognizerThread == null || recognizerThread.isAlive()  == false) {
                    requestStop = false;
                    // Every thread runs the same Runnable field, so all loop state outside its
                    // locals lives in this object.
                    recognizerThread = new Thread(DetectorTaskRunner);
                    recognizerThread.start();
                    captureStart = System.currentTimeMillis();
                }

                if (recognizerJustLoaded) {
                    mCamera.startPreview();
                }

            } catch (RuntimeException e) {
                if( mImplCallback != null) {
                    mImplCallback.onError(e);
                }
                Log.e(TAG, "startRecognizer failed on camera. Error: ", e);
                return false;
            }
        }

        return true;
    }

    /**
     * The worker loop: it waits for a frame, scans it, reports detection changes, messages and
     * timeouts, builds Bitmaps from engine images and stops on success, a fatal result or an
     * exception. After the loop it zero-fills both buffers, resets the scanner and releases the
     * camera.
     */
    Runnable DetectorTaskRunner = new Runnable() {
        @Override
        public void run() {

            // taskInProgress stays true until after the camera is released at the end of run, so
            // restartScan's wait covers the release.
            taskInProgress = true;
            requestStop = false;

            if( mImplCallback != null) {
                mImplCallback.onCameraStarted();
            }

            // One result object lives for the whole run and accumulates images and the cropped
            // frame history across frames.
            vRecognizerResult ret = new vRecognizerResult();
            ret.engineLicense = getEngineLicense();

            // Elapsed times are in whole seconds; the done flags latch once detection or an OK
            // result is seen and freeze that timer.
            long mCamDetectTime = 0;
            long mCamRecogTime = 0;
            boolean mCamDetectDone = false;
            boolean mCamRecogDone = false;

            while (requestStop == false)
            {
                // Checked under the same lock changeScannerType uses; a pending request is cleared
                // and onCameraStarted fires again.
                synchronized (requestChangeScannerType) {
                    if (requestChangeScannerType.needChange()) {
                        requestChangeScannerType.changeComplete();
                        if( mImplCallback != null) {
                            mImplCallback.onCameraStarted();
                        }
                    }
                }

                // While recognition is not started the loop goes straight back to the top without
                // waiting.
                if (recogStarted == false) {
                    continue;
                }

                // Start times are fields, so zero means not started yet; they are set on the first
                // scanning iteration.
                if (mCamDetectStartTime == 0) {
                    mCamDetectStartTime = SystemClock.uptimeMillis();
                }
                if (mCamRecogStartTime == 0) {
                    mCamRecogStartTime = SystemClock.uptimeMillis();
                }

                // Handshake with onPreviewFrame: the flag says a frame is wanted, and the wait
                // ends on notify or after 300 ms, after which the buffer is scanned with whatever
                // it holds. An interrupt from surfaceDestroyed is reported and the requestStop
                // check below ends the loop.
                cameraBufferWaiting = true;
                synchronized (nativeBuffer) {
                    try {
                        nativeBuffer.wait(300); //wait for the next preview frame
                    } catch (InterruptedException e) {
                        if( mImplCallback != null) {
                            mImplCallback.onError(e);
                        }
                    }
                }
                cameraBufferWaiting = false;

                if (requestStop) {
                    break;
                }

                IDCRScanResult iDCRScanResult = null;
                try {
                    // IDCR Recognizer
                    setNativeConfigs(nativeBuffer);
                    iDCRScanResult = idcrScanner.scanBuffer(mConfig.id, scanConfig);
                    // Kept in a field so santizeData can clear the last result.
                    mIdcrResult = iDCRScanResult;

                    // These codes end the run: each is reported as a CocException carrying the
                    // code, then the loop stops.
                    if (iDCRScanResult.getCode() == ResultCode.ERR_FAILED_WITH_UNKNOWN ||
                            iDCRScanResult.getCode() == ResultCode.ERR_EXPIRED ||
                            iDCRScanResult.getCode() == ResultCode.ERR_NO_MODEL_FILES||
                            iDCRScanResult.getCode() == ResultCode.ERR_NO_IMAGE ||
                            iDCRScanResult.getCode() == ResultCode.ERR_FAILED_TO_LOAD_MODELS||
                            iDCRScanResult.getCode() == ResultCode.ERR_LICENSED||
                            iDCRScanResult.getCode() == ResultCode.ERR_LICENSE_CORVERAGE) {

                        String errorCode = "OCREngine Exception (" + iDCRScanResult.getCode() + ")";
                        CocException e = new CocException(errorCode);
                        if( mImplCallback != null) {
                            mImplCallback.onError(e);
                        }
                        requestStop = true;
                        break;
                    }
                    // Elapsed seconds are measured from the start times; a value past its
                    // configured timeout is set back to 0. The later check compares for equality,
                    // so onTimeout fires on an iteration whose whole-second elapsed time equals
                    // the timeout.
                    if( !mConfig.timeoutDisabled ) {
                        if (!mCamDetectDone) {
                            mCamDetectTime = (SystemClock.uptimeMillis() - mCamDetectStartTime) / 1000;
                        }

                        if (!mCamRecogDone) {
                            mCamRecogTime = (SystemClock.uptimeMillis() - mCamRecogStartTime) / 1000;
                        }

                        if (mCamDetectTime > mConfig.detectTimeout) {
                            mCamDetectTime = 0;
                        }

                        if (mCamRecogTime > mConfig.recogTimeout) {
                            mCamRecogTime = 0;
                        }
                    }

                    // A detected card restarts the detection timer and latches mCamDetectDone, so
                    // no detection timeout can fire afterwards in this run.
                    if ( iDCRScanResult.isCardDetected()) {
                        if( !mConfig.timeoutDisabled ) {
                            mCamDetectStartTime = SystemClock.uptimeMillis();  // card detection timeout reset
                            mCamDetectDone = true;
                            mCamDetectTime = 0;
                        }
                        // Reports the change from undetected or initial to detected. The guideline
                        // is pushed only when the recomputed rect has non-zero top and left and
                        // differs from the current one in both top and right; IDMSG002 is sent in
                        // either case.
                        if (detectionState == 0 || detectionState == -1) {
                            ret.cardDetected = true;
                            Log.e("vRecognizerImpl", "onMessage(RecognizerCode.MessageCode.IDMSG002)");
                            Rect tempRect = getGuideFrame(mConfig.orientation, mConfig.displayPreviewWidth, mConfig.displayPreviewHeight);
                            detectionState = 1;
                            if (tempRect.top != 0 && tempRect.left != 0 && tempRect.top != currentRect.top && tempRect.right != currentRect.right) {
                                currentRect = tempRect;
                                Log.e("onUpdateGuideline", "onUpdateGuideline 002 : "+currentRect);
                                mImplCallback.onUpdateGuideline(tempRect);
                            }
                            mImplCallback.onMessage(RecognizerCode.MessageCode.IDMSG002);
                        }
                    }

                    // An OK result latches mCamRecogDone, so the recognition timeout no longer
                    // applies. Otherwise a change from detected or initial to undetected resets
                    // the guideline the same way and sends IDMSG001.
                    if (iDCRScanResult.getCode() == ResultCode.OK){
                        mCamRecogDone = true;
                    } else if (!iDCRScanResult.isCardDetected() && (detectionState == 1 || detectionState == -1)) {
                        ret.cardDetected = false;
                        Rect tempRect = getGuideFrame(mConfig.orientation, mConfig.displayPreviewWidth, mConfig.displayPreviewHeight);
                        detectionState = 0;
                        if (tempRect.top != 0 && tempRect.left != 0 && tempRect.top != currentRect.top && tempRect.right != currentRect.right) {
                            currentRect = tempRect;
                            mImplCallback.onUpdateGuideline(tempRect);
                        }
                        mImplCallback.onMessage(RecognizerCode.MessageCode.IDMSG001);
                    }


                    // Called on every scanned frame with the accumulated result, so the guide
                    // colour can follow ret.cardDetected.
                    if( !mConfig.disableDefaultRectView ) {
                        mImplCallback.changeGuideColor(ret);
                    }

                    if( !mConfig.timeoutDisabled ) {
                        // Detection is checked first; either timeout fires onTimeout once and ends
                        // the loop.
                        if( mCamDetectTime == mConfig.detectTimeout && !mCamDetectDone ) {
                            mImplCallback.onTimeout();
                            requestStop = true;
                            break;
                        } else if( mCamRecogTime == mConfig.recogTimeout && !mCamRecogDone) {
                            mImplCallback.onTimeout();
                            requestStop = true;
                            break;
                        }
                    }
                } catch (UnavailableException | NotInitializedException | AlreadyInUseException | NullPointerException e) {
                    String errorCode = "OCREngine Exception (" + e  + ")";
                    if( mImplCallback != null) {
                        mImplCallback.onError(e);
                    }
                    requestStop = true;
                }

                if (requestStop) {
                    break;
                }

                // The full frame is converted on every scanned frame; the Bitmap is null when the
                // engine returns no image or one with empty data or size.
                if (iDCRScanResult != null) {

                    Image fullImage = iDCRScanResult.getFullImage();
                    ret.fullImage = fullImage;
                    ret.fullImageData = createBitmapFromARGBByteBuffer(fullImage);
                    if (iDCRScanResult.getCode()== ResultCode.OK) {
                        Image cropImage = iDCRScanResult.getCropImage();
                        ret.cropImageData = createBitmapFromARGBByteBuffer(cropImage);

                        // Keeps at most saveValidCroppedFrameCnt copies, dropping the oldest
                        // first. Example: with a count of 3, after the fourth OK crop the list
                        // holds crops 2 to 4. A copy is stored because ret.cropImageData is
                        // replaced on the next frame.
                        if (ret.cropImageData != null) {
                            if (mConfig.saveValidCroppedFrameCnt > 0) {
                                if (ret.validCroppedFrames.size() >= mConfig.saveValidCroppedFrameCnt) {
                                    ret.validCroppedFrames.remove(0);
                                }

                                ret.validCroppedFrames.add(ret.cropImageData.copy(ret.cropImageData.getConfig(), ret.cropImageData.isMutable()));
                            }
                        }
                        // Face, masked crop and extra images are converted only once the engine
                        // reports completion; the extra images are looked up by name.
                        if( iDCRScanResult.isCompleted() ) {
                            Image photoImage = iDCRScanResult.getFaceImage();
                            ret.photoData = createBitmapFromARGBByteBuffer(photoImage);

                            Image photo400Image = iDCRScanResult.getFace400Image();
                            ret.face400Data = createBitmapFromARGBByteBuffer(photo400Image);

                            Image maskedCropImage = iDCRScanResult.getCropMaskedImage();
                            ret.maskedCropImageData = createBitmapFromARGBByteBuffer(maskedCropImage);

                            Image maskedCropFrameImage = iDCRScanResult.getExtraImage("crop_margin_image");
                            ret.maskedCropFrameImageData = createBitmapFromARGBByteBuffer(maskedCropFrameImage);

                            Image maskedFullFrameImage = iDCRScanResult.getExtraImage("full_frame_mask_image");
                            ret.maskedFullFrameImageData = createBitmapFromARGBByteBuffer(maskedFullFrameImage);
                        }
                    }

                    // An OK result that is not yet completed marks ret incomplete and the loop
                    // keeps scanning.
                    if (iDCRScanResult.getCode() == ResultCode.OK) {
                        if (requestStop) {
                            break;
                        }

                        if (!iDCRScanResult.isCompleted()){
                            ret.complete = false;
                        }
                        else {
                            // Operation time is the sum of the engine's decode, card detection,
                            // text detection and recognition times.
                            ret.setDetailScanResult(iDCRScanResult.getCardType(), iDCRScanResult.getResultMap());
                            ret.fullFrameMasks = iDCRScanResult.getFullFrameMasks();
                            ret.operationTime = iDCRScanResult.getDecodeTime() + iDCRScanResult.getDetectCardTime() + iDCRScanResult.getDetectTextTime() + iDCRScanResult.getRecogTime();

                            boolean thresHoldOk = true;
                            // Quality checks apply only to ID, ID_EXPANSION, RESIDENCE and
                            // PASSPORT; for other scanner types thresHoldOk stays true and the
                            // result is delivered at once.
                            if ((mConfig.idcrScannerType == ScannerType.ID || mConfig.idcrScannerType == ScannerType.ID_EXPANSION || mConfig.idcrScannerType == ScannerType.RESIDENCE || mConfig.idcrScannerType == ScannerType.PASSPORT)) {
                                ret.isColor = true;
                                // The engine's colour score is multiplied by 18 before it is
                                // compared with colorScoreThreshold below.
                                ret.colorPoint = iDCRScanResult.getColorScore() * 18;
                                ret.faceScore = iDCRScanResult.getFaceInfo().getScore();
                                ret.specularRatio = iDCRScanResult.getSpecularRatio() * 1.0f;
                                ret.fakeScore = iDCRScanResult.getFakeScore();


                                //face bio-metric scoring
                                if (ret.photoData != null) {
                                    ret.photoFeature = mImplCallback.onRequestPhotoFeature(ret.photoData);
                                }

                                // Each failed check sends its own message and several can fire on
                                // the same frame; a failure keeps the result from being delivered,
                                // so scanning continues with the next frame.
                                if( !mConfig.bypassThresholdInfo) {

                                    if (ret.specularRatio > mConfig.specularRatioThreshold) { //specular Ratio 체크
                                        thresHoldOk = false;
                                        mImplCallback.onMessage(RecognizerCode.MessageCode.IDMSG003);
                                    }

                                    if (ret.faceScore < mConfig.faceScoreThreshold) {// 사진 퀄리티 체크
                                        thresHoldOk = false;
                                        mImplCallback.onMessage(RecognizerCode.MessageCode.IDMSG004);
                                    }

                                    if (ret.colorPoint < mConfig.colorScoreThreshold) {// 사진이 컬러인지 흑백인지 체크
                                        ret.isColor = false;
                                        thresHoldOk = false;
                                        mImplCallback.onMessage(RecognizerCode.MessageCode.IDMSG005);
                                    }
                                }
                            }
                            // Success stops the loop after onSuccess; ret.complete is set to true
                            // after the callback returns.
                            if (thresHoldOk || mConfig.bypassThresholdInfo) {
                                mImplCallback.onSuccess(ret);
                                requestStop = true;
                                ret.complete = true;
                            }


                        }
                    }
                } else {
                    mLastFrameDetected = false;
                }
                // Gives other threads, including the camera callback, a chance to run between
                // iterations.
                Thread.yield();

            }

            // Overwrites both frame buffers with zeros so the last document image does not stay in
            // memory after the run.
            zeroFillByteBuffer(mPreviewBuffer);
            zeroFillByteBuffer(nativeBuffer);

            // IDCRScanner
            idcrScanner.resetScanner(mConfig.id);
            releaseCamera();

            // Cleared last, after the camera release, which is the point restartScan and
            // makePreviewGo wait for.
            taskInProgress = false;
        }
    };
    private final Camera.ShutterCallback shutterCallback =
            new Camera.ShutterCallback() {
                @Override
                public void onShutter() {
                }
            };

    /**
     * Handles data for raw picture
     */
    private final Camera.PictureCallback rawCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {

            int width = camera.getParameters().getPictureSize().width;
            int height = camera.getParameters().getPictureSize().height;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);


            releaseCamera();
            mImplCallback.onSuccess(vRecognizerResult);

        }
    };


    @Override
    public synchronized void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "RecognizerImpl.surfaceCreated()");
        if (mCamera == null && useCamera) {
            Log.e(TAG, "RecognizerImpl.surfaceCreated() - camera is null!");
            return;
        }
        isSurfaceValid = true;
        makePreviewGo(holder, true);
        Log.d(TAG, "RecognizerImpl.surfaceCreated(), surface is valid");

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d(TAG, String.format("RecognizerImpl.surfaceChanged(holder?:%b, f:%d, w:%d, h:%d )", holder != null, format, width, height));
    }

    @Override
    public synchronized void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            try {
                requestStop = true;
                if (recognizerThread != null) {
                    recognizerThread.interrupt();
                }
                recognizerThread = null;

                //stop preview
                mCamera.stopPreview();
            } catch( Exception e) {
                if(mImplCallback != null) {
                    mImplCallback.onError(e);
                }
                Log.e(TAG, "error stopping camera", e);
            }
        }
        isSurfaceValid = false;
    }

    /**
     * Records the request under the lock the worker also uses and returns the stored type, which
     * is the value just passed; the worker sees the flag on its next iteration.
     */
    synchronized public int changeScannerType(OcrConfig.ScannerType type){

        synchronized(requestChangeScannerType) {
            requestChangeScannerType.requestChangeScanner(type.getValue());
            return requestChangeScannerType.getScannerType();
        }
    }

    /**
     * Called when a new preview frame arrives in the camera
     */
    @Override
    public synchronized void onPreviewFrame(byte[] data, Camera camera) {

        if (data == null) {
            return;
        }

        if( mCamera != null && mPreviewBuffer != null ) {
            mPreviewBuffer.rewind();
            mCamera.addCallbackBuffer(mPreviewBuffer.array());
        }

        // A frame arriving sooner than this after the last accepted one is dropped without moving
        // mLastPreviewTime. Example: frames at 0, 2 and 4 ms: the 2 ms frame is dropped, and the 4
        // ms frame passes because it is compared with 0.
        final int WHILE_PREVIEW_MILLIS_INTERVAL = 3; //milliseconds
        boolean rateTooHigh;

        if(mFirstPreviewFrame){
            mLastPreviewTime = SystemClock.uptimeMillis();
            rateTooHigh = false;
            mFirstPreviewFrame = false;
            // Fires only for the first frame after a preview start, since mFirstPreviewFrame is
            // cleared above.
            mImplCallback.setOverlayViewGuide();
            mImplCallback.onCardScannerReady();
        } else {
            long uptimeMillis = SystemClock.uptimeMillis();
            long deltaMillis = uptimeMillis - mLastPreviewTime;
            rateTooHigh = (deltaMillis < WHILE_PREVIEW_MILLIS_INTERVAL);
            if (rateTooHigh == false) {
                mLastPreviewTime = uptimeMillis;
            }
        }

        if(rateTooHigh){
            return;
        }

        if ( cameraBufferWaiting == false) {
            numFramesSkipped++;
            return;
        }

        // notify needs the nativeBuffer monitor; both buffers are rewound so put copies the whole
        // frame from position 0 into position 0.
        synchronized (nativeBuffer) {
            mPreviewBuffer.rewind();
            nativeBuffer.rewind();
            nativeBuffer.put(mPreviewBuffer); //copy image to native code buffer
            nativeBuffer.notify(); //wake up recognizer thread
        }
    }



    /**
     * Returns null for a null image; otherwise converts its buffer, width and height through the
     * overload below.
     */
    private Bitmap createBitmapFromARGBByteBuffer(Image image) {
        if (image == null) {
            return null;
        }

        byte[] buffer = image.getBuffer();
        int w = image.getWidth();
        int h = image.getHeight();

        return createBitmapFromARGBByteBuffer(buffer, w, h);
    }


    /**
     * Returns null for empty data or a non-positive size. The engine reorders channels as BGRA; if
     * that throws, the error is reported and the original byte order is used. ByteBuffer.wrap is
     * big-endian, so each 4 bytes become one int, and the buffer must hold at least w * h * 4
     * bytes or get throws BufferUnderflowException. Example: a 2x2 image needs 16 bytes, giving 4
     * ints.
     */
    private Bitmap createBitmapFromARGBByteBuffer(byte[] buffer, int w, int h) {

        if ((buffer == null || buffer.length == 0) || w <= 0 || h <= 0) {
            return null;
        }

        try{
            buffer = IDCRScanner.reverseImageChannelOrder(buffer, w, h, BufferType.BGRA);
        } catch (UnavailableException e) {
            if( mImplCallback != null) {
                mImplCallback.onError(e);
            }
        }
        int buff[] = new int[w * h];
        ByteBuffer.wrap(buffer).asIntBuffer().get(buff);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.copyPixelsFromBuffer(IntBuffer.wrap(buff));
        return b;
    }

    /**
     * Runs before every scan, so guide rectangle and orientation changes made by changeGuideRect
     * or switchCaptureMode reach the engine without a restart. Throws NullPointerException when no
     * scanner exists, which the worker reports before stopping.
     */
    private void setNativeConfigs(ByteBuffer buffer) throws NotInitializedException, UnavailableException, NullPointerException {
        //set configs to idcr scan
        if (idcrScanner == null) {
            throw new NullPointerException("idcrScanner is null");
        }

        int previewWidth = mConfig.cameraPreviewWidth;
        int previewHeight = mConfig.cameraPreviewHeight;

        frameConfig.guideRect = mConfig.guideRect;
        frameConfig.orientation = appOrientation2EngineOrientation(mConfig.orientation);
        idcrScanner.setFrameConfig(mConfig.id,frameConfig);

        // For CAPTURE the edge type and auto capture mode are pushed on every frame, so
        // switchCaptureMode and doManualCapture changes take effect on the next scan.
        if (mConfig.idcrScannerType == ScannerType.CAPTURE) {
            scanConfig.setEdgeType(mConfig.captureType);
            idcrScanner.setAutoCaptureMode(mConfig.id,mConfig.isCaptureAutoMode);
        }

        // Extra crop margin and full frame mask images are requested only for these document types
        // and only when the config asks for them.
        if (mConfig.idcrScannerType == ScannerType.ID ||
                mConfig.idcrScannerType == ScannerType.PASSPORT ||
                mConfig.idcrScannerType == ScannerType.RESIDENCE ||
                mConfig.idcrScannerType == ScannerType.ID_EXPANSION) {

            if (mConfig.reqCropMarginImage) {
                scanConfig.addExtraOption(ExtraImages.getCropMarginImageOption(mConfig.cropWidth, mConfig.cropHeight, mConfig.extendRatio, mConfig.applyMask));
            }

            if (mConfig.reqFullMaskImage) {
                scanConfig.addExtraOption(ExtraImages.getFullFrameMaskImageOption());
            }
        }
        // The frame is passed as NV21 at the configured preview size, which must match the size
        // used to allocate the buffers in resumeScanning.
        scanConfig.set(buffer.array(), previewWidth, previewHeight, BufferType.NV21, true, false);
    }

    /**
     * clear sets the position to 0 and the limit to the capacity, so the zero array overwrites
     * every byte; the final rewind leaves the buffer at position 0.
     */
    public static void zeroFillByteBuffer(ByteBuffer buffer) {
        buffer.clear();
        byte [] zeroBuffer = new byte[buffer.capacity()];
        buffer.put(zeroBuffer);
        buffer.rewind();
    }

    /**
     * The field is copied and nulled under the lock so only one caller releases a given camera.
     * Each teardown step has its own try, so a failing step still lets the later steps and release
     * run.
     */
    private void releaseCamera() {
        synchronized(this) { //sync for surfaceDestroyed and recognizer thread
            Camera camera = mCamera;
            mCamera = null;
            if (camera != null) {
                try {
                    camera.stopPreview();
                } catch (RuntimeException e) {
                    Log.e(TAG, "can't stop preview", e);
                    if(mImplCallback != null){
                        mImplCallback.onError(e);
                    }
                }
                try {
                    camera.setPreviewDisplay(null);
                }catch (IOException e) {
                    Log.e(TAG, "can't stop preview display", e);
                    if(mImplCallback != null){
                        mImplCallback.onError(e);
                    }
                }
                try {
                    camera.setPreviewCallback(null);
                } catch (RuntimeException e) {
                    Log.e(TAG, "can't clear preview callback", e);
                    if(mImplCallback != null){
                        mImplCallback.onError(e);
                    }
                }
                try {
                    camera.release();
                } catch (RuntimeException e){
                    Log.e(TAG, "can't release camera", e);
                    if(mImplCallback != null){
                        mImplCallback.onError(e);
                    }
                }
                Log.d(TAG, "- released camera");
            }
        }
    }


    /**
     * Also stores the display size in the config. The guide rectangle is scaled from camera
     * preview units to display units with the smaller of the two ratios; portrait swaps x and y.
     * Example: preview 1920x1080 on a 1080x1920 display gives ratio 1, and guide x 100, y 200, w
     * 600, h 400 becomes Rect(200, 100, 600, 700). Orientations other than 0, 1 and 2 return null.
     */
    Rect getGuideFrame(int orientation,int previewWidth,int previewHeight) {
        float width;
        float height;
        Rect tempRect = null;

        mConfig.displayPreviewWidth = previewWidth;
        mConfig.displayPreviewHeight = previewHeight;

        if (orientation == ORIENTATION_PORTRAIT) {
            width = mConfig.cameraPreviewHeight;
            height = mConfig.cameraPreviewWidth;
            float ratio = Math.min(previewWidth / width, previewHeight / height);
            tempRect = new Rect((int)(mConfig.guide_y*ratio), (int)(mConfig.guide_x*ratio),(int)((mConfig.guide_y+mConfig.guide_h)*ratio),(int)((mConfig.guide_x+mConfig.guide_w)*ratio));
        } else if (orientation == 0 || orientation == 2) {
            width = mConfig.cameraPreviewHeight;
            height = mConfig.cameraPreviewWidth;
            float ratio = Math.min(previewWidth / width, previewHeight / height);
            tempRect = new Rect((int)(mConfig.guide_x*ratio), (int)(mConfig.guide_y*ratio),(int)((mConfig.guide_x+mConfig.guide_w)*ratio),(int)((mConfig.guide_y+mConfig.guide_h)*ratio));
        }
        return tempRect;

    }

    /**
     * True when the given focus mode is in the device's list of supported focus modes.
     */
    private boolean isCameraSupportAutoFocus(Camera.Parameters param, String focusMode) {
        List<String> supportedFocusModes = param.getSupportedFocusModes();
        if (supportedFocusModes.contains(focusMode) == true)
            return true;


        return false;
    }

    /**
     * Maps app orientation 0, 1 and 2 to 270, 0 and 90 degrees, any other value to 0. Front
     * cameras add the rotation and mirror; back cameras subtract. Example: a back sensor at 90
     * with orientation 1 gives 90; a front sensor at 270 with orientation 1 gives (360 - 270) %
     * 360 = 90. It also sets mReversed, which resumeScanning reads.
     */
    private void setCameraDisplayOrientation(Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mConfig.cameraIdx, info);
        int rotation = 0, result = 0;
        if (mConfig.orientation == 0) {
            rotation = 270;
        } else if (mConfig.orientation == 1) {
            rotation = 0;
        } else if (mConfig.orientation == 2) {
            rotation = 90;
        }

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + rotation) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - rotation + 360) % 360;
        }
        if (info.orientation == 270)
            mReversed = true;
        else
            mReversed = false;
        if ( mConfig.cameraIdx == 1 )
            mReversed = true; // for front camera workaround
        camera.setDisplayOrientation(result);

    }

    /**
     * Only available on Capture Mode.
     * If auto capture is off, trigger this method to capture the image manually.
     *
     * @return it's available to capture, then this will return 0.
     * If not in correct mode, then it will return -1;
     */
    public int doManualCapture() {
        if (mConfig.isCaptureAutoMode == false) {
            try {
                idcrScanner.setAutoCaptureMode(mConfig.id,false);
                idcrScanner.requestManualCapture(mConfig.id);
            } catch (UnavailableException | NotInitializedException | NullPointerException e) {
                if (mImplCallback != null)
                    mImplCallback.onError(e);
            }
            return 0;
        } else
            return -1;
    }


    /**
     * Switch capture mode type
     *
     * @param captureType       capture edge type
     * @param isCaptureAutoMode auto capture on/off
     * @return -1 if the scanner is not created yet, 0 otherwise
     */
    public int switchCaptureMode(EdgeType captureType, boolean isCaptureAutoMode) {
        if (idcrScanner == null) {
            return -1;
        }

        try {
            loadResult = idcrScanner.getScanner(mConfig.id);

            mConfig.captureType = captureType;

            frameConfig.guideRect = mConfig.guideRect;
            frameConfig.orientation = appOrientation2EngineOrientation(mConfig.orientation);

            scanConfig.setEdgeType(captureType);
            mConfig.isCaptureAutoMode = isCaptureAutoMode;

        } catch (NotInitializedException | UnavailableException e) {

            if (mImplCallback != null)
                mImplCallback.onError(e);
        }


        return 0;
    }

    /**
     * Type 0 sizes a card guide and type 1 an A4 guide, both centred; other types keep the current
     * guide. Either way changeGuideRect then rescales and positions it and its result is returned.
     * Example card on 1920x1080: height 1080 * 960 / 1080 = 960, width 960 * 604 / 960 = 604,
     * offsets x (1920 - 604) / 2 = 658 and y (1080 - 960) / 2 = 60.
     */
    public int setCaptureView(int captureType, float guideViewRatio, float maximumRatio, float minimumRatio,CardOrientation changeGuideRectOrientation, int diffWidth,int screenWidth) {

        if(captureType == 0) {
            int nHeight = mConfig.cameraPreviewHeight * CREDIT_CARD_TARGET_WIDTH / 1080;
            int nWidth = nHeight * CREDIT_CARD_TARGET_HEIGHT / CREDIT_CARD_TARGET_WIDTH;
            int nguideY = (mConfig.cameraPreviewHeight - nHeight) / 2;
            int nguideX = (mConfig.cameraPreviewWidth - nWidth) / 2;


            // Odd orientations (1 and 3) pass x, y, width, height in that order; even ones pass
            // them swapped.
            if(mConfig.orientation % 2 == 1){
                mConfig.setGuideLine(nguideX, nguideY, nWidth, nHeight);
            }else{
                mConfig.setGuideLine(nguideY, nguideX, nHeight, nWidth);

            }


            switchCaptureMode(EdgeType.CARD, mConfig.isCaptureAutoMode);
        }
        else if(captureType == 1){
            // A4 Mode
            int nWidth = (int) (mConfig.cameraPreviewWidth * 0.62916F);
            int nHeight = (int) (nWidth * 0.71192F);

            int nguideX = (mConfig.cameraPreviewWidth - nWidth) / 2;
            int nguideY = (mConfig.cameraPreviewHeight - nHeight) / 2;

            if(mConfig.orientation % 2 == 1){
                mConfig.setGuideLine(nguideX, nguideY, nWidth, nHeight);
            }else{
                mConfig.setGuideLine(nguideY, nguideX, nHeight, nWidth);

            }

            switchCaptureMode(EdgeType.A4, mConfig.isCaptureAutoMode);
        }

        return changeGuideRect(guideViewRatio,maximumRatio,minimumRatio,changeGuideRectOrientation,diffWidth,screenWidth);


    }

    /**
     * Returns -1 without a config, -2 for a zero preview size, otherwise the clamp bits described
     * below. The guide is rescaled within a margin of 5.5 percent per side, limited to diffWidth,
     * re-centred, then shifted by an offset from the preview centre and clamped inside the
     * margins.
     */
    public int changeGuideRect(float guideViewRatio, float maximumRatio, float minimumRatio, CardOrientation changeGuideRectOrientation,int diffWidth,int previewWidth) {

        if (mConfig == null) {
            return -1;
        }

        if (mConfig.cameraPreviewHeight == 0 || mConfig.cameraPreviewWidth == 0 ) {
            return -2;
        }

        float x = 0.5F;
        float y = 0.5F;
        // Orientations 0 and 2 take x from guideViewRatio and y from maximumRatio, 1 and 3 the
        // reverse; any other orientation keeps the centre, 0.5 and 0.5.
        switch (mConfig.orientation){
            case 0 :
                x = guideViewRatio;
                y = maximumRatio;
                break;
            case 1 :
                x = maximumRatio;
                y = guideViewRatio;
                break;
            case 2 :
                x = guideViewRatio;
                y = maximumRatio;
                break;
            case 3 :
                x = maximumRatio;
                y = guideViewRatio;
                break;
        }

        // Margins are rounded up. Example: 1920x1080 gives 106 and 60 pixels, so the usable right
        // and bottom edges are 1814 and 1020.
        int ranges = (int)Math.ceil(mConfig.cameraPreviewWidth * 0.055F);
        int ranges_h = (int)Math.ceil(mConfig.cameraPreviewHeight * 0.055F);
        int pr_w = mConfig.cameraPreviewWidth - ranges;
        int pr_h = mConfig.cameraPreviewHeight - ranges_h;

        // Offset from the centre in preview pixels, later scaled by minimumRatio. Example: x = 0.6
        // on a 1920-wide preview gives 192, and 192 with minimumRatio 1.
        int position_x = (int)((x - 0.5F) * mConfig.cameraPreviewWidth);
        int position_y = (int)((y - 0.5F) * mConfig.cameraPreviewHeight);

        int next_guide_x = Math.round((float)position_x * minimumRatio);
        int next_guide_y = Math.round((float)position_y * minimumRatio);
        int result = 1;



        float next_ratio = minimumRatio;

        // Passports widen the ratio by 0.113 unless the config disables it; the height below still
        // uses minimumRatio, so only the width grows.
        if (mConfig.idcrScannerType == ScannerType.PASSPORT && !mConfig.disableExtendedPassportRect) {
            next_ratio = minimumRatio + 0.113F;
        }

        // The largest scale at which the current guide still fits between both margins on each
        // axis; a larger requested ratio is replaced by it for both sides.
        float max_size_low = (float)(pr_w - ranges) / (float)mConfig.guide_w;
        float max_size_high = (float)(pr_h - ranges_h) / (float)mConfig.guide_h;
        float min_max_ratio = Math.min(max_size_high, max_size_low);
        int next_guide_width, next_guide_height;

        if (next_ratio <= min_max_ratio) {
            next_guide_width = Math.round((float)mConfig.guide_w * next_ratio);
            next_guide_height = Math.round((float)mConfig.guide_h * minimumRatio);
        } else {
            next_guide_width = Math.round((float)mConfig.guide_w * min_max_ratio);
            next_guide_height = Math.round((float)mConfig.guide_h * min_max_ratio);
        }

        // diffWidth is compared after scaling by cameraPreviewWidth / previewWidth. Example: a
        // 1920 preview shown 1080 wide with diffWidth 900 gives a limit of 1600. When exceeded,
        // guide_w becomes diffWidth and guide_h keeps the former aspect ratio.
        if (next_guide_width > (int)(((float)mConfig.cameraPreviewWidth / (float)previewWidth) * (float)diffWidth)) {
            float ratio = (float)mConfig.guide_w / (float)mConfig.guide_h;
            mConfig.guide_w = diffWidth;
            mConfig.guide_h = (int)((float)diffWidth / ratio);
        } else {
            mConfig.guide_w = next_guide_width;
            mConfig.guide_h = next_guide_height;
        }

        // A changed card orientation centres the guide with preview axes and guide sides swapped;
        // the same orientation centres it normally.
        if(this.changeGuideRectOrientation != changeGuideRectOrientation.getInt()){

            int guidex
                    = ((mConfig.cameraPreviewHeight-mConfig.guide_w)/2);
            int guidey
                    = ((mConfig.cameraPreviewWidth-mConfig.guide_h)/2);

            mConfig.setGuideLine(guidey, guidex,
                    mConfig.guide_h, mConfig.guide_w);

        }else{
            int guidex
                    = ((mConfig.cameraPreviewWidth-mConfig.guide_w)/2);
            int guidey
                    = ((mConfig.cameraPreviewHeight-mConfig.guide_h)/2);

            mConfig.setGuideLine(guidex, guidey,
                    mConfig.guide_w, mConfig.guide_h);
        }
        this.changeGuideRectOrientation = changeGuideRectOrientation.getInt();

        // The centre offsets are added to the centred guide position read back from the config.
        int next_guide_posx = mConfig.guide_x + next_guide_x;
        int next_guide_posy = mConfig.guide_y + next_guide_y;

        // result bits: 1 = left clamp, 2 = top clamp, 4 = right clamp, 8 = bottom clamp
        if (next_guide_posx >= ranges) {
            result = 0;
        } else {
            next_guide_posx = ranges;
        }

        if (next_guide_posy < ranges_h) {
            result += 2;
            next_guide_posy = ranges_h;
        }

        // Right and bottom clamps run after the left and top ones, so a guide wider than the
        // usable area ends flush with the right margin.
        if (mConfig.guide_w + next_guide_posx > pr_w) {
            result += 4;
            next_guide_posx = pr_w - mConfig.guide_w;
        }

        if (mConfig.guide_h + next_guide_posy > pr_h) {
            result += 8;
            next_guide_posy = pr_h - mConfig.guide_h;
        }

        mConfig.guide_x = next_guide_posx;
        mConfig.guide_y = next_guide_posy;
        mConfig.updateGuideRect();

        return result;
    }


    /**
     * Adds the value to the current exposure compensation; a sum above the device maximum wraps to
     * the minimum. Example: current 2, value 2, maximum 3 gives the minimum. With 0, as
     * prepareScanner passes, the value changes only if it already exceeds the maximum.
     */
    private void setCameraBrightness(Camera camera, int brightnessValue) throws RuntimeException {
        Camera.Parameters params = camera.getParameters();
        int oldValue = params.getExposureCompensation();
        int newValue = oldValue+brightnessValue;
        newValue = newValue > params.getMaxExposureCompensation() ? params.getMinExposureCompensation() : newValue;
        params.setExposureCompensation(newValue);
        camera.setParameters(params);
    }

    /**
     * This method simply returns whether or not this hardware is supported.
     *
     * @return true if hardware supported, false otherwise
     */
    public boolean hardwareSupported(AndroidConfig cfg) {
        // Delegates to hardwareSupportCheck, which may change the config's preview, picture and
        // guide values.
        return hardwareSupportCheck(cfg);
    }

    /**
     * Opens the camera, picks preview and picture sizes and initializes the card guide.
     *
     * @return true if hardware supported, false otherwise
     */
    private boolean hardwareSupportCheck(AndroidConfig mConfig) {
        if (!processorSupported()) {
            Log.w(TAG, "- Processor type is not supported");
            return false;
        }

        Camera camera = null;
        try {
            camera = openCamera(mConfig);
        } catch (RuntimeException e) {
            Log.w(TAG, "- Error opening camera: " + e);

            camera = null;
            if (mImplCallback != null) {
                mImplCallback.onError(e);
            }
        }

        if (camera == null) {
            Log.w(TAG, "- No camera found");

            return false;
        }

        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        List<Camera.Size> readySizes = camera.getParameters().getSupportedPictureSizes();
        camera.release();

        Camera.Size bestPreviewSize = null;
        // A width 10000 or more away from the wanted one is never chosen. Example: wanting
        // 1920x1080 among 1920x1440, 1920x1080 and 1280x720 picks 1920x1080 (dx 0, dy 0).
        int diff = 10000;
        int diff_h = 10000;
        for (Camera.Size size : sizes) {
            int dx = Math.abs(size.width - mConfig.cameraPreviewWidth);
            int dy = Math.abs(size.height - mConfig.cameraPreviewHeight);
            if ( size.width*size.height < 640*480 )
                continue;
            if ( dx < diff || (dx == diff && dy < diff_h) ) {
                diff = dx;
                diff_h = dy;
                bestPreviewSize = size;
            }
        }

        if ( bestPreviewSize != null ) {
            mConfig.cameraPreviewWidth = bestPreviewSize.width;
            mConfig.cameraPreviewHeight = bestPreviewSize.height;
        }
        else {
            // Reached when no size passed the filter above; prefers an exact 1920x1080, then
            // 1280x720, then 640x480, and reports failure otherwise.
            if ( sizes.size() > 0 ) {
                boolean chk1280 = false;
                boolean chk640 = false;
                boolean found = false;
                for (Camera.Size size : sizes) {
                    if (size.width == 1920 && size.height == 1080) {
                        mConfig.cameraPreviewWidth = 1920;
                        mConfig.cameraPreviewHeight = 1080;
                        found = true;
                        break;
                    }
                    else if (size.width == 1280 && size.height == 720) {
                        chk1280 = true;
                    }
                    else if (size.width == 640 && size.height == 480) {
                        chk640 = true;
                    }
                }
                if ( found == false ) {
                    if (chk1280) {
                        mConfig.cameraPreviewWidth = 1280;
                        mConfig.cameraPreviewHeight = 720;
                    } else if (chk640) {
                        mConfig.cameraPreviewWidth = 640;
                        mConfig.cameraPreviewHeight = 480;
                    } else {
                        Log.w(TAG, "- Camera resolution is insufficient");
                        return false;
                    }
                }
            } else {
                Log.w(TAG, "- Camera resolution is insufficient");
                return false;
            }
        }

        //CARD GUIDE init
        int nHeight = mConfig.cameraPreviewHeight * CREDIT_CARD_TARGET_WIDTH / 1080;
        int nWidth = nHeight * CREDIT_CARD_TARGET_HEIGHT / CREDIT_CARD_TARGET_WIDTH;
        if ( mConfig.orientation == 1) {
            int nguideX = (mConfig.cameraPreviewHeight - nHeight) / 2;
            int nguideY = (mConfig.cameraPreviewWidth - nWidth) / 2;
            mConfig.guide_x = nguideX;
            mConfig.guide_y = nguideY;
            mConfig.guide_w = nWidth;
            mConfig.guide_h = nHeight;
        }
        else {
            int nguideX = (mConfig.cameraPreviewWidth - nHeight) / 2;
            int nguideY = (mConfig.cameraPreviewHeight - nWidth) / 2;
            mConfig.guide_x = nguideX;
            mConfig.guide_y = nguideY;
            mConfig.guide_w = nHeight;
            mConfig.guide_h = nWidth;
        }

        // The first picture size whose float aspect ratio equals the preview's exactly is used; if
        // none matches, the configured picture size stays. Example: 3840x2160 matches 1920x1080
        // because both quotients round to the same float, 4000x3000 does not.
        float ar_ready = (float)mConfig.cameraPreviewWidth / (float)mConfig.cameraPreviewHeight;
        for(Camera.Size size : readySizes) {
            float ar_temp = (float)size.width/(float)size.height;
            if ( ar_ready == ar_temp ) {
                mConfig.cameraPictureWidth = size.width;
                mConfig.cameraPictureHeight = size.height;
                break;
            }
        }

        return true;

    }

    /**
     * Gets an instance of the camera object.  Opens the back camera when cameraIdx is 0,
     * otherwise the front camera.
     *
     * @return the camera instance, or null if one couldn't be opened
     */
    private static Camera openCamera(AndroidConfig cfg) {
        Camera camera = null;
        int cameraNum = cfg.cameraIdx;
        Log.e(TAG,"selected Carmera = "+cfg.cameraIdx);
        Camera.CameraInfo info = new Camera.CameraInfo();
        int num = (cameraNum == 0) ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;

        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == num) {
                try {
                    camera = Camera.open(i);
                    cfg.cameraIdx = i;
                    break;
                } catch (RuntimeException ex) {
                    Log.e(TAG, "Camera failed to open: " + ex.getLocalizedMessage());
                }
            }
        }

        return camera;
    }


    /**
     * Get current camera facing (front vs back)
     *
     * @return an enum representing whether the current camera is front, back, or none
     */
    public RecognizerCode.CameraFacingEnum getCurrentFacing() {
        if ( mConfig.cameraIdx == 0 ) {
            return RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK;
        }

        if ( mConfig.cameraIdx == 1 ) {
            return RecognizerCode.CameraFacingEnum.CAMERA_FACING_FRONT;
        }

        return RecognizerCode.CameraFacingEnum.CAMERA_FACING_NONE;
    }

    /**
     * Any other value leaves the index unchanged; the new facing is used on the next openCamera.
     */
    public void setFacing(RecognizerCode.CameraFacingEnum cfe) {
         if ( cfe == RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK ) {
             mConfig.cameraIdx = 0;
         }
         else if ( cfe == RecognizerCode.CameraFacingEnum.CAMERA_FACING_FRONT ) {
             mConfig.cameraIdx = 1;
         }
    }

    /**
     * Asks the PackageManager whether the device declares a front camera feature.
     */
    public boolean isAvailableFrontCamera() {
        boolean result;
        result = mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
        return result;
    }

    /**
     * Swap front and back camera.
     *
     * @param sh the surface holder
     * @return a boolean result based on whether swap was successful
     */
    public boolean swapCamera(SurfaceHolder sh) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mConfig.cameraIdx, info);
        if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            mConfig.cameraIdx = 0;
        } else {
            mConfig.cameraIdx = 1;
        }
        restartScan(sh);
        return true;
    }

    /**
     * Restart the recognition process.  Wrapper that handles both camera and recognizer shutdown and restart
     *
     * @param sh the surface holder
     * @return true if successful, false otherwise
     */
    public boolean restartScan(SurfaceHolder sh) {
        return restartScan(sh, false /*forceNew*/);
    }

    /**
     * Restart the recognition process.  Wrapper that handles both camera and recognizer shutdown and restart
     *
     * @param sh the surface holder
     * @param forceNew set true to force update of scanner object
     * @return true if successful, false otherwise
     */
    public boolean restartScan(SurfaceHolder sh, boolean forceNew) {

        requestStop = true;

        while(taskInProgress) {
            try { Thread.sleep(1); } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }

        try {
            return resumeScanning(sh, forceNew);
        } catch (NotInitializedException e) {
            if (mImplCallback != null) {
                mImplCallback.onError(e);
            }
        } catch (UnavailableException e) {
            if (mImplCallback != null) {
                mImplCallback.onError(e);
            }
        }
        return false;
    }

    /**
     * Expects an open camera; unlike releaseCamera it does not clear the preview display or
     * callback.
     */
    private void closeCamera() {
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    /**
     * Checks to see whether or not the current processor architecture is supported.
     * Every processor is currently reported as supported.
     *
     * @return true if supported, false otherwise
     */
    static boolean processorSupported() {
        return true;
    }


    /**
     * Swaps 0 and 2, keeps 1 and 3, and maps any other value to 1.
     */
    int appOrientation2EngineOrientation(int rVal) {
        int eVal = 1;
        if (rVal == 0)
        {
            eVal = 2;
        }
        else if (rVal == 1)
        {
            eVal = 1;
        }
        else if (rVal == 2)
        {
            eVal = 0;
        }
        else if (rVal == 3)
        {
            eVal = 3;
        }
        return eVal;
    }


    /********************** user custom call-back function ***********************/
    public int dataUploadComplete(int status) {
        // Returns the given status unchanged.
        return status;
    }

    /**
     * Holds no lock of its own; callers synchronize on the instance, as changeScannerType and the
     * worker loop do.
     */
    class RequestChangeScannerType{
        boolean change_type = false;
        int scannerType = 0;
        void requestChangeScanner(int scannerType){
            this.scannerType = scannerType;
            this.change_type = true;
        }

        void changeComplete(){
            this.change_type = false;
        }

        boolean needChange(){
            return this.change_type;
        }

        int getScannerType(){
            return this.scannerType;
        }
    }


    /**
     * getInt supplies the value changeGuideRect compares with and stores in
     * changeGuideRectOrientation.
     */
    public enum CardOrientation {
        HORIZONTAL(0),
        VERTICAL(1);

        private final int value;

        private CardOrientation(int value) {
            this.value = value;
        }

        public int getInt() {
            return value;
        }
    }
}
