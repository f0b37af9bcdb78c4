/*
 * Runs a face registration screen. It opens a front camera preview, using CameraX or the legacy
 * camera API depending on DalterioApi.getUserCameraX. It receives detection callbacks in
 * OnFaceDetect and, for a clear single-face frame, calls DalterioApi.regist and branches on the
 * reply's "code". A type 1 timer, counted in OnTimer against DalterioApi.getRegistTimeOut, ends an
 * attempt through ShowResult(0). Result screens post visibility changes to the UI thread, and
 * their buttons lead to Retry, Finish or the dialer. DalterioApi.m_bPause is the shared flag that
 * stops detection work while a result is on screen; Retry clears it.
 */
package com.dalterio.hanafacefr.control.regist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dalterio.hanafacefr.R;
import com.dalterio.hanafacefr.api.FaceInfo;
import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.base.FaceBaseView;
import com.dalterio.hanafacefr.control.camera.CamPreView;
import com.dalterio.hanafacefr.control.camera.CameraUtil;
import com.dalterio.hanafacefr.control.camerax.CamXPreView;
import com.dalterio.hanafacefr.control.camerax.CameraXUtil;
import com.dalterio.hanafacefr.control.util.MetsaFaceDetectListener;
import com.dalterio.hanafacefr.control.util.DalterioUtil;
import com.dalterio.hanafacefr.control.util.UFaceTTSManager;
import com.dalterio.hanafacefr.control.view.MetsaButton;
import com.dalterio.hanafacefr.control.view.MetsaImageView;
import com.dalterio.hanafacefr.control.view.MetsaTextView;

/**
 * Registration screen: it opens the front camera, sends a qualifying frame to DalterioApi.regist,
 * and maps the reply code or timeout onto one result screen. It reports back through
 * FaceRegistActivity.m_FaceRegistActivity.
 */
public class RegisterView extends FaceBaseView implements  View.OnClickListener, MetsaFaceDetectListener{
    private CamPreView m_InCamPreView;
    private CamXPreView mInCamXPreView;
    private MetsaImageView m_FaceRegistResultImage;
    private MetsaImageView m_SuccessImage;
    private MetsaTextView m_SystemErrorCodeView;
    private MetsaTextView m_SystemErrorMsgView;
    private MetsaTextView m_SystemErrorCommentView;
    private ViewGroup faceSystemErrorGroup;
    private MetsaTextView m_RegisterMsgView;
    private MetsaButton m_RetryButton;
    private MetsaButton m_CloseButton;
    private MetsaButton m_CallingButton;
    private MetsaButton btnFaceConfirm;
    private ImageButton m_X_Button;

    ViewGroup faceCompleteBottom;
    ViewGroup vgTts;
    TextView tvTts;
    ImageView ivTts;


    /**
     * Ticks of timer type 1 since the attempt began; reset by Retry and by any final regist reply,
     * and compared with getRegistTimeOut in OnTimer.
     */
    private int m_nTimerCount;
    /**
     * Set true whenever regist returns a non-empty code, not only the success code, and false when
     * the code is empty; Finish uses it to choose between returning its own intent and calling
     * RegisterLater.
     */
    private boolean m_bSuccess = false;

