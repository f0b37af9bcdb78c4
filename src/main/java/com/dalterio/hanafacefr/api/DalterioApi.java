/*
 * Static entry point for a camera face registration and authentication flow: it loads native
 * libraries, holds one process-wide set of request identifiers, screens camera frames, and
 * exchanges encrypted payloads with configured servers. init parses the server URL table and loads
 * the libraries, setLicense starts the native detectors, and setRequestInfo stores the customer
 * and session values that every request method later reads. For each frame, detectImage runs face
 * detection, an object/attack check, eye-blink tracking and a blur model, steered by static flags
 * that setRegisterMode and resetCheck reset. Each request method builds its payload through a
 * hanaOneQ native call, posts it with request on a worker thread, and accepts the reply only after
 * CheckHash verifies it. All state is static, so calls from different screens read and change the
 * same values.
 */
package com.dalterio.hanafacefr.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.dalterio.hanafacefr.R;
import com.dalterio.hanafacefr.control.identify.FaceIdentifyMessage;
import com.dalterio.hanafacefr.control.regist.FaceRegistActivity;
import com.dalterio.hanafacefr.control.util.FaceEventListener;
import com.dalterio.hanafacefr.control.util.FaceFramworkListener;
import com.dalterio.hanafacefr.control.util.MetsaProfiler;
import com.dalterio.hanafacefr.control.util.DalterioUtil;
import com.dalterio.hanafacefr.control.view.CamOverlayView;
import com.dalterio.mkga;
import com.dalterio.ufacedetector.UFaceTF;
import com.veldara.hanaOneQ;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.tensorflow.lite.Interpreter;

/**
 * Every member is static and no instance is ever created, so the fields below act as one shared
 * session; only library loading is guarded by a lock, and the remaining fields are read and
 * written without synchronization.
 */
public class DalterioApi {

    private static final String DEBUG_LOG_TAG = "Dalterio";

    /**
     * Fallback channel and app-division values, used by the payload builders whenever the stored
     * or passed value is null or empty.
     */
    public static final String DEFAULT_CHANNEL = "OQF";
    public static final String DEFAULT_APP_DV = "006";

    /**
     * Template agreement flag passed unchanged into the identification and NFC payload calls.
     */
    public static int m_tmplAgreement = 0;
    public static String m_strLanguageCode;

    /**
     * Form or JSON field names for outgoing requests; requestRegist sends all four, while most
     * other requests send only the DATA field.
     */
    private final static String REQUEST_KEY_REGNO = "rsbzRegNo";
    private final static String REQUEST_KEY_DATA = "DATA";
    private final static String REQUEST_KEY_CUSTNO = "custNo";
    private final static String REQUEST_KEY_UUID = "UUID";

    /**
     * Transaction values, filled by either setRequestInfo overload and read at request time, so
     * they must be set before any request method is called.
     */
    private static String m_strUUID;
    private static String m_strRND;
    private static String m_strCustNo = "";
    /**
     * Thirteen-zero default registration number; setRequestInfo(Bundle) restores it whenever the
     * bundle supplies an empty value.
     */
    private static String m_strRegNo = "0000000000000";
    private static String m_strAgree;
    private static String m_strJsessionID = "";
    private static String m_strUserAgent;
    public static String m_strChannel;
    private static String m_strAppDv;
    private static String m_strAddRegi;
    private static String m_strRequestUrl;

    /**
     * Extra request headers supplied by the caller; requestFuture applies them with setHeader
     * after the Cookie and User-Agent headers, so an entry with one of those names replaces the
     * earlier value.
     */
    private static HashMap<String, String> headerMap;
    /**
     * Cleared and refilled from the response headers on every requestFuture call that gets a
     * response, so it only ever holds the headers of the latest reply.
     */
    public static HashMap<String, String> responseHeaderMap;

    /**
     * Endpoint URLs, filled by setServerUrlInfo from the table passed to init; any key that is
     * never supplied leaves its URL null.
     */
    public static String m_strDelUrl;
    public static String m_strLockStateUrl;
    public static String m_strAuthUrl;
    public static String m_strUnlockUrl;
    public static String m_strRegistUrl;
    public static String m_strExtraAuthUrl;
    public static String m_strReRegistUrl;
    /**
     * Raw body of the last server reply; requestFuture empties it before each request, and
     * setRegisterMode also empties it.
     */
    public static String m_strBankServerResponse;

    private static boolean isCameraX;

    private static boolean m_bIsMainBrand = true;

    private static int cameraShowTime = 3; // 카메라 화면 보여주는 시간
    private static int firstAuthTime = 6;
    private static int notFirstAuthTime = 3;
    private static int identifyTime = 10; // 신분증 인증 시간
    /**
     * Base score copied into m_nRealBaseScore by every setRegisterMode call.
     */
    private static int m_nBseThresholdScore = 80;

    private static int m_nFullDarkness = 0;
    private static int m_nRealBaseScore = 80;

    private static boolean m_bRegisterMode;

    /**
     * Frames seen since setRegisterMode; detectImage pre-increments it and drops the frame while
     * the result is below 2, so exactly the first frame after a reset is skipped.
     */
    private static int m_nSkipFrameCount = 0;
    private static int m_nAutoFaceCount = 0;
    /**
     * Up to two face images kept for registAutoFace; addAutoFace fills slots 0 and 1 in order and
     * ignores anything beyond that.
     */
    private static byte[][] m_btAutoFaceArr = new byte[2][];

    static int REAL_FAKE_DIVIDE_COUNT = 3;
    static float SPOOFTHRESHOLD = 0.6f;
    static float SCALE = 1.2f;

    public static int[] mLoadingImage = {R.drawable.face_loading0001, R.drawable.face_loading0002, R.drawable.face_loading0003,
            R.drawable.face_loading0004, R.drawable.face_loading0005,
            R.drawable.face_loading0006, R.drawable.face_loading0007,
            R.drawable.face_loading0008, R.drawable.face_loading0009,
            R.drawable.face_loading0010, R.drawable.face_loading0011,
            R.drawable.face_loading0012, R.drawable.face_loading0013,
            R.drawable.face_loading0014, R.drawable.face_loading0015,
            R.drawable.face_loading0016, R.drawable.face_loading0017,
            R.drawable.face_loading0018, R.drawable.face_loading0019,
            R.drawable.face_loading0020, R.drawable.face_loading0021,
            R.drawable.face_loading0022, R.drawable.face_loading0023,
            R.drawable.face_loading0024, R.drawable.face_loading0025,
            R.drawable.face_loading0026
    };

    /**
     * Fourteen registration frames; doFaceRegstAni treats the overlay reaching index 13 (length
     * minus one) as the end of registration.
     */
    public static int[] mFaceRegistImage = {R.drawable.faceline_01, R.drawable.faceline_02, R.drawable.faceline_03,
            R.drawable.faceline_04, R.drawable.faceline_05,
            R.drawable.faceline_06, R.drawable.faceline_07,
            R.drawable.faceline_08, R.drawable.faceline_09,
            R.drawable.faceline_10, R.drawable.faceline_11,
            R.drawable.faceline_12, R.drawable.faceline_13,
            R.drawable.faceline_14
    };

    public static int[] mFaceSuccessAniImage = {R.drawable.face_ico_login_complete01, R.drawable.face_ico_login_complete02, R.drawable.face_ico_login_complete03,
            R.drawable.face_ico_login_complete04, R.drawable.face_ico_login_complete05,
            R.drawable.face_ico_login_complete06, R.drawable.face_ico_login_complete07,
            R.drawable.face_ico_login_complete08, R.drawable.face_ico_login_complete09,
            R.drawable.face_ico_login_complete10, R.drawable.face_ico_login_complete11,
            R.drawable.face_ico_login_complete12, R.drawable.face_ico_login_complete13,
            R.drawable.face_ico_login_complete14, R.drawable.face_ico_login_complete15,
            R.drawable.face_ico_login_complete16, R.drawable.face_ico_login_complete17,
            R.drawable.face_ico_login_complete18, R.drawable.face_ico_login_complete19,
            R.drawable.face_ico_login_complete20, R.drawable.face_ico_login_complete21,
            R.drawable.face_ico_login_complete22, R.drawable.face_ico_login_complete23
    };

    /**
     * Latest positive blink count from the native tracker, or 10001 when blink checking was
     * skipped; checkEyeBlink compares it with EYE_CLOSE_COUNT.
     */
    public static int m_nEyeBlinkCount;

    private static int buttonFontResId = 0;
    private static int textFontResId = 0;

    /**
     * Needed by preferences, toasts, the blur model loader and getDevicesUUID; calling any of
     * those before init or setContext stores a context throws a NullPointerException.
     */
    private static Context mContext;
    private static CamOverlayView mCamOvelayView;

    /**
     * Paired with lock for double-checked loading: the unlocked test skips the lock once loading
     * is done, and the second test inside the lock stops two racing threads from both loading.
     */
    private static boolean isLibraryLoaded;

    private final static Object lock = new Object();

    /**
     * Loads both native libraries once per process; init, the unlock, delete and NFC paths all
     * call this before touching native code, and a missing library raises UnsatisfiedLinkError,
     * which those callers catch.
     */
    private static void ensureLibraryLoaded() {
        if (!isLibraryLoaded) {
            synchronized (lock) {
                if (!isLibraryLoaded) {
                    System.loadLibrary("oeztotp");
                    System.loadLibrary("mkga-mango");
                    isLibraryLoaded = true;
                }
            }
        }
    }

    public static int getRegistTimeOut() {
        return registTimeOut;
    }

    /**
     * Fixed at 15; there is no setter, so getRegistTimeOut always returns this value.
     */
    private static int registTimeOut = 15;

    public static int getCameraShowTime() {
        return cameraShowTime;
    }

    public static void setCameraShowTime(int time) {
        cameraShowTime = time;
    }

    public static int getFirstAuthTime() {
        return firstAuthTime;
    }

    public static void setFirstAuthTime(int firstAuthTime) {
        DalterioApi.firstAuthTime = firstAuthTime;
    }

    public static int getNotFirstAuthTime() {
        return notFirstAuthTime;
    }

    public static void setNotFirstAuthTime(int notFirstAuthTime) {
        DalterioApi.notFirstAuthTime = notFirstAuthTime;
    }

    public static int getIdentifyTime() {
        return identifyTime;
    }

    private static String mSessionVal = "";

    /**
     * Stores the current local time as a 14-character yyyyMMddHHmmss string; requestAuth passes
     * mSessionVal into its payload, so it stays empty unless this runs first.
     */
    public static void setSessionVal() {
        // 현재 시간을 yyyyMMddHHmmss 형식으로 구한다.
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);

