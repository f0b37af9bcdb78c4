/*
 * Runs one extra face authentication and reports its outcome to FaceExtraAuthActivity. The
 * constructor inflates the layout and Init either shows a result screen at once for a flagged user
 * or opens the camera and starts the timers. OnTimer counts ticks of timer 2, reveals the camera
 * at getCameraShowTime and hands over to TimeOut once the auth time limit is reached, while timers
 * 5 and 6 drive animation. OnFaceDetect filters each camera frame by status, sends one full image
 * through DalterioApi.requestAuth and branches on the returned "code" to success, another try, or
 * a result screen whose buttons call StartAuth or Finish. State is largely shared through static
 * DalterioApi fields, chiefly m_bPause, which decides whether a detection frame is processed at
 * all.
 */
package com.dalterio.hanafacefr.control.extraauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalterio.hanafacefr.R;
import com.dalterio.hanafacefr.api.FaceInfo;
import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.base.FaceBaseView;
import com.dalterio.hanafacefr.control.camera.CameraUtil;
import com.dalterio.hanafacefr.control.util.MetsaFaceDetectListener;
import com.dalterio.hanafacefr.control.util.DalterioUtil;
import com.dalterio.hanafacefr.control.util.UFaceTTSManager;
import com.dalterio.hanafacefr.control.view.MetsaButton;
import com.dalterio.hanafacefr.control.view.MetsaImageView;
import com.dalterio.hanafacefr.control.view.MetsaTextView;

/**
 * Full-screen view for one extra face authentication. It drives timers, camera display and server
 * requests, then returns "response" and "face_result_code" to the activity. Every result screen
 * first sets DalterioApi.m_bPause so that detection callbacks stop producing requests.
 */
public class ExtraAuthView extends FaceBaseView implements View.OnClickListener, MetsaFaceDetectListener {
    /**
     * Shows the TTS switch state. setSwCheck sets it from the "tts_sw" preference.
     */
    ImageView ivTts;
    /**
     * Holds the latest raw server response, or the value returned by blackUserRegist when the user
     * is registered as a fake black user.
     */
    private String m_strAuthResponse;
    /**
     * Set to this in Init and handed to the CamFrameView in ShowCam, so camera frames arrive in
     * OnFaceDetect.
     */
    MetsaFaceDetectListener metsaFaceDetectListener;
    ViewGroup vgTts, vgWhite;
    TextView tvTts;
    /**
     * Starts as the code given to the constructor and is overwritten with each server code in
     * OnFaceDetect. Finish reads it to force 99999 when it is empty and -30005 when it is "20002".
     */
    private String m_strResponseCode;
    private ViewGroup mSystemErrorGroup;
    private MetsaButton mRetryButton, mCancelButton, mCallingButton, mPinButton, mOKButton;
    private ViewGroup vgFaceResult;
    private MetsaImageView mFaceResultImage, mSuccessImage;
    private MetsaImageView mLoadingImage;
    private MetsaTextView mMsgView, mSystemErrorMsgView,mSystemErrorCodeView;
    private CamFrameView m_camView;
    /**
     * Ticks of timer 2 in the current attempt. StartAuth and StopAuthTimer reset it to 0. OnTimer
     * compares it with the auth time limit and the camera show time.
     */
    private int m_nTimerCount;
    /**
     * Once above 0, the shorter getNotFirstAuthTime limit applies, and StartAuthTimer no longer
     * restarts timers 5 and 6.
     */
    private int m_nRetryCount = 0; // retry count
    /**
     * Incremented by TimeOut each time an attempt runs past its time limit.
     */
    private int m_nFailCount = 0;  // fail count
    /**
     * Incremented per server request in OnFaceDetect and reset to 0 by the retry button.
     */
    private int m_nResponseCount = 0;
    /**
     * Set when the server returns "00000". OnTimer then shows the completion image on every tick,
     * and TimeOut stops before any failure screen.
     */
    private boolean m_bSuccess = false;
    /**
     * Set by the PIN button. Finish then returns 3 whatever other result was chosen.
     */
    private boolean m_bIsEasyPin = false;
    private int m_nLoadingIndex = 0;
    private int m_nFaceImageIndex = 0;
    /**
     * A server code that matched no known branch. TimeOut shows it on the system error screen and
     * clears it, and an empty value makes TimeOut show the no-face screen.
     */
    private String m_strSystemErrorCode = "";
    /**
     * Limits fake counting to one event per attempt, whether reported by the server ("20004") or
     * by the local counters at timeout. StartAuth clears it.
     */
    private boolean m_bIsFakeEvent = false;

    /**
     * When true, Init shows a result screen straight away and never starts an attempt.
     */
    private boolean m_bCheatingUser = false;

    /**
     * True while a blink is awaited in mask eye-check mode. While it is true, frames with status 6
     * are not answered with the open-eyes prompt.
     */
    boolean isEyeCloseCheck= false;