    private String m_strRegistFace;
    /**
     * Last raw reply from regist, blackUserRegist or noFaceRegist, whichever ran most recently.
     */
    private String m_strRegistResponse;
    /**
     * Kept from the constructor so ShowResult can show the final screen for a status it has no
     * screen for.
     */
    private boolean m_bCheatingUser = false;
    /**
     * Counts attempts that ended by timeout; it is never reset here, so it accumulates across
     * retries. Once it reaches 3, ShowResult shows only the final Close screen, and a retry-class
     * code ends the attempt.
     */
    private int m_nNotAnyFaceCount = 0;
    /**
     * Created without a Looper argument, so it runs on the looper of the thread that builds this
     * view; a message with what == 1, sent by ShowSuccessView, starts the success animation.
     */
    private Handler m_ResisterHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1)
                ShowGif(m_SuccessImage);
        }
    };

    /**
     * Inflates view_face_regist into this view before Init, because Init looks up every widget by
     * id in that layout.
     */
    public RegisterView(Activity context , AbsoluteLayout root ,boolean bCheatingUser) {
        super(context, root);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mainView = inflater.inflate(R.layout.view_face_regist, null);
        addView(mainView);

        m_bCheatingUser = bCheatingUser;
        Init(bCheatingUser);
    }

    public void Init(boolean bCheatingUser){
        // Pads the root with the status bar height at the top; on SDK 35 and later it also pads
        // the bottom by the navigation bar height. Returning CONSUMED stops the insets from
        // reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public @NonNull WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                if (Build.VERSION.SDK_INT >= 35) {
                    Insets systemBars2 = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    v.setPadding(0, systemBars.top, 0, systemBars2.bottom);
                }
                else {
                    v.setPadding(0, systemBars.top, 0, 0);
                }
                return WindowInsetsCompat.CONSUMED;
            }
        });
        // Registers this instance as the base class's current view before any camera or timer work
        // starts.
        FaceBaseView.SetCurrentView(this);
        m_nTimerCount = 0;
        initLangMessage();
        boolean bCamError = false;
        setBackgroundColor(Color.rgb(0xFF, 0xFF, 0xFF));

        // Puts the shared API in registration mode and turns off the eye-blink check for this
        // screen.
        DalterioApi.setRegisterMode(true);
        DalterioApi.isEyeBlinkCheck = false;

        boolean isChecked = false;
        // isChecked records whether the camera self-check passed; a failed check later selects
        // ShowFailView3 instead of starting the timer.
        if(DalterioApi.getUserCameraX() == true) {
            CameraXUtil cameraTestX = new CameraXUtil();
            isChecked = cameraTestX.DoCheck(mContext);
        } else{
            CameraUtil cameraTest = new CameraUtil();
            if(cameraTest.doCheck() == false) {
                cameraTest.m_nPreViewWidth = 10;
                cameraTest.m_nPreViewHeight = 10;
                isChecked = false;
            }else {
                isChecked = true;
            }

            // Only the legacy path looks up a front camera id; a negative id marks the camera as
            // missing.
            int nCameraIndex = CameraUtil.getFrontCameraId();
            if(nCameraIndex < 0){
                bCamError = true;
            }
        }
        // Preview width is the screen width minus 40dp, capped at 320dp, and the height keeps a
        // 720:1280 ratio. Example at density 3 with m_nWidth 1080: nWidth = 960, nHeight = 1706,
        // left margin = 60, top = 540 - (1706 - 960) / 2 = 167. The centred 960-pixel square
        // therefore starts at 540, which is 180dp.
        int nWidth = (int) (m_nWidth - (40 * getContext().getResources().getDisplayMetrics().density));
        if(nWidth > (320 * getContext().getResources().getDisplayMetrics().density)){
            nWidth = (int)(320 * getContext().getResources().getDisplayMetrics().density);
        }
        int nHeight = nWidth * 1280 / 720;
        int nLeftMargin = (m_nWidth - nWidth) / 2;
        int nTopMargin = (int)(180 * getContext().getResources().getDisplayMetrics().density);
        nTopMargin = nTopMargin - (nHeight - nWidth) / 2;

        // A flagged user gets a hidden preview and no open camera; otherwise the camera opens only
        // when the check passed, and an open failure becomes a camera error.
        if(DalterioApi.getUserCameraX() == true) {
            mInCamXPreView = new CamXPreView(mContext, m_AbsRoot, nLeftMargin, nTopMargin, nWidth, nHeight, true, false, false);
            mInCamXPreView.setMetsaFaceDetectListener(this);

            if(bCheatingUser)
                mInCamXPreView.setVisibility(INVISIBLE);
            else if(bCamError == false && isChecked) {
                if (mInCamXPreView.OpenCam() == false) {
                    bCamError = true;
                }
            }
            if(bCamError == false && isChecked) {
                visibleCamGroup(true);
            }
        }else{
            m_InCamPreView = new CamPreView(mContext, m_AbsRoot, nLeftMargin, nTopMargin, nWidth, nHeight, true, false, false);
            m_InCamPreView.setMetsaFaceDetectListener(this);

            if(bCheatingUser)
                m_InCamPreView.setVisibility(INVISIBLE);
            else if(bCamError == false && isChecked) {
                if (m_InCamPreView.openCam() == false) {
                    bCamError = true;
                }
            }
            if(bCamError == false && isChecked) {
                visibleCamGroup(true);
            }
        }

        m_SystemErrorMsgView = (MetsaTextView)findViewById(R.id.faceSystemErrorMsg);
        faceSystemErrorGroup = (ViewGroup) findViewById(R.id.faceSystemErrorGroup);
        m_SystemErrorCodeView = (MetsaTextView)findViewById(R.id.faceSystemErrorCode);
        m_SystemErrorCommentView = (MetsaTextView)findViewById(R.id.faceSystemErrorComment);

        m_X_Button = (ImageButton)findViewById(R.id.faceXButton);
        m_X_Button.setContentDescription(faceMessage.btnClose);
        m_X_Button.setOnClickListener(this);

        m_FaceRegistResultImage = (MetsaImageView)findViewById(R.id.faceResultImage);
        m_SuccessImage = (MetsaImageView)findViewById(R.id.faceSuccessImage);

        faceCompleteBottom = findViewById(R.id.faceCompleteBottom);

        m_RegisterMsgView = (MetsaTextView)findViewById(R.id.faceMsg);
        ConstraintLayout.LayoutParams tvLayoutParams = (ConstraintLayout.LayoutParams) m_RegisterMsgView.getLayoutParams();
        // Puts the prompt text 24dp below the square preview area, which starts at 180dp and is
        // nWidth tall, so it sits at 204dp plus nWidth.
        tvLayoutParams.topMargin = (int) (204 * getContext().getResources().getDisplayMetrics().density) + nWidth;
        m_RegisterMsgView.setLayoutParams(tvLayoutParams);

        m_RetryButton = (MetsaButton) findViewById(R.id.faceRetry);
        m_RetryButton.setText(faceMessage.btnRetry);
        m_RetryButton.setOnClickListener(this);
        m_CloseButton = (MetsaButton) findViewById(R.id.faceClose);
        m_CloseButton.setText(faceMessage.btnNext);
        m_CloseButton.setOnClickListener(this);
        m_CallingButton = (MetsaButton) findViewById(R.id.faceCalling);
        m_CallingButton.setText(faceMessage.btnContact);
        m_CallingButton.setOnClickListener(this);
        btnFaceConfirm = (MetsaButton) findViewById(R.id.btnFaceConfirm);
        btnFaceConfirm.setText(faceMessage.btnConfirm);
        btnFaceConfirm.setOnClickListener(this);

        vgTts = findViewById(R.id.vgTts);
        tvTts = (TextView) findViewById(R.id.tvTts);
        ivTts = findViewById(R.id.ivTts);
        tvTts.setText(faceMessage.faceTts);
        // Syncs the TTS switch icon with the stored "tts_sw" preference; each tap on the group
        // flips the preference and refreshes the icon.
        setSwCheck();
        vgTts.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DalterioApi.setBooleanPreference("tts_sw", !DalterioApi.getBooleanPreference("tts_sw"));
                setSwCheck();
            }
        });

        // Picks the first screen in priority order: flagged user, failed camera check, missing
        // front camera. Only when none applies does it start timer type 1, whose ticks OnTimer
        // counts.
        if(bCheatingUser)
            ShowBlackUserStatus();
        else if(isChecked == false)
            ShowFailView3();
        else if(bCamError)
            ShowNotFoundFrontCamera();
        else {
            SetTimer(1000, 1);
        }
    }

    /**
     * Turning the switch off also shuts down the shared TTS manager, not just the icon.
     */
    public void setSwCheck(){
        if(DalterioApi.getBooleanPreference("tts_sw")){
            ivTts.setImageResource(R.drawable.face_sw_on);
        }else{
            ivTts.setImageResource(R.drawable.face_sw_off);
            UFaceTTSManager.INSTANCE.shutDownTTS();
        }
    }

    @Override
    public void  OnTimer(int nTimerType){
        // Each type 1 tick adds one. When the count reaches the timeout (for example, on the 20th
        // tick with a timeout of 20), detection is paused and the real/fake counters are toasted.
        // If no real face was judged, a fake try is recorded under "local_fake", and at 5 or more
        // tries the current screen is sent. The timeout then counts toward m_nNotAnyFaceCount
        // before ShowResult(0) shows the outcome.
        if(nTimerType == 1) {
            m_nTimerCount++;
            int nRegistTimeOut = DalterioApi.getRegistTimeOut();
            if(m_nTimerCount >= nRegistTimeOut) {
                DalterioApi.m_bPause = true;
                String strMsg = String.format("real %d, fake %d", DalterioUtil.m_nRealCount, DalterioUtil.m_nFakeCount);
                DalterioUtil.Toast(mContext, strMsg);
                if(DalterioApi.m_bJudgeReal == false) {
                    if(DalterioUtil.m_nFakeCount > 0){
                        int nFakeTryCount = DalterioApi.addFakeTryCount(true);
                        DalterioApi.setPreference("local_fake", "1");
                        if(nFakeTryCount >= 5){
                            DalterioApi.sendCurrentFullScreen();
                        }
                    }
                    // A user already flagged as fake is registered through blackUserRegist, and
                    // the reply is logged.
                    if(DalterioApi.isFakeBlackUser()){
                        m_strRegistResponse = DalterioApi.blackUserRegist();
                        DalterioApi.Log("black : " + m_strRegistResponse);
                    }
                }
                m_nNotAnyFaceCount ++;
                StopTimer(1);
                ShowResult(0);
            }
        }
    }

    /**
     * Restarts an attempt: resets the overlay's registration image index to 0, shows the prompt,
     * zeroes the tick count and clears m_bPause so OnFaceDetect handles frames again, then
     * restarts timer type 1. m_nNotAnyFaceCount is left as it is, so timeouts add up across
     * retries.
     */
    public void Retry(){
        DalterioApi.setRegisterMode(true);
        DalterioApi.getCamOverlayView().addRegistLoadimage(0);
        ShowRegiTryView();
        m_nTimerCount = 0;
        DalterioApi.m_bPause = false;

        SetTimer(1000, 1);
        visibleCamGroup(true);
    }

    /**
     * Pauses detection and stops the timer first, so no further frames or ticks change the screen
     * while the result is chosen. The screen itself is picked inside a main-looper handler.
     */
    public void ShowResult(int nStatus){
        DalterioApi.m_bPause = true;
        StopTimer(1);
        // Status 2 is a fake reported by the server; it is counted like a local fake but recorded
        // under "server_fake".
        if(nStatus == 2) {
            int nFakeTryCount = DalterioApi.addFakeTryCount(true);
            DalterioApi.setPreference("server_fake", "1");
            if(nFakeTryCount >= 5){
                DalterioApi.sendCurrentFullScreen();
            }
        }

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A cancel request ends the activity through ActivityCancel instead of showing any
                // result screen.
                if (DalterioApi.m_bCanceled) {
                    FaceRegistActivity.m_FaceRegistActivity.ActivityCancel();
                }else {
                    DalterioApi.m_bPause = true;
                    boolean isBlackUser = DalterioApi.isFakeBlackUser();
                    if(isBlackUser == true){
                        m_strRegistResponse = DalterioApi.blackUserRegist();
                        DalterioApi.Log("cheating user regist : " + m_strRegistResponse);
                    }
                    // Statuses map to screens only while fewer than 3 timeouts have occurred and
                    // the user is not flagged: 2 fake, 3 mask, 7 sunglasses, 8 mask-without-mask,
                    // 9 eyebrow message, 0 not recognised. Any other status changes the screen
                    // only for a flagged user. After the third timeout, every status leads to the
                    // Close-only screen.
                    if(m_nNotAnyFaceCount < 3 && isBlackUser == false) {
                        if (nStatus == 2) {
                            if (isBlackUser) {
                                ShowFakeView3();
                            } else {
                                ShowFakeView12();
                            }
                        } else if (nStatus == 3) {
                            ShowMaskView();
                        } else if (nStatus == 7) {
                            ShowSunglassView();
                        } else if(nStatus == 8) {
                            ShowMaskNoMask();
                        } else if(nStatus == 9) {
                            ShowErrorMsg(mContext.getString(R.string.face_regist_mask_eyebrows));
                        } else if (nStatus == 0) {
                            ShowFailView12();
                        } else {
                            if (m_bCheatingUser) {
                                ShowFakeView3();
                            }
                        }
                    }
                    else{
                        ShowFakeView3();
                    }
                }
            }
        };
        // Sending with no delay runs the screen choice on the main thread as soon as the queue
        // allows.
        handler.sendEmptyMessageDelayed(0, 0);

    }


    /**
     * Flagged users get the same Close-only screen as ShowFailView3.
     */
    public void ShowBlackUserStatus(){
        ShowFakeView3();
    }

    /**
     * Runs after the success animation. In mask-add or re-registration mode it finishes straight
     * away; otherwise it shows the completion panel, whose confirm button calls Finish.
     */
    @Override
    public void OnFaceSucessAnimationCompleted() {
        if(DalterioApi.getMaskAddMode()) {
            Finish();
        } else {
            if(DalterioApi.m_bIsReRegistMode) {
                Finish();
            }else{
                showMaskRegist();
            }
        }
    }

    private void showMaskRegist() {
        m_RegisterMsgView.setVisibility(GONE);
        faceCompleteBottom.setVisibility(VISIBLE);
    }

    /**
     * Builds the result intent from the bank server response and m_nResultCode, pauses detection
     * and closes whichever camera path is active. With m_bSuccess set it returns RESULT_OK with
     * that intent; otherwise RegisterLater decides the code.
     */
    public void Finish(){
        Intent intent = new Intent();
        intent.putExtra("response", DalterioApi.m_strBankServerResponse);
        intent.putExtra("face_result_code", m_nResultCode);
        DalterioApi.m_bPause = true;
        if(DalterioApi.getUserCameraX() == true)
            mInCamXPreView.CloseCam();
        else
            m_InCamPreView.closeCam();

        if(m_bSuccess == true) {
            FaceRegistActivity.m_FaceRegistActivity.setResult(Activity.RESULT_OK, intent);
            FaceRegistActivity.m_FaceRegistActivity.finish();
        }
        else
            RegisterLater();
    }

    public void RegisterSuccess(){
        DalterioApi.m_bPause = true;
        ShowSuccessView();
    }

    /**
     * Result code -30001, or a user flagged as fake, returns -30001. Any other case first records
     * the no-face registration and then returns 11 in mask-add mode or 1 otherwise. Every branch
     * reports RESULT_OK and finishes the activity.
     */
    public void RegisterLater(){
        boolean bFake = false;
        if(m_nResultCode == -30001)
            bFake = true;
        else{
            bFake = DalterioApi.isFakeBlackUser();
            m_strRegistResponse = DalterioApi.noFaceRegist();
        }
        Intent intent = new Intent();
        if(bFake) {
            intent.putExtra("face_result_code", -30001);
            intent.putExtra("response", DalterioApi.m_strBankServerResponse);
            FaceRegistActivity.m_FaceRegistActivity.setResult(Activity.RESULT_OK, intent);
            FaceRegistActivity.m_FaceRegistActivity.finish();
            return;
        }

        DalterioApi.getValueFromJson(m_strRegistResponse, "code");

        if(DalterioApi.getMaskAddMode()) {
            intent.putExtra("face_result_code", 11);
        } else {
            intent.putExtra("face_result_code", 1);
        }
        intent.putExtra("response", DalterioApi.m_strBankServerResponse);
        FaceRegistActivity.m_FaceRegistActivity.setResult(Activity.RESULT_OK, intent);
        FaceRegistActivity.m_FaceRegistActivity.finish();
    }

    public void SetInitShowFaceMsg(){
        SetProcessingMsg(faceMessage.oneQShowFace);
    }

    /**
     * Handles each detection callback. A cancel ends through RegisterLater, and while paused every
     * frame is ignored. nTimerCount captures the tick count before the blocking regist call, so
     * retry-class replies can restore it.
     */
    @Override
    public void OnFaceDetect(FaceInfo faceInfo){


        if (DalterioApi.m_bCanceled) {
            RegisterLater();
            return;
        }

        if(DalterioApi.m_bPause == true)
            return;

        int nTimerCount = m_nTimerCount;

        if(faceInfo == null){

            SetProcessingMsg( faceMessage.oneQShowFace);
        }else if(faceInfo.nStatus == 21){
            // no message for this status
        }else if(faceInfo.nStatus == 2){
            ShowResult(2);
        }else if(faceInfo.nStatus == 3){
            ShowResult(3);
        }else if(faceInfo.nStatus == 4){
            // no message for this status
        }else if(faceInfo.nStatus == 5){
            // no message for this status
        }else if(faceInfo.nStatus == 8){
            ShowResult(8);
        }else if(faceInfo.nStatus == 6){
            // The open-eyes prompt is shown only while the overlay's registration image index is
            // below the last index of mFaceRegistImage.
            if(DalterioApi.getCamOverlayView().getRegistLoadimage() < DalterioApi.mFaceRegistImage.length-1){
                SetProcessingMsg(faceMessage.openEyes);
            }
        }else if(faceInfo.nStatus == 0) { // face ok
            // Only exactly one face is processed further; a frame with more than one face is
            // ignored.
            if (faceInfo.nFaceNum == 0) {
                SetProcessingMsg( faceMessage.oneQShowFace);
            }else if (faceInfo.nFaceNum == 1) {

                // A frame is sent only after a blink is seen, when it is not blurred and when at
                // least one image is present; the request always carries btFullImage.
                if(faceInfo.nBlinkEye == 0){
                    SetProcessingMsg(faceMessage.blinkEyes);
                    return;
                }
                if(faceInfo.isBlur == true)
                    return;
                if(faceInfo.btFullImage == null && faceInfo.btFaceImage == null)
                    return;

                SetProcessingMsg(mContext.getString(R.string.face_regist_try));
                String response = DalterioApi.regist(faceInfo.btFullImage);
                m_strRegistResponse = response;
                String strCode = DalterioApi.getValueFromJson(response, "code");
                DalterioApi.getValueFromJson(response, "msg");

                if(strCode.length() > 0){
                    m_bSuccess = true;
                    // These four codes count as retryable: the attempt keeps running, with
                    // processing and pause cleared so later frames are sent again, unless more
                    // than 2 timeouts have happened already, in which case it ends with
                    // ShowResult(0).
                    if(strCode.equals("40000") || strCode.equals("40001") ||
                            strCode.equals("11252") || strCode.equals("11253")) {
                        if(m_nNotAnyFaceCount > 2){
                            m_nResultCode = 99999;
                            ShowResult(0);
                            return;
                        }
                        DalterioApi.m_bProcessing = false;
                        DalterioApi.m_bPause = false;
                        m_nTimerCount = nTimerCount;
                    }
                    else {
                        // Any other code is final only while timer type 1 is still running; if the
                        // timeout already ended the attempt, the reply is dropped.
                        if(checkTimer(1) == false)
                            return;
                        StopTimer(1);
                        m_nTimerCount = 0;
                        // "00000" is success: it calls addFakeTryCount(false), sets result code 0
                        // and shows the success view.
                        if (strCode.equals("00000")) {
                            DalterioApi.addFakeTryCount(false);
                            m_nResultCode = 0;
                            RegisterSuccess();
                            return;
                        }
                        // In mask-add mode, 20007, 20009 and 20011 select the sunglasses,
                        // mask-without-mask and eyebrow screens. Outside that mode, 20007 and
                        // 20008 select the mask screen. Other codes fall through to the common
                        // checks below.
                        if(DalterioApi.getMaskAddMode()) {
                            if(strCode.equals("20007")) {
                                m_nResultCode = 99999;
                                ShowResult(7);
                                return;
                            }
                            else if(strCode.equals("20009")){
                                m_nResultCode = 99999;
                                ShowResult(8);
                                return;
                            }
                            else if(strCode.equals("20011")){
                                m_nResultCode = 99999;
                                ShowMaskEyeBrows();
                                return;
                            }
                        } else if(strCode.equals("20007") || strCode.equals("20008")){
                            m_nResultCode = 99999;
                            ShowResult(3);
                            return;
                        }
                        // 20004 marks a fake with result code -30001, 20300 shows the flagged-user
                        // screen, and any other code is shown as a system error with that code.
                        if(strCode.equals("20004")){
                            m_nResultCode = -30001;
                            ShowResult(2);
                        } else if(strCode.equals("20300")){
                            ShowBlackUserStatus();
                        } else {
                            DoSystemErrorProcess(strCode);
                        }
                    }
                } else {
                    // An empty code is treated as system error 91000.
                    m_bSuccess = false;
                    DoSystemErrorProcess("91000");
                }
            }
        }
    }

    public void DoSystemErrorProcess(String strSystemErrorCode){
        ShowSystemErrorView(strSystemErrorCode);
    }

    public void SetFakeUser(){

        m_nResultCode = -30001;
        ShowResult(2);
    }

    /**
     * Ignored while paused, so a late detection callback cannot overwrite the text of a result
     * screen. Both message views get the text, and only the visible one shows it.
     */
    public void SetProcessingMsg(String strMsg){
        if(DalterioApi.m_bPause)
            return;

        m_SystemErrorMsgView.SetText(strMsg);
        m_RegisterMsgView.SetText(strMsg);
    }

    /**
     * View.post queues the changes on the UI thread, so callers on any thread can use this. All
     * buttons and error widgets are hidden, and the completion text depends on mask-add mode.
     * Message 1 then starts the success animation, and the camera group is hidden.
     */
    public void ShowSuccessView(){
        post(new Runnable(){
                @Override
                public void run(){
                    m_SystemErrorCodeView.setVisibility(View.GONE);
                    faceSystemErrorGroup.setVisibility(GONE);
                    m_SystemErrorCommentView.setVisibility(View.GONE);
                    m_X_Button.setVisibility(View.GONE);
                    m_RegisterMsgView.setVisibility(View.GONE);
                    m_CloseButton.setVisibility(View.GONE);
                    m_CallingButton.setVisibility(View.GONE);

                        m_FaceRegistResultImage.setVisibility(View.GONE);

                        if(DalterioApi.getMaskAddMode()) {
                            m_SystemErrorMsgView.setText(mContext.getString(R.string.face_regist_mask_completed));
                        } else {
                            m_SystemErrorMsgView.SetText(faceMessage.oneQAuthComplete);
                        }
                        m_SystemErrorMsgView.setVisibility(View.VISIBLE);

                        Message msg = new Message();
                        msg.what = 1;
                        m_ResisterHandler.sendMessage(msg);
                    }
                }
        );

        visibleCamGroup(false);
    }

    /**
     * Returns to the prompt state used by Retry: every result widget and button is hidden and the
     * show-face prompt is visible.
     */
    public void ShowRegiTryView(){
        post(new Runnable(){
                @Override
                public void run(){
                    m_SystemErrorCodeView.setVisibility(View.GONE);
                    faceSystemErrorGroup.setVisibility(GONE);
                    m_SystemErrorCommentView.setVisibility(View.GONE);
                    m_X_Button.setVisibility(View.GONE);
                    m_CloseButton.setVisibility(View.GONE);
                    m_CallingButton.setVisibility(View.GONE);
                    m_FaceRegistResultImage.setVisibility(View.GONE);
                    m_SystemErrorMsgView.setVisibility(View.GONE);
                    m_RetryButton.setVisibility(View.GONE);
                    m_RegisterMsgView.setVisibility(View.VISIBLE);
                    m_RegisterMsgView.SetText( faceMessage.oneQShowFace);
                }
            }
        );
    }

    /**
     * Status 3 screen: it shows the error icon and the mask/sunglasses message with only a Retry
     * button.
     */
    public void ShowMaskView(){
        visibleCamGroup(false);

        post(new Runnable(){
                 @Override
                 public void run(){

                     m_SystemErrorCodeView.setVisibility(View.GONE);
                     faceSystemErrorGroup.setVisibility(GONE);
                     m_SystemErrorCommentView.setVisibility(View.GONE);
                     m_X_Button.setVisibility(View.GONE);
                     m_RegisterMsgView.setVisibility(View.GONE);
                     m_CloseButton.setVisibility(View.GONE);
                     m_CallingButton.setVisibility(View.GONE);
                     m_FaceRegistResultImage.setImageResource(R.drawable.face_ico_login_error);
                     m_FaceRegistResultImage.setVisibility(View.VISIBLE);

                     m_SystemErrorMsgView.SetText( faceMessage.faceMaskSunglasses);

                     m_SystemErrorMsgView.setVisibility(View.VISIBLE);
                     m_RetryButton.setVisibility(View.VISIBLE);
                 }
             }
        );
    }

    /**
     * Status 7 screen: the same message and single Retry button as the mask screen.
     */
    public void ShowSunglassView(){

        visibleCamGroup(false);

        post(new Runnable(){
                 @Override
                 public void run(){

                     m_SystemErrorCodeView.setVisibility(View.GONE);
                     faceSystemErrorGroup.setVisibility(GONE);
                     m_SystemErrorCommentView.setVisibility(View.GONE);
                     m_X_Button.setVisibility(View.GONE);
                     m_RegisterMsgView.setVisibility(View.GONE);
                     m_CloseButton.setVisibility(View.GONE);
                     m_CallingButton.setVisibility(View.GONE);
                     m_FaceRegistResultImage.setImageResource(R.drawable.face_ico_login_error);
                     m_FaceRegistResultImage.setVisibility(View.VISIBLE);

                     m_SystemErrorMsgView.SetText( faceMessage.faceMaskSunglasses);

                     m_SystemErrorMsgView.setVisibility(View.VISIBLE);
                     m_RetryButton.setVisibility(View.VISIBLE);
                 }
             }
        );
    }

    /**
     * Status 8 screen: the mask error message with both Retry and Close.
     */
    public void ShowMaskNoMask() {
        visibleCamGroup(false);

        post(new Runnable(){
                 @Override
                 public void run(){

                     m_SystemErrorCodeView.setVisibility(View.GONE);
                     faceSystemErrorGroup.setVisibility(GONE);
                     m_SystemErrorCommentView.setVisibility(View.GONE);
                     m_X_Button.setVisibility(View.GONE);
                     m_RegisterMsgView.setVisibility(View.GONE);
                     m_CallingButton.setVisibility(View.GONE);
                     m_FaceRegistResultImage.setImageResource(R.drawable.face_ico_login_error);
                     m_FaceRegistResultImage.setVisibility(View.VISIBLE);

                     m_SystemErrorMsgView.SetText( mContext.getString(R.string.face_regist_mask_error));

                     m_SystemErrorMsgView.setVisibility(View.VISIBLE);
                     m_CloseButton.setVisibility(View.VISIBLE);
                     m_RetryButton.setVisibility(View.VISIBLE);
                 }
             }
        );
    }

    /**
     * Eyebrow screen, used for code 20011 in mask-add mode: it offers both Retry and Close.
     */
    public void ShowMaskEyeBrows() {
        visibleCamGroup(false);

        post(new Runnable(){
                 @Override
                 public void run(){

                     m_SystemErrorCodeView.setVisibility(View.GONE);
                     faceSystemErrorGroup.setVisibility(GONE);
                     m_SystemErrorCommentView.setVisibility(View.GONE);
                     m_X_Button.setVisibility(View.GONE);
                     m_RegisterMsgView.setVisibility(View.GONE);
                     m_CallingButton.setVisibility(View.GONE);
                     m_FaceRegistResultImage.setImageResource(R.drawable.face_ico_login_error);
                     m_FaceRegistResultImage.setVisibility(View.VISIBLE);

                     m_SystemErrorMsgView.SetText( mContext.getString(R.string.face_regist_mask_eyebrows));

                     m_SystemErrorMsgView.setVisibility(View.VISIBLE);
                     m_CloseButton.setVisibility(View.VISIBLE);
                     m_RetryButton.setVisibility(View.VISIBLE);
                 }
             }
        );
    }

    /**
     * Timeout screen while fewer than 3 timeouts have happened: not-recognised message with Retry
     * and Close.
     */
    public void ShowFailView12(){
        visibleCamGroup(false);
        post(new Runnable(){
                 @Override
                 public void run(){

                     m_SystemErrorCodeView.setVisibility(View.GONE);
                     faceSystemErrorGroup.setVisibility(GONE);
                     m_SystemErrorCommentView.setVisibility(View.GONE);
                     m_X_Button.setVisibility(View.GONE);
                     m_RegisterMsgView.setVisibility(View.GONE);
                     m_CallingButton.setVisibility(View.GONE);
                     m_FaceRegistResultImage.setImageResource(R.drawable.face_ico_login_error);
                     m_FaceRegistResultImage.setVisibility(View.VISIBLE);

                     m_SystemErrorMsgView.SetText( faceMessage.oneQFaceNotRecog);

                     m_SystemErrorMsgView.setVisibility(View.VISIBLE);
                     m_CloseButton.setVisibility(View.VISIBLE);
                     m_RetryButton.setVisibility(View.VISIBLE);
                 }
             }
        );
    }

    /**
     * Final screen: Retry is hidden, so Close, which calls Finish, is the only way out.
     */
    public void ShowFailView3(){
        visibleCamGroup(false);

        post(new Runnable(){
                 @Override
                 public void run(){
                     m_SystemErrorCodeView.setVisibility(View.GONE);
                     faceSystemErrorGroup.setVisibility(GONE);
                     m_SystemErrorCommentView.setVisibility(View.GONE);
                     m_X_Button.setVisibility(View.GONE);
                     m_RegisterMsgView.setVisibility(View.GONE);
                     m_RetryButton.setVisibility(View.GONE);
                     m_CallingButton.setVisibility(View.GONE);
                     m_FaceRegistResultImage.setImageResource(R.drawable.face_ico_login_error);
                     m_FaceRegistResultImage.setVisibility(View.VISIBLE);

                     m_SystemErrorMsgView.SetText( faceMessage.oneQFaceNotRegist);

                     m_SystemErrorMsgView.setVisibility(View.VISIBLE);
                     m_CloseButton.setVisibility(View.VISIBLE);

                }
             }
        );
    }

    /**
     * Fake screen for status 2: it uses the same message and buttons as ShowFailView12.
     */
    public void ShowFakeView12(){

        visibleCamGroup(false);

        post(new Runnable(){
                 @Override
                 public void run(){

                     m_SystemErrorCodeView.setVisibility(View.GONE);
                     faceSystemErrorGroup.setVisibility(GONE);
                     m_SystemErrorCommentView.setVisibility(View.GONE);
                     m_X_Button.setVisibility(View.GONE);
                     m_RegisterMsgView.setVisibility(View.GONE);
                     m_CallingButton.setVisibility(View.GONE);
                     m_FaceRegistResultImage.setImageResource(R.drawable.face_ico_login_error);
                     m_FaceRegistResultImage.setVisibility(View.VISIBLE);

                     m_SystemErrorMsgView.SetText( faceMessage.oneQFaceNotRecog);

                     m_SystemErrorMsgView.setVisibility(View.VISIBLE);
                     m_RetryButton.setVisibility(View.VISIBLE);
                     m_CloseButton.setVisibility(View.VISIBLE);
                 }
             }
        );
    }

    public void ShowFakeView3(){
        ShowFailView3();
    }

    /**
     * Stops timer type 1 as well, so a late tick cannot replace this screen. The title joins the
     * error-code label and the code with a space, for example "<label> 91000". Retry and the call
     * button are offered.
     */
    public void ShowSystemErrorView(String strSystemErrorCode){
        visibleCamGroup(false);

        StopTimer(1);

        post(new Runnable(){
                 @Override
                 public void run(){
                     m_X_Button.setVisibility(View.GONE);
                     m_RegisterMsgView.setVisibility(View.GONE);
                     m_CloseButton.setVisibility(View.GONE);
                     m_FaceRegistResultImage.setImageResource(R.drawable.face_ico_login_error);
                     m_FaceRegistResultImage.setVisibility(View.VISIBLE);

                     m_SystemErrorMsgView.SetText(faceMessage.oneQFaceAuthError);

                     m_SystemErrorMsgView.setVisibility(View.VISIBLE);
                     faceSystemErrorGroup.setVisibility(View.VISIBLE);
                     String strSystemErrorTitle = String.format("%s %s", faceMessage.errorCode, strSystemErrorCode);
                     m_SystemErrorCodeView.setText(strSystemErrorTitle);
                     m_SystemErrorCodeView.setVisibility(View.VISIBLE);

                     m_SystemErrorCommentView.setText(faceMessage.oneQContactMsg);
                     m_SystemErrorCommentView.setVisibility(View.VISIBLE);
                     m_CallingButton.setVisibility(View.VISIBLE);
                     m_RetryButton.setVisibility(View.VISIBLE);
                 }
             }
        );
    }

    public void ShowNotFoundFrontCamera(){
        ShowErrorMsg(faceMessage.oneQCameraFail);
    }

    /**
     * Close-only error screen, built in a main-looper handler with no delay.
     */
    public void ShowErrorMsg(String strMsg){
        visibleCamGroup(false);

        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                m_SystemErrorCodeView.setVisibility(View.GONE);
                m_SystemErrorCommentView.setVisibility(View.GONE);
                m_X_Button.setVisibility(View.GONE);
                m_RegisterMsgView.setVisibility(View.GONE);
                m_RetryButton.setVisibility(View.GONE);
                m_CallingButton.setVisibility(View.GONE);
                m_FaceRegistResultImage.setImageResource(R.drawable.face_ico_login_error);
                m_FaceRegistResultImage.setVisibility(View.VISIBLE);

                m_SystemErrorMsgView.SetText(strMsg);
                m_SystemErrorMsgView.setVisibility(View.VISIBLE);

                m_CloseButton.setVisibility(View.VISIBLE);

            }
        };
        handler.sendEmptyMessageDelayed(0, 0);
    }

    /**
     * Close, confirm and X all go to Finish; the call button opens the dialer with the number from
     * a string resource rather than placing a call.
     */
    @Override
    public void onClick(View v) {
        int nId = v.getId();
        if(nId == R.id.faceRetry)
            Retry();
        else if(nId == R.id.faceClose){
            Finish();
        }
        else if(nId == R.id.faceCalling){
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(mContext.getString(R.string.face_calling_number)));
            getContext().startActivity(intent);
        } else if(nId == R.id.btnFaceConfirm){
            Finish();
        } else if(nId == R.id.faceXButton){
            Finish();
        }
    }

    /**
     * Shows or hides the active camera preview together with the TTS switch and the X button. The
     * preview becomes INVISIBLE rather than GONE, so its layout space is kept.
     */
    public void visibleCamGroup(boolean bShow){
        post(new Runnable() {
            @Override
            public void run() {
                if(DalterioApi.getUserCameraX() == true) {
                    mInCamXPreView.ShowCam(bShow);
                    mInCamXPreView.setVisibility(bShow ? VISIBLE : INVISIBLE);
                }
                else {
                    m_InCamPreView.showCam(bShow);
                    m_InCamPreView.setVisibility(bShow ? VISIBLE : INVISIBLE);
                }
                vgTts.setVisibility(bShow  ? VISIBLE : GONE);
                m_X_Button.setVisibility(bShow  ? VISIBLE : GONE);
            }
        });
    }

    public void setMsgFocus() {
        m_RegisterMsgView.requestFocus();
    }

}
