/*
 * Runs an Android face identification screen. It opens a camera preview, reacts to each detected
 * face, asks the user to turn the head left or right at random, then sends one full frame to
 * DalterioApi.requestIdentify and shows a result panel. State is split between fields and static
 * DalterioApi flags, above all m_bPause, which blocks frame handling, prompts and late timeouts.
 * Retry must run before detection: it resets counters and starts timer 1, whose ticks in OnTimer
 * end the session through ShowResult(11). Each result panel sets passType, which onClick uses to
 * choose between the close listener and Finish.
 */
package com.dalterio.hanafacefr.control.identify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.dalterio.hanafacefr.R;
import com.dalterio.hanafacefr.api.FaceInfo;
import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.base.FaceBaseView;
import com.dalterio.hanafacefr.control.camera.CamPreView;
import com.dalterio.hanafacefr.control.camera.CameraUtil;
import com.dalterio.hanafacefr.control.util.MetsaFaceDetectListener;
import com.dalterio.hanafacefr.control.util.MetsaProfiler;
import com.dalterio.hanafacefr.control.view.MetsaButton;
import com.dalterio.hanafacefr.control.view.MetsaImageView;
import com.dalterio.hanafacefr.control.view.MetsaTextView;
import com.dalterio.mkga;

import java.lang.reflect.Method;
import java.util.Random;

/**
 * Face identification screen. A session runs on timer 1, first asks for random left/right head
 * turns, then sends one frame to DalterioApi.requestIdentify. The outcome reaches the calling
 * activity as the "response" and "face_result_code" extras.
 */
public class FaceIdentifyAuthView extends FaceBaseView implements View.OnClickListener, MetsaFaceDetectListener {
    private ProgressBar loadingProgress;
    private CamPreView m_InCamPreView;
    private MetsaButton callingButton;
    private MetsaButton closeButton;
    private MetsaButton retryButton;
    private MetsaTextView systemErrorMsgView;
    private MetsaTextView systemErrorCommentView;
    private MetsaTextView systemErrorCodeView;
    private MetsaImageView systemErrorImage;
    private ViewGroup systemErrorGroup;
    private MetsaImageView successImage;
    private MetsaImageView resultImage;
    private MetsaTextView faceMsg;
    /**
     * Ticks of timer 1 since the last Retry, compared in OnTimer with
     * DalterioApi.getIdentifyTime(); zeroed whenever a server response stops the timer.
     */
    private int m_nTimerCount;
    /**
     * Set true when a reply carried a non-empty code and false when the code was empty; nothing in
     * this class reads it.
     */
    boolean m_bSuccess;
    /**
     * Last server reply, or the local JSON built by makeLocalResponse; Finish returns it as the
     * "response" extra and onClick passes it to the close listener.
     */
    private String strResponse;
    /**
     * Set when the detector reports status 21 or 2; while set, ShowIdentifyUnmatch and
     * ShowFailView3 pick passType 5 or 7 and first report to the server through sendFakeEvent.
     */
    private boolean m_bIsFakeEvent = false;
    /**
     * Frame kept for the identify request and for sendFakeEvent, which sends null when no frame
     * was kept.
     */
    FaceInfo lastFaceInfo;
    /**
     * Result code string: "" after Retry, then overwritten by server codes or local outcomes;
     * OnTimer calls equals on it, so it must be non-null once timer 1 runs.
     */
    public String passCode;
    /**
     * Which panel is showing: 0 while detecting, 2 mask, 3 not recognised, 4 or 5 unmatch, 6 or 7
     * final failure, 8 system error; onClick finishes directly while it is 0.
     */
    public int passType;
    /**
     * Prompt and button strings, filled by initMessage on the main looper and read by every prompt
     * and panel.
     */
    FaceIdentifyMessage faceIdentifyMessage;
    /**
     * Stored from the constructor; Init reads its own parameter rather than this field.
     */
    boolean m_bCheatingUser;

    /**
     * Fake signals since the last Retry, from local status 21 or 2 frames and server code 20004;
     * once it passes 5 the session ends, and it is sent in the local JSON and with sendFakeEvent.
     */
    private int fakeCount = 0;

    /**
     * Builds only the base view: no layout is inflated and Init is not called, so this instance
     * has no camera or child views.
     */
    public FaceIdentifyAuthView(Context context) {
        super(context);
    }

    public FaceIdentifyAuthView(Activity activity, AbsoluteLayout absoluteRoot, boolean isCheating) {
        super(activity, absoluteRoot);
        m_bCheatingUser = isCheating;

        // The layout must be added before Init, because Init finds every child view with
        // findViewById.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_face_identify, null);
        addView(view);

        Init(isCheating);
    }