    /**
     * Runs on the main looper so callers on any thread can touch views. Message 1 starts the
     * success animation, and message 2 shows the system message line in place of mMsgView.
     */
    private Handler m_ExtraAuthHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1) {
                ShowGif(mSuccessImage);
            } else if(msg.what == 2) {
                mSystemErrorMsgView.setVisibility(View.VISIBLE);
                mMsgView.setVisibility(GONE);
            }
        }
    };

    /**
     * Written inside the runnable that OnFaceDetect hands to runOnUiThread, then read straight
     * after in the same method.
     */
    public static String m_strAuthRequestResult;

    /**
     * x, y, w and h go to FaceBaseView unchanged. responseCode is stored before Init because
     * Init's flagged-user branch reads it.
     */
    public ExtraAuthView(Activity context, AbsoluteLayout root, int x, int y,
                         int w, int h, boolean isCheaingUser, String responseCode) {
        super(context, root, x, y, w, h);
        m_bCheatingUser = isCheaingUser;

        // make Layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added, so the layout becomes this view's only child.
        addView(inflater.inflate(R.layout.view_face_extra_auth, null));
        m_strResponseCode = responseCode;

        Init();
    }

    /**
     * Resets the shared DalterioApi flags, binds the views, then either shows a result screen
     * straight away (cheating user) or starts the first attempt.
     */
    public void Init() {
        SetBackgroundDark();

        initLangMessage();

        metsaFaceDetectListener = this;
        SetCurrentView(this);
        // Clears registration, blink and re-registration modes in the shared DalterioApi state, so
        // none of them carry over from an earlier screen.
        DalterioApi.setRegisterMode(false);
        DalterioApi.isEyeBlinkCheck = false;
        DalterioApi.m_bIsReRegistMode = false;

        // If the camera check fails, the activity gets result 99999 with an empty response. The
        // return matters, because no view field has been bound yet.
        CameraUtil camUtil = new CameraUtil();
        if (!camUtil.doCheck()) {
            Intent i = new Intent();
            i.putExtra("response", "");
            i.putExtra("face_result_code", 99999);
            FaceExtraAuthActivity.m_FaceExtraAuthActivity.setResult(Activity.RESULT_OK, i);
            FaceExtraAuthActivity.m_FaceExtraAuthActivity.finish();
            return;
        }

        mMsgView = (MetsaTextView) findViewById(R.id.faceMsg);
        mSystemErrorGroup = (ViewGroup) findViewById(R.id.faceSystemErrorGroup);
        mSystemErrorMsgView = (MetsaTextView) findViewById(R.id.faceSystemErrorMsg);
        mSystemErrorCodeView = (MetsaTextView) findViewById(R.id.faceSystemErrorCode);

        mRetryButton = (MetsaButton) findViewById(R.id.faceRetry);
        mRetryButton.setOnClickListener(this);
        mRetryButton.setText(faceMessage.btnRetry);

        mCancelButton = (MetsaButton) findViewById(R.id.faceCancel);
        mCancelButton.setOnClickListener(this);
        mCancelButton.setText(faceMessage.btnCancel);

        mCallingButton = (MetsaButton) findViewById(R.id.faceCalling);
        mCallingButton.setOnClickListener(this);
        mCallingButton.setText(faceMessage.btnContact);

        mPinButton = (MetsaButton) findViewById(R.id.facePin);
        mPinButton.setOnClickListener(this);
        mPinButton.setText(faceMessage.btnPin);

        mOKButton = (MetsaButton) findViewById(R.id.faceOK);
        mOKButton.setOnClickListener(this);
        mOKButton.setText(faceMessage.btnConfirm);

        vgFaceResult = (ViewGroup) findViewById(R.id.vgFaceResult);
        mFaceResultImage = (MetsaImageView) findViewById(R.id.faceResultImage);
        mSuccessImage = (MetsaImageView) findViewById(R.id.faceSuccessImage);
        mLoadingImage = (MetsaImageView) findViewById(R.id.faceLoadingImage);
        vgWhite = (ViewGroup)findViewById(R.id.vgWhite);

        vgTts = (ViewGroup) findViewById(R.id.vgTts);
        tvTts = (TextView)findViewById(R.id.tvTts);
        ivTts = (ImageView) findViewById(R.id.ivTts);

        tvTts.setText(faceMessage.faceTts);
        setSwCheck();
        // Flips the stored "tts_sw" preference and refreshes the icon. When the switch turns off,
        // setSwCheck also shuts TTS down.
        vgTts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DalterioApi.setBooleanPreference("tts_sw", !DalterioApi.getBooleanPreference("tts_sw"));
                setSwCheck();
            }
        });

        DalterioApi.resetCheck();

        // A flagged user is paused at once so camera frames are ignored. The four codes here are
        // the same set that OnFaceDetect maps to result 6 and the OK screen. Any other code shows
        // the black-user screen.
        if(m_bCheatingUser) {
            setVisibility(VISIBLE);
            DalterioApi.m_bPause = true;

            if(m_strResponseCode.equals("20002") || m_strResponseCode.equals("20100")
                    || m_strResponseCode.equals("20005") || m_strResponseCode.equals("20001")) {
                m_nResultCode = 6;
                StopAuthTimer();
                ShowCam(false, 0);
                ShowFaceOK();
            } else {
                ShowBlackUser();
            }

        } else {
            // The camera view is created here in its hidden state, with the loading image shown.
            // Timer 2 reveals it later at getCameraShowTime.
            ShowCam(false,0);
            StartAuth(true);
        }
    }

    /**
     * Resets the per-attempt counters and then does all view work on the view's thread. With first
     * true, it shows the loading image and the detect-face prompt. With first false (a retry), it
     * hides the loading image.
     */
    public void StartAuth(boolean first) {
        m_bIsFakeEvent = false;
        m_nNotAnyFaceCount = 0;
        DalterioApi.m_nEyeBlinkCount = 0;
        isEyeCloseCheck=false;
        post(new Runnable() {
            @Override
            public void run() {
                if(first){
                    mLoadingImage.setVisibility(View.VISIBLE);
                    mSystemErrorMsgView.setVisibility(View.VISIBLE);
                    mSystemErrorMsgView.SetText(faceMessage.oneQDetectFace);}
                else{
                    mLoadingImage.setVisibility(INVISIBLE);
                }
                mRetryButton.setVisibility(View.GONE);
                mCallingButton.setVisibility(View.GONE);
                mCancelButton.setVisibility(View.GONE);
                mPinButton.setVisibility(View.GONE);
                mOKButton.setVisibility(View.GONE);
                mSystemErrorCodeView.setVisibility(View.GONE);
                mSystemErrorGroup.setVisibility(View.GONE);

                // The tick count is zeroed before the timers start, so the time limit counts from
                // this moment.
                m_nTimerCount = 0;
                StartAuthTimer();

                // Frames are let through only after the timers are running, so any request that
                // follows is covered by a timeout.
                DalterioApi.m_bPause = false;
                DalterioApi.setRegisterMode(false);

                // Message 2 goes to the main queue and runs after this runnable, swapping mMsgView
                // for the system message line just set above.
                if(first){
                    Message msg = new Message();
                    msg.what = 2;
                    m_ExtraAuthHandler.sendMessage(msg);
                    setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Also called from Init, so the icon matches the stored preference before the first tap.
     */
    public void setSwCheck(){
        if(DalterioApi.getBooleanPreference("tts_sw")){
            ivTts.setImageResource(R.drawable.face_sw_on);
        }else{
            ivTts.setImageResource(R.drawable.face_sw_off);
            UFaceTTSManager.INSTANCE.shutDownTTS();
        }
    }

    /**
     * Finish() with -1 keeps result 0 set on "00000", so success reaches the activity as 0 unless
     * a later override in Finish applies.
     */
    @Override
    public void OnFaceSucessAnimationCompleted() {
        Finish();
    }

    /**
     * Returns 99999 with an empty response straight to the activity. Unlike Finish, it does not
     * close the camera view or change m_nResultCode.
     */
    @Override
    public void OnHangEvent() {
        Intent i = new Intent();
        i.putExtra("face_result_code", 99999);
        i.putExtra("response", "");
        FaceExtraAuthActivity.m_FaceExtraAuthActivity.setResult(Activity.RESULT_OK, i);
        FaceExtraAuthActivity.m_FaceExtraAuthActivity.finish();
    }

    /**
     * Passing -1 means no explicit code, so Finish derives the result from m_nResultCode and
     * m_strResponseCode.
     */
    public void Finish() {
        Finish(-1);
    }

    /**
     * The result is decided in steps, and later steps win. An explicit code is taken as given.
     * Otherwise only 0, -30001 and 3 are kept and anything else becomes 99999, as does any result
     * when there is no response code. Then "20002" forces -30005, a fake black user forces -30001,
     * and the PIN button forces 3. For example, Finish(6) from the OK button after code "20002"
     * returns -30005, and pressing PIN in the same state returns 3.
     */
    public void Finish(int code){
        DalterioApi.Log("code :::"+code);
        if(code != -1) {
            m_nResultCode = code;
        } else {
            if(m_nResultCode != 0 && m_nResultCode != -30001 && m_nResultCode != 3) {
                m_nResultCode = 99999;
            }

            if(m_strResponseCode == null || m_strResponseCode.length() == 0) {
                m_nResultCode = 99999;
            }
        }

        if("20002".equals(m_strResponseCode)) {
            m_nResultCode = -30005;
        }

        if(DalterioApi.isFakeBlackUser()) {
            m_nResultCode = -30001;
        }

        if(m_bIsEasyPin) {
            m_nResultCode = 3;
        }
        Intent i = new Intent();

        i.putExtra("response", DalterioApi.m_strBankServerResponse);
        i.putExtra("face_result_code", m_nResultCode);
        // Pausing before the camera closes makes OnFaceDetect drop any late frame instead of
        // sending another request.
        DalterioApi.m_bPause = true;
        m_camView.closeCam();
        ((Activity) mContext).setResult(Activity.RESULT_OK, i);
        ((Activity) mContext).finish();
    }

    /**
     * nValue is the timer id used with SetTimer and StopTimer in StartAuthTimer and StopAuthTimer.
     * Ticks of 2 count toward the time limit, while 5 and 6 drive animation.
     */
    @Override
    public void OnTimer(int nValue) {

        // After success, each tick of any timer shows the completion image again in the result
        // group.
        if(m_bSuccess) {
            mLoadingImage.setVisibility(View.GONE);
            vgFaceResult.setVisibility(VISIBLE);
            mFaceResultImage.setImageResource(R.drawable.face_login_complete);
        }

        // Example: with getFirstAuthTime returning 10, the tenth tick of timer 2 ends the first
        // attempt. After a retry, getNotFirstAuthTime sets the limit.
        if(nValue == 2) {
            m_nTimerCount++;
            int firstAuthTime = DalterioApi.getFirstAuthTime();

            int timeCount = firstAuthTime;

            if(m_nRetryCount > 0) {
                timeCount = DalterioApi.getNotFirstAuthTime();
            }

            if(m_nTimerCount >= timeCount) {
                // Paused first, so no request starts while the timeout is being handled.
                DalterioApi.m_bPause = true;

                String temp = String.format("real %d, fake %d", DalterioUtil.m_nRealCount, DalterioUtil.m_nFakeCount);
                DalterioUtil.Toast(mContext, temp);
                // Frames the local counter marks as fake count as one fake try, unless the server
                // already reported one in this attempt. At 5 or more tries, the current screen is
                // sent, and a user who has become a fake black user is registered.
                if(DalterioUtil.m_nFakeCount > 0 && m_bIsFakeEvent == false) {
                    int fakeCount = DalterioApi.addFakeTryCount(true);
                    DalterioApi.setPreference("local_fake", "1");
                    if(fakeCount >= 5) {
                        DalterioApi.sendCurrentFullScreen();

                    }
                    if(DalterioApi.isFakeBlackUser()) {
                        m_strAuthResponse = DalterioApi.blackUserRegist();
                        DalterioApi.Log("black : " + m_strAuthResponse);
                    }

                }

                // Timer 2 stops before TimeOut runs, and TimeOut is queued on the main looper so
                // it runs after this tick's handling returns.
                StopTimer(nValue);
                Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        TimeOut();
                    }
                };
                handler.sendEmptyMessageDelayed(0, 0);
            } else if(m_nTimerCount == DalterioApi.getCameraShowTime()) {
                if(DalterioApi.getMaskEyeCloseCheckMode() && isEyeCloseCheck){
                    mMsgView.SetText(faceMessage.blinkEyes);
                    ShowCam(true, 0);
                }else {
                    DalterioApi.Log("cam show");
                    ShowCam(true, 0);
                }
            }
        }

        // Cycles through DalterioApi.mLoadingImage. The index is advanced before use, so with 4
        // frames it goes 1, 2, 3, 0, 1 and so on.
        if(nValue == 6) {
            m_nLoadingIndex++;
            if(m_nLoadingIndex == DalterioApi.mLoadingImage.length) {
                m_nLoadingIndex = 0;
            }
            mLoadingImage.post(new Runnable() {
                @Override
                public void run() {
                    mLoadingImage.setImageResource(DalterioApi.mLoadingImage[m_nLoadingIndex]);
                }
            });
        }
        // Advances the face image index, which StopAuthTimer resets to 0.
        if(nValue == 5) {
            m_nFaceImageIndex++;
            int faceImageStep = m_nFaceImageIndex % 2;
            if(faceImageStep == 0) {
                int faceImage = R.drawable.face_login;
            } else if(faceImageStep == 1) {
                int faceImage = R.drawable.face_login;
            }
        }
    }

    /**
     * Recomputes the same limit as OnTimer and returns if it has not been reached, so an early
     * call has no effect.
     */
    public void TimeOut() {
        int firstAuthTime = DalterioApi.getFirstAuthTime();

        int timeCount = firstAuthTime;

        if(m_nRetryCount > 0) {
            timeCount = DalterioApi.getNotFirstAuthTime();
        }

        if(m_nTimerCount < timeCount) {
            return ;
        }


        // A timeout counts as a failure, and frames are paused even after success, but a
        // successful attempt shows no failure screen.
        m_nFailCount++;
        DalterioApi.m_bPause = true;
        if(m_bSuccess)
            return;

        // An unrecognized server code seen during the attempt is shown here once and then cleared,
        // so the next timeout falls back to the no-face screen.
        if(m_strSystemErrorCode.length() > 0) {
            ShowSystemError(m_strSystemErrorCode);
            m_strSystemErrorCode = "";
        } else {
            FaceExtraAuthActivity.m_FaceExtraAuthActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShowNoFace();
                }
            });
        }
    }

    /**
     * On the main thread, hides the loading image, keeps the result group visible with its icon
     * hidden, and shows the auth-complete text. Message 1 then starts the success animation on
     * mSuccessImage.
     */
    public void HideStatusImageView() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                mLoadingImage.setVisibility(View.GONE);

                vgFaceResult.setVisibility(VISIBLE);
                mFaceResultImage.setVisibility(INVISIBLE);

                mSystemErrorMsgView.setVisibility(VISIBLE);
                mSystemErrorMsgView.SetText(faceMessage.oneQAuthComplete);
                Message msg1 = new Message();
                msg1.what = 1;

                m_ExtraAuthHandler.sendMessage(msg1);

            }
        };
        handler.sendEmptyMessageDelayed(0, 0);
    }

    /**
     * Creates the CamFrameView once, 310 dp square at a 5 dp offset in the root layout. The
     * listener is set before OpenCam so the first frames reach OnFaceDetect. With b true, the
     * preview and show-face prompt appear and vgWhite is hidden. With b false, the loading image
     * and vgWhite are shown and the result group is hidden. Both paths run through the main
     * looper, so any thread may call this.
     */
    public void ShowCam(boolean b, int nMode) {
        if(m_camView == null) {
            m_camView = new CamFrameView(mContext, m_AbsRoot, DalterioUtil.getDpToPx(mContext, 5), DalterioUtil.getDpToPx(mContext, 5), DalterioUtil.getDpToPx(mContext, 310), DalterioUtil.getDpToPx(mContext, 310));
            m_camView.setMetsaFaceDetectListener(metsaFaceDetectListener);
            m_camView.OpenCam();
        }

        if(b) {
            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {

                    mFaceResultImage.setVisibility(INVISIBLE);
                    mLoadingImage.setVisibility(INVISIBLE);
                    mSystemErrorMsgView.setVisibility(View.GONE);
                    mMsgView.setVisibility(VISIBLE);
                    mMsgView.SetText(faceMessage.oneQShowFace);
                    invalidate();
                    m_camView.invalidate();

                    m_camView.Show(true);
                    vgWhite.setVisibility(INVISIBLE);

                }
            };
            handler.sendEmptyMessageDelayed(0, 0);

        } else {
            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    mLoadingImage.setVisibility(View.VISIBLE);

                    vgFaceResult.setVisibility(View.GONE);
                    m_camView.Show(true);
                    mMsgView.setVisibility(GONE);

                    vgWhite.setVisibility(VISIBLE);

                }

            };
            handler.sendEmptyMessageDelayed(0, 0);
        }
    }

    /**
     * Shows a message and icon while leaving the timers and m_bPause untouched, so detection keeps
     * going and the time limit still applies. OnFaceDetect uses it for fake (status 2) and mask or
     * sunglasses (status 3) frames.
     */
    public void SetAuthResult(final String strMsg, final int nImageID) {
        post(new Runnable() {
            @Override
            public void run() {
                mMsgView.setVisibility(View.GONE);
                mLoadingImage.setVisibility(View.GONE);
                vgFaceResult.setVisibility(VISIBLE);

                mSystemErrorMsgView.SetText(strMsg);
                mSystemErrorMsgView.setVisibility(View.VISIBLE);
                mFaceResultImage.setImageResource(nImageID);
            }
        });
    }

    /**
     * Back only raises flags, and the next OnFaceDetect sees m_bCanceled and cancels the activity.
     * It returns true for every key, so each key event is consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            DalterioApi.m_bCanceled = true;
            DalterioApi.m_bPause = true;
        }

        return true;
    }

    /**
     * Also resets the tick and animation counters, so the next StartAuthTimer begins from 0.
     */
    public void StopAuthTimer() {
        m_nTimerCount = 0;
        m_nLoadingIndex = 0;
        m_nFaceImageIndex = 0;
        StopTimer(2);
        StopTimer(5);
        StopTimer(6);
    }

    /**
     * Animation timers 5 and 6 start only on the first attempt. Because StopAuthTimer stops them,
     * a retry runs with timer 2 alone.
     */
    public void StartAuthTimer() {
        if(m_nRetryCount == 0) {
            SetTimer(100, 5);
            SetTimer(115, 6);
        }

        SetTimer(1000, 2);
    }

    public void SetBackgroundWhite() {
        FaceExtraAuthActivity.m_FaceExtraAuthActivity.getWindow().getDecorView().setBackgroundColor(Color.argb(154, 0, 0, 0));
    }

    /**
     * Black at alpha 154 of 255, about 60 percent opaque, over the activity window.
     */
    public void SetBackgroundDark() {
        FaceExtraAuthActivity.m_FaceExtraAuthActivity.getWindow().getDecorView().setBackgroundColor(Color.argb(154, 0, 0, 0));
    }

    /**
     * Stops the timers, then offers Retry and PIN. The timers stop inside the posted runnable,
     * after the camera has been switched to its hidden state.
     */
    public void ShowNoFace() {
        SetBackgroundDark();
        DalterioApi.m_bPause = true;
        ShowCam(false, 0);

        post(new Runnable() {
            @Override
            public void run() {

                StopAuthTimer();

                mLoadingImage.setVisibility(View.GONE);
                vgFaceResult.setVisibility(VISIBLE);
                mFaceResultImage.setImageResource(R.drawable.face_ico_login_error);
                mFaceResultImage.setVisibility(VISIBLE);
                mMsgView.setVisibility(View.GONE);
                mSystemErrorMsgView.SetText(faceMessage.oneQFaceNotRecog);
                mSystemErrorMsgView.setVisibility(View.VISIBLE);

                mCancelButton.setVisibility(GONE);
                mCallingButton.setVisibility(GONE);
                mOKButton.setVisibility(GONE);

                mRetryButton.setVisibility(VISIBLE);
                mPinButton.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Offers Cancel and PIN. The icon marks the user as a fake user.
     */
    public void ShowBlackUser() {
        SetBackgroundDark();
        DalterioApi.m_bPause = true;
        ShowCam(false, 0);
        post(new Runnable() {
            @Override
            public void run() {
                StopAuthTimer();

                mLoadingImage.setVisibility(View.GONE);
                mLoadingImage.setVisibility(View.GONE);

                vgFaceResult.setVisibility(VISIBLE);

                mFaceResultImage.setImageResource(R.drawable.face_fake_user);
                mFaceResultImage.setVisibility(VISIBLE);

                mMsgView.setVisibility(View.GONE);
                mSystemErrorGroup.setVisibility(View.GONE);

                mSystemErrorMsgView.SetText(faceMessage.oneQFaceCanNotUse);
                mSystemErrorMsgView.setVisibility(View.VISIBLE);


                mRetryButton.setVisibility(GONE);
                mCallingButton.setVisibility(GONE);
                mCancelButton.setVisibility(VISIBLE);
                mPinButton.setVisibility(VISIBLE);
                mOKButton.setVisibility(GONE);

            }
        });
    }

    /**
     * Offers only OK, which calls Finish(6).
     */
    public void ShowFaceOK() {
        SetBackgroundDark();
        DalterioApi.m_bPause = true;
        ShowCam(false, 0);
        post(new Runnable() {
            @Override
            public void run() {
                StopAuthTimer();

                mLoadingImage.setVisibility(View.GONE);
                vgFaceResult.setVisibility(VISIBLE);
                mFaceResultImage.setImageResource(R.drawable.face_ico_login_error);
                mFaceResultImage.setVisibility(VISIBLE);
                mMsgView.setVisibility(View.GONE);
                mSystemErrorGroup.setVisibility(View.GONE);
                mSystemErrorMsgView.SetText(faceMessage.oneQFaceCanNotUse);
                mSystemErrorMsgView.setVisibility(View.VISIBLE);

                mRetryButton.setVisibility(GONE);
                mCallingButton.setVisibility(GONE);
                mCancelButton.setVisibility(GONE);
                mPinButton.setVisibility(GONE);
                mOKButton.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Offers Cancel and PIN. Shown for server codes "20300" and "30300".
     */
    public void ShowFaceCancel() {
        SetBackgroundDark();
        DalterioApi.m_bPause = true;
        ShowCam(false, 0);

        post(new Runnable() {
            @Override
            public void run() {
                StopAuthTimer();

                mLoadingImage.setVisibility(View.GONE);
                vgFaceResult.setVisibility(VISIBLE);
                mFaceResultImage.setImageResource(R.drawable.face_ico_login_error);
                mFaceResultImage.setVisibility(VISIBLE);
                mMsgView.setVisibility(View.GONE);
                mSystemErrorGroup.setVisibility(View.GONE);
                mSystemErrorMsgView.SetText(faceMessage.oneQFaceCanNotUse);
                mSystemErrorMsgView.setVisibility(View.VISIBLE);

                mRetryButton.setVisibility(GONE);
                mCallingButton.setVisibility(GONE);
                mCancelButton.setVisibility(View.VISIBLE);
                mPinButton.setVisibility(VISIBLE);
                mOKButton.setVisibility(GONE);
            }
        });
    }

    /**
     * Unlike the other result screens, it also hides the camera frame and shows the error code
     * line, formed as the localized error label, a space and the code. It offers Cancel and
     * Contact.
     */
    public void ShowSystemError(final String strErrorCode) {

        SetBackgroundDark();
        DalterioApi.m_bPause = true;
        ShowCam(false, 0);

        post(new Runnable() {
            @Override
            public void run() {
                StopAuthTimer();
                m_camView.Show(false);

                mLoadingImage.setVisibility(View.GONE);
                mLoadingImage.setVisibility(View.GONE);

                vgFaceResult.setVisibility(VISIBLE);

                String strError = String.format("%s %s", faceMessage.errorCode, strErrorCode);

                mFaceResultImage.setImageResource(R.drawable.face_ico_login_error);
                mFaceResultImage.setVisibility(VISIBLE);

                mSystemErrorGroup.setVisibility(View.VISIBLE);
                mSystemErrorCodeView.SetText(strError);
                mSystemErrorCodeView.setVisibility(View.VISIBLE);

                mMsgView.setVisibility(View.GONE);

                mSystemErrorMsgView.SetText(faceMessage.oneQFaceAuthError);
                mSystemErrorMsgView.setVisibility(View.VISIBLE);

                mRetryButton.setVisibility(GONE);
                mPinButton.setVisibility(GONE);

                mCancelButton.setVisibility(VISIBLE);
                mCallingButton.setVisibility(VISIBLE);

                mOKButton.setVisibility(GONE);
            }
        });

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if(id == R.id.faceRetry) {
            // A retry counts toward m_nRetryCount, which selects the shorter time limit. It clears
            // the result code to -1 and the response count, then restarts with StartAuth(false).
            UFaceTTSManager.INSTANCE.setLastString("");
            SetBackgroundWhite();
            m_nRetryCount += 1;
            m_nResultCode = -1;
            m_nResponseCount = 0;
            DalterioApi.m_bPause = false;
            ShowCam(true, 0);

            StartAuth(false);
        } else if(id == R.id.faceCalling) {
            // ACTION_DIAL opens the dialer with the number from resources, and the call is not
            // placed by the app.
            Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse(mContext.getString(R.string.face_calling_number)));
            mContext.startActivity(it);
        } else if(id == R.id.facePin) {
            // The flag is set before Finish, so Finish returns 3.
            m_bIsEasyPin = true;
            Finish();
        } else if(id == R.id.faceCancel) {
            // Cancel returns whatever Finish derives from the current result and response codes.
            Finish();
        }
        else if(id == R.id.faceOK) {
            Finish(6);
        }
    }



    /**
     * The checks run in a fixed order. Cancellation is honored even while paused, then paused
     * frames are dropped, and each status filter returns before a request is built. A request is
     * sent only for a frame that passes every filter and carries image data.
     */
    @Override
    public void OnFaceDetect(final FaceInfo m_faceInfo) {
        if(DalterioApi.m_bCanceled) {
            FaceExtraAuthActivity.m_FaceExtraAuthActivity.ActivityCancel();
            return;
        }

        if(DalterioApi.m_bPause) {
            return;
        }


        // No face in the frame: after 3 ticks of timer 2, the show-face prompt is put back.
        if(m_faceInfo == null) {
            if(m_nTimerCount >= 3) {
                mMsgView.setVisibility(VISIBLE);
                mMsgView.SetText(faceMessage.oneQShowFace);
            }
            return;
        }

        if(m_faceInfo.nStatus == 21) {
            return;
        }

        // Status 2 is treated as a fake frame. Each such unpaused frame adds a fake try, without
        // the once-per-attempt limit used for server fakes.
        if(m_faceInfo.nStatus == 2) {
            DalterioApi.addFakeTryCount(true);
            DalterioApi.setPreference("local_fake", "1");
            if(DalterioApi.isFakeBlackUser()) {
                m_strAuthResponse = DalterioApi.blackUserRegist();
            }

            SetAuthResult(faceMessage.oneQFaceNotRecog, R.drawable.face_ico_login_error);

            return;
        }

        // In mask eye-check mode, an app mask setting of 1 without mask use ends the attempt on
        // the mask screen.
        if(DalterioApi.getMaskEyeCloseCheckMode()) {
            if(!DalterioApi.isMaskUse && DalterioApi.mAppMask == 1){
                ShowMaskNotRegist();
                return;
            }
        }

        if(m_faceInfo.nStatus == 3) {
            SetAuthResult(faceMessage.faceMaskSunglasses, R.drawable.face_ico_login_error);
            return;
        }

        // these statuses are ignored here
        if(m_faceInfo.nStatus == 4) {
            return;
        }

        if(m_faceInfo.nStatus == 5) {
            return;
        }

        // Status 6 outside a blink wait only prompts to open the eyes.
        if(!isEyeCloseCheck && m_faceInfo.nStatus == 6) {
            mMsgView.SetText(faceMessage.openEyes);
            return;
        }

        // In mask mode, no request is sent until DalterioApi.m_nEyeBlinkCount is positive. Until
        // then, the blink wait is entered, frames stay unpaused and the blink prompt is shown.
        if(DalterioApi.getMaskEyeCloseCheckMode() && DalterioApi.mAppMask == 1) {
            if(DalterioApi.m_nEyeBlinkCount <= 0) {
                isEyeCloseCheck=true;
                DalterioApi.m_bProcessing = false;
                DalterioApi.m_bPause = false;
                mMsgView.SetText(faceMessage.blinkEyes);
                return;
            }
        }

        if(m_faceInfo.isBlur) {
            return;
        }

        // Returns only when both images are missing. The request below uses btFullImage.
        if ((m_faceInfo.btFullImage == null) && (m_faceInfo.btFaceImage == null))
            return;

        // Paused before the request so later frames are dropped while it runs. Branches that want
        // another frame set it back to false.
        DalterioApi.m_bPause = true;
        final byte[] btTempFaceImage = m_faceInfo.btFullImage;

        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        // If OnFaceDetect already runs on the UI thread, runOnUiThread executes the runnable at
        // once, and the field read below then holds this request's result.
        FaceExtraAuthActivity.m_FaceExtraAuthActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_strAuthRequestResult = DalterioApi.requestAuth(btTempFaceImage, 1);
            }
        });

        String strCode = "";
        String strResponse = "";

        m_nResponseCount++;

        strResponse = m_strAuthRequestResult;
        strCode = DalterioApi.getValueFromJson(strResponse, "code");

        m_strAuthResponse = strResponse;

        DalterioApi.Log("code : " + strCode);

        m_strResponseCode = strCode;
        // An empty or missing code shows system error 91000. ShowSystemError sets m_bPause back to
        // true right after.
        if(TextUtils.isEmpty(strCode)) {
            DalterioApi.m_bPause = false;
            ShowSystemError("91000");
        } else if(strCode.equals("00000")) {
            DalterioApi.m_bPause = true;
            StopAuthTimer();

            mFaceResultImage.setVisibility(INVISIBLE);

            DalterioApi.addFakeTryCount(false);
            m_nResultCode = 0;
            m_bSuccess = true;

            String strScore = DalterioApi.getValueFromJson(strResponse, "score"); // 점수
            String strGender = DalterioApi.getValueFromJson(strResponse, "gender");
            String strAge = DalterioApi.getValueFromJson(strResponse, "age"); // 나이

            String strTemp = String.format("인증성공(%s, %s)", strGender, strAge);

            DalterioApi.Log("인증성공");

            Handler hlr = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    ShowCam(false, 1);
                    HideStatusImageView();
                }
            };
            hlr.sendEmptyMessageDelayed(0, 100);

            DalterioApi.addFakeTryCount(false);

            m_nTimerCount = 0;
        } else if(strCode.equals("20002") || strCode.equals("20100") || strCode.equals("20005") || strCode.equals("20001")) {
            m_nResultCode = 6;
            StopAuthTimer();
            ShowFaceOK();
        } else if(strCode.equals("20300") || strCode.equals("30300")) {
            StopAuthTimer();
            ShowCam(false, 0);
            ShowFaceCancel();
        } else if(strCode.equals("40000") ||
                strCode.equals("40001") ||
                strCode.equals("20007") ||
                strCode.equals("20008") ||
                strCode.equals("20003") ||
                strCode.equals("11252") ||
                strCode.equals("11253")) {
            DalterioApi.m_bProcessing = false;
            DalterioApi.m_bPause = false;
            if(DalterioApi.getMaskEyeCloseCheckMode()) {
                if(isEyeCloseCheck && DalterioApi.mAppMask == 1) {
                    isEyeCloseCheck=false;
                    DalterioApi.m_nEyeBlinkCount = 0;
                    mMsgView.SetText(faceMessage.oneQShowFace);
                }
            }

        } else if(strCode.equals("20004")) {
            if(m_bIsFakeEvent == false) {
                m_bIsFakeEvent = true;
                int fakeCount = DalterioApi.addFakeTryCount(true);
                DalterioApi.setPreference("server_fake", "1");
                if(fakeCount >= 5) {
                    DalterioApi.sendCurrentFullScreen();

                }
                if(DalterioApi.isFakeBlackUser()) {
                    m_strAuthResponse = DalterioApi.blackUserRegist();
                    DalterioApi.Log("black : 2(" + m_strAuthResponse);
                    m_nResultCode = -30001;
                    StopAuthTimer();
                    ShowCam(false, 0);
                    Handler hlr = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            ShowBlackUser();
                        }
                    };
                    hlr.sendEmptyMessageDelayed(0, 100);
                    return;
                }
            }

            if(DalterioApi.getMaskEyeCloseCheckMode()) {
                if(isEyeCloseCheck && DalterioApi.mAppMask == 1) {
                    isEyeCloseCheck=false;
                    DalterioApi.m_nEyeBlinkCount = 0;
                    mMsgView.SetText(faceMessage.oneQShowFace);
                }
            }
            DalterioApi.m_bProcessing = false;
            DalterioApi.m_bPause = false;
        } else if(strCode.equals("20011")) {
            m_nResultCode = 99999;
            ShowMaskEyeBrows();
        } else if(strCode.equals("20012")) {
            if(DalterioApi.getMaskEyeCloseCheckMode()) {
                mMsgView.SetText(faceMessage.blinkEyes);
            }
            DalterioApi.m_bProcessing = false;
            DalterioApi.m_bPause = false;
        } else {
            m_strSystemErrorCode = strCode;
            m_nResultCode = 99999;
            ShowSystemError(strCode);
        }
    }

    /**
     * Unlike most result screens, it stops the timers at once rather than inside the posted
     * runnable. It offers PIN and Retry with the mask or sunglasses message.
     */
    public void ShowMaskNotRegist() {
        SetBackgroundDark();
        StopAuthTimer();
        DalterioApi.m_bPause = true;
        ShowCam(false, 0);

        post(new Runnable() {
            @Override
            public void run() {
                mSystemErrorCodeView.setVisibility(GONE);
                mSystemErrorGroup.setVisibility(View.GONE);
                mSystemErrorMsgView.setVisibility(GONE);
                mMsgView.setVisibility(GONE);
                mCallingButton.setVisibility(GONE);

                mLoadingImage.setVisibility(View.GONE);
                vgFaceResult.setVisibility(VISIBLE);
                mFaceResultImage.setImageResource(R.drawable.face_ico_login_error);
                mFaceResultImage.setVisibility(VISIBLE);
                mSystemErrorMsgView.SetText(faceMessage.faceMaskSunglasses);
                mSystemErrorMsgView.setVisibility(View.VISIBLE);
                mOKButton.setVisibility(GONE);

                mPinButton.setVisibility(VISIBLE);
                mRetryButton.setVisibility(VISIBLE);
            }
        });
    }


    /**
     * Built like ShowMaskNotRegist but with the eyebrows message from resources. It is reached
     * through server code "20011".
     */
    public void ShowMaskEyeBrows() {
        SetBackgroundDark();
        StopAuthTimer();
        DalterioApi.m_bPause = true;
        ShowCam(false, 0);

        post(new Runnable() {
            @Override
            public void run() {
                mSystemErrorCodeView.setVisibility(GONE);
                mSystemErrorGroup.setVisibility(View.GONE);
                mSystemErrorMsgView.setVisibility(GONE);
                mMsgView.setVisibility(GONE);
                mCallingButton.setVisibility(GONE);

                mLoadingImage.setVisibility(View.GONE);
                vgFaceResult.setVisibility(VISIBLE);
                mFaceResultImage.setImageResource(R.drawable.face_ico_login_error);
                mFaceResultImage.setVisibility(VISIBLE);
                mSystemErrorMsgView.SetText(mContext.getString(R.string.face_regist_mask_eyebrows));
                mSystemErrorMsgView.setVisibility(View.VISIBLE);
                mOKButton.setVisibility(GONE);

                mPinButton.setVisibility(VISIBLE);
                mRetryButton.setVisibility(VISIBLE);
            }
        });
    }
}