        mSessionVal = format.format(date);
    }

    /**
     * Keeps the caller's map itself rather than a copy, so later changes to that map affect every
     * subsequent request.
     */
    public static void setNetworkHeaderMap(HashMap<String, String> headerMaps) {
        headerMap = headerMaps;
    }

    private static boolean isMaskEyeCloseCheck = false;

    /**
     * When on, needEyeBlinkCheck requires a blink even outside register mode.
     */
    public static void setMaskEyeCloseCheckMode(boolean isMaskCheckMode) {
        isMaskEyeCloseCheck = isMaskCheckMode;
    }

    public static boolean getMaskEyeCloseCheckMode() {
        return isMaskEyeCloseCheck;
    }

    /**
     * Chooses whether detectImage remembers the whole JPEG frame or only the square face crop as
     * firstNormalFaceData.
     */
    public static boolean isFullImage = true;

    public static void setFullImage(boolean isFull) {
        isFullImage = isFull;
    }

    public static boolean getFullImage() {
        return isFullImage;
    }

    public static boolean isSupportDevice;

    /**
     * Clears isSupportDevice when the lower-cased Build.BRAND contains the one excluded brand
     * substring; because it never sets the flag back to true, it returns true only if
     * isSupportDevice was already true and the brand passes, so after any failure in init or
     * setLicense every later call returns false until init runs again.
     */
    public static boolean checkEnableDevice() {
        String brand = Build.BRAND;
        boolean isCheckDevice = true;
        if (!TextUtils.isEmpty(brand)) {
            if (brand.toLowerCase().contains("blackberry")) {
                isSupportDevice = false;
                isCheckDevice = false;
            }
        }
        return isSupportDevice == true ? isCheckDevice : false;
    }

    /**
     * Must run before setLicense and any request method: it stores the user agent and context,
     * parses the URL table, loads the libraries and only then sets isSupportDevice, so any
     * exception or link error on the way leaves the device marked unsupported.
     */
    public static void init(Context context, String[] strUrl, String useAgent) {
        try {
            String deviceBrand = Build.BRAND;

            // Exact, case-sensitive comparison against two brand strings; any other value,
            // including differently cased ones, sets m_bIsMainBrand to false.
            if (deviceBrand.equals("lge") || deviceBrand.equals("samsung")) {
                m_bIsMainBrand = true;
            } else {
                m_bIsMainBrand = false;
            }

            m_strUserAgent = useAgent;
            mContext = context;

            // A null or empty table leaves previously parsed URLs untouched.
            if (strUrl != null && strUrl.length > 0) {
                setServerUrlInfo(strUrl);
            }

            ensureLibraryLoaded();

            // Permits every operation on the calling thread's policy, so later blocking work such
            // as request waiting on its network future is not flagged by StrictMode.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            isSupportDevice = true;
            checkEnableDevice();
        } catch (Exception e) {
            isSupportDevice = false;
        } catch (UnsatisfiedLinkError error) {
            // UnsatisfiedLinkError
            isSupportDevice = false;
        }
    }

    /**
     * Splits each entry at its first comma into a trimmed key and value, so "del , x,y" gives key
     * "del" and value "x,y"; unknown keys are ignored, a repeated key keeps the last value, and an
     * entry without a comma makes substring(0, -1) throw, which init catches and turns into an
     * unsupported device.
     */
    private static void setServerUrlInfo(String[] strUrl) {
        for (int i = 0; i < strUrl.length; i++) {
            String tempStr = strUrl[i];
            int index = tempStr.indexOf(",");

            String key = tempStr.substring(0, index).trim();
            String value = tempStr.substring(index + 1, tempStr.length()).trim();

            if (key.equals("regi"))
                m_strRegistUrl = value;
            if (key.equals("reregi"))
                m_strReRegistUrl = value;
            if (key.equals("lockstate"))
                m_strLockStateUrl = value;
            if (key.equals("auth"))
                m_strAuthUrl = value;
            if (key.equals("unlock"))
                m_strUnlockUrl = value;
            if (key.equals("del"))
                m_strDelUrl = value;
            if (key.equals("extraauth"))
                m_strExtraAuthUrl = value;
        }
    }

    /**
     * Returns 0 on success, -1 for a null context, an unsupported device, an exception or a
     * missing library, -9999 when MKGAinit returns nonzero, and otherwise the first nonzero code
     * from the three detector initializers, which run in a fixed order and stop at the first
     * failure; each failure path clears isSupportDevice.
     */
    public static int setLicense(Context context, String key, String key2) {
        try {

            if (context == null) {
                isSupportDevice = false;
                return -1;
            }

            if (!checkEnableDevice()) {
                isSupportDevice = false;
                return -1;
            }

            String a = key;
            String b = key2;
            // The context is cast to Activity, so passing any other Context type throws
            // ClassCastException and ends in the -1 path.
            int nLicense = mkga.MKGAinit((Activity) context, a, b);
            Log("nLicense : " + nLicense);
            if (nLicense == 0) {
                int error = mkga.MKPPdetectAttackInit();
                if (error != 0) {
                    isSupportDevice = false;
                    return error;
                }
                error = mkga.MKPPeyeBlinkInit();
                if (error != 0) {
                    isSupportDevice = false;
                    return error;
                }
                error = mkga.MKPPdetectSpoofInit();
                if (error != 0) {
                    isSupportDevice = false;
                    return error;
                }
            } else {
                isSupportDevice = false;
                return -9999;
            }

            return 0;
        } catch (Exception e) {
            isSupportDevice = false;
            return -1;
        } catch (UnsatisfiedLinkError error) {
            // UnsatisfiedLinkError
            isSupportDevice = false;
            return -1;
        }
    }

    /**
     * Only fills an empty slot; init always overwrites mContext, but this never replaces an
     * existing one.
     */
    public static void setContext(Context context) {
        if (mContext == null)
            mContext = context;
    }

    public static void setJSessionID(String jSessionID) {
        m_strJsessionID = jSessionID;
    }

    public static void setButtonFontResId(int fontId) {
        buttonFontResId = fontId;
    }

    /**
     * A stored 0 means no custom font was set, so the bundled regular font resource is returned
     * instead.
     */
    public static int getButtonFontResId() {
        if (buttonFontResId == 0)
            return R.font.notosanskr_regular;
        else
            return buttonFontResId;
    }

    public static void setTextFontResId(int fontId) {
        textFontResId = fontId;
    }

    public static int getTextFontResId() {
        if (textFontResId == 0)
            return R.font.notosanskr_medium;
        else
            return textFontResId;
    }

    public static void setUseCameraX(boolean use) {
        isCameraX = use;
    }

    public static boolean getUserCameraX() {
        return isCameraX;
    }

    public static void setCamOverlayView(CamOverlayView camOverlayView) {
        mCamOvelayView = camOverlayView;
    }

    public static CamOverlayView getCamOverlayView() {
        return mCamOvelayView;
    }

    /**
     * Call before a new capture session: it clears the last server response, blink count,
     * pause/cancel/processing flags, frame skip counter, real/fake counters and darkness value,
     * then resetCheck re-arms the attack and blink checks for the chosen mode.
     */
    public static void setRegisterMode(boolean isRegist) {
        m_strBankServerResponse = "";
        m_bRegisterMode = isRegist;
        m_nEyeBlinkCount = 0;
        m_bProcessing = false;
        m_bPause = false;
        m_bCanceled = false;
        m_nSkipFrameCount = 0;
        m_bJudgeReal = false;
        DalterioUtil.m_nFakeCount = 0;
        DalterioUtil.m_nRealCount = 0;
        m_nFullDarkness = 0;
        // Each session starts from the base threshold, whatever value the previous session left in
        // m_nRealBaseScore.
        m_nRealBaseScore = m_nBseThresholdScore;
        resetCheck();
    }

    public static boolean isRegisterMode() {
        return m_bRegisterMode;
    }

    /**
     * Replaces the slot array rather than clearing it, so references handed out earlier stay
     * intact; the loop only confirms the new slots are empty.
     */
    public static void initAutoFaceArr() {
        m_nAutoFaceCount = 0;

        m_btAutoFaceArr = new byte[2][];

        for (int i = 0; i < 2; i++) {
            m_btAutoFaceArr[i] = null;
        }
    }

    public static int getAutofaceCount() {
        return m_nAutoFaceCount;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so changing it afterwards changes
     * what registAutoFace sends.
     */
    public static void addAutoFace(byte[] btFaceArr) {

        if (m_nAutoFaceCount >= 2)
            return;

        m_btAutoFaceArr[m_nAutoFaceCount++] = btFaceArr;
        DalterioUtil.Toast(mContext, "Auto face Add : " + m_nAutoFaceCount);
    }

    /**
     * Sends each stored image to the re-register URL as an additional registration and returns the
     * last reply whose code is "00000", or else the first reply; for replies [fail A, ok B] it
     * returns B, for [fail A, fail B] it returns A, and with no stored images it returns an empty
     * string.
     */
    public static String registAutoFace() {
        try {

            String strCustNo = m_strCustNo;
            String strRetValue = "";

            // 저장된 얼굴 이미지를 모두 등록하고, 성공한 결과(없으면 첫 결과)를 반환한다.
            for (int i = 0; i < m_nAutoFaceCount; i++) {
                String strRegData = requestRegist(strCustNo, m_btAutoFaceArr[i], 0, 0, m_strReRegistUrl, true);
                Log("Auto face regist : " + strRegData);

                String code = getValueFromJson(strRegData, "code");
                // getValueFromJson never returns null, so equals is reached even for a non-JSON
                // reply such as "network_error", whose code is simply empty.
                if (code.equals("00000") || strRetValue.length() == 0) {
                    strRetValue = strRegData;
                }
            }

            return strRetValue;

        } catch (Exception e) {
            return "autoface_regist_error";
        }
    }

    static byte[] firstNormalFaceData;
    static byte[] firstNormalFaceFeature;

    /**
     * Time of the last animation step; together with the 100 ms check below it limits animation
     * advances to ten per second whatever the camera frame rate.
     */
    private static long m_nPreFaceAnimationTime = 0;

    /**
     * Drives the registration overlay and reports whether the face has been accepted as real; once
     * m_bJudgeReal is set it returns true without touching the overlay, and calls within 100 ms of
     * the previous step return false.
     */
    public static boolean doFaceRegstAni(FaceInfo faceInfo) {

        if (m_bJudgeReal) {
            return true;
        }

        // 0.1초에 1번만 수행함...
        if ((System.currentTimeMillis() - m_nPreFaceAnimationTime) < 100)
            return false;

        int nRight = faceInfo.facePos[3];
        int nWidth = faceInfo.facePos[2];
        int nTop = faceInfo.facePos[0];
        int nBottom = faceInfo.facePos[1];

        // A slow attack detector (over 300 ms, measured in detectImage) sets m_bEyeblinkSkip, and
        // the overlay then advances 6 steps per call instead of 2, shortening the registration
        // wait.
        int delta = m_bEyeblinkSkip == true ? 6 : 2;
        int nCurrentImage = mCamOvelayView.addRegistLoadimage(delta);
        m_nPreFaceAnimationTime = System.currentTimeMillis();

        // Reaching the last registration frame marks the face as real and zeroes the blink count,
        // so later frames return true straight from the check at the top.
        if (nCurrentImage == mFaceRegistImage.length - 1) {
            m_nEyeBlinkCount = 0;
            m_bJudgeReal = true;
            return true;
        }

        return false;
    }

    public static boolean m_bCanceled;
    /**
     * While true, detectImage drops every frame before any work is done.
     */
    public static boolean m_bProcessing;
    public static boolean m_bPause;

    /**
     * Overwritten by every frame that passes detectImage's early drop checks, so
     * sendCurrentFullScreen always sends the latest such frame.
     */
    public static Bitmap m_CurrentFullScreenBmp;           // 카메라 이미지를 Bitmap으로 저장하고 있다가, 가짜 이미지일 때 Server로 전송하기 위함.

    private static boolean m_bFullScreenSend;

    public static void setFakeImageSend(boolean bSend) {
        m_bFullScreenSend = bSend;
    }

    /**
     * Only acts after setFakeImageSend(true): it compresses the last stored frame at quality 90
     * and posts it through requestRegist with domain 2 to the auth URL, discarding the reply;
     * detectImage must have stored a frame first.
     */
    public static void sendCurrentFullScreen() {
        if (m_bFullScreenSend) {
            byte[] btSuspisionImageData = getJpegByte(m_CurrentFullScreenBmp, 90);
            // ** Server로 추출된 이미지를 서버로 전송. **

            requestRegist(m_strCustNo, btSuspisionImageData, 2, m_strAuthUrl);
        }
    }

    /**
     * Re-arms the attack check, recomputes whether a blink is needed, forgets the first stored
     * face and counters, clears the real verdict, and restarts native blink tracking only while
     * the device still counts as supported.
     */
    public static void resetCheck() {
        needCheckAttack = true;
        needEyeBlinkCheck();
        firstNormalFaceData = null;
        firstNormalFaceFeature = null;
        eyeBlinkCount = 0;
        realCount = 0;
        fakeCount = 0;
        m_bJudgeReal = false;

        if (checkEnableDevice())
            mkga.MKPPstartEyeBlink();
    }


    /**
     * Processes one camera frame and returns null when the frame is dropped or yields nothing, or
     * a FaceInfo whose nStatus is 4, 6 or 8 for the early exits below, or 0 once the checks pass,
     * in which case checkBlur adds the blur verdict; the caller must keep m_CurrentFullScreenBmp,
     * nv21 and preview sizes consistent.
     */
    public static FaceInfo detectImage(Bitmap bmp, byte[] nv21, int previewWidth, int previewHeight) {

        if (m_bProcessing) {
            return null;
        } else if (++m_nSkipFrameCount < 2) {
            return null;
        }

        MetsaProfiler profiler = MetsaProfiler.Companion.getProfiler("Face Auth");
        profiler.end("3. 카메라 뷰 생성");

        m_CurrentFullScreenBmp = bmp;

        // The whole frame is JPEG-encoded at quality 90 because the native detector takes JPEG
        // bytes; the same bytes later become info.btFullImage.
        byte[] btFullImage = getJpegByte(bmp);
        int faceNum = mkga.MKGAdetectJPEG(btFullImage, btFullImage.length, 1.0f);
        // No face resets all checks and rewinds the overlay animation to 0, so losing the face
        // restarts the blink and attack sequence.
        if (faceNum <= 0) {
            resetCheck();
            mCamOvelayView.addRegistLoadimage(0);
            profiler.writeLog("4. 얼굴 디텍트 실패");
            return null;
        }

        Log("faceNum : " + faceNum);
        // Only face 0 is used; this method reads the returned array as left, top, width, height.
        int[] pos = mkga.MKGAgetRect(0);

        FaceInfo info = new FaceInfo();
        info.facePos = pos;

        int nLeft = info.facePos[0];
        int nTop = info.facePos[1];
        int nWidth = info.facePos[2];
        int nHeight = info.facePos[3];

        // An odd width is rounded up to even and the height grows by the same amount, so 301 by
        // 300 becomes 302 by 301.
        if (nWidth % 2 == 1) {
            nWidth += 1;
            nHeight += 1;
        }

        // 자동얼굴촬영
        if (nWidth < 226) {
            info.nStatus = 4;
            profiler.writeLog("5. 얼굴 위치 체크 얼굴 너무 작음");

            return info;
        }

        info.pitchYawRoll = mkga.MKGAgetPitchYawRoll(0, bmp.getWidth(), bmp.getHeight());

        // Rotates the preview by 270 degrees without mirroring, so the result is previewHeight
        // wide and previewWidth tall, which is why every native call below passes the height
        // first.
        byte[] byteMirrorYUV = rotateNV21(nv21, previewWidth, previewHeight, 270, false);

        int nExtend = 30;

        // Left and top move out by 30 while width and height grow by only 30, so the right and
        // bottom edges stay put; left 100 with width 300 gives a box from 70 to 400, the same
        // right edge as before.
        int[] cameraFaceBox = new int[]{nLeft - nExtend, nTop - nExtend, nWidth + nExtend, nHeight + nExtend};

        Log("facePos : " + pos[0] + ", " + pos[1] + ", " + pos[2] + ", " + pos[3]);
        Log("facePos22 : " + cameraFaceBox[0] + ", " + cameraFaceBox[1] + ", " + (cameraFaceBox[0] + cameraFaceBox[2]) + ", " + (cameraFaceBox[1] + cameraFaceBox[3]) + ", " + previewWidth + ", " + previewHeight);

        // getFaceArea clamps the box to the frame and crops it to a centered square before
        // encoding it as JPEG.
        byte[] faceData = getFaceArea(bmp, cameraFaceBox);

        Bitmap cropImg = getBitmap(faceData);

        info.btFullImage = btFullImage;
        info.btFaceImage = faceData;

        getNV21(cropImg.getWidth(), cropImg.getHeight(), cropImg);

        // The attack detector runs only while needCheckAttack is true; one call slower than 300 ms
        // switches on m_bEyeblinkSkip, which later bypasses native blink counting and speeds the
        // registration animation.
        if (needCheckAttack) {

            long nTime = System.currentTimeMillis();
            int[] objectDetecterResult = null;
            objectDetecterResult = mkga.MKPPdetectAttackNV21(previewHeight, previewWidth, byteMirrorYUV);
            nTime = System.currentTimeMillis() - nTime;

            Log("time : " + nTime);
            if (nTime > 300) {
                m_bEyeblinkSkip = true;
            } else {
                m_bEyeblinkSkip = false;
            }

            if (isRegisterMode()) {
                // In register mode the registration screen is redrawn after the detector call, so
                // FaceRegistActivity.m_FaceRegistActivity must exist whenever register mode is on.
                FaceRegistActivity.m_FaceRegistActivity.m_RegisterView.invalidate();
            }

            if (objectDetecterResult == null) {
                profiler.writeLog("6. Object Detector error");
                return null;
            }

            // Results 1, 2, 4 and 5 clear the mask flag and end attack checks, returning status 8
            // in mask-add mode; 3 sets the mask flag to 1; 0 drops the frame unless the channel is
            // "SFB"; any other value keeps needCheckAttack true so the detector runs again next
            // frame. mAppMask later goes into the registration and auth payloads.
            switch (objectDetecterResult[0]) {
                case 1:
                case 2:
                case 4:
                case 5:
                    mAppMask = 0;
                    needEyeBlinkCheck();
                    needCheckAttack = false;
                    profiler.end("6. Object Detector를 이용하여 얼굴 인식 및 Fake여부 확인 ");
                    if (getMaskAddMode()) {
                        info.nStatus = 8;
                        return info;
                    }
                    break;
                case 3:
                    needCheckAttack = false;
                    mAppMask = 1;
                    break;
                case 0: {
                    if (TextUtils.isEmpty(m_strChannel) || !m_strChannel.equals("SFB")) {
                        Log("MKDETECT no object");
                        mCamOvelayView.addRegistLoadimage(0);
                        if (isRegisterMode()) {
                            FaceRegistActivity.m_FaceRegistActivity.m_RegisterView.invalidate();
                        }
                        profiler.writeLog("6. Object Detector 얼굴 없음");
                        return null;
                    }
                    mAppMask = 0;
                    needEyeBlinkCheck();
                    needCheckAttack = false;
                    Log("MKDETECT no object skip");

                    break;
                }
                default:
                    break;
            }
        }

        // Outside register mode a face that reaches this point is judged real at once; register
        // mode waits for doFaceRegstAni to finish the animation.
        if (!isRegisterMode()) {
            m_bJudgeReal = true;
        }

        // The native thumbnail of face 0 is the input checkBlur scores.
        info.thumbnail = mkga.MKGAgetThumbnail(0);

        if (!TextUtils.isEmpty(m_strChannel)) {
            m_strChannel.equals("SFB");
        }

        // Remembers the image chosen by isFullImage, either the whole JPEG or the square crop;
        // resetCheck clears it for the next session.
        if (firstNormalFaceData == null || firstNormalFaceFeature == null) {

            if (isFullImage) {
                firstNormalFaceData = btFullImage;
            } else {
                firstNormalFaceData = faceData;
            }
        }

        info.nFaceNum = 0;

        // During registration, frames that do not finish the animation (including those throttled
        // by the 100 ms limit) only check for closed eyes: a native result of 11 returns status 6
        // and anything else drops the frame.
        if (isRegisterMode()) {
            if (!doFaceRegstAni(info)) { // 0.1sec
                Log("doFaceRegstAni : ");
                int bClosedEye = mkga.MKPPgetEyeStatusNV21WithBox(previewHeight, previewWidth, byteMirrorYUV, pos[0], pos[1], pos[2], pos[3]);
                Log("bClosedEye : " + bClosedEye);

                if (bClosedEye == 11) {
                    Log("눈 close");
                    info.nStatus = 6;
                    return info;
                }

                return null;
            } else {
                Log("doFaceRegstAni : end");
            }
        }

        info.nFaceNum = 1;

        // Native blink tracking: a negative result restarts the tracker and the frame goes on to
        // the eye check, 0 returns status 0 with nBlinkEye 0 so the caller keeps waiting, and any
        // positive count is stored, ends blink tracking and re-arms the attack check for the next
        // frame.
        if (!m_bEyeblinkSkip) {
            if (needCheckEyeBlink) {
                needCheckAttack = false;
                eyeBlinkCount = mkga.MKPPnextEyeBlinkNV21WithBox(previewHeight, previewWidth, byteMirrorYUV, pos[0], pos[1], pos[2], pos[3]);
                Log("@@@ 5.. eyeblink : " + eyeBlinkCount);

                if (eyeBlinkCount < 0) {
                    mkga.MKPPstartEyeBlink();
                } else if (eyeBlinkCount < 1) {
                    info.nStatus = 0;
                    info.nBlinkEye = 0;
                    return info;

                } else {
                    m_nEyeBlinkCount = eyeBlinkCount;
                    needCheckEyeBlink = false;
                    needCheckAttack = true;
                }
            }
        } else {
            // When the detector was too slow, the blink step is skipped and 10001 is stored so
            // checkEyeBlink passes.
            needCheckEyeBlink = false;
            needCheckAttack = true;
            m_nEyeBlinkCount = 10001;
        }

        // Even after a blink, a frame with closed eyes (native result 11) returns status 6 instead
        // of going on to the blur check.
        int bClosedEye = mkga.MKPPgetEyeStatusNV21WithBox(previewHeight, previewWidth, byteMirrorYUV, pos[0], pos[1], pos[2], pos[3]);
        Log("bClosedEye : " + bClosedEye);

        if (bClosedEye == 11) {
            Log("눈 close");
            info.nStatus = 6;
            return info;
        }

        info.nStatus = 0;

        return checkBlur(info);
    }

    /**
     * Last value returned by the native blink tracker; resetCheck zeroes it together with the two
     * counters.
     */
    private static int eyeBlinkCount = 0;
    private static int realCount = 0;
    private static int fakeCount = 0;

    /**
     * Decodes the thumbnail, runs the bundled TensorFlow Lite model on it once and reads a single
     * float: below 0.1 the face is marked sharp, otherwise blurred, so 0.05 gives isBlur false and
     * exactly 0.1 gives true. A missing thumbnail returns the info without setting isBlur, and a
     * new Interpreter is built for every call.
     */
    private static FaceInfo checkBlur(FaceInfo faceInfo) {
        Log("checkBlur : ");
        if (faceInfo.thumbnail == null) {
            return faceInfo;
        }

        Bitmap blurBitmap = BitmapFactory.decodeByteArray(faceInfo.thumbnail, 0, faceInfo.thumbnail.length);

        ByteBuffer input = UFaceTF.INSTANCE.getInput(blurBitmap);

        float[][] output = new float[1][1];

        Interpreter interpreter = new Interpreter(UFaceTF.INSTANCE.loadModelFile(mContext));
        interpreter.run(input, output);
        float result = output[0][0];

        Log("blur : " + result);
        if (result < 0.1f) {
            faceInfo.isBlur = false;
        } else {
            faceInfo.isBlur = true;
        }

        return faceInfo;
    }

    /**
     * A blink is required in register mode, in mask eye-close mode, or when isEyeBlinkCheck is
     * set; in every other case blink tracking is off.
     */
    private static void needEyeBlinkCheck() {
        if (isRegisterMode() || getMaskEyeCloseCheckMode() || isEyeBlinkCheck) {
            needCheckEyeBlink = true;
        } else {
            needCheckEyeBlink = false;
        }
    }

    /**
     * Clamps the box to the bitmap and crops its center to a square JPEG. A negative left or top
     * is moved to 0 without trimming width, so the box shifts rather than shrinks. For a 640 by
     * 480 frame and box [500, 100, 200, 200], the right edge is clamped to 640, giving 140 by 200,
     * then top moves down 30 and height becomes 140. A box lying entirely past the right or bottom
     * edge returns null.
     */
    private static byte[] getFaceArea(Bitmap input, int[] box) {
        int left = box[0];
        int top = box[1];
        int width = box[2];
        int height = box[3];

        if (left < 0) {
            left = 0;
        }
        if (top < 0) {
            top = 0;
        }

        int right = left + width;
        int bottom = top + height;

        if (right > input.getWidth()) {
            right = input.getWidth();
        }

        if (bottom > input.getHeight()) {
            bottom = input.getHeight();
        }

        width = right - left;
        height = bottom - top;

        if (width < 1) {
            return null;
        }

        if (height < 1) {
            return null;
        }

        // 정사각형이 되도록 가운데를 잘라낸다.
        if (width != height) {
            if (width > height) {
                int def = width - height;
                left += def / 2;
                width = height;
            }

            if (height > width) {
                int def = height - width;
                top += def / 2;
                height = width;
            }
        }

        Bitmap newBitmap = Bitmap.createBitmap(input, left, top, width, height);

        return getJpegByte(newBitmap);
    }

    /**
     * Same encoding as the public overload below, but with a caller-chosen quality; the public one
     * always uses 90.
     */
    private static byte[] getJpegByte(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        return baos.toByteArray();
    }

    public static byte[] getJpegByte(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);

        return baos.toByteArray();
    }

    /**
     * Runs requestFuture on a new single-thread executor and blocks on future.get, so the calling
     * thread waits for the full network round trip; an exception thrown by the task or an
     * interruption yields "network_error".
     */
    private static String request(final List<NameValuePair> sURL, final String strApi, final boolean isJson) {
        ExecutorService pool = Executors.newSingleThreadExecutor();

        Future<String> future = pool.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // run the network request on a worker thread
                String response = requestFuture(sURL, strApi, isJson);
                return response;
            }
        });

        try {
            String result = future.get();
            return result;
        } catch (Exception e) {
            Log(e.getMessage());
            return "network_error";
        }
    }

    /**
     * Posts the name/value pairs either as a JSON object (isReally true, where a repeated name
     * keeps its last value) or as a UTF-8 form body, with 5000 ms connect and read timeouts, then
     * reduces the reply to one verified JSON string, an empty string when verification or the
     * expected shape fails, or "network_error" on any exception.
     */
    private static String requestFuture(List<NameValuePair> sURL, String apiUrl, boolean isReally) {
        m_strBankServerResponse = "";
        HttpClient httpClient = new DefaultHttpClient();
        HttpParams httpParams = httpClient.getParams();

        int nTimeout = 5000;
        HttpConnectionParams.setConnectionTimeout(httpParams, nTimeout);
        HttpConnectionParams.setSoTimeout(httpParams, nTimeout);

        HttpPost httpPost = null;
        HttpResponse response = null;
        HttpEntity entity = null;
        StatusLine statusLine = null;
        BufferedReader in = null;

        try {
            Log("bank request : " + apiUrl);
            MetsaProfiler profiler = MetsaProfiler.Companion.getProfiler("Face Auth");
            profiler.begin("8. 3번중 real이 많을경우 서버로 전달");
            httpPost = new HttpPost(apiUrl);

            if (isReally) {
                httpPost.addHeader("Content-Type", "application/json; charset=UTF-8");

                JSONObject jsonResult = new JSONObject();
                try {
                    for (NameValuePair tmp : sURL) {
                        jsonResult.put(tmp.getName(), tmp.getValue());
                    }
                } catch (JSONException exception) {
                    Log("JSONException : " + exception.getMessage());
                    return "";
                }
                StringEntity stringEntity = new StringEntity(jsonResult.toString(), "UTF-8");
                stringEntity.setContentType("application/json; charset=UTF-8");
                httpPost.setEntity(stringEntity);


                String entityContentString = EntityUtils.toString(stringEntity, "UTF-8");
                Log("dalterioLog requestData : " + entityContentString);

            } else {
                httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                UrlEncodedFormEntity set_enc_entity = new UrlEncodedFormEntity(sURL, "UTF-8");
                httpPost.setEntity(set_enc_entity);
            }

            // A null session ID, as setRequestInfo(Bundle) stores when the bundle lacks one, sends
            // no Cookie header at all, while an empty string still sends an empty one.
            if (m_strJsessionID != null)
                httpPost.setHeader("Cookie", m_strJsessionID);

            if (!TextUtils.isEmpty(m_strUserAgent)) {
                httpPost.addHeader("User-Agent", m_strUserAgent);
                Log("user-agent : " + m_strUserAgent);
            }

            Log("JSESSION: " + (TextUtils.isEmpty(m_strJsessionID) ? "none" : "set"));

            if (headerMap != null) {
                for (String key : headerMap.keySet()) {
                    httpPost.setHeader(key, headerMap.get(key));
                }
            }

            Header[] allHeaders = httpPost.getAllHeaders();
            Log("dalterioLog requestGetAllHeaders: " + Arrays.toString(allHeaders));

            response = httpClient.execute(httpPost);

            allHeaders = response.getAllHeaders();

            if (responseHeaderMap == null)
                responseHeaderMap = new HashMap<>();
            responseHeaderMap.clear();

            for (Header header : allHeaders) {
                responseHeaderMap.put(header.getName(), header.getValue());
            }

            allHeaders = response.getAllHeaders();
            Log("dalterioLog responseGetAllHeaders: " + Arrays.toString(allHeaders));

            entity = response.getEntity();
            statusLine = response.getStatusLine();

            in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            String line = "";
            StringBuilder sb = new StringBuilder();
            String resultString = "";
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }

            resultString = sb.toString();

            Log("dalterioLog respnoseData : " + resultString);
            in.close();

            Log("bank response : " + resultString);
            m_strBankServerResponse = resultString;
            profiler.end("8. 3번중 real이 많을경우 서버로 전달");
            httpClient.getConnectionManager().shutdown();
            profiler.begin("9. 서버에서 결과 수신 이후 처리");
            JSONObject jsonObject = new JSONObject();

            // Replies wrapped in headerData: when "data" is longer than 3 characters its result is
            // returned only if CheckHash passes; otherwise status 200 yields a synthetic
            // {"code":"00000","msg":"SUCCESS"}, status 400 returns headerData.other.result if it
            // verifies, and any other status returns "{}".
            String headerData = getValueFromJson(resultString, "headerData");
            if (!TextUtils.isEmpty(headerData)) {
                String status = getValueFromJson(headerData, "status");
                String dataString = getValueFromJson(resultString, "data");
                if (dataString.length() > 3) {
                    String result = getValueFromJson(dataString, "result");
                    if (CheckHash(result)) {
                        Log("response result : " + result);
                        return result;
                    }
                    return "";
                } else {
                    String result = getValueFromJson(dataString, "result");

                    if (status.equals("200")) {
                        putJson(jsonObject, "code", "00000");
                        putJson(jsonObject, "msg", "SUCCESS");
                    } else if (status.equals("400")) {
                        String others = getValueFromJson(headerData, "other");
                        result = getValueFromJson(others, "result");
                        if (CheckHash(result)) {
                            return result;
                        }
                        return "";
                    }
                }

                return jsonObject.toString();
            }

            // Without headerData, an "other" object longer than 3 characters supplies the result;
            // a result of 3 characters or fewer, or one that fails verification, gives an empty
            // string.
            String dalteRioResponse = resultString;

            String otherData = getValueFromJson(dalteRioResponse, "other");
            if (otherData != null && otherData.length() > 3) {
                String result = getValueFromJson(otherData, "result");
                if (result != null && result.length() > 3) {
                    if (CheckHash(result)) {
                        return result;
                    }
                    return "";
                } else {
                    return "";
                }
            }

            // Plain replies are verified as a whole and passed through unchanged when they pass.
            if (CheckHash(resultString)) {
                return resultString;
            }
            return "";

        } catch (Exception e) {
            Log(e.getMessage());
            return "network_error";
        } finally {

            // Returning from finally replaces any earlier return value, so a failure while closing
            // the reader turns even a verified reply into "network_error".
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                Log(e.getMessage());
                return "network_error";
            }
        }
    }

    /**
     * Returns true for any reply whose code is not "00000", including a missing code or non-JSON
     * text, so only success replies are checked. For those it rebuilds an object from the ten
     * fixed keys in order, each as a string and empty when absent, adds the last app random when
     * appVersion is set plus a fixed field, and compares the lower-case SHA-256 hex of its text
     * with the reply's "hash"; a missing or empty hash fails.
     */
    public static boolean CheckHash(String strResult) {
        String keys[] = {"code", "msg", "score", "uuid", "random", "cust_no", "gender", "age", "unlock_score", "err_cnt"};
        String code = getValueFromJson(strResult, "code");

        // 성공 응답만 hash를 검증한다.
        if (code.equals("00000") == false) {
            return true;
        }

        JSONObject jsonResult = null;
        try {
            jsonResult = new JSONObject(strResult);

        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        JSONObject jsonResult2 = new JSONObject();

        // Android's JSONObject keeps insertion order, so this loop order fixes the exact text that
        // is hashed; reordering keys changes the digest.
        for (int i = 0; i < 10; i++) {
            String tmp = getValueFromJson(jsonResult, keys[i]);
            try {
                jsonResult2.put(keys[i], tmp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // appRandom holds whatever the most recent makeAppRandom call produced, so a reply is
        // checked against the random of the last payload built, and building another payload
        // before verifying changes the expected hash.
        if (!appVersion.isEmpty())
            try {
                jsonResult2.put("apprandom", appRandom);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        try {
            jsonResult2.put("dalterio", "20200101");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonResult.has("hash")) {
            String hash = null;
            try {
                hash = jsonResult.getString("hash");
                if (hash != null && hash.length() > 0) {
                    String resultHash = sha256(jsonResult2.toString());
                    if (resultHash.equals(hash))
                        return true;
                    else
                        return false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * A customer number equal to "network_error" is returned as is without sending anything;
     * otherwise the image goes to m_strRequestUrl, or to the register or re-register URL when that
     * is empty.
     */
    public static String regist(byte[] btFaceData) {
        String strCustNo = m_strCustNo;
        if (strCustNo.equals("network_error")) {
            return strCustNo;
        }
        return requestRegist(strCustNo, btFaceData, 0, m_strRequestUrl);
    }

    /**
     * Sends a fixed marker instead of a face image with an empty URL, so requestRegist picks the
     * register or re-register URL by mode; a null or empty customer number returns an empty string
     * without any request.
     */
    public static String noFaceRegist() {
        String strCustNo = m_strCustNo;
        if (strCustNo == null || strCustNo.length() == 0) {
            return "";
        }

        String strResult = requestRegist(m_strCustNo, "55555".getBytes(), 0, "");
        return strResult;
    }

    public static String requestNoFaceRegist(String uuid, String custNo, String regNo, String channel, String appDv) {
        // Replaces the stored request info with a fresh 24-digit random, agreement "0", add-regi
        // "0" and no request URL, while keeping the existing session ID and user agent; because
        // jSessionID is passed back unchanged, setRequestInfo never clears it here.
        setRequestInfo(uuid, generateID(24), custNo, "0", regNo, m_strJsessionID, m_strUserAgent, channel, appDv, "0", "");
        String result = requestRegist(m_strCustNo, "55555".getBytes(), 0, "");
        return result;
    }

    /**
     * Picks one of three marker strings from the stored local_fake and server_fake preferences,
     * both "1" giving the :002 form, only server the :001 form and every other combination,
     * including local only, the :000 form, then sends it as face data to the re-register URL.
     */
    public static String blackUserRegist() {
        String strCustNo = m_strCustNo;

        String FAKEUSER;
        String local_fake = getPreference("local_fake");
        String server_fake = getPreference("server_fake");
        if (local_fake.equals("1") && server_fake.equals("1")) {
            FAKEUSER = "33333:002";
        } else if (!local_fake.equals("1") && server_fake.equals("1")) {
            FAKEUSER = "33333:001";
        } else {
            FAKEUSER = "33333:000";
        }
        Log("부정사용자 : " + FAKEUSER);

        String result = requestRegist(strCustNo, FAKEUSER.getBytes(), 0, m_strReRegistUrl);

        String code = getValueFromJson(result, "code");
        DalterioUtil.Toast(mContext, FAKEUSER + " : 부정사용자등록 ");
        return result;
    }

    /**
     * Agreement comes from m_strAgree; a null or non-numeric value falls back to 0, and the call
     * is never treated as an additional registration.
     */
    public static String requestRegist(String strCustNo, byte[] btFaceData, int domain, String requestUrl) {
        int agree = 0;
        try {
            agree = Integer.parseInt(m_strAgree);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return requestRegist(strCustNo, btFaceData, domain, agree, requestUrl, false);
    }

    public static int mAppMask;

    /**
     * Builds the registration payload natively and posts it as JSON with registration number,
     * customer number (omitted when empty), DATA and UUID. strRegData is mAppMask for additional
     * registrations and otherwise the parsed m_strAddRegi, which falls back to 0; nIsReRegister is
     * 1 only for a non-additional call in re-register mode.
     */
    public static String requestRegist(String strCustNo, byte[] btFaceData, int domain, int agree, String requestUrl, boolean isAddRegi) {
        String strFinalData = "";
        int strRegData = 0;

        String rnd = m_strRND;
        String uuid = m_strUUID;

        if (isAddRegi) {
            strRegData = mAppMask;
        } else {
            try {
                strRegData = Integer.parseInt(m_strAddRegi);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int nIsReRegister = 0;
        if (!isAddRegi) {
            if (m_bIsReRegistMode) {
                Log("재등록 삭제");
                nIsReRegister = 1;
            }
        }

        Log("strRegData : " + strRegData + ", " + mAppMask + ", custNo : " + strCustNo + ", channel : " + (TextUtils.isEmpty(m_strChannel) ? "OQF" : m_strChannel) + ", appDv : " + (TextUtils.isEmpty(m_strAppDv) ? "006" : m_strAppDv));
        // makeAppRandom runs here for the log and again in the payload call below, so the payload
        // and CheckHash both use the second value.
        Log("strRegData222 : " + appVersion + ", " + makeAppRandom());
        strFinalData = hanaOneQ.OZFRregistration(uuid, rnd, strCustNo, TextUtils.isEmpty(m_strAppDv) ? "006" : m_strAppDv, !TextUtils.isEmpty(m_strChannel) ? m_strChannel : "OQF", btFaceData, btFaceData.length, getDeviceInfo(), domain, agree, nIsReRegister, strRegData, mAppMask, 0, isAddRegi ? 1 : 0, makeAppRandom(), appVersion);

        List<NameValuePair> nameValues = new ArrayList<>();
        nameValues.add(new BasicNameValuePair(REQUEST_KEY_REGNO, m_strRegNo));
        if (!TextUtils.isEmpty(strCustNo))
            nameValues.add(new BasicNameValuePair(REQUEST_KEY_CUSTNO, strCustNo));
        nameValues.add(new BasicNameValuePair(REQUEST_KEY_DATA, strFinalData));
        nameValues.add(new BasicNameValuePair(REQUEST_KEY_UUID, m_strUUID));

        String url = "";

        // An explicit URL wins; an empty one picks the re-register URL in re-register mode and the
        // register URL otherwise.
        if (TextUtils.isEmpty(requestUrl)) {
            if (!m_bIsReRegistMode) {
                url = m_strRegistUrl;
            } else {
                url = m_strReRegistUrl;
            }
        } else {
            url = requestUrl;
        }

        String requestData = request(nameValues, url, true);
        Log("request url : " + url);
        return requestData;
    }

    public static String requestLockStatus(String custNo) {
        return requestLockStatus(custNo, is_untact);
    }

    /**
     * An empty customer number returns an empty string without building a payload; otherwise the
     * encrypted lock query goes to the lock-state URL.
     */
    public static String requestLockStatus(String custNo, int is_untact2) {
        String strCustNo = custNo;
        String strLockStatusData = "";

        if (TextUtils.isEmpty(strCustNo))
            return "";

        strLockStatusData = hanaOneQ.OZFRcheckLock(strCustNo, makeAppRandom(), appVersion, is_untact2);

        List<NameValuePair> nameValues = new ArrayList<NameValuePair>();
        nameValues.add(new BasicNameValuePair(REQUEST_KEY_DATA, strLockStatusData));

        String strRequood = request(nameValues, m_strLockStateUrl, true);
        return strRequood;
    }

    /**
     * Builds the authentication payload from the stored identifiers, mask flag and session value,
     * then posts it to m_strRequestUrl when set, else to the extra-auth URL when nSize is 1 and to
     * the auth URL for any other value; an empty customer number returns an empty string before
     * any native call.
     */
    public static String requestAuth(byte[] fullImage, int nSize) {
        String strRnd = m_strRND;
        String strUuid = m_strUUID;
        String strCustNo = m_strCustNo;

        Log("requestAuth : " + strCustNo);

        int agree = 0;
        try {
            agree = Integer.parseInt(m_strAgree);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (m_strCustNo.length() == 0) {
            return "";
        }

        String strFaceData = hanaOneQ.OZFRauthentication(strUuid, strRnd, strCustNo, TextUtils.isEmpty(m_strAppDv) ? DEFAULT_APP_DV : m_strAppDv, TextUtils.isEmpty(m_strChannel) ? DEFAULT_CHANNEL : m_strChannel, fullImage, fullImage.length, getDeviceInfo(), agree, mAppMask, mSessionVal, 0, makeAppRandom(), appVersion);

        List<NameValuePair> nameValues = new ArrayList<NameValuePair>();
        nameValues.add(new BasicNameValuePair(REQUEST_KEY_DATA, strFaceData));

        String responseBody = "";
        if (TextUtils.isEmpty(m_strRequestUrl)) {
            if (nSize == 1) {
                responseBody = request(nameValues, m_strExtraAuthUrl, true); // 확장고객정보 응답결과
            } else {
                responseBody = request(nameValues, m_strAuthUrl, true); // 인증고객정보 응답결과
            }
        } else {
            responseBody = request(nameValues, m_strRequestUrl, true);
        }
        return responseBody;
    }

    public static String requestUnlock(String uuid, String rnd, String strCustNo, String strChannel, String strAppDv) {
        return requestUnlock(uuid, rnd, strCustNo, strChannel, strAppDv, is_untact);
    }

    /**
     * Returns "-2" when the device is not supported, which includes every case where init never
     * succeeded, because loading the libraries here does not set isSupportDevice; any exception or
     * missing library gives "-1", otherwise the server reply.
     */
    public static String requestUnlock(String uuid, String rnd, String strCustNo, String strChannel, String strAppDv, int is_untact2) {
        try {
            ensureLibraryLoaded();
            if (!checkEnableDevice())
                return "-2";


            // Twenty ASCII '0' bytes stand in for face data, since the unlock payload call takes
            // an image buffer but this operation has no image.
            byte[] btNullFaceData = new byte[20];
            for (int i = 0; i < 20; i++) {
                btNullFaceData[i] = 0x30;
            }

            String strFaceData = hanaOneQ.OZFRunlock(uuid, rnd, strCustNo, TextUtils.isEmpty(strAppDv) ? DEFAULT_APP_DV : strAppDv, TextUtils.isEmpty(strChannel) ? DEFAULT_CHANNEL : strChannel, btNullFaceData, btNullFaceData.length, getDeviceInfo(), 0, makeAppRandom(), appVersion, is_untact2);

            List<NameValuePair> nameValues = new ArrayList<NameValuePair>();
            nameValues.add(new BasicNameValuePair("DATA", strFaceData));

            String responseBody = request(nameValues, m_strUnlockUrl, true);

            return responseBody;
        } catch (Exception e) {
            return "-1";
        } catch (UnsatisfiedLinkError error) {
            return "-1";
        }
    }

    public static String requestDelCustNo(String uuid, String rnd, String strCustNo, String strChannel, String strAppDv) {
        return requestDelCustNo(uuid, rnd, strCustNo, strChannel, strAppDv, is_untact);
    }

    /**
     * Same flow as requestUnlock, with the removal payload posted to the delete URL and the same
     * "-2" and "-1" results.
     */
    public static String requestDelCustNo(String uuid, String rnd, String strCustNo, String strChannel, String strAppDv, int is_untact2) {
        try {
            ensureLibraryLoaded();
            if (!checkEnableDevice())
                return "-2";

            byte[] btNullFaceData = new byte[20];
            for (int i = 0; i < 20; i++) {
                btNullFaceData[i] = 0x30;
            }

            String strFaceData = hanaOneQ.OZFRremove(uuid, rnd, strCustNo, TextUtils.isEmpty(strAppDv) ? DEFAULT_APP_DV : strAppDv, TextUtils.isEmpty(strChannel) ? DEFAULT_CHANNEL : strChannel, btNullFaceData, btNullFaceData.length, getDeviceInfo(), 0, makeAppRandom(), appVersion, is_untact2);

            List<NameValuePair> nameValues = new ArrayList<NameValuePair>();
            nameValues.add(new BasicNameValuePair("DATA", strFaceData));

            String responseBody = request(nameValues, m_strDelUrl, true);

            return responseBody;
        } catch (Exception e) {
            return "-1";
        } catch (UnsatisfiedLinkError error) {
            return "-1";
        }
    }

    /**
     * Returns an empty string when the key is missing or neither getString nor getInt succeeds;
     * Android's getString turns nested objects into their JSON text, which lets requestFuture
     * parse headerData, data and other again.
     */
    public static String getValueFromJson(JSONObject jsonObject, String value) {
        String returnValue = "";

        if (!jsonObject.has(value)) {
            return returnValue;
        }

        try {
            returnValue = jsonObject.getString(value);
        } catch (JSONException e) {
            try {
                int iValue = jsonObject.getInt(value);
                returnValue = String.format("%d", iValue);
            } catch (JSONException e2) {
                e2.printStackTrace();
                return "";
            }
        }

        return returnValue;
    }

    /**
     * Null, empty or unparseable input gives an empty string, so callers never receive null from
     * either overload.
     */
    public static String getValueFromJson(String strValue, String value) {
        if (TextUtils.isEmpty(strValue))
            return "";
        try {
            JSONObject object = new JSONObject(strValue);
            return getValueFromJson(object, value);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes to the private "Setting" file with commit, which returns only after the write, while
     * setBooleanPreference below uses apply and returns before the disk write finishes.
     */
    public static void setPreference(String key, String value) {
        SharedPreferences pref = mContext.getSharedPreferences("Setting", Activity.MODE_PRIVATE);

        final SharedPreferences.Editor prefEditor = pref.edit();

        prefEditor.putString(key, value);
        prefEditor.commit();
    }

    public static void setBooleanPreference(String key, Boolean value) {
        SharedPreferences pref = mContext.getSharedPreferences("Setting", Activity.MODE_PRIVATE);

        final SharedPreferences.Editor prefEditor = pref.edit();

        prefEditor.putBoolean(key, value);
        prefEditor.apply();
    }

    /**
     * Missing keys read as an empty string, which the fake-count helpers treat as zero.
     */
    public static String getPreference(String key) {
        SharedPreferences pref = mContext.getSharedPreferences("Setting", Activity.MODE_PRIVATE);

        return pref.getString(key, "");
    }

    public static Boolean getBooleanPreference(String key) {
        SharedPreferences pref = mContext.getSharedPreferences("Setting", Activity.MODE_PRIVATE);

        return pref.getBoolean(key, false);
    }

    private static void putJson(JSONObject object, String key, String value) {
        try {
            if (value == null)
                value = "";
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Produces nSize ASCII digits, each drawn from SecureRandom, so nSize 3 gives a string such as
     * "407" and nSize 0 gives an empty string.
     */
    public static String generateID(int nSize) {

        byte rndBytes[] = new byte[nSize];

        SecureRandom rand = new SecureRandom();
        for (int i = 0; i < rndBytes.length; i++) {
            rndBytes[i] = (byte) ('0' + rand.nextInt(10));
        }

        String result = new String(rndBytes);
        return result;
    }

    /**
     * Hex-encodes each digest byte by adding 256 and dropping the leading digit, so byte 0x0a
     * becomes "10a" and then "0a", keeping every byte at two characters; the string is hashed in
     * the platform default charset, and null is returned only if SHA-256 is unavailable.
     */
    public static String sha256(String base) {
        String hash = null;

        try {
            MessageDigest sha256Digest = MessageDigest.getInstance("SHA-256");
            sha256Digest.update(base.getBytes());
            byte[] hashBytes = sha256Digest.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < hashBytes.length; i++) {
                hexString.append(Integer.toString((hashBytes[i] & 0xff) + 256, 16).substring(1));
            }

            hash = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return hash;
    }

    /**
     * Pads one-digit hex values by hand and gives the same 64-character lower-case form as the
     * String overload.
     */
    public static String sha256(byte[] strBytes) {
        String hash = null;

        try {
            MessageDigest sha256Digest = MessageDigest.getInstance("SHA-256");

            sha256Digest.update(strBytes, 0, strBytes.length);
            byte[] hashBytes = sha256Digest.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < hashBytes.length; i++) {
                String hex = Integer.toHexString(0xff & hashBytes[i]);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }

            hash = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return hash;
    }

    /**
     * Hashes the platform ANDROID_ID into 64 hex characters; it needs mContext to be set.
     */
    public static String getDevicesUUID() {

        String tmDevice = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        String ttt = sha256(tmDevice);
        return ttt;
    }

    /**
     * Writes only while m_bLog is true; both overloads go through this check.
     */
    public static void Log(String strTag, String strLog) {
        if (m_bLog) {
            Log.d(strTag, strLog);
        }
    }

    public static void Log(String strLog) {
        Log(getTag(), strLog);
    }

    /**
     * Frame 4 on Android is the method that called Log(String), since frames 0 to 3 are the VM
     * stack query, getStackTrace, getTag and Log itself; calling getTag from anywhere else names a
     * different frame.
     */
    public static String getTag() {
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        StackTraceElement s = ste[4];
        return "Dalterio [" + s.getFileName() + " > " + s.getMethodName() + " > #" + s.getLineNumber() + "] ";
    }

    /**
     * Returns null when the bytes are not a decodable image.
     */
    public static Bitmap getBitmap(byte[] bitmapdata) {
        return BitmapFactory.decodeByteArray(bitmapdata, 0, bitmapdata.length);
    }

    /**
     * An empty or unparseable stored count reads as 0.
     */
    public static int getFakeTryCount() {
        String value = getPreference("fake_try_count");

        if (value.length() == 0) {
            return 0;
        }

        int fakeTryCount = 0;

        try {
            fakeTryCount = Integer.parseInt(value);
        } catch (Exception e) {
            fakeTryCount = 0;
        }

        return fakeTryCount;
    }

    /**
     * A fake attempt increments and saves the count and returns it, so a stored "5" becomes 6; any
     * real attempt resets the count and both fake flags to "0" and returns 0.
     */
    public static int addFakeTryCount(boolean isFake) {
        String value = getPreference("fake_try_count");

        if (value.length() == 0) {
            value = "0";
        }

        int fakeTryCount = 0;

        try {
            fakeTryCount = Integer.parseInt(value);
        } catch (Exception e) {
            fakeTryCount = 0;
        }

        if (isFake) {
            fakeTryCount++;

            setPreference("fake_try_count", Integer.toString(fakeTryCount));
            DalterioUtil.Toast(mContext, "fake count : " + fakeTryCount);

            Log("fake count : " + fakeTryCount);

            return fakeTryCount;
        } else {
            fakeTryCount = 0;

            setPreference("fake_try_count", "0");
            setPreference("local_fake", "0");
            setPreference("server_fake", "0");
        }

        return fakeTryCount;
    }

    /**
     * Six or more saved fake attempts mark the user, so the sixth call to addFakeTryCount(true)
     * makes this return true.
     */
    public static boolean isFakeBlackUser() {
        // 부정사용자 시도가 6번 이상일 경우
        String value = getPreference("fake_try_count");

        if (value.length() == 0) {
            return false;
        }

        int fakeTryCount = 0;

        if (value.length() > 0) {

            try {
                fakeTryCount = Integer.parseInt(value);
            } catch (Exception e) {
                fakeTryCount = 0;
            }

            Log("black : " + fakeTryCount);

            if (fakeTryCount >= 6) {
                return true;
            }
        }

        return false;
    }

    /**
     * Set by detectImage when one attack-detector call takes over 300 ms and cleared when a later
     * call is faster.
     */
    public static boolean m_bEyeblinkSkip;
    private final static int EYE_CLOSE_COUNT = 2;

    /**
     * Passes when blink checks were skipped or when the stored blink count exceeds 2, so a count
     * of 3 passes and 2 fails.
     */
    public static boolean checkEyeBlink() {

        if (m_bEyeblinkSkip) {
            return true;
        } else if (m_nEyeBlinkCount > EYE_CLOSE_COUNT) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean m_bIsReRegistMode;
    /**
     * Starts true and is re-armed by resetCheck; detectImage turns it off after most detector
     * results and back on after a counted blink.
     */
    static boolean needCheckAttack = true;
    public static boolean needCheckEyeBlink = true;
    /**
     * requestIdentify branches on 3, 0, 1 and 4 and sends every other value, including the -1 that
     * setRequestInfo(String...) stores, down the passport branch.
     */
    public static int mIdentifyType;  // 0 : 주민등록증, 1 : 운전면허증, 2 : 여권,
    public static byte[] mIdentifyImageData;
    public static byte[] mDriverImageData;
    public static byte[] faceImage;
    public static byte[] mPassportImageData;
    public static FaceIdentifyMessage faceIdentifyMessage;
    /**
     * Default passed by the lock, unlock and delete overloads that take no explicit flag.
     */
    public static int is_untact;
    public static String m_untactAuthType = "2";
    public static String m_untactCustNo = ""; // 실고객번호
    /**
     * Set once the face is judged real, directly outside register mode or at the end of the
     * registration animation; resetCheck and setRegisterMode clear it.
     */
    public static boolean m_bJudgeReal;
    public static boolean isLocalFake;
    public static boolean isServerFake;
    public static boolean isMaskUse = false;
    public static boolean m_bLog;
    static boolean isBlurPass = false;
    public static byte[] checkImage01;
    public static byte[] checkImage02;
    public static boolean isEyeBlinkCheck = false;

    public static byte[] mForeignerIdentifyImageData;
    public static byte[] mForeignerPassportImageData;
    public static byte[] mNfcImageData;

    /**
     * Last value from makeAppRandom, kept for CheckHash.
     */
    private static String appRandom = "";

    /**
     * An empty appVersion makes makeAppRandom return an empty string and CheckHash leave out the
     * apprandom field; appVersion3 is the value sent by the identification and NFC payloads.
     */
    public static String appVersion = "3.0.0";
    public static String appVersion3 = "3.0.0";

    public static String trsType = "";

    /**
     * Draws the image at half its width from the top-left of a square canvas twice its width and
     * returns it as JPEG, so a 200-wide image lands at (100, 100) on a 400 by 400 canvas; only
     * width sets the size, so a taller image extends past the bottom.
     */
    private static byte[] getPaddFaceImage(byte[] faceData) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(faceData, 0, faceData.length);
        int width = bitmap.getWidth();
        int offset = width / 2;
        int d = width * 2;

        Paint paint = new Paint();
        Bitmap aBitmap = Bitmap.createBitmap(d, d, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(aBitmap);
        canvas.drawBitmap(bitmap, offset, offset, paint);

        return DalterioApi.getJpegByte(aBitmap);
    }

    /**
     * A null bundle changes nothing; absent keys store null except CUST_NO, CUST_NO_REAL (both
     * default "") and LANGUAGE_CODE (default "kr"), and IDENTIFY_TYPE defaults to 0, which selects
     * the national ID branch of requestIdentify.
     */
    public static void setRequestInfo(Bundle bundle) {
        if (bundle != null) {
            m_strUUID = bundle.getString("UUID");
            m_strRND = bundle.getString("RND");
            m_strCustNo = bundle.getString("CUST_NO", "");
            m_strAgree = bundle.getString("FACE_AGREE");
            m_strRegNo = bundle.getString("REG_NO");
            m_strChannel = bundle.getString("CHNL_DV");
            m_strAppDv = bundle.getString("APP_DV");
            m_strJsessionID = bundle.getString("JSESSION_ID");
            m_strUserAgent = bundle.getString("USER_AGENT");
            m_strAddRegi = bundle.getString("ADD_REGI");
            m_strRequestUrl = bundle.getString("REQUEST_URL");

            if (TextUtils.isEmpty(m_strRegNo))
                m_strRegNo = "0000000000000";

            mIdentifyType = bundle.getInt("IDENTIFY_TYPE");
            trsType = bundle.getString("TRS_TYPE");
            m_untactCustNo = bundle.getString("CUST_NO_REAL", "");
            m_strLanguageCode = bundle.getString("LANGUAGE_CODE", "kr");
        }
    }

    /**
     * A registration number shorter than 8 characters gets six '0' characters appended, so "12345"
     * becomes "12345000000"; empty registration numbers and session IDs keep their previous
     * values, while every other field is overwritten, nulls included.
     */
    public static void setRequestInfo(String uuid, String rnd, String custNo, String agree, String regNo, String jSessionID, String userAgent, String channel, String appdv, String addRegi, String requestUrl) {
        m_strUUID = uuid;
        m_strRND = rnd;
        m_strCustNo = custNo;
        m_strAgree = agree;

        if (!TextUtils.isEmpty(regNo) && regNo.length() < 8)
            m_strRegNo = regNo + "000000";
        else if (!TextUtils.isEmpty(regNo))
            m_strRegNo = regNo;

        if (!TextUtils.isEmpty(jSessionID))
            m_strJsessionID = jSessionID;

        m_strChannel = channel;
        m_strAppDv = appdv;
        m_strAddRegi = addRegi;
        m_strUserAgent = userAgent;
        m_strRequestUrl = requestUrl;

        mIdentifyType = -1;
    }

    /**
     * Rotates an NV21 frame (full Y plane, then interleaved VU at half resolution) by 90, 180 or
     * 270 degrees. For 270, rows and columns swap and only the vertical flip applies, so in a 4 by
     * 2 frame the pixel at (0, 0) moves to output index 6 in the 2-wide, 4-tall result. Rotation 0
     * returns the input array itself, and any other angle throws.
     */
    private static byte[] rotateNV21(final byte[] input, final int width, final int height, final int rotation, boolean flipHorizontal) {
        if (rotation == 0) {
            return input;
        }

        if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
            throw new IllegalArgumentException("0 <= rotation < 360, rotation % 90 == 0");
        }

        final byte[] output = new byte[input.length];
        final int frameSize = width * height;
        final boolean swap = rotation % 180 != 0;
        final boolean flipX = rotation % 270 != 0;
        final boolean flipY = rotation >= 180;

        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                final int yIn = j * width + i;
                // Each chroma pair covers a 2 by 2 block, so the row is halved and the column
                // rounded down to even; the same pair is written up to four times to one output
                // slot, which is harmless.
                final int uIn = frameSize + (j >> 1) * width + (i & ~1);
                final int vIn = uIn + 1;

                final int wOut = swap ? height : width;
                final int hOut = swap ? width : height;
                final int iSwapped = swap ? j : i;
                final int jSwapped = swap ? i : j;
                final int iOut = flipX ? wOut - iSwapped - 1 : iSwapped;
                final int jOut = flipY ? hOut - jSwapped - 1 : jSwapped;

                final int yOut = jOut * wOut + iOut;
                final int uOut = frameSize + (jOut >> 1) * wOut + (iOut & ~1);
                final int vOut = uOut + 1;

                output[yOut] = (byte) (0xff & input[yIn]);
                output[uOut] = (byte) (0xff & input[uIn]);
                output[vOut] = (byte) (0xff & input[vIn]);
            }
        }
        if (flipHorizontal) {
            // Dimensions are passed swapped because mirror works on the rotated output, which is
            // height wide and width tall for 90 and 270 degrees.
            mirror(output, height, width);
        }
        return output;
    }

    /**
     * Reverses every Y row in place, then reverses the chroma rows two bytes at a time so each V
     * stays before its U; a chroma row [V0 U0 V1 U1] becomes [V1 U1 V0 U0].
     */
    private static void mirror(byte[] data, int width, int height) {
        int left, right;
        byte k;
        for (int h = 0; h < height; h++) {
            left = h * width;
            right = ((h + 1) * width) - 1;
            while (left < right) {
                k = data[left];
                data[left] = data[right];
                data[right] = k;
                left++;
                right--;
            }
        }

        // VU 쌍 단위로 좌우를 뒤집는다.
        int area = width * height;
        for (int h = 0; h < height / 2; h++) {
            left = h * width;
            right = ((h + 1) * width) - 2;
            while (left < right) {
                k = data[area + left];
                data[area + left] = data[area + right];
                data[area + right] = k;

                k = data[area + left + 1];
                data[area + left + 1] = data[area + right + 1];
                data[area + right + 1] = k;

                left += 2;
                right -= 2;
            }
        }
    }

    /**
     * Sizes the buffer from available() and fills it with one read; an empty asset or any error
     * returns null.
     */
    private static byte[] readAsset(Context context, String filename) {
        InputStream inputStream = null;
        try {
            AssetManager assets = context.getAssets();
            inputStream = assets.open(filename);
            int bufferSize = inputStream.available();
            if (bufferSize <= 0) {
                return null;
            }

            byte[] buffer = new byte[bufferSize];
            inputStream.read(buffer);
            return buffer;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) try {
                inputStream.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Allocates width times height times 3/2 bytes, so a 4 by 2 bitmap gives 12 bytes, eight Y
     * then four chroma, and the bitmap must be at least as large as the given size.
     */
    public static byte[] getNV21(int inputWidth, int inputHeight, Bitmap bitmap) {

        int[] argb = new int[inputWidth * inputHeight];

        bitmap.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight);

        byte[] yuv = new byte[inputWidth * inputHeight * 3 / 2];
        encodeYUV420SPForNv21(yuv, argb, inputWidth, inputHeight);

        return yuv;
    }

    /**
     * Integer BT.601 studio-range conversion: pure white (255, 255, 255) gives Y 235 and U and V
     * 128, and each result is clamped to 0 to 255. For even widths, yIndex parity matches column
     * parity, so one VU pair is written per 2 by 2 block from its top-left pixel.
     */
    private static void encodeYUV420SPForNv21(byte[] yuv420sp, int[] argb, int width,
                                              int height) {
        final int frameSize = width * height;

        int Y, U, V;
        int yIndex = 0;
        int uvIndex = frameSize;
        int R, G, B;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {

                // RGB 값 추출
                R = (argb[yIndex] & 0xff0000) >> 16;
                G = (argb[yIndex] & 0xff00) >> 8;
                B = (argb[yIndex] & 0xff);

                // Y, U, V 값 계산
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

                // 0 ~ 255 범위로 제한
                yuv420sp[yIndex] = (byte) ((Y < 0) ? 0 : ((Y > 255) ? 255 : Y));

                if (j % 2 == 0 && yIndex % 2 == 0) {
                    // nv21: V, U 순서로 저장
                    yuv420sp[uvIndex++] = (byte) ((V < 0) ? 0 : ((V > 255) ? 255 : V));
                    yuv420sp[uvIndex++] = (byte) ((U < 0) ? 0 : ((U > 255) ? 255 : U));
                }
                yIndex++;
            }
        }
    }

    /**
     * Joins platform, OS release, brand and model with semicolons, starting with the literal
     * "android"; every payload call sends this string.
     */
    public static String getDeviceInfo() {
        String dvAOS = "android";
        String osVersion = Build.VERSION.RELEASE;
        String brand = Build.BRAND;
        String model = Build.MODEL;

        return String.format("%s;%s;%s;%s", dvAOS, osVersion, brand, model);
    }

    public static FaceEventListener mFaceEventListener;

    public static void setFaceEventListener(FaceEventListener faceEventListener) {
        mFaceEventListener = faceEventListener;
    }

    public static FaceFramworkListener mFramworkViewListener;

    public static void setFaceFramworkListener(FaceFramworkListener faceFramworkListener) {
        mFramworkViewListener = faceFramworkListener;
    }

    /**
     * Does nothing until a framework listener has been registered.
     */
    public static void startFaceRetry() {
        if (mFramworkViewListener != null) {
            mFramworkViewListener.retry();
        }
    }

    /**
     * True only when m_strAddRegi is exactly "1"; null, empty or any other value means mask-add
     * mode is off.
     */
    public static boolean getMaskAddMode() {
        return TextUtils.isEmpty(m_strAddRegi) ? false : m_strAddRegi.equals("1") ? true : false;
    }

    /**
     * Uses the same padding rule as setRequestInfo: under 8 characters gets six '0' characters
     * appended, and an empty value keeps the current number.
     */
    public static void setRegNo(String regNo) {
        if (!TextUtils.isEmpty(regNo) && regNo.length() < 8)
            m_strRegNo = regNo + "000000";
        else if (!TextUtils.isEmpty(regNo))
            m_strRegNo = regNo;
    }

    /**
     * Builds an identity-document payload chosen by mIdentifyType and posts it to m_strRequestUrl
     * with the registration number. Missing document or check images are sent as empty arrays with
     * length 0, and the face image is also kept in the static faceImage field. Only the NFC branch
     * (type 4) sends JSON; the others send a form body.
     */
    public static String requestIdentify(byte[] faceImage, boolean sendIdentifyToSerer, int reqIdType) {

        String identify = "";
        int agree = 0;
        boolean isMultiPart = false;

        try {
            agree = Integer.parseInt(m_strAgree);
        } catch (Exception e) {
            e.printStackTrace();
        }

        DalterioApi.faceImage = faceImage;
        String m_strIsFake = "";

        // The fake marker is filled only when results are not sent to the server: both flags give
        // "002", local only "000", server only "001", neither an empty string; when sending to the
        // server an empty marker is always passed.
        if (!sendIdentifyToSerer) {
            if (isLocalFake && isServerFake) {
                m_strIsFake = "002";
            } else if (isLocalFake) {
                m_strIsFake = "000";
            } else if (isServerFake) {
                m_strIsFake = "001";
            }
            Log("requestIdentify : " + m_strIsFake + ", " + faceImage.length);
        }

        if (mIdentifyType == 3) {
            String ff = hanaOneQ.MKFRauthenticationForeigner(m_strUUID, m_strRND, m_strCustNo, TextUtils.isEmpty(m_strAppDv) ? DEFAULT_APP_DV : m_strAppDv, !TextUtils.isEmpty(m_strChannel) ? m_strChannel : DEFAULT_CHANNEL,
                    faceImage == null ? new byte[0] : faceImage, faceImage == null ? 0 : faceImage.length,
                    mForeignerIdentifyImageData == null ? new byte[0] : mForeignerIdentifyImageData, mForeignerIdentifyImageData == null ? 0 : mForeignerIdentifyImageData.length,
                    mForeignerPassportImageData == null ? new byte[0] : mForeignerPassportImageData, mForeignerPassportImageData == null ? 0 : mForeignerPassportImageData.length,
                    getDeviceInfo(), 0, 1, agree, sendIdentifyToSerer ? "" : m_strIsFake, makeAppRandom(), appVersion3,
                    checkImage01 == null ? new byte[0] : checkImage01, checkImage01 == null ? 0 : checkImage01.length, checkImage02 == null ? new byte[0] : checkImage02, checkImage02 == null ? 0 : checkImage02.length, reqIdType);

            Log("requestIdentify2 : " + ff.length());
            List<NameValuePair> nameValues = new ArrayList<NameValuePair>();
            nameValues.add(new BasicNameValuePair(REQUEST_KEY_REGNO, m_strRegNo));
            nameValues.add(new BasicNameValuePair(REQUEST_KEY_DATA, ff));
            identify = request(nameValues, m_strRequestUrl, isMultiPart);
        } else if (mIdentifyType == 0) {
            String ff = hanaOneQ.MKFRauthenticationDomasticNID(m_strUUID, m_strRND, m_strCustNo, TextUtils.isEmpty(m_strAppDv) ? DEFAULT_APP_DV : m_strAppDv, !TextUtils.isEmpty(m_strChannel) ? m_strChannel : DEFAULT_CHANNEL,
                    faceImage == null ? new byte[0] : faceImage, faceImage == null ? 0 : faceImage.length,
                    mIdentifyImageData == null ? new byte[0] : mIdentifyImageData, mIdentifyImageData == null ? 0 : mIdentifyImageData.length,
                    getDeviceInfo(), 0, agree, sendIdentifyToSerer ? "" : m_strIsFake, makeAppRandom(), appVersion3, m_untactAuthType, m_tmplAgreement, m_untactCustNo,
                    checkImage01 == null ? new byte[0] : checkImage01, checkImage01 == null ? 0 : checkImage01.length, checkImage02 == null ? new byte[0] : checkImage02, checkImage02 == null ? 0 : checkImage02.length, reqIdType);

            Log("requestIdentify2 : " + ff.length());

            List<NameValuePair> nameValues = new ArrayList<NameValuePair>();
            nameValues.add(new BasicNameValuePair(REQUEST_KEY_REGNO, m_strRegNo));
            nameValues.add(new BasicNameValuePair(REQUEST_KEY_DATA, ff));

            identify = request(nameValues, m_strRequestUrl, isMultiPart);
        } else if (mIdentifyType == 1) {
            String ff = hanaOneQ.MKFRauthenticationDomasticDriverLicense(m_strUUID, m_strRND, m_strCustNo, TextUtils.isEmpty(m_strAppDv) ? DEFAULT_APP_DV : m_strAppDv, !TextUtils.isEmpty(m_strChannel) ? m_strChannel : DEFAULT_CHANNEL,
                    faceImage == null ? new byte[0] : faceImage, faceImage == null ? 0 : faceImage.length,
                    mDriverImageData == null ? new byte[0] : mDriverImageData, mDriverImageData == null ? 0 : mDriverImageData.length,
                    getDeviceInfo(), 0, agree, sendIdentifyToSerer ? "" : m_strIsFake, makeAppRandom(), appVersion3, m_untactAuthType, m_tmplAgreement, m_untactCustNo,
                    checkImage01 == null ? new byte[0] : checkImage01, checkImage01 == null ? 0 : checkImage01.length, checkImage02 == null ? new byte[0] : checkImage02, checkImage02 == null ? 0 : checkImage02.length, reqIdType);

            Log("requestIdentify2 : " + ff.length());
            List<NameValuePair> nameValues = new ArrayList<NameValuePair>();
            nameValues.add(new BasicNameValuePair(REQUEST_KEY_REGNO, m_strRegNo));
            nameValues.add(new BasicNameValuePair(REQUEST_KEY_DATA, ff));
            identify = request(nameValues, m_strRequestUrl, isMultiPart);
        } else if (mIdentifyType == 4) {
            isMultiPart = true;
            String ff = hanaOneQ.MKFRuntactNfcSelfi(m_strUUID, m_strRND, m_strCustNo, TextUtils.isEmpty(m_strAppDv) ? DEFAULT_APP_DV : m_strAppDv, !TextUtils.isEmpty(m_strChannel) ? m_strChannel : DEFAULT_CHANNEL,
                    faceImage == null ? new byte[0] : faceImage, faceImage == null ? 0 : faceImage.length,
                    mNfcImageData == null ? new byte[0] : mNfcImageData, mNfcImageData == null ? 0 : mNfcImageData.length,
                    getDeviceInfo(), 0, agree, sendIdentifyToSerer ? "" : m_strIsFake, makeAppRandom(), appVersion3, m_tmplAgreement,
                    m_untactCustNo, reqIdType, trsType);

            Log("requestIdentify2 : " + ff.length());
            List<NameValuePair> nameValues = new ArrayList<NameValuePair>();
            nameValues.add(new BasicNameValuePair(REQUEST_KEY_REGNO, m_strRegNo));
            nameValues.add(new BasicNameValuePair(REQUEST_KEY_DATA, ff));
            identify = request(nameValues, m_strRequestUrl, isMultiPart);
        } else {
            String ff = hanaOneQ.MKFRauthenticationDomasticPassport(m_strUUID, m_strRND, m_strCustNo, TextUtils.isEmpty(m_strAppDv) ? DEFAULT_APP_DV : m_strAppDv, !TextUtils.isEmpty(m_strChannel) ? m_strChannel : DEFAULT_CHANNEL,
                    faceImage == null ? new byte[0] : faceImage, faceImage == null ? 0 : faceImage.length,
                    mPassportImageData == null ? new byte[0] : mPassportImageData, mPassportImageData == null ? 0 : mPassportImageData.length,
                    getDeviceInfo(), 0, agree, sendIdentifyToSerer ? "" : m_strIsFake, makeAppRandom(), appVersion3, m_untactAuthType, m_tmplAgreement, m_untactCustNo,
                    checkImage01 == null ? new byte[0] : checkImage01, checkImage01 == null ? 0 : checkImage01.length, checkImage02 == null ? new byte[0] : checkImage02, checkImage02 == null ? 0 : checkImage02.length, reqIdType);

            Log("requestIdentify2 : " + ff.length());
            List<NameValuePair> nameValues = new ArrayList<NameValuePair>();
            nameValues.add(new BasicNameValuePair(REQUEST_KEY_REGNO, m_strRegNo));
            nameValues.add(new BasicNameValuePair(REQUEST_KEY_DATA, ff));
            identify = request(nameValues, m_strRequestUrl, isMultiPart);
        }
        return identify;
    }

    /**
     * Creates a fresh random UUID on every call and keeps it in appRandom, so each payload carries
     * a new value and CheckHash compares against the latest one.
     */
    public static String makeAppRandom() {
        if (appVersion.isEmpty()) {
            appRandom = "";
        } else {
            UUID uuid = UUID.randomUUID();
            appRandom = uuid.toString();
        }
        return appRandom;
    }

    // Nfc 얼굴 이미지, 키값 암호화
    public static String encryptTotpNfcPassport(String rnd, String uuid, String custNo, String custNoReal, String appDv, String channel, byte[] nfcImage, byte[] salt, String agree, String trsType) {
        // Returns the encrypted NFC passport payload without sending it, for requestNfcPassport to
        // post; "-2" means the device is unsupported, and a non-numeric agree, a null image or
        // salt, or a missing library all give "-1".
        try {
            ensureLibraryLoaded();

            if (!checkEnableDevice())
                return "-2";

            String xxAA = hanaOneQ.MKFRuntactNfcPassport(rnd, uuid, custNo, TextUtils.isEmpty(appDv) ? "006" : appDv, TextUtils.isEmpty(channel) ? "OQF" : channel, nfcImage, nfcImage.length, salt, salt.length, getDeviceInfo(), 0, Integer.parseInt(agree), makeAppRandom(), appVersion3, m_tmplAgreement, custNoReal, trsType);
            return xxAA;
        } catch (Exception e) {
            return "-1";
        } catch (UnsatisfiedLinkError error) {
            return "-1";
        }
    }

    /**
     * Posts an already-built NFC payload as JSON to the given URL; an empty registration number
     * becomes thirteen zeros, and one shorter than 8 characters gets six '0' characters appended.
     */
    public static String requestNfcPassport(String nfc_rsbzRegNo, String nfcDATA, String url) {
        String input = TextUtils.isEmpty(nfc_rsbzRegNo) ? "0000000000000" : nfc_rsbzRegNo;
        String rsbzRegNo = input.length() < 8 ? input + "000000" : input;

        List<NameValuePair> nameValues = new ArrayList<NameValuePair>();
        nameValues.add(new BasicNameValuePair(REQUEST_KEY_REGNO, rsbzRegNo));
        nameValues.add(new BasicNameValuePair(REQUEST_KEY_DATA, nfcDATA));

        return request(nameValues, url, true);
    }
}