    /**
     * Sets up one session: registers this view, checks the camera, creates the preview, binds
     * views and buttons, loads strings and starts detection through Retry.
     */
    public void Init(boolean isCheating) {
        // Registers this instance as the current view in the static slot kept by FaceBaseView.
        FaceBaseView.SetCurrentView(this);

        // Marks the shared API as identifying, not re-registering.
        DalterioApi.m_bIsReRegistMode = false;

        CameraUtil cameraUtil = new CameraUtil();
        // When the camera check fails, the activity closes at once with an empty response and code
        // 99999; -1 is Activity.RESULT_OK, so the outcome is carried only in the extras.
        if (!cameraUtil.doCheck()) {
            Intent intent = new Intent();
            intent.putExtra("response", "");
            intent.putExtra("face_result_code", 99999);
            ((Activity) mContext).setResult(-1, intent);
            ((Activity) mContext).finish();

            return;
        }

        // Preview is 247dp wide with a 720:1280 aspect; at density 3 the width is 741 px and the
        // height 741*1280/720 = 1317 px.
        int width = (int) (247 * getContext().getResources().getDisplayMetrics().density);
        int height = width * 1280 / 720;

        // Centres horizontally and shifts the taller preview up by half its extra height, so a
        // width-sized square inside it sits 153dp from the top; at density 3, y = 459 -
        // (1317-741)/2 = 171.
        int x = (m_nWidth - width) / 2;
        int y = (int) (153 * getContext().getResources().getDisplayMetrics().density) - (height - width) / 2;

        m_InCamPreView = new CamPreView(mContext, m_AbsRoot, x, y, width, height, true, false, true);
        m_InCamPreView.setMetsaFaceDetectListener(this);
        // The cheating path hides the preview and skips openCam, yet still calls showCam and the
        // rest of Init.
        if (isCheating) {
            m_InCamPreView.setVisibility(INVISIBLE);
        } else {
            // A failed openCam ends the screen through Finish with strResponse still null.
            if (m_InCamPreView.openCam() == false) {
                Finish();
                return;
            }
        }
        m_InCamPreView.showCam(true);

        faceMsg = (MetsaTextView) findViewById(R.id.faceMsg);

        loadingProgress = (ProgressBar) findViewById(R.id.loadingProgress);
        resultImage = (MetsaImageView) findViewById(R.id.faceResultImage);
        successImage = (MetsaImageView) findViewById(R.id.faceSuccessImage);

        systemErrorMsgView = (MetsaTextView) findViewById(R.id.faceSystemErrorMsg);
        systemErrorGroup = (ViewGroup) findViewById(R.id.faceSystemErrorGroup);
        systemErrorImage = (MetsaImageView) findViewById(R.id.faceSystemErrorImage);
        systemErrorCodeView = (MetsaTextView) findViewById(R.id.faceSystemErrorCode);
        systemErrorCommentView = (MetsaTextView) findViewById(R.id.faceSystemErrorComment);

        closeButton = (MetsaButton) findViewById(R.id.faceCancel);
        closeButton.setOnClickListener(this);
        closeButton.setUnderLine();

        callingButton = (MetsaButton) findViewById(R.id.faceCalling);
        callingButton.setOnClickListener(this);
        callingButton.setUnderLine();

        retryButton = (MetsaButton) findViewById(R.id.faceRetry);
        retryButton.setOnClickListener(this);
        retryButton.setUnderLine();

        // initMessage posts to the main looper before Retry does, so the strings are set before
        // Retry's UI reset runs and reads showFace.
        initMessage();

        Retry();
    }

