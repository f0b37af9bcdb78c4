/*
 * A full-screen FrameLayout that holds a camera preview surface and, unless disabled, a
 * guide-rectangle overlay, and drives a vRecognizerImpl engine that reads cards and documents.
 * initView must succeed first. It turns the numeric scanner mode into a ScannerType, loads its
 * assets, fills in the OcrConfig options and thresholds, builds the engine, adds the child views
 * and routes the engine's callbacks to the registered vRecognizerCallback. startScan or resume
 * then opens the camera on the surface holder and starts recognition, and pauseScan stops it. The
 * guide methods move the capture area and redraw the overlay, and each successful result is turned
 * into a DetectionInfo by resultMapper before the listener gets it.
 */
package com.dalvebex.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalvebex.idcr.AndroidConfig;
import com.dalvebex.idcr.exception.ConfigParseFailException;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.CardType;
import com.dalvebex.idcr.types.EdgeType;
import com.dalvebex.idcr.types.ScannerType;
import com.dalvebex.reader.callback.vRecognizerCallback;
import com.dalvebex.reader.callback.vRecognizerImplCallback;

import io.velrerel.creditcard.DetectionInfo;
import io.velrerel.ocr.OcrConfig;
import io.velrerel.ocr.listener.OcrScannerListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class vRecognizer extends FrameLayout {
    private static final String TAG = vRecognizer.class.getSimpleName();
    /**
     * Default is the back camera. Only the camera-choosing constructor changes it, and resume uses
     * it only when a front camera is available.
     */
    private RecognizerCode.CameraFacingEnum cameraFacingMode = RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK;

    /**
     * Set only in initView when disableDefaultRectView is false, so it stays null when the overlay
     * is disabled. setGuideFrame checks the same flag before using it.
     */
    protected RectViewLayer mRectViewLayer;

    protected vRecognizerImpl mVRecognizerImpl;
    /**
     * Shared by all instances: each initView call overwrites it with the engine it just built, and
     * getInst returns it.
     */
    private static vRecognizerImpl mVRecognizerImplSt; // static instance

    /**
     * Built by setViewOrientation and rebuilt only when the orientation changes. resume,
     * swapCamera, changeScannerType and the guide methods all read its surface or holder.
     */
    protected Surfaceview mSurfaceview;

    protected Context mContext;
    /**
     * -1 marks that no surface has been built, so the first setViewOrientation call with any other
     * orientation creates one.
     */
    protected int mCurrentOrientation = -1;

    /**
     * May be null; every forwarding callback in initView checks it. Whichever of
     * setRecognizerCallback and setOcrScannerListener runs last replaces it.
     */
    private vRecognizerCallback mVRecognizerCallback;

    /**
     * Declared as AndroidConfig, but initView stores an OcrConfig here, which is why
     * changeScannerType can cast it back.
     */
    protected AndroidConfig mConfig;

    //guideRect config
    private int guide_x, guide_y, guide_w, guide_h;
    /**
     * Static, so it is shared by every instance. initView applies the default centred guide only
     * while this is false.
     */
    protected static boolean isSetRectViewConfig=false;


    static {
        // Runs once when the class loads, before any instance exists, and sets a JVM system
        // property that names the OCR library.
        System.setProperty("robi.ocr.lib", "velrerelOCR");
    }

    /**
     * Layout-inflation constructor: it keeps the back-camera default and the layout parameters
     * given by the XML.
     */
    public vRecognizer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public vRecognizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Programmatic constructor: the view is made to fill its parent, because no XML supplies
     * layout parameters.
     */
    public vRecognizer(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 카메라 선택 가능
     *
     * @param context
     * @param cameraFacingMode 카메라 방향 - CameraFacingEnum 참조
     */
    public vRecognizer(Context context, RecognizerCode.CameraFacingEnum cameraFacingMode) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.cameraFacingMode = cameraFacingMode;
    }


    /**
     * The context argument is not used. This returns the engine from the most recent initView on
     * any instance, or null before the first one.
     */
    public static vRecognizerImpl getInst(Context context) {
        return mVRecognizerImplSt;
    }

    /**
     * Maps the legacy numeric mode to a ScannerType and then loads that type's assets. For
     * example, 4 gives RESIDENCE, while 2, 3 or 9 fall to the default ID. A negative mode leaves
     * the current idcrScannerType unchanged. Returns false only when asset loading throws
     * IOException.
     */
    public boolean initScanner(Context context, int scannerMode) {
        if (scannerMode > -1) {
            switch (scannerMode) {
                case 0:
                    mConfig.idcrScannerType = ScannerType.CREDIT;
                    break;
                case 1:
                    mConfig.idcrScannerType = ScannerType.ID;
                    break;
                case 4:
                    mConfig.idcrScannerType = ScannerType.RESIDENCE;
                    break;
                case 5:
                    mConfig.idcrScannerType = ScannerType.PASSPORT;
                    break;
                case 6:
                    mConfig.idcrScannerType = ScannerType.GIRO;
                    break;
                case 7:
                    mConfig.idcrScannerType = ScannerType.CAPTURE;
                    break;
                case 8:
                    mConfig.idcrScannerType = ScannerType.BARCODE;
                    break;
                case 11:
                    mConfig.idcrScannerType = ScannerType.RESIDENCE_BACK;
                    break;
                default:
                    mConfig.idcrScannerType = ScannerType.ID;
            }
        }
        // Only the types listed here load assets. BARCODE, reachable as mode 8, matches no branch,
        // so nothing loads and the method still returns true. ID_EXPANSION cannot come from the
        // switch and is loaded only if the config already held it.
        try {
            if (mConfig.idcrScannerType == ScannerType.ID) {
                mConfig.loadAssets(ScannerType.ID, context.getAssets());
            } else if (mConfig.idcrScannerType == ScannerType.RESIDENCE) {
                mConfig.loadAssets(ScannerType.RESIDENCE, context.getAssets());
            } else if (mConfig.idcrScannerType == ScannerType.RESIDENCE_BACK) {
                mConfig.loadAssets(ScannerType.RESIDENCE_BACK, context.getAssets());
            } else if (mConfig.idcrScannerType == ScannerType.PASSPORT) {
                mConfig.loadAssets(ScannerType.PASSPORT, context.getAssets());
            } else if (mConfig.idcrScannerType == ScannerType.CAPTURE) {
                mConfig.loadAssets(ScannerType.CAPTURE, context.getAssets());
            } else if (mConfig.idcrScannerType == ScannerType.ID_EXPANSION) {
                mConfig.loadAssets(ScannerType.ID_EXPANSION, context.getAssets());
            } else if (mConfig.idcrScannerType == ScannerType.CREDIT) {
                mConfig.loadAssets(ScannerType.CREDIT, context.getAssets());
            }  else if (mConfig.idcrScannerType == ScannerType.GIRO) {
                mConfig.loadAssets(ScannerType.GIRO, context.getAssets());
            }
            return true;
        } catch (IOException ioe) {
            return false;
        }
    }

    public boolean initView(Context context, OcrConfig config) {
        return initView(context, config, null);
    }

    /**
     * Order matters: the config is finished before the engine is built from it, and the surface is
     * added before the overlay so the overlay draws on top. The guide is applied only once both
     * views exist, and the callbacks are wired last. Any NotInitializedException,
     * UnavailableException or ConfigParseFailException thrown inside the try makes this return
     * false before any overlay or callback is set up.
     */
    public boolean initView(Context context, OcrConfig config, RectViewLayer rectVLyer) {
        mConfig = config;
        mContext = context;
        // The config keeps a reference to the context in its verification field.
        config.verification = context;

        try {
            // ScannerType initialize
            if (!initScanner(context, config.scannerType)) {
                return false;
            }
            if (mConfig.licenseKeyBuffer != null) {
                mConfig.licenseKey = mConfig.licenseKeyBuffer;
            }
            mConfig.licenseKey = "YOUR_LICENSE_KEY";
            // When an asset file name is configured, lines are read until one starts with the
            // "License Code : " prefix. The rest of that line becomes the key, and reading stops.
            // An IOException is only printed, which leaves the key as it was.
            if (mConfig.licenseKeyFile != null && mConfig.licenseKeyFile.length() > 0) {
                try {
                    InputStream is = context.getAssets().open(mConfig.licenseKeyFile);

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    String line;
                    // do reading, usually loop until end of file reading
                    while ((line = reader.readLine()) != null) {
                        if (line.startsWith("License Code : ")) {
                            line = line.replace("License Code : ", "");
                            mConfig.licenseKey = line;
                            break;
                        }
                    }
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (!"".equals("YOUR_LICENSE_KEY")) {
                mConfig.licenseKey = "YOUR_LICENSE_KEY";
            }


            // Update convert option
            mConfig.backwardCompat = true;
            // backwardCompat set to true here is what allows onSuccess to forward results through
            // resultMapper. Frames are exchanged as RGBA buffers, and image saving is turned on.
            mConfig.imageBufferType = BufferType.RGBA;
            mConfig.saveImage = true;

            // Each initView call gives the config a new random identifier.
            mConfig.id = UUID.randomUUID().toString();

            //Update timeout & threshold
            if (mConfig.jsonThresholdInfo != null) {
                try {
                    // Every key is read as a string and parsed. GUIDELINE_TIME_OUT and
                    // COMPLETE_TIME_OUT become integer timeouts, and the other three keys become
                    // float thresholds. For example, a GUIDELINE_TIME_OUT of "20" sets
                    // detectTimeout to 20.
                    JSONObject mJsonObject = new JSONObject(mConfig.jsonThresholdInfo);
                    mConfig.detectTimeout = Integer.parseInt(mJsonObject.getString("GUIDELINE_TIME_OUT"));
                    mConfig.recogTimeout = Integer.parseInt(mJsonObject.getString("COMPLETE_TIME_OUT"));

                    mConfig.specularRatioThreshold = Float.parseFloat(mJsonObject.getString("LIGHT_REFLECTION"));
                    mConfig.colorScoreThreshold = Float.parseFloat(mJsonObject.getString("GRAY_SCALE"));
                    mConfig.faceScoreThreshold = Float.parseFloat(mJsonObject.getString("FACE_PHOTO_CLARITY"));
                } catch (JSONException je) {
                    if (mVRecognizerCallback != null) {
                        throw new ConfigParseFailException();
                    }
                }
            }
            // When thresholdPreset is false these fixed values overwrite whatever the JSON
            // supplied, so JSON thresholds survive only when thresholdPreset is true.
            if (mConfig.thresholdPreset == false) {
                mConfig.detectTimeout = 30;
                mConfig.recogTimeout = 60;
                mConfig.specularRatioThreshold = 0.2f;
                mConfig.colorScoreThreshold = 5.0f;
                mConfig.faceScoreThreshold = 0.9f;
            }

            //Init
            mVRecognizerImpl = new vRecognizerImpl(context, mConfig);

            // Published to the static slot right away, so getInst can see it even if a later step
            // makes initView return false.
            mVRecognizerImplSt = mVRecognizerImpl;
            mVRecognizerImpl.hardwareSupported(mConfig);

            //Init view
            setViewOrientation(context, config.cameraPreviewWidth, config.cameraPreviewHeight, config.orientation);
            this.addView(mSurfaceview);
        } catch (NotInitializedException nie) {
            return false;
        } catch (UnavailableException uae) {
            return false;
        } catch (ConfigParseFailException cpf) {
            return false;
        }

        // A caller-supplied layer takes the place of the default one. Either way it fills the
        // parent, matching the surface.
        if (!mConfig.disableDefaultRectView) {
            if (rectVLyer != null) {
                mRectViewLayer = rectVLyer;
            } else {
                mRectViewLayer = new RectViewLayer(context, null, mConfig);
            }

            mRectViewLayer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.addView(mRectViewLayer);
        }

        // Applies a centred guide at rate 1 with orientation index 0. It must run after both views
        // are added, because changeGuideRect ends by reading the surface's position for the
        // overlay.
        if(!isSetRectViewConfig)    // default code changed card rect (if is not called changeGuideRect)
            changeGuideRect(0.5f, 0.5f,  1, (byte) 0);

        // Bridges engine events to the listener. The init, ready, failure and message events are
        // forwarded. onCameraStarted, onError, onTimeout and onUpdateGuideline do nothing, and
        // onRequestPhotoFeature always answers null.
        mVRecognizerImpl.vRecognizerImpleCallback(new vRecognizerImplCallback() {
            @Override
            public void onCardScannerInit() {
                if (mVRecognizerCallback != null)
                    mVRecognizerCallback.onCardScannerInit();
            }

            @Override
            public void onCameraStarted() {
            }

            @Override
            public void onCardScannerReady() {
                if (mVRecognizerCallback != null)
                    mVRecognizerCallback.onCardScannerReady();
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFailure(int errorCode) {
                if (mVRecognizerCallback != null) {
                    mVRecognizerCallback.onFailure(errorCode);
                }
            }

            @Override
            public void onTimeout() {
            }

            @Override
            public void setOverlayViewGuide() {
                // The overlay is recomputed only when a listener is registered.
                if (mVRecognizerCallback != null)
                    setGuideFrame(mSurfaceview.getSurfaceView());
            }

            @Override
            public void changeGuideColor(vRecognizerResult cardInfo) {
                // Passes the interim detection state to the overlay, if one exists.
                if (mRectViewLayer != null)
                    mRectViewLayer.setDetectionInfo(cardInfo);
            }

            @Override
            public Object onRequestPhotoFeature(Bitmap photoImg) {
                return null;
            }

            @Override
            public void onUpdateGuideline(Rect guideRect) {
            }

            @Override
            public void onSuccess(vRecognizerResult cardInfo) {
                // A result reaches the listener only if one is registered and backwardCompat is
                // set. It is first converted by resultMapper.
                if (mVRecognizerCallback != null && mConfig.backwardCompat)
                    mVRecognizerCallback.onCardDetected(resultMapper(cardInfo));
            }

            @Override
            public void onMessage(RecognizerCode.MessageCode messageCode) {
                if (mVRecognizerCallback != null)
                    mVRecognizerCallback.onMessage(messageCode);
            }
        });

        return true;
    }

    /**
     * Creates a new surface only when the orientation changes, and does not add it to the layout;
     * adding it is left to the caller, as initView does. Calling again with the same orientation
     * does nothing.
     */
    public void setViewOrientation(Context context, int previewWidth, int previewHeight, int orientation) {
        if (orientation != mCurrentOrientation) {
            mCurrentOrientation = orientation;
            mSurfaceview = new Surfaceview(context, null, previewWidth, previewHeight, orientation);
            mSurfaceview.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.TOP));
        }
    }

    /**
     * Callback Setting
     *
     * @param cardScannerCallback
     */
    public void setRecognizerCallback(vRecognizerCallback cardScannerCallback) {
        mVRecognizerCallback = cardScannerCallback;
    }

    public void setOcrScannerListener(OcrScannerListener ocrScannerListener) {
        // Writes the same field as setRecognizerCallback, so the listener type must be assignable
        // to vRecognizerCallback. Whichever setter runs last wins.
        mVRecognizerCallback = ocrScannerListener;
    }

    /**
     * scanning start
     *
     * @return success: true,fail: false
     */
    public boolean startScan() {
        // Exceptions from resume are logged and turn into a false result. startRecognizer still
        // runs afterwards, even when resume failed or threw.
        boolean ret = true;

        try {
            ret = resume();
        } catch (NotInitializedException i) {
            ret = false;
            Log.e(TAG, "startScan: ", i);
        } catch (UnavailableException u) {
            ret = false;
            Log.e(TAG, "startScan: ", u);
        } catch (RuntimeException r) {
            ret = false;
            Log.e(TAG, "startScan: ", r);
        }
        startRecognizer();

        return ret;
    }

    /**
     * scanning start
     *
     * @return success: true,fail: false
     */
    public boolean startScan(int reqSizeW, int reqSizeH) {
        // Same as startScan, except that the requested width and height go through resume to the
        // capture guide.
        boolean ret = true;

        try {
            ret = resume(reqSizeW, reqSizeH);
        } catch (NotInitializedException i) {
            ret = false;
            Log.e(TAG, "startScan: ", i);
        } catch (UnavailableException u) {
            ret = false;
            Log.e(TAG, "startScan: ", u);
        } catch (RuntimeException r) {
            ret = false;
            Log.e(TAG, "startScan: ", r);
        }
        startRecognizer();

        return ret;
    }

    /**
     * scanning stop
     *
     * @return success: true,fail: false
     */
    public boolean pauseScan() {
        // Stops recognition and then pauses the camera, always reporting true.
        return pause();
    }

    /**
     * Steps run in a fixed order. The surface gets the configured orientation, a camera is chosen
     * and opened on the surface holder, a capture guide is applied when needed, and recognition
     * starts. Without a front camera the back camera is forced, whatever cameraFacingMode says.
     */
    public boolean resume() throws RuntimeException, NotInitializedException, UnavailableException {
        mSurfaceview.setOrientationInfo(mConfig.orientation);

        if (!mVRecognizerImpl.isAvailableFrontCamera()) {
            mVRecognizerImpl.setFacing(RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK);
        } else {
            mVRecognizerImpl.setFacing(cameraFacingMode); //default back side camera
        }

        boolean ret = mVRecognizerImpl.resumeScanning(mSurfaceview.getSurfaceHolder());
        // In CAPTURE mode the guide is reshaped for a card or an A4 page, but only after the
        // camera resumed successfully.
        if (ret && mConfig.idcrScannerType == ScannerType.CAPTURE && mConfig.captureType == EdgeType.CARD)
            changeGuideRectCard(0.5f, 0.5f, 1, (byte) 0);
        if (ret && mConfig.idcrScannerType == ScannerType.CAPTURE && mConfig.captureType == EdgeType.A4)
            changeGuideRectPaper(0.5f, 0.5f, 1, (byte) 0);

        // Runs even when resumeScanning returned false.
        mVRecognizerImpl.startRecognizer();

        return ret;
    }

    /**
     * Identical to resume() apart from passing the requested size to the card or paper guide. The
     * size-less path passes Integer.MAX_VALUE in those slots instead.
     */
    public boolean resume(int reqSizeW, int reqSizeH) throws RuntimeException, NotInitializedException, UnavailableException {
        mSurfaceview.setOrientationInfo(mConfig.orientation);

        if (!mVRecognizerImpl.isAvailableFrontCamera()) {
            mVRecognizerImpl.setFacing(RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK);
        } else {
            mVRecognizerImpl.setFacing(cameraFacingMode); //default back side camera
        }
        boolean ret = mVRecognizerImpl.resumeScanning(mSurfaceview.getSurfaceHolder());
        if (ret && mConfig.idcrScannerType == ScannerType.CAPTURE && mConfig.captureType == EdgeType.CARD)
            changeGuideRectCard(0.5f, 0.5f, 1, (byte) 0, reqSizeW, reqSizeH);
        if (ret && mConfig.idcrScannerType == ScannerType.CAPTURE && mConfig.captureType == EdgeType.A4)
            changeGuideRectPaper(0.5f, 0.5f, 1, (byte) 0, reqSizeW, reqSizeH);

        mVRecognizerImpl.startRecognizer();
        return ret;
    }

    /**
     * Recognition is stopped before the camera pauses. The result is always true.
     */
    public boolean pause() {
        boolean ret = true;
        mVRecognizerImpl.stopRecognizer();
        mVRecognizerImpl.pauseScanning();
        return ret;
    }

    /**
     * Always returns true, whatever the engine does.
     */
    public boolean endScan() {
        boolean ret = true;
        mVRecognizerImpl.endScanning();
        return ret;
    }

    public boolean startRecognizer() {
        boolean ret = true;
        mVRecognizerImpl.startRecognizer();
        return ret;
    }

    public boolean stopRecognizer() {
        boolean ret = true;
        mVRecognizerImpl.stopRecognizer();
        return ret;
    }

    /**
     * 현재 카메라 구분값 Return
     *
     * @return CameraFacingEnum
     */
    public RecognizerCode.CameraFacingEnum getCurrentFacing() {
        return mVRecognizerImpl.getCurrentFacing();
    }

    /**
     * 카메라 선택
     *
     * @param fe CAMERA_FACING_FRONT | CAMERA_FACING_BACK
     */
    public void setFacing(RecognizerCode.CameraFacingEnum fe) {
        mVRecognizerImpl.setFacing(fe);
    }

    /**
     * 전후면 카메라 교체
     *
     * @return 성공 시 true
     */
    public boolean swapCamera() {
        // Needs the current surface holder, so it only works once initView has built the surface.
        return mVRecognizerImpl.swapCamera(mSurfaceview.getSurfaceHolder());
    }

    /**
     * 전면 카메라 지원 여부 확인
     *
     * @return true 전면 카메라 지원 | false 전면 카메라 지원 안함
     */
    public boolean isAvailableFrontCamera() {
        return mVRecognizerImpl.isAvailableFrontCamera();
    }

    /**
     * 이미지 및 결과 데이터 삭제
     **/
    public void clearAllData() {
        mVRecognizerImpl.santizeData();
    }

    @Deprecated
    public static boolean canReadCardWithCamera() {
        return true;
    }

    public String getEngineInfo() {
        return mVRecognizerImpl.getEngineInfo();
    }

    public String getEngineLicense() {
        return mVRecognizerImpl.getEngineLicense();
    }

    /**
     * full screen mode
     */
    public void setFullScreen(boolean isFullScreen) {
        configFullScreen(isFullScreen);
    }

    /**
     * Copies the current guide size into guide_x, guide_y, guide_w and guide_h before the surface
     * resizes. changeGuideRect later compares the config's guide size with this copy to decide
     * whether to apply the surface's guide scale.
     */
    public void configFullScreen(boolean isFullScreen) {
        //backup guide variable
        guide_x = mConfig.guide_x;
        guide_y = mConfig.guide_y;
        guide_w = mConfig.guide_w;
        guide_h = mConfig.guide_h;

        mSurfaceview.configFullScreen(isFullScreen);
    }

    /**
     * 동적 guid 적용
     *
     * @param x        중심좌표 x축 percent 0 ~ 1.0f
     * @param y        중심좌표 y축 percent 0 ~ 1.0f
     * @param sizeRate 사이즈 정해진 사이즈에 대한 백분률 1.0f
     * @param degree   회전 방향 (CardOrientation 인덱스)
     * @return 결과 ResponseCode 리턴
     */
    public int changeGuideRect(float x, float y, float sizeRate, int degree) {
        // Returns -3 when no engine has been built yet, that is before initView.
        if (mVRecognizerImpl == null)
            return -3;

        /* 카드 가이드라인 다시 적용 때 consumerGuideview 사이즈 보정계수를 곱한다. */
        if ((mConfig.guide_w == guide_w && mConfig.guide_h == guide_h)
                || (mConfig.guide_w == guide_h && mConfig.guide_h == guide_w)) {
            float guideScale = mSurfaceview.getGuideScale();
            if (guideScale > 0) {
                sizeRate = sizeRate * guideScale;
            }
        }
        // degree indexes CardOrientation.values(), so it must be a valid index. Integer.MAX_VALUE
        // fills both requested-size slots here, as in the other size-less overloads.
        int res = mVRecognizerImpl.changeGuideRect(x, y, sizeRate, vRecognizerImpl.CardOrientation.values()[degree], Integer.MAX_VALUE, Integer.MAX_VALUE);

        setGuideFrame(mSurfaceview.getSurfaceView()); //change overlay guide
        return res;
    }

    public int changeGuideRect(float x, float y, float sizeRate, int degree, int reqSizeW, int reqSizeH) {
        if (mVRecognizerImpl == null)
            return -3;

        /* 카드 가이드라인 다시 적용 때 consumerGuideview 사이즈 보정계수를 곱한다. */
        if ((mConfig.guide_w == guide_w && mConfig.guide_h == guide_h)
                || (mConfig.guide_w == guide_h && mConfig.guide_h == guide_w)) {
            float guideScale = mSurfaceview.getGuideScale();
            if (guideScale > 0) {
                sizeRate = sizeRate * guideScale;
            }
        }
        int res = mVRecognizerImpl.changeGuideRect(x, y, sizeRate, vRecognizerImpl.CardOrientation.values()[degree], reqSizeW, reqSizeH);

        // The overlay is redrawn after every change, whatever code the engine returned.
        setGuideFrame(mSurfaceview.getSurfaceView());
        return res;
    }

    public int switchCaptureMode(EdgeType type, boolean isFreeSize) {
        return mVRecognizerImpl.switchCaptureMode(type, isFreeSize);
    }

    public int doManualCapture() {
        return mVRecognizerImpl.doManualCapture();
    }

    /**
     * The config parameter is not used. In setCaptureView, captureType 0 stands for the card guide
     * and 1 for the paper guide, as in the overloads below.
     */
    public int changeGuideRectCard(OcrConfig config, float x, float y, float sizeRate, int degree) {
        return setCaptureView(0, x, y, sizeRate, degree, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public int changeGuideRectCard(OcrConfig config, float x, float y, float sizeRate, int degree, int reqSizeW, int reqSizeH) {
        return setCaptureView(0, x, y, sizeRate, degree, reqSizeW, reqSizeH);
    }

    public int changeGuideRectPaper(OcrConfig config, float x, float y, float sizeRate, int degree) {
        return setCaptureView(1, x, y, sizeRate, degree, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public int changeGuideRectPaper(OcrConfig config, float x, float y, float sizeRate, int degree, int reqSizeW, int reqSizeH) {
        return setCaptureView(1, x, y, sizeRate, degree, reqSizeW, reqSizeH);
    }

    public int changeGuideRectCard(float x, float y, float sizeRate, int degree) {
        return setCaptureView(0, x, y, sizeRate, degree, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public int changeGuideRectCard(float x, float y, float sizeRate, int degree, int reqSizeW, int reqSizeH) {
        return setCaptureView(0, x, y, sizeRate, degree, reqSizeW, reqSizeH);
    }

    public int changeGuideRectPaper(float x, float y, float sizeRate, int degree) {
        return setCaptureView(1, x, y, sizeRate, degree, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public int changeGuideRectPaper(float x, float y, float sizeRate, int degree, int reqSizeW, int reqSizeH) {
        return setCaptureView(1, x, y, sizeRate, degree, reqSizeW, reqSizeH);
    }

    /**
     * Synchronized on this view. It stores the new numeric type in the config, reloads assets
     * through initScanner without checking the result, and restarts scanning on the current
     * surface. It returns the numeric value it stored.
     */
    public synchronized int changeScannerType(OcrConfig.ScannerType scannerType) {
        OcrConfig config = (OcrConfig) mConfig;
        config.scannerType = scannerType.getValue();
        initScanner(mContext, config.scannerType);
        mVRecognizerImpl.restartScan(mSurfaceview.getSurfaceHolder(), true);

        return config.scannerType;
    }

    /**
     * Unlike changeGuideRect, this always applies a positive surface guide scale. Only afterwards
     * is a negative rate reset to 1. For example, 0.8 with scale 1.25 gives 1.0, and -2 with scale
     * 0 gives 1. A rate of exactly 0 is passed on unchanged.
     */
    public int setCaptureView(int captureType, float x, float y, float sizeRate, int degree, int reqSizeW, int reqSizeH) {
        /* 카드 가이드라인 다시 적용 때 consumerGuideview 사이즈 보정계수를 곱한다. */
        float guideScale = mSurfaceview.getGuideScale();
        if (guideScale > 0) {
            sizeRate = sizeRate * guideScale;
        }

        if (sizeRate < 0)
            sizeRate = 1;
        int res = mVRecognizerImpl.setCaptureView(captureType, x, y, sizeRate, vRecognizerImpl.CardOrientation.values()[degree], reqSizeW, reqSizeH);

        setGuideFrame(mSurfaceview.getSurfaceView()); //change overlay guide
        return res;
    }

    private void setGuideFrame(SurfaceView videoSurfaceview) {
        // The engine returns the guide in the surface's own coordinates, and the lines below move
        // it into this layout's coordinates. For example, a guide of (100,200)-(500,450) on a
        // surface whose top is 60 becomes (100,260)-(500,510). The returned Rect is changed in
        // place.
        Rect guideFrame = mVRecognizerImpl.getGuideFrame(mConfig.orientation, videoSurfaceview.getWidth(), videoSurfaceview.getHeight());
        guideFrame.top += videoSurfaceview.getTop();
        guideFrame.bottom += videoSurfaceview.getTop();
        guideFrame.left += videoSurfaceview.getLeft();
        guideFrame.right += videoSurfaceview.getLeft();

        // With the overlay enabled, it gets the surface bounds and the moved guide. The rotation
        // passed is always 0.
        if (!mConfig.disableDefaultRectView) {
            mRectViewLayer.setCameraPreviewRect(new Rect(videoSurfaceview.getLeft(),
                    videoSurfaceview.getTop(), videoSurfaceview.getRight(), videoSurfaceview.getBottom()));
            int rotation = 0;
            mRectViewLayer.setGuideAndRotation(guideFrame, rotation);
        }
    }

    /**
     * Builds the legacy DetectionInfo from an engine result. Only engineLicense is copied when no
     * listener is registered. Otherwise the cardScannerType numbers match the scanner modes in
     * initScanner: ID and DRIVER give 1, RESIDENCE 4, PASSPORT 5, GIRO 6, CAPTURE 7, BARCODE 8,
     * RESIDENCE_BACK 11 and CREDIT 0.
     */
    private DetectionInfo resultMapper(vRecognizerResult cardInfo) {
        DetectionInfo sgResult = new DetectionInfo();

        sgResult.engineLicense = cardInfo.engineLicense;

        if (mVRecognizerCallback != null) {
            if (cardInfo.idType == CardType.ID.value() || cardInfo.idType == CardType.DRIVER.value()) {
                sgResult.cardScannerType = 1;
                sgResult.idName = cardInfo.name;
            } else if (cardInfo.idType == CardType.RESIDENCE.value()) {
                sgResult.cardScannerType = 4;
                sgResult.idName = cardInfo.name;
            } else if (cardInfo.idType == CardType.PASSPORT.value()) {
                sgResult.cardScannerType = 5;
                // The passport name is the surname, a single space, and then the given name.
                sgResult.idName = new StringBuffer().append(cardInfo.sur_name).append(" ").append(cardInfo.given_name);
            } else if (cardInfo.idType == CardType.GIRO.value()) {
                sgResult.cardScannerType = 6;
            } else if (cardInfo.idType == CardType.CAPTURE.value()) {
                sgResult.cardScannerType = 7;
            } else if (cardInfo.idType == CardType.BARCODE.value()) {
                sgResult.cardScannerType = 8;
            } else if (cardInfo.idType == CardType.RESIDENCE_BACK.value()) {
                sgResult.cardScannerType = 11;
            } else if (cardInfo.idType == CardType.CREDIT.value()) {
                sgResult.cardScannerType = 0;
            }

            if ((cardInfo.idType == CardType.ID.value() || cardInfo.idType == CardType.DRIVER.value()
                    || cardInfo.idType == CardType.RESIDENCE.value() || cardInfo.idType == CardType.PASSPORT.value()) &&
                    cardInfo.rrn != null) {
                // A 14-character number with a hyphen at index 6 has that hyphen removed; any
                // other form is kept as it is. Each character is then stored as its code minus
                // '0', so digits give 0 to 9.
                if ((cardInfo.rrn.length() == 14) && (cardInfo.rrn.indexOf("-") == 6)) {
                    sgResult.idNumber = cardInfo.rrn.replace(6, 7, "");
                } else {
                    sgResult.idNumber = cardInfo.rrn;
                }
                for (int i = 0; i < cardInfo.rrn.length(); i++) {
                    sgResult.prediction[i] = sgResult.idNumber.charAt(i) - '0';
                }
                sgResult.prediction_length = sgResult.idNumber.length();
            }

            sgResult.idType = cardInfo.idType;

            // Driver and ID cards copy the licence, region, issue and aptitude fields. For idType
            // 1 only, the overseas flag is read; otherwise the licence number is masked.
            if (cardInfo.idType == CardType.ID.value() || cardInfo.idType == CardType.DRIVER.value()) {
                sgResult.idLicenseNumber = cardInfo.dln;
                sgResult.idRegion = String.valueOf(cardInfo.issueRegion);
                sgResult.idIssueDate = cardInfo.issueDate;
                sgResult.idAptitudeDateStart = String.valueOf(cardInfo.aapts);
                sgResult.idAptitudeDateEnd = String.valueOf(cardInfo.aapte);
                sgResult.idLicenseType = cardInfo.dlt.toString();
                sgResult.idLicenseSerial = cardInfo.serial;
                sgResult.idLicenseType = String.valueOf(cardInfo.type);

                if (cardInfo.idType == 1) { // 운전면허 해외교포
                    // The flag is parsed from its string form, and only the value 1 gives "true".
                    if (Integer.parseInt(String.valueOf(cardInfo.idOverSeasResident)) == 1)
                        sgResult.idOverSeasResident = "true";
                    else
                        sgResult.idOverSeasResident = "false";

                    sgResult.rect_id_overseas_residents = new Rect(0, 0, 10, 10);
                } else {
                    sgResult.idOverSeasResident = "false";
                    if (sgResult.idLicenseNumber != null)
                        sgResult.idLicenseNumberMasking = new StringBuffer(sgResult.idLicenseNumber.toString().replaceAll("(\\d{6})", "******"));
                    else
                        sgResult.idLicenseNumberMasking = new StringBuffer();
                }
            } else if (cardInfo.idType == CardType.PASSPORT.value() || cardInfo.idType == CardType.RESIDENCE.value()) { // 여권 및 외국인등록증
                sgResult.idVisaType = String.valueOf(cardInfo.visaType);
                sgResult.idNation = String.valueOf(cardInfo.nationality);
                sgResult.idRegion = String.valueOf(cardInfo.issueRegion);
                sgResult.idIssueDate = cardInfo.issueDate;
                sgResult.idNameKor = cardInfo.nameKor;
                sgResult.idSurName = String.valueOf(cardInfo.sur_name);
                sgResult.idGivenName = String.valueOf(cardInfo.given_name);
                sgResult.idPassportType = String.valueOf(cardInfo.type);
                sgResult.idBirth = cardInfo.date_of_birth;
                sgResult.idSex = String.valueOf(cardInfo.gender);
                sgResult.idExpiry = String.valueOf(cardInfo.expiry_date);
                sgResult.idPassportNo = cardInfo.passport_num;
                if (sgResult.idPassportNo != null)
                    sgResult.idPassportNoMasking = new StringBuffer(String.valueOf(sgResult.idPassportNo).replaceAll("\\d{3}$", "***"));
                else
                    sgResult.idPassportNoMasking = new StringBuffer();
                sgResult.idPersonalNo = cardInfo.personal_num;
                sgResult.idMRZ1 = cardInfo.mrz_up;
                sgResult.idMRZ2 = cardInfo.mrz_down;
                sgResult.idPassportVersion = cardInfo.ppType;

                sgResult.idUpperPassportType = cardInfo.upper_type;
                sgResult.idUpperRegion = cardInfo.upper_issuer;
                sgResult.idUpperSurName = cardInfo.upper_sur_name;
                sgResult.idUpperGivenName = cardInfo.upper_given_name;
                sgResult.idUpperPassportNo = cardInfo.upper_passport_num;
                sgResult.idUpperNation = cardInfo.upper_nationality;
                sgResult.idUpperBirth = cardInfo.upper_date_of_birth;
                sgResult.idUpperSex = cardInfo.upper_gender;
                sgResult.idUpperExpiry = cardInfo.upper_expiry_date;

                if (cardInfo.idType == CardType.RESIDENCE.value()) {
                    // The alien type is copied only when present, so a null keeps DetectionInfo's
                    // default.
                    if (cardInfo.alienType != null)
                        sgResult.idAlienType = cardInfo.alienType.value();

                    sgResult.idAlienVersion = String.valueOf(cardInfo.alienVersion);
                    sgResult.title = String.valueOf(cardInfo.title);
                }
            } else if (cardInfo.idType == CardType.RESIDENCE_BACK.value()) {
                sgResult.permanent = cardInfo.permanent;
                sgResult.idAlienSerial = cardInfo.alienSerial;    // 외국인등록증 발급번호
                // Each of the three four-slot arrays is allocated only if DetectionInfo has not
                // already created it. Slots 0 to 3 take the engine's fields numbered 1 to 4.
                if (sgResult.idAlienPermissionDate == null) sgResult.idAlienPermissionDate = new String[4];
                sgResult.idAlienPermissionDate[0] = String.valueOf(cardInfo.alienPermissionDate1);
                sgResult.idAlienPermissionDate[1] = String.valueOf(cardInfo.alienPermissionDate2);
                sgResult.idAlienPermissionDate[2] = String.valueOf(cardInfo.alienPermissionDate3);
                sgResult.idAlienPermissionDate[3] = String.valueOf(cardInfo.alienPermissionDate4);

                if (sgResult.idAlienExpiryDate == null) sgResult.idAlienExpiryDate = new String[4];
                sgResult.idAlienExpiryDate[0] = String.valueOf(cardInfo.alienExpiryDate1);    // 체류기간
                sgResult.idAlienExpiryDate[1] = String.valueOf(cardInfo.alienExpiryDate2);
                sgResult.idAlienExpiryDate[2] = String.valueOf(cardInfo.alienExpiryDate3);
                sgResult.idAlienExpiryDate[3] = String.valueOf(cardInfo.alienExpiryDate4);

                if (sgResult.idAlienConfirmation == null)
                    sgResult.idAlienConfirmation = new String[4];
                sgResult.idAlienConfirmation[0] = String.valueOf(cardInfo.alienConfirm1);    // 허가구분
                sgResult.idAlienConfirmation[1] = String.valueOf(cardInfo.alienConfirm2);
                sgResult.idAlienConfirmation[2] = String.valueOf(cardInfo.alienConfirm3);
                sgResult.idAlienConfirmation[3] = String.valueOf(cardInfo.alienConfirm4);
            } else if (cardInfo.idType == CardType.CREDIT.value()) {
                try {
                    // An expiry month or year that does not parse leaves the DetectionInfo default
                    // in place.
                    sgResult.expiry_month = Integer.parseInt(String.valueOf(cardInfo.creditCardExpiryMonth));
                } catch (NumberFormatException e) {
                }
                try {
                    sgResult.expiry_year = Integer.parseInt(String.valueOf(cardInfo.creditCardExpiryYear));
                } catch (NumberFormatException e) {
                }
                // Digits fill prediction in order. Each space records the index of the digit just
                // before it. For example, "4111 1111" gives eight digits, spaceIndices[0] = 3 and
                // prediction_length 8.
                String tmpStr = String.valueOf(cardInfo.creditCardNumber).trim();
                int numsPos = 0;
                int spaceNumPos = 0;
                for (int i = 0; i < tmpStr.length(); i++) {
                    Character character = tmpStr.charAt(i);
                    if (Character.isDigit(character.charValue())) {
                        sgResult.prediction[numsPos++] = Integer.parseInt(character.toString());
                    } else if (Character.isSpaceChar(character.charValue())) {
                        sgResult.spaceIndices[spaceNumPos++] = numsPos - 1;
                    }
                }
                sgResult.prediction_length = numsPos;
                sgResult.creditCardType = Integer.parseInt(String.valueOf(cardInfo.creditCardType));
                // The cardholder name is always set to "N/A".
                sgResult.cardholderName = "N/A";
            } else if (cardInfo.idType == CardType.GIRO.value()) {
                // Giro results copy the type, numbers, amounts with their codes, due date, both
                // code lines and the payment number, most of them in string form.
                sgResult.giro_type = cardInfo.giroType.value();
                sgResult.giro = cardInfo.giroNumber;
                sgResult.crn = cardInfo.giroCustomerNumber;
                sgResult.amount = String.valueOf(cardInfo.giroAmount);
                sgResult.amountC = String.valueOf(cardInfo.giroAmountCode);
                sgResult.code = String.valueOf(cardInfo.giroCode);
                sgResult.dueDate = String.valueOf(cardInfo.giroDueDate);
                sgResult.amount2 = String.valueOf(cardInfo.giroAmount2);
                sgResult.amount2C = String.valueOf(cardInfo.giroAmountCode2);
                sgResult.upperCode = String.valueOf(cardInfo.giroMrz1);
                sgResult.lowerCode = String.valueOf(cardInfo.giroMrz2);
                sgResult.ePaymentNumber = String.valueOf(cardInfo.giroPaymentNumber);

            }

            // Filled for every document type. When reqCropMarginImage is set, the cropped-margin
            // masked image replaces the full-frame masked one.
            sgResult.idValid = "true";
            sgResult.idHologram = "FALSE";
            sgResult.cardImage = cardInfo.cropImageData;
            sgResult.markedCardImage = cardInfo.maskedCropImageData;
            sgResult.fullFrameImage = cardInfo.fullImageData;
            sgResult.markedFrameImage = cardInfo.maskedFullFrameImageData;
            if (mConfig.reqCropMarginImage == true) sgResult.markedFrameImage = cardInfo.maskedCropFrameImageData;
            sgResult.frameList.addAll(cardInfo.validCroppedFrames);
            sgResult.photoImage = cardInfo.photoData;
            sgResult.photoImage_rect400 = cardInfo.face400Data;
            sgResult.photoImage_margin = cardInfo.faceMarginImageData;
            sgResult.colorPoint = cardInfo.colorPoint;
            sgResult.faceScore = cardInfo.faceScore;
            sgResult.hologramScore = 0;
            sgResult.fakeScore = cardInfo.fakeScore;
            sgResult.specularRatio = cardInfo.specularRatio;
            sgResult.scanTime = cardInfo.operationTime;
            sgResult.idValidJumin = "true";
            // end_t is the current time in whole seconds, and start_t subtracts the engine's
            // operationTime from it.
            sgResult.end_t = System.currentTimeMillis() / 1000L;
            sgResult.start_t = sgResult.end_t - sgResult.scanTime;
            sgResult.complete = cardInfo.complete;

        }
        return sgResult;
    }
}