    /**
     * Posting with zero delay moves the string loading and button labelling onto the main thread,
     * after any messages already queued.
     */
    public void initMessage() {
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only channel "SFB" with a language code loads strings from an asset. A missing
                // asset falls back to DalterioApi.faceIdentifyMessage.
                if (!TextUtils.isEmpty(DalterioApi.m_strChannel) && "SFB".equals(DalterioApi.m_strChannel)) {
                    if (!TextUtils.isEmpty(DalterioApi.m_strLanguageCode)) {
                        String json = loadJSONFromAsset(DalterioApi.m_strLanguageCode);
                        // loadJSONFromAsset comes from FaceBaseView; null means no readable asset
                        // for that language.
                        if (json == null) {
                            faceIdentifyMessage = DalterioApi.faceIdentifyMessage;
                        } else {
                            faceIdentifyMessage = new FaceIdentifyMessage();
                            faceIdentifyMessage.systemErrorMsg = DalterioApi.getValueFromJson(json, "systemErrorMsg");
                            faceIdentifyMessage.systemErrorCommentMsg = DalterioApi.getValueFromJson(json, "systemErrorCommentMsg");
                            faceIdentifyMessage.showFace = DalterioApi.getValueFromJson(json, "showFace");
                            faceIdentifyMessage.openEyes = DalterioApi.getValueFromJson(json, "openEyes");
                            faceIdentifyMessage.blinkEyes = DalterioApi.getValueFromJson(json, "blinkEyes");
                            faceIdentifyMessage.faceMaskSunglasses = DalterioApi.getValueFromJson(json, "faceMaskSunglasses");
                            faceIdentifyMessage.faceNotRecog = DalterioApi.getValueFromJson(json, "faceNotRecog");
                            faceIdentifyMessage.faceFakeTry = DalterioApi.getValueFromJson(json, "faceFakeTry");
                            faceIdentifyMessage.errorCode = DalterioApi.getValueFromJson(json, "errorCode");
                            faceIdentifyMessage.btnClose = DalterioApi.getValueFromJson(json, "btnClose");
                            faceIdentifyMessage.btnRetry = DalterioApi.getValueFromJson(json, "btnRetry");
                            faceIdentifyMessage.completeMsg = DalterioApi.getValueFromJson(json, "completeMsg");
                            faceIdentifyMessage.faceUnmatch = DalterioApi.getValueFromJson(json, "faceUnmatch");
                            faceIdentifyMessage.faceRightMsg = DalterioApi.getValueFromJson(json, "faceRightMsg");
                            faceIdentifyMessage.faceLeftMsg = DalterioApi.getValueFromJson(json, "faceLeftMsg");
                        }
                    }
                }
                // Any channel other than "SFB", or an empty language code, lands here with a fresh
                // FaceIdentifyMessage and its default values.
                if (faceIdentifyMessage == null)
                    faceIdentifyMessage = new FaceIdentifyMessage();
                closeButton.setText(faceIdentifyMessage.btnClose);
                retryButton.setText(faceIdentifyMessage.btnRetry);
                systemErrorMsgView.setText(faceIdentifyMessage.systemErrorMsg);
                systemErrorCodeView.setText(faceIdentifyMessage.systemErrorMsg);
                systemErrorCommentView.setText(faceIdentifyMessage.systemErrorCommentMsg);
                faceMsg.setText(faceIdentifyMessage.showFace);
            }
        }.sendEmptyMessageDelayed(0, 0);
    }

    @Override
    public void OnFaceSucessAnimationCompleted() {
        DalterioApi.Log("OnFaceSucessAnimationCompleted");
        Finish();
    }

    /**
     * Returns the session outcome to the calling activity; the activity result is always
     * RESULT_OK, and face_result_code holds the result.
     */
    public void Finish() {
        Intent intent = new Intent();
        intent.putExtra("response", strResponse);
        intent.putExtra("face_result_code", m_nResultCode);

        // Pausing first makes later detector callbacks and queued prompts return early while the
        // camera closes.
        DalterioApi.m_bPause = true;
        m_InCamPreView.closeCam();

        DalterioApi.Log("Finish");
        ((Activity) mContext).setResult(-1, intent);
        ((Activity) mContext).finish();
    }

    /**
     * Posts each tick to the main looper so the counter and result panels change on the UI thread.
     */
    @Override
    public void OnTimer(int nTimerID) {
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (nTimerID == 1) {
                    m_nTimerCount++;

                    // If getIdentifyTime returns 15, the 15th tick ends the session; each tick
                    // adds one, and Retry zeroes the count.
                    int nCount = DalterioApi.getIdentifyTime();
                    if (m_nTimerCount >= nCount) {
                        DalterioApi.Log("failCount : " + failCount);
                        if (DalterioApi.m_bPause == false) {
                            if (passCode.equals("40000") || passCode.equals("40001") || passCode.equals("20003") || passCode.equals("20031") || passCode.equals("20032") || passCode.equals("20033") || passCode.equals("20034") || passCode.equals("20035") || passCode.equals("20036") || passCode.equals("20300") || passCode.equals("20004")) {
                            } else {
                            }
                        }
                        // Pause and stop the timer before ShowResult(11) so no further tick or
                        // frame starts a second result.
                        DalterioApi.m_bPause = true;
                        StopTimer(1);

                        ShowResult(11);
                    }
                }
            }
        }.sendEmptyMessageDelayed(0, 0);
    }

    /**
     * Retry restarts detection. Close finishes at once when no listener is set or no panel is
     * shown yet (passType 0); otherwise the listener gets the panel type, code and response and
     * decides.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.faceRetry) {
            Retry();
        } else if (id == R.id.faceCancel) {
            if (DalterioApi.mFaceEventListener == null) {
                Finish();
            } else {
                if (passType != 0) {
                    DalterioApi.mFaceEventListener.onClickClose(mContext, passType, passCode, strResponse);
                } else {
                    Finish();
                }
            }
        }
    }

    /**
     * Starts or restarts a session. It clears codes, counters and the API's fake and blink flags,
     * unpauses detection and starts timer 1, then hides every panel on the main looper.
     */
    public void Retry() {
        passType = 0;
        passCode = "";
        DalterioApi.setRegisterMode(false);
        DalterioApi.isEyeBlinkCheck = false;

        m_InCamPreView.showCam(true);
        m_InCamPreView.setVisibility(VISIBLE);

        m_nTimerCount = 0;
        fakeCount = 0;
        m_bIsFakeEvent = false;

        DalterioApi.isLocalFake = false;
        DalterioApi.isServerFake = false;

        // Unpausing before SetTimer lets OnFaceDetect and the first tick both run in the new
        // session.
        DalterioApi.m_bPause = false;
        SetTimer(1000, 1);

        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                systemErrorGroup.setVisibility(View.GONE);
                systemErrorImage.setVisibility(View.GONE);
                systemErrorCommentView.setVisibility(View.GONE);
                resultImage.setVisibility(View.GONE);
                systemErrorMsgView.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                callingButton.setVisibility(View.GONE);
                faceMsg.setText(faceIdentifyMessage.showFace);
                faceMsg.setVisibility(View.VISIBLE);
                DalterioApi.getCamOverlayView().mFaceGuide.setVisibility(View.VISIBLE);

                // The head turn state is reset inside the posted message, not at once, together
                // with the arrows and the three check marks.
                isYawChecking = false;
                isYawFinish = false;
                directionCount = 0;
                DalterioApi.getCamOverlayView().faceArrowLeft.setVisibility(View.INVISIBLE);
                DalterioApi.getCamOverlayView().faceArrowRight.setVisibility(View.INVISIBLE);
                DalterioApi.getCamOverlayView().faceDirectionGroup.setVisibility(View.INVISIBLE);
                DalterioApi.getCamOverlayView().faceDirection1.setImageResource(R.drawable.face_check_off);
                DalterioApi.getCamOverlayView().faceDirection2.setImageResource(R.drawable.face_check_off);
                DalterioApi.getCamOverlayView().faceDirection3.setImageResource(R.drawable.face_check_off);
            }
        }.sendEmptyMessageDelayed(0, 0);
    }

    /**
     * Current head turn prompt; OnFaceDetect sets it to 2 once the turn is seen, to wait for the
     * face to come back to the front.
     */
    int nowDirection = 0; // 0 = left , 1 = right
    /**
     * Turns completed and returned from; MAX_DIRENCTION turns end the challenge.
     */
    int directionCount = 0;
    int MAX_DIRENCTION = 2;
    /**
     * isYawFinish marks a finished challenge, so the next clear frame is sent to the server;
     * isYawChecking routes frames into the challenge.
     */
    boolean isYawFinish = false;
    boolean isYawChecking = false;
    /**
     * Counts ended attempts across retries, since Retry never resets it; the third ending shows
     * ShowFailView3, which has no retry button.
     */
    private int failCount = 0;

    /**
     * Called for each detector result. Paused sessions ignore it, the head turn challenge takes
     * priority, and otherwise the frame status picks a prompt, a fake count, the mask panel or the
     * identify request.
     */
    @Override
    public void OnFaceDetect(final FaceInfo faceInfo) {
        if (DalterioApi.m_bPause)
            return;

        if (faceInfo == null) {
            SetProcessingMsg(faceIdentifyMessage.showFace);
            return;
        }
        // The challenge updates overlay views, so it runs on the UI thread; the return keeps the
        // status checks below from running meanwhile.
        if (isYawChecking) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (nowDirection) {
                        case 0: // left
                            DalterioApi.getCamOverlayView().mFaceGuide.setImageResource(R.drawable.face_line_left);
                            DalterioApi.getCamOverlayView().faceArrowLeft.setVisibility(View.VISIBLE);
                            DalterioApi.getCamOverlayView().faceArrowRight.setVisibility(View.INVISIBLE);
                            SetProcessingMsg(faceIdentifyMessage.faceLeftMsg);

                            // pitchYawRoll[1] is read as yaw: a left prompt is met above 20 and a
                            // right prompt below -20, after which case 2 waits for the face to
                            // return within 20 of zero.
                            if (faceInfo.pitchYawRoll[1] > 20) {
                                nowDirection = 2;
                            }
                            // The turned frame from the first turn is kept as checkImage02;
                            // checkImage01 is the front frame stored when the challenge starts.
                            if (directionCount == 0) {
                                DalterioApi.checkImage02 = faceInfo.btFullImage;
                            }

                            break;
                        case 1: // right
                            DalterioApi.getCamOverlayView().mFaceGuide.setImageResource(R.drawable.face_line_right);
                            DalterioApi.getCamOverlayView().faceArrowLeft.setVisibility(View.INVISIBLE);
                            DalterioApi.getCamOverlayView().faceArrowRight.setVisibility(View.VISIBLE);
                            SetProcessingMsg(faceIdentifyMessage.faceRightMsg);

                            if (faceInfo.pitchYawRoll[1] < -20) {
                                nowDirection = 2;
                            }
                            if (directionCount == 0) {
                                DalterioApi.checkImage02 = faceInfo.btFullImage;
                            }
                            break;
                        case 2: // front
                            DalterioApi.getCamOverlayView().faceArrowLeft.setVisibility(View.INVISIBLE);
                            DalterioApi.getCamOverlayView().faceArrowRight.setVisibility(View.INVISIBLE);
                            DalterioApi.getCamOverlayView().mFaceGuide.setImageResource(R.drawable.face_guide);
                            SetProcessingMsg(faceIdentifyMessage.showFace);

                            // With MAX_DIRENCTION at 2: yaw 25 on a left prompt moves to case 2,
                            // yaw 5 makes the count 1 and draws a new direction, and a second turn
                            // and return make it 2 and end the challenge.
                            if (Math.abs(faceInfo.pitchYawRoll[1]) < 20) {
                                directionCount++;

                                if (directionCount >= 1) {
                                    DalterioApi.getCamOverlayView().faceDirection1.setImageResource(R.drawable.face_check_on);
                                }
                                if (directionCount >= 2) {
                                    DalterioApi.getCamOverlayView().faceDirection1.setImageResource(R.drawable.face_check_on);
                                    DalterioApi.getCamOverlayView().faceDirection2.setImageResource(R.drawable.face_check_on);
                                }
                                // The third mark lights only if MAX_DIRENCTION is raised above 2,
                                // since the challenge stops once the count reaches it.
                                if (directionCount >= 3) {
                                    DalterioApi.getCamOverlayView().faceDirection1.setImageResource(R.drawable.face_check_on);
                                    DalterioApi.getCamOverlayView().faceDirection2.setImageResource(R.drawable.face_check_on);
                                    DalterioApi.getCamOverlayView().faceDirection3.setImageResource(R.drawable.face_check_on);
                                }

                                if (directionCount >= MAX_DIRENCTION) {
                                    isYawFinish = true;
                                    isYawChecking = false;
                                    // After the turns, the blink check is started with
                                    // mkga.MKPPeyeBlinkInit and enabled on the API, so later
                                    // frames go through the blink statuses below.
                                    mkga.MKPPeyeBlinkInit();
                                    DalterioApi.needCheckEyeBlink = true;
                                    DalterioApi.getCamOverlayView().faceDirectionGroup.setVisibility(View.INVISIBLE);
                                } else {
                                    getDirection();
                                }
                            }
                            break;
                    }
                }
            });

            return;
        }

        // Statuses 21 and 2 each add one fake count and record passCode 20004 and result -30001 in
        // strResponse; the sixth such frame pauses detection, stops the timer and shows a failure
        // panel.
        if (faceInfo.nStatus == 21 || faceInfo.nStatus == 2) {
            lastFaceInfo = faceInfo;
            m_bIsFakeEvent = true;

            DalterioApi.isLocalFake = true;

            fakeCount++;
            passCode = "20004";
            m_nResultCode = -30001;
            makeLocalResponse();
            if (fakeCount > 5) {
                // Re-checks the pause so that, once one frame has ended the session, a later one
                // cannot end it again.
                if (DalterioApi.m_bPause)
                    return;
                DalterioApi.m_bPause = true;
                StopTimer(1);
                if (++failCount >= 3) {
                    ShowFailView3();
                } else {
                    ShowIdentifyUnmatch();
                }
            }
        } else if (faceInfo.nStatus == 3) {
            // Status 3 goes to the mask panel; ShowResult(3) sets passCode 20008.
            ShowResult(3);
        } else if (faceInfo.nStatus == 0 && faceInfo.nBlinkEye == 0) {
            SetProcessingMsg(faceIdentifyMessage.blinkEyes);
        } else if (faceInfo.nStatus == 6) {
            SetProcessingMsg(faceIdentifyMessage.openEyes);
        } else if (faceInfo.nFaceNum == 0) {
            SetProcessingMsg(faceIdentifyMessage.showFace);
        } else if (faceInfo.nFaceNum == 1) {
            if (!faceInfo.isBlur) {
                checkBlurNext(faceInfo);
            }
        }
    }

    /**
     * The first clear frame starts the head turn challenge; after the challenge, a frame with
     * status 1 keeps prompting and any other frame with image bytes is sent for identification.
     */
    private void checkBlurNext(final FaceInfo faceInfo) {
        if (!isYawFinish) {
            getDirection();
            DalterioApi.checkImage01 = faceInfo.btFullImage;
            isYawChecking = true;
            DalterioApi.getCamOverlayView().faceDirectionGroup.setVisibility(View.VISIBLE);
        } else {
            if (faceInfo.nStatus == 1) {
                SetProcessingMsg(faceIdentifyMessage.showFace);
            } else {
                if (faceInfo.btFullImage != null) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingProgress.setVisibility(VISIBLE);
                        }
                    });
                    lastFaceInfo = faceInfo;
                    // Pausing before the post makes further frames return early, so only one
                    // identify request is sent per pass.
                    DalterioApi.m_bPause = true;
                    new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            // The request runs inside a main-looper message and its reply goes
                            // straight to responseProcess on that thread.
                            String response = DalterioApi.requestIdentify(lastFaceInfo.btFullImage, true, 0);
                            responseProcess(response);
                        }
                    }.sendEmptyMessageDelayed(0, 0);
                }
            }
        }
    }

    /**
     * Routes the server code. Some codes resume detection while the timer keeps running, 20300
     * ends the session, and other codes end it only while timer 1 is active; an empty code is
     * shown as system error 91000.
     */
    private void responseProcess(String response) {
        strResponse = response;

        loadingProgress.setVisibility(View.GONE);

        String code = DalterioApi.getValueFromJson(response, "code");
        String msg = DalterioApi.getValueFromJson(response, "msg");
        DalterioApi.Log("responseProcess : " + code);

        if (!code.isEmpty()) {
            m_bSuccess = true;
            // Clearing m_bIsFakeEvent makes ShowFailView3 take passType 6 and skip sendFakeEvent,
            // so this verdict is not reported again.
            if (code.equals("20300")) { // 본인 확인이 불가능합니다. 서버에서 판단한 부정인증임
                DalterioApi.m_bPause = true;
                m_bIsFakeEvent = false;

                StopTimer(1);
                m_nTimerCount = 0;
                passCode = code;
                m_nResultCode = 20300;
                ShowFailView3();
            } else if (code.equals("40000") || code.equals("40001") || code.equals("11252") || code.equals("11253")) {
                passCode = code;
                DalterioApi.m_bPause = false;
                DalterioApi.resetCheck();
                DalterioApi.m_bProcessing = false;
            } else if (code.equals("20004")) {
                passCode = code;
                m_nResultCode = -30001;
                fakeCount++;
                makeLocalResponse();
                if (fakeCount > 5 && !DalterioApi.m_bPause) {
                    DalterioApi.m_bPause = true;
                    StopTimer(1);
                    if (++failCount >= 3) {
                        ShowFailView3();
                    } else {
                        ShowIdentifyUnmatch();
                    }
                }
                DalterioApi.m_bPause = false;
                DalterioApi.resetCheck();
                DalterioApi.m_bProcessing = false;
            } else if (code.equals("20031") || code.equals("20032") || code.equals("20033") || code.equals("20034") || code.equals("20035") || code.equals("20036")) {
                passCode = code;
                m_nResultCode = 99999;
                DalterioApi.m_bPause = false;
                DalterioApi.resetCheck();
                DalterioApi.m_bProcessing = false;
            } else {
                // checkTimer false means the timeout has already ended the session, so a late
                // reply for the remaining codes is ignored.
                if (!checkTimer(1)) {
                    return;
                }
                StopTimer(1);
                m_nTimerCount = 0;
                // Success sets result 0, hides the camera, shows the completion text and plays
                // successImage with ShowGif.
                if (code.equals("00000")) { // 인증 성공
                    m_nResultCode = 0;
                    showCameraOffView();

                    resultImage.setVisibility(View.INVISIBLE);
                    systemErrorMsgView.setText(faceIdentifyMessage.completeMsg);
                    systemErrorMsgView.setVisibility(View.VISIBLE);

                    ShowGif(successImage);
                } else if (code.equals("20007") || code.equals("20008")) {
                    m_nResultCode = 99999;
                    passCode = code;
                    ShowResult(3);
                } else {
                    // Any other code is shown on the system error panel together with its code
                    // text.
                    ShowSystemErrorView(code);
                }
            }
        } else { // 통신 실패
            StopTimer(1);

            m_nTimerCount = 0;
            m_bSuccess = false;
            ShowSystemErrorView("91000");
        }
    }

    /**
     * Ignored while paused so prompts cannot overwrite a result panel; View.post lets detector
     * callbacks call it from another thread.
     */
    public void SetProcessingMsg(final String strMsg) {
        if (DalterioApi.m_bPause)
            return;

        post(new Runnable() {
            @Override
            public void run() {
                faceMsg.setText(strMsg);
            }
        });
    }

    /**
     * 3 shows the mask screen with passCode 20008, 7 shows it with 20007, and 11 is the timeout.
     * Nothing is shown once DalterioApi.m_bCanceled is set.
     */
    public void ShowResult(final int nFaceStatus) {
        // Pausing at once stops new frames before the posted message runs; it returns without
        // showing anything if DalterioApi.m_bCanceled has been set by then.
        DalterioApi.m_bPause = true;
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (DalterioApi.m_bCanceled) {
                    return;
                }

                DalterioApi.m_bPause = true;
                if (nFaceStatus == 3) {
                    passCode = "20008";
                    ShowMaskView();
                } else if (nFaceStatus == 7) {
                    passCode = "20007";
                    ShowMaskView();
                } else if (nFaceStatus == 11) {

                    // An empty passCode at timeout means no server code came in, so 40000 and a
                    // matching local response are recorded. For example, a first timeout gives
                    // failCount 1 and ShowFailView12.
                    if (TextUtils.isEmpty(passCode)) {
                        passCode = "40000";
                        makeLocalResponse();
                    }
                    failCount++;

                    if (failCount >= 3) {
                        ShowFailView3();
                    } else {
                        if (!TextUtils.isEmpty(passCode) && (passCode.equals("40000") || passCode.equals("40001"))) {
                            ShowFailView12();
                        } else {
                            ShowIdentifyUnmatch();
                        }
                    }
                }
            }
        }.sendEmptyMessageDelayed(0, 0);
    }

    /**
     * Shared start of each result panel: it hides the direction overlay, the preview, the error
     * group and the prompt, on whatever thread calls it.
     */
    public void showCameraOffView() {
        this.hideDirection();
        m_InCamPreView.showCam(false);
        m_InCamPreView.setVisibility(INVISIBLE);

        systemErrorGroup.setVisibility(View.GONE);
        systemErrorImage.setVisibility(View.GONE);
        systemErrorCommentView.setVisibility(View.GONE);

        faceMsg.setVisibility(GONE);
    }

    /**
     * Mask or sunglasses panel with retry and close; passType 2.
     */
    public void ShowMaskView() {
        MetsaProfiler.Companion.getProfiler("Face Auth").finish();

        showCameraOffView();
        callingButton.setVisibility(View.GONE);

        resultImage.setImageBackgroundResource(R.drawable.face_mask_sunglass);
        resultImage.setVisibility(View.VISIBLE);
        systemErrorMsgView.setText(faceIdentifyMessage.faceMaskSunglasses);
        systemErrorMsgView.setVisibility(View.VISIBLE);

        retryButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        passType = 2;
    }

    /**
     * Not-recognised panel, passType 3. sendFakeEvent runs first, and a true result means the
     * 20300 failure panel has replaced this one.
     */
    public void ShowFailView12() {
        MetsaProfiler.Companion.getProfiler("Face Auth").finish();

        showCameraOffView();

        if (sendFakeEvent()) return;

        callingButton.setVisibility(View.GONE);

        resultImage.setImageBackgroundResource(R.drawable.face_ico_login_error);
        resultImage.setVisibility(View.VISIBLE);
        systemErrorMsgView.setText(faceIdentifyMessage.faceNotRecog);
        systemErrorMsgView.setVisibility(View.VISIBLE);

        closeButton.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
        passType = 3;
    }

    /**
     * Unmatch panel: passType 5 after a local fake signal, which first reports through
     * sendFakeEvent, otherwise 4; the views change inside a posted runnable.
     */
    public void ShowIdentifyUnmatch() {
        showCameraOffView();
        MetsaProfiler.Companion.getProfiler("Face Auth").finish();

        if (m_bIsFakeEvent) {
            passType = 5;
            if (sendFakeEvent()) return;
        } else {
            passType = 4;
        }

        post(new Runnable() {
            @Override
            public void run() {
                callingButton.setVisibility(View.GONE);

                resultImage.setImageBackgroundResource(R.drawable.face_ico_login_error);
                resultImage.setVisibility(View.VISIBLE);
                systemErrorMsgView.setText(faceIdentifyMessage.faceUnmatch);
                systemErrorMsgView.setVisibility(View.VISIBLE);

                closeButton.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Final failure panel with close only. When sendFakeEvent gets 20300 it clears m_bIsFakeEvent
     * and calls back here, and that nested call takes passType 6 and sends nothing.
     */
    public void ShowFailView3() {
        showCameraOffView();
        MetsaProfiler.Companion.getProfiler("Face Auth").finish();

        if (m_bIsFakeEvent) {
            passType = 7;
            if (sendFakeEvent()) return;
        } else {
            passType = 6;
        }

        post(new Runnable() {
            @Override
            public void run() {
                retryButton.setVisibility(View.GONE);
                callingButton.setVisibility(View.GONE);

                resultImage.setImageBackgroundResource(R.drawable.face_ico_login_error);
                resultImage.setVisibility(View.VISIBLE);
                systemErrorMsgView.setText(faceIdentifyMessage.faceFakeTry);
                systemErrorMsgView.setVisibility(View.VISIBLE);

                closeButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only acts while m_bIsFakeEvent is set: it sends the last frame with fakeCount and returns
     * true only for 20300, after showing the failure panel; any other reply returns false so the
     * caller shows its own panel.
     */
    private boolean sendFakeEvent() {
        MetsaProfiler.Companion.getProfiler("Face Auth").finish();
        if (m_bIsFakeEvent) {
            String response = DalterioApi.requestIdentify(lastFaceInfo != null ? lastFaceInfo.btFullImage : null, false, fakeCount);
            DalterioApi.Log("sendFakeEventResponse : " + response);

            String code = DalterioApi.getValueFromJson(response, "code");

            DalterioApi.Log("responseProcess : " + code);

            if (!code.isEmpty()) {
                m_bSuccess = true;
                if (code.equals("20300")) { // 본인 확인이 불가능합니다. 서버에서 판단한 부정인증임
                    DalterioApi.m_bPause = true;
                    m_bIsFakeEvent = false;

                    StopTimer(1);
                    m_nTimerCount = 0;
                    passCode = code;
                    m_nResultCode = 20300;
                    ShowFailView3();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same view as ShowFailView3 with passType 6, but without the profiler call or sendFakeEvent.
     */
    public void ShowFakeView6() {
        showCameraOffView();
        retryButton.setVisibility(View.GONE);
        callingButton.setVisibility(View.GONE);

        resultImage.setImageBackgroundResource(R.drawable.face_ico_login_error);
        resultImage.setVisibility(View.VISIBLE);
        systemErrorMsgView.setText(faceIdentifyMessage.faceFakeTry);
        systemErrorMsgView.setVisibility(View.VISIBLE);

        closeButton.setVisibility(View.VISIBLE);
        passType = 6;
    }

    /**
     * Same view as ShowFailView12 with passType 3, but without the profiler call or sendFakeEvent.
     */
    public void ShowFakeView12() {
        showCameraOffView();
        callingButton.setVisibility(View.GONE);

        resultImage.setImageBackgroundResource(R.drawable.face_ico_login_error);
        resultImage.setVisibility(View.VISIBLE);
        systemErrorMsgView.setText(faceIdentifyMessage.faceNotRecog);
        systemErrorMsgView.setVisibility(View.VISIBLE);

        retryButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        passType = 3;
    }

    /**
     * System error panel, passType 8. sendFakeEvent runs first, and the code is shown after the
     * errorCode label.
     */
    public void ShowSystemErrorView(String code) {
        showCameraOffView();

        if (sendFakeEvent()) return;

        MetsaProfiler.Companion.getProfiler("Face Auth").finish();

        m_InCamPreView.showCam(false);
        m_InCamPreView.setVisibility(INVISIBLE);

        faceMsg.setVisibility(GONE);

        resultImage.setImageBackgroundResource(R.drawable.face_ico_login_error);
        resultImage.setVisibility(View.VISIBLE);
        systemErrorMsgView.setText(faceIdentifyMessage.systemErrorMsg);
        systemErrorMsgView.setVisibility(View.VISIBLE);

        systemErrorImage.setVisibility(View.VISIBLE);

        // The errorCode text becomes part of the format pattern, so it must not contain a % sign;
        // a label "Code" with 91000 gives "Code 91000".
        String strCode = String.format(faceIdentifyMessage.errorCode + " %s", code);
        systemErrorGroup.setVisibility(View.VISIBLE);
        systemErrorCodeView.setText(strCode);
        systemErrorCommentView.setVisibility(View.VISIBLE);


        closeButton.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
        passType = 8;
    }

    /**
     * Shows any message with close only; passType stays as it was, so the close button acts on the
     * earlier panel type.
     */
    public void ShowErrorMsg(String msg) {
        this.hideDirection();
        m_InCamPreView.showCam(false);
        m_InCamPreView.setVisibility(INVISIBLE);

        systemErrorGroup.setVisibility(View.GONE);
        systemErrorCommentView.setVisibility(View.GONE);
        faceMsg.setVisibility(GONE);
        retryButton.setVisibility(View.GONE);
        callingButton.setVisibility(View.GONE);
        resultImage.setImageBackgroundResource(R.drawable.face_ico_login_error);
        resultImage.setVisibility(View.VISIBLE);
        systemErrorMsgView.setText(msg);
        systemErrorMsgView.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
    }

    private void makeLocalResponse() {
        // With passCode 20004 and fakeCount 3 it gives {"code":"20004","fakeCount":"3"}; values
        // are inserted without escaping, so this holds only for plain digit codes.
        strResponse = "{\"code\":\"" + passCode + "\",\"fakeCount\":\"" + fakeCount + "\"}";
    }

    /**
     * Picks 0 (left) or 1 (right) with equal odds, so the same direction can come up twice in a
     * row.
     */
    public void getDirection() {
        Random rand = new Random();
        nowDirection = rand.nextInt(2);
    }

    /**
     * Hides both arrows and the check group and turns all three marks off.
     */
    public void hideDirection() {
        DalterioApi.getCamOverlayView().faceArrowLeft.setVisibility(View.INVISIBLE);
        DalterioApi.getCamOverlayView().faceArrowRight.setVisibility(View.INVISIBLE);
        DalterioApi.getCamOverlayView().faceDirectionGroup.setVisibility(View.INVISIBLE);
        DalterioApi.getCamOverlayView().faceDirection1.setImageResource(R.drawable.face_check_off);
        DalterioApi.getCamOverlayView().faceDirection2.setImageResource(R.drawable.face_check_off);
        DalterioApi.getCamOverlayView().faceDirection3.setImageResource(R.drawable.face_check_off);
    }

    /**
     * Calls the first named public static method on className that accepts args, and returns
     * whether a call was made. A missing method moves on to the next name, while a missing class
     * or any other failure returns false and ends the search.
     */
    public static boolean invokeAvailableStaticMethod(
            String className,
            String[] methodNames,
            Object... args) {
        try {
            Class<?> clazz = Class.forName(className);

            // Parameter types are the exact runtime classes of args, with null mapped to Object; a
            // method taking int, or a supertype, is not matched by an Integer or subclass
            // argument.
            Class<?>[] paramTypes = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                paramTypes[i] = args[i] != null ? args[i].getClass() : Object.class;
            }

            for (String methodName : methodNames) {
                try {
                    // getMethod finds public methods, inherited ones included; invoking a
                    // non-static method with a null target throws, which the outer catch turns
                    // into false.
                    Method method = clazz.getMethod(methodName, paramTypes);
                    Log.d("Reflection", "정적 메서드 " + methodName + " 호출 성공, 결과: " + method.invoke(null, args));
                    return true;
                } catch (NoSuchMethodException e) {
                    Log.d("Reflection", "메서드 " + methodName + " 없음, 다음 후보 시도");
                }
            }

            Log.w("Reflection", "호출 가능한 정적 메서드 없음");
            return false;

        } catch (ClassNotFoundException e) {
            Log.e("Reflection", "클래스 " + className + " 존재하지 않음");
            return false;
        } catch (Exception e) {
            Log.e("Reflection", "메서드 호출 실패", e);
            return false;
        }
    }
}
