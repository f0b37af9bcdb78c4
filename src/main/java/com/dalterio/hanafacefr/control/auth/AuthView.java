/*
 * Drives a face-authentication screen. It checks and opens a camera preview, using either CameraX
 * or the older camera path as chosen by DalterioApi.getUserCameraX. It receives detection frames
 * in OnFaceDetect, sends a usable frame to the server with requestAuth, and turns the returned
 * code into continued scanning, an error layout or a success animation. Timer events with id 2 are
 * counted toward a timeout and toward the tick that reveals the preview, and id 6 cycles the
 * loading image. Detection is gated by the shared flag DalterioApi.m_bPause, which is set before
 * each request and cleared wherever scanning should go on; Finish maps m_nResultCode and the last
 * server code into the Activity result.
 */
package com.dalterio.hanafacefr.control.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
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
import com.dalterio.hanafacefr.control.util.FaceFramworkListener;
import com.dalterio.hanafacefr.control.util.MetsaFaceDetectListener;
import com.dalterio.hanafacefr.control.util.MetsaProfiler;
import com.dalterio.hanafacefr.control.util.DalterioUtil;
import com.dalterio.hanafacefr.control.util.UFaceTTSManager;
import com.dalterio.hanafacefr.control.view.MetsaButton;
import com.dalterio.hanafacefr.control.view.MetsaImageView;
import com.dalterio.hanafacefr.control.view.MetsaTextView;

/**
 * The preview views are given this object as their detect listener, so their FaceInfo frames
 * arrive in OnFaceDetect, and the same object handles its own button clicks.
 */
public class AuthView extends FaceBaseView implements OnClickListener, MetsaFaceDetectListener
{
	private ImageButton   mXButton;
	private MetsaTextView       mSystemErrorMsgView;
	private ViewGroup     mSystemErrorGroup;
	private MetsaTextView       mSystemErrorCodeView;
	private MetsaTextView       mSystemErrorCommentView;
	private TextView      mCancelButton;
	private MetsaButton         mCallingButton;
	private MetsaButton         mRetryButton;
	private MetsaImageView      mFaceResultImage;
	private MetsaImageView      mSuccessImage;
	private MetsaImageView      mLoadingImage;
	private MetsaTextView       mMsgView;
	private MetsaTextView       faceCamMsg;
	/**
	 * Only one of these two previews is ever created, matching getUserCameraX; the other stays
	 * null, and the hide paths null-check both.
	 */
	private CamPreView    m_InCamPreView = null;
	private CamXPreView   mInCamXPreView = null;
	/**
	 * Raised by the retry button and by the framework retry callback; any value above zero
	 * switches the timeout limit to getNotFirstAuthTime.
	 */
	private int           m_nRetryCount = 0;
	/**
	 * Set to 2 by the server codes that end an attempt; while above zero, StartAuth shows
	 * mCancelButton again.
	 */
	private int           m_nFailCount = 0;
	/**
	 * Number of id-2 timer events since StartAuth, compared against both the timeout limit and the
	 * camera-show tick.
	 */
	private int           m_nTimerCount;
	private int           m_nResponseCount = 0;
	/**
	 * Set only on the success code; from then on TimeOut returns at once, even if a timeout
	 * message was already queued.
	 */
	private boolean       m_bSuccess = false;
	private int           m_nLoadingIndex = 0;
	private int           m_nFaceImageIndex = 0;
	/**
	 * Public static slot that the request Runnable writes and OnFaceDetect reads back as the raw
	 * server response.
	 */
	public static String  m_strAuthRequestResult;
	private String        m_strAuthResponse;
	private String        m_strResponseCode;
	/**
	 * Holds a server code with no specific branch, or the fixed code set when the response has
	 * none, until TimeOut shows it and clears it; while empty, TimeOut shows the plain disable
	 * view instead.
	 */
	private String        m_strSystemErrorCode = "";
	/**
	 * Stays true until the first ShowCam(false), which keeps the preview VISIBLE rather than
	 * INVISIBLE.
	 */
	private boolean       m_bFirstCamOpen = true;
	/**
	 * Set by the first server fake code after StartAuth, which clears it again; while set, that
	 * branch and the timeout paths skip adding another fake try.
	 */
	private boolean       m_bIsFakeEvent = false;
	/**
	 * Set by the error layouts and cleared by ShowCam(true); passed to onClickAnotherLogin so the
	 * listener knows whether an error layout was showing.
	 */
	boolean errorViewVisible = false;

	/**
	 * When true, Init shows the fake view and creates no camera preview at all.
	 */
	private boolean m_bCheatingUser = false;
	private ViewGroup vgFaceCancel;
	ViewGroup vgFaceResult;
	ViewGroup vgTts;
	ImageView ivTts;
	TextView tvTts;
	/**
	 * True while the mask blink step is active. It is set when a single face is seen in mask mode
	 * with no blink counted yet, or on code 20012, and it is cleared by Retry and after a
	 * retryable or fake server code.
	 */
	boolean isEyeCloseCheck = false;
	/**
	 * Counts fake signals in the current attempt; fakeError acts only once this reaches 3. Reset
	 * by Init and Retry.
	 */
	private int fakeCount = 0;
	/**
	 * Inflates view_face_auth into this view and runs Init, so the whole setup happens during
	 * construction, including camera checks that may end the Activity.
	 */
	public AuthView(Activity context, AbsoluteLayout absRoot, boolean bCheatingUser)
	{
		super(context, absRoot);
		m_bCheatingUser = bCheatingUser;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		addView(inflater.inflate(R.layout.view_face_auth, null));

		Init();
	}
	
	public void Init()
	{
		// Pads the root so content starts below the status bar; only on API 35 and above is the
		// bottom padded by the navigation bar inset, and below that the bottom padding stays 0.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), (v, windowInsets) -> {
			Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

			if(Build.VERSION.SDK_INT >= 35) {
				Insets navigationBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
				// 상태바, 내비게이션바, 노치 영역에 패딩 적용
				v.setPadding(
						0,
						insets.top,
						0,
						navigationBarsInsets.bottom
				);
			}
			else {
				// 상태바, 내비게이션바, 노치 영역에 패딩 적용
				v.setPadding(
						0,
						insets.top,
						0,
						0
				);
			}
			// Returning CONSUMED stops the insets from being dispatched to child views, so only
			// the root gets this padding.
			return WindowInsetsCompat.CONSUMED;
		});
		fakeCount = 0;
		initLangMessage();
		// These DalterioApi flags are shared statics, so values left by a registration flow would
		// otherwise carry into this screen.
		SetCurrentView(this);
		DalterioApi.setRegisterMode(false);
		DalterioApi.isEyeBlinkCheck = false;
		DalterioApi.m_bIsReRegistMode = false;

		//camera open check
		if(DalterioApi.getUserCameraX()){
			CameraXUtil cameraXUtil = new CameraXUtil();
			if(!cameraXUtil.DoCheck(mContext)){
				Intent intent = new Intent();
				intent.putExtra("response", "");
				intent.putExtra("face_result_code", 99999);
				((Activity)mContext).setResult(Activity.RESULT_OK, intent);
				((Activity)mContext).finish();
				return;
			}
		}else{
			CameraUtil cameraUtil = new CameraUtil();
			if(!cameraUtil.doCheck()){
				Intent intent = new Intent();
				intent.putExtra("response", "");
				intent.putExtra("face_result_code", 99999);
				((Activity)mContext).setResult(Activity.RESULT_OK, intent);
				((Activity)mContext).finish();
				return;
			}
		}

		mXButton = findViewById(R.id.faceXButton);
		mXButton.setContentDescription(faceMessage.btnClose);
		mXButton.setOnClickListener(this);
		mSystemErrorMsgView = findViewById(R.id.faceSystemErrorMsg);
		mSystemErrorGroup = findViewById(R.id.faceSystemErrorGroup);
		mSystemErrorCodeView = findViewById(R.id.faceSystemErrorCode);
		mSystemErrorCommentView = findViewById(R.id.faceSystemErrorComment);
		vgFaceCancel = findViewById(R.id.vgFaceCancel);
		mCancelButton = findViewById(R.id.faceCancel);
		mCancelButton.setText(faceMessage.btnAnotherWay);
		vgFaceCancel.setOnClickListener(this);
		mCallingButton = findViewById(R.id.faceCalling);
		mCallingButton.setText(faceMessage.btnContact);
		mCallingButton.setOnClickListener(this);
		mRetryButton = findViewById(R.id.faceRetry);
		mRetryButton.setText(faceMessage.btnRetry);
		mRetryButton.setOnClickListener(this);
		vgFaceResult = findViewById(R.id.vgFaceResult);
		mFaceResultImage = findViewById(R.id.faceResultImage);
		mSuccessImage = findViewById(R.id.faceSuccessImage);
		mLoadingImage = findViewById(R.id.faceLoadingImage);
		mMsgView = findViewById(R.id.faceMsg);
		mMsgView.SetText(faceMessage.oneQDetectFace);
		faceCamMsg = findViewById(R.id.faceCamMsg);
		vgTts = findViewById(R.id.vgTts);
		tvTts = findViewById(R.id.tvTts);
		ivTts = findViewById(R.id.ivTts);
		tvTts.setText(faceMessage.faceTts);
		setSwCheck();
		// Each tap flips the stored tts_sw preference and redraws the switch; turning it off also
		// shuts TTS down through setSwCheck.
		vgTts.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				DalterioApi.setBooleanPreference("tts_sw", !DalterioApi.getBooleanPreference("tts_sw"));
				setSwCheck();
			}
		});

		DalterioApi.Log("bCheatingUser : " + m_bCheatingUser);
		// A flagged user gets the fake error view straight away, with detection paused and the
		// timers stopped, and no preview is created.
		if (m_bCheatingUser)
		{
			ShowFakeView();
			DalterioApi.m_bPause = true;
			StopAuthTimer();
		}
		else
		{
			// Worked example with m_nWidth 1080 and density 3: camWidth = 1080 - 120 = 960, and
			// the cap of 320 * 3 = 960 keeps it. Then camHeight = 128 * 960 / 72 = 1706,
			// camAddHeight = 746, camX = (1080 - 960) / 2 = 60 and camY = 540 - 373 = 167.
			int camWidth = (int) (m_nWidth - 40 * getContext().getResources().getDisplayMetrics().density); //가로길이
			int camMaxWidth = (int) (320 * getContext().getResources().getDisplayMetrics().density);
			if (camWidth > camMaxWidth)
			{
				camWidth = camMaxWidth;
			}

			// Height follows a 128:72 portrait ratio, which is 16:9. The height beyond a square is
			// split above and below, which moves camY up by half of it.
			int camHeight = (int) (128.0f * camWidth / 72.0f);

			int camAddHeight = (camHeight - camWidth);
			int camXPosition = (int) ((m_nWidth - camWidth) / 2);
			int camYPosition = (int) (180.0f * getResources().getDisplayMetrics().density) - (camAddHeight / 2);

			ConstraintLayout.LayoutParams msgLayoutParams = (ConstraintLayout.LayoutParams) faceCamMsg.getLayoutParams();
			// The guide text sits camWidth plus 204 dp from the top, below the preview; with the
			// numbers above that is 960 + 612 = 1572.
			msgLayoutParams.topMargin = (int) (camWidth + (204.0f * getContext().getResources().getDisplayMetrics().density));
			faceCamMsg.setLayoutParams(msgLayoutParams);

			if (DalterioApi.getUserCameraX())
			{
				mInCamXPreView = new CamXPreView(mContext, m_AbsRoot, camXPosition, camYPosition, camWidth, camHeight, true, true, false);
				mInCamXPreView.setMetsaFaceDetectListener(this);
				// If the preview cannot open, Finish ends the Activity. With no server code yet,
				// its rules give 99999, or -30001 or 2 through the black-user and auto-face
				// checks.
				if (!mInCamXPreView.OpenCam())
				{
					Finish();
					return;
				}
			}
			else
			{
				m_InCamPreView = new CamPreView(mContext, m_AbsRoot, camXPosition, camYPosition, camWidth, camHeight, true, true, false);
				m_InCamPreView.setMetsaFaceDetectListener(this);
				if (!m_InCamPreView.openCam())
				{
					Finish();
					return;
				}
			}

			// The preview starts hidden and the timer reveals it at tick getCameraShowTime.
			// Because this is the first ShowCam(false), the preview view itself keeps VISIBLE.
			ShowCam(false);
			StartAuth();
		}
		// Lets the framework trigger a retry, which also counts toward m_nRetryCount and so
		// changes the timeout limit.
		DalterioApi.setFaceFramworkListener(faceFramworkListener);
	}
	
	/**
	 * Draws the switch from the tts_sw preference; when the preference is off, it also calls
	 * shutDownTTS so any running announcement stops.
	 */
	public void setSwCheck()
	{
		if(DalterioApi.getBooleanPreference("tts_sw"))
		{
			ivTts.setImageResource(R.drawable.face_sw_on);
		}
		else
		{
			ivTts.setImageResource(R.drawable.face_sw_off);
			UFaceTTSManager.INSTANCE.shutDownTTS();
		}
	}
	
	/**
	 * Clears the per-attempt fake guard and the no-face counter right away. Then, on the UI
	 * thread, it shows the cancel group, hides the calling and retry buttons, restarts the tick
	 * count and timers, and resumes detection by clearing m_bPause.
	 */
	public void StartAuth()
	{
		m_bIsFakeEvent = false;
		m_nNotAnyFaceCount = 0;
		post(new Runnable()
		{
			public void run()
			{
				vgFaceCancel.setVisibility(View.VISIBLE);
				mCallingButton.setVisibility(View.GONE);
				mRetryButton.setVisibility(View.GONE);
				m_nTimerCount = 0;
				StartAuthTimer();
				DalterioApi.m_bPause = false;
				DalterioApi.Log("preview aaa start");
				DalterioApi.setRegisterMode(false);
				// After a server failure has ended an earlier attempt, the cancel text is shown
				// again for the new attempt.
				if(m_nFailCount > 0)
					mCancelButton.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Resets per-attempt state: fake count, result code -1, response count, blink count and the
	 * blink step. It then shows the preview, restarts timing and hides every result and error
	 * widget. m_nRetryCount is left as is, since callers raise it before calling.
	 */
	public void Retry()
	{
		fakeCount = 0;
		m_nResultCode = -1;
		m_nResponseCount = 0;
		DalterioApi.m_nEyeBlinkCount = 0;
		isEyeCloseCheck = false;
		ShowCam(true);
		StartAuth();
		post(new Runnable()
		{
			public void run()
			{
				mLoadingImage.setVisibility(View.GONE);
				mSystemErrorGroup.setVisibility(View.GONE);
				mCallingButton.setVisibility(View.GONE);
				mRetryButton.setVisibility(View.GONE);
				mSystemErrorCommentView.setVisibility(View.INVISIBLE);
				vgFaceCancel.setVisibility(View.VISIBLE);
				mSystemErrorMsgView.setVisibility(View.INVISIBLE);
				faceCamMsg.setVisibility(View.VISIBLE);
				mMsgView.setVisibility(View.GONE);
				vgFaceResult.setVisibility(View.GONE);
				mFaceResultImage.setVisibility(View.GONE);

			}
		});
	}

	/**
	 * When the success animation ends, the profiler is closed and Finish reports the result.
	 * m_nResultCode is 0 from the success handler and the stored code is 00000, so Finish keeps 0.
	 */
	@Override
	public void OnFaceSucessAnimationCompleted()
	{
		MetsaProfiler.Companion.getProfiler("Face Auth").finish();
		Finish();	
	}

	/**
	 * A hang event ends the Activity directly with 99999 and an empty response, bypassing Finish's
	 * result-code rules and the auto-face count extra.
	 */
	@Override
	public void OnHangEvent()
	{
		DalterioApi.Log("HangTimer : OnHangEvent");
		Intent intent = new Intent();
		intent.putExtra("face_result_code", 99999);
		intent.putExtra("response", "");
		((Activity)mContext).setResult(Activity.RESULT_OK, intent);
		((Activity)mContext).finish();
	}
	
	/**
	 * Builds the result in steps whose order matters. Any value other than 0 or -30001 first
	 * becomes 99999. Server code 20100 then forces 99999 and 20002 forces -30005, while a missing
	 * code forces 99999 even after success. A fake black user overrides everything with -30001.
	 * Finally, when the auto-face count is above zero, 99999 or -30005 becomes 2. Example: after
	 * code 20002, -30005 turns into 99999 in the first step and back into -30005 in the second.
	 */
	public void Finish()
	{
		if(m_nResultCode != 0 && m_nResultCode != -30001)
		{
			m_nResultCode = 99999;
		}
		
		if(m_strResponseCode != null && !m_strResponseCode.isEmpty())
		{
			if(m_strResponseCode.equals("20100"))
			{
				m_nResultCode = 99999;
				
			}
			else if(m_strResponseCode.equals("20002"))
			{
				m_nResultCode = -30005;
			}
		}
		else
		{
			m_nResultCode = 99999;
		}

		if(DalterioApi.isFakeBlackUser())
		{
			m_nResultCode = -30001;
		}

		if(DalterioApi.getAutofaceCount() > 0)
		{
			if(m_nResultCode == 99999 || m_nResultCode == -30005)
			{
				m_nResultCode = 2;
			}
		}
		
		Intent intent = new Intent();
		intent.putExtra("response", DalterioApi.m_strBankServerResponse);
		intent.putExtra("face_result_code", m_nResultCode);
		intent.putExtra("auto_face_count", DalterioApi.getAutofaceCount());
	
		// Pausing first makes OnFaceDetect drop any frames that arrive while the camera closes and
		// the Activity ends.
		DalterioApi.m_bPause = true;
		
		//카메라 이전에 Activity가 종료될 경우 예외처리
		if(DalterioApi.getUserCameraX()){
			if(mInCamXPreView != null){
				mInCamXPreView.CloseCam();
			}
		}else{
			if(m_InCamPreView != null){
				m_InCamPreView.closeCam();
			}
		}

		// The result goes to the static FaceAuthActivity instance rather than through mContext.
		FaceAuthActivity.m_FaceAuthActivity.setResult(Activity.RESULT_OK, intent);
		FaceAuthActivity.m_FaceAuthActivity.finish();
	}

	FaceFramworkListener faceFramworkListener = new FaceFramworkListener() {
		@Override
		public void retry() {
			m_nRetryCount++;
			Retry();
		}
	};

	/**
	 * Acts only after three fake signals in this attempt. It pauses detection and toasts the real
	 * and fake tallies. If any fake frame was counted and no server fake event is recorded, it
	 * adds a fake try, sets local_fake, sends the screen at five or more tries and registers a
	 * black user. It then stops the timers and runs TimeOut on the main looper after 10 ms.
	 */
	private void fakeError(){
		if(fakeCount >= 3){
			DalterioApi.m_bPause = true;
			String strMsg = String.format("real %d, fake %d", DalterioUtil.m_nRealCount, DalterioUtil.m_nFakeCount);
			DalterioUtil.Toast(mContext, strMsg);

			if(DalterioUtil.m_nFakeCount > 0) {
				if(!m_bIsFakeEvent)
				{
					int nCount = DalterioApi.addFakeTryCount(true);
					DalterioApi.setPreference("local_fake", "1");
					if(nCount >= 5) {
						DalterioApi.sendCurrentFullScreen();
					}

					if(DalterioApi.isFakeBlackUser())
					{
						m_strAuthResponse = DalterioApi.blackUserRegist();
						DalterioApi.Log("black : " + m_strAuthResponse);
					}
				}
			}

			StopAuthTimer();
			DalterioApi.Log("Time Out...");
			Handler handler2 = new Handler(Looper.getMainLooper())
			{
				@Override
				public void handleMessage(Message msg)
				{
					TimeOut();
				}
			};

			handler2.sendEmptyMessageDelayed(0, 10);
		}
	}

	/**
	 * Id 2 is the authentication tick and id 6 drives the loading animation; any other id does
	 * nothing here.
	 */
	@Override
	public void OnTimer( int nEventId )
	{
		if (nEventId == 2)
		{
			m_nTimerCount++;
			DalterioApi.Log("auth timer : " + m_nTimerCount);
			int nMaxTime = DalterioApi.getFirstAuthTime();
			// After any retry the limit comes from getNotFirstAuthTime; for example, with a limit
			// of 20 the 20th tick times out.
			if(m_nRetryCount > 0)
			{
				nMaxTime = DalterioApi.getNotFirstAuthTime();
			}

			// On timeout the same fake bookkeeping as fakeError runs, but TimeOut is delayed by
			// 1000 ms instead of 10 ms.
			if(m_nTimerCount >= nMaxTime)
			{
				DalterioApi.m_bPause = true;
				String strMsg = String.format("real %d, fake %d", DalterioUtil.m_nRealCount, DalterioUtil.m_nFakeCount);
				DalterioUtil.Toast(mContext, strMsg);

				if(DalterioUtil.m_nFakeCount > 0)
				{
					if(!m_bIsFakeEvent)
					{
						int nCount = DalterioApi.addFakeTryCount(true);
						DalterioApi.setPreference("local_fake", "1");
						if(nCount >= 5)
						{
							DalterioApi.sendCurrentFullScreen();
						}

						if(DalterioApi.isFakeBlackUser())
						{
							m_strAuthResponse = DalterioApi.blackUserRegist();
							DalterioApi.Log("black : " + m_strAuthResponse);
						}
					}
				}

				StopAuthTimer();
				DalterioApi.Log("Time Out...");
				Handler handler2 = new Handler(Looper.getMainLooper())
				{
					@Override
					public void handleMessage(Message msg)
					{
						TimeOut();
					}
				};
				
				handler2.sendEmptyMessageDelayed(0, 1000);
			}
			else if(m_nTimerCount == DalterioApi.getCameraShowTime())
			{
				if(DalterioApi.getMaskEyeCloseCheckMode() && isEyeCloseCheck) {
					faceCamMsg.SetText(faceMessage.blinkEyes);
					ShowCam(true);
				}
				else {
					faceCamMsg.SetText(faceMessage.oneQShowFace);
					ShowCam(true);
				}
			}
		}
		if (nEventId == 6)
		{
			// Cycles through DalterioApi.mLoadingImage; with four frames the index runs 1, 2, 3, 0
			// and then repeats.
			m_nLoadingIndex++;
			if (m_nLoadingIndex >= DalterioApi.mLoadingImage.length)
				m_nLoadingIndex = 0;
			mLoadingImage.setImageResource(DalterioApi.mLoadingImage[m_nLoadingIndex]);
		}
	}

	/**
	 * Does nothing after success. Otherwise it hides the preview and shows the system error view
	 * for a stored code, clearing it so a later timeout shows the plain disable view; with no
	 * stored code it shows the disable view directly.
	 */
	public void TimeOut()
	{
		if (m_bSuccess == true)
			return;
		ShowCam(false);
		if(m_strSystemErrorCode.length() > 0)
		{
			ShowErrorView(m_strSystemErrorCode);
			m_strSystemErrorCode = ""; 
		}
		else
		{
			ShowErrorView("");
		}
	}
	
	/**
	 * Runs on the main looper: shows the completion text, hides the guide and the cancel group,
	 * then sends message 1 to m_AuthHandler to start the success image.
	 */
	public void HideStatusImageView()
	{
		Handler handler = new Handler(Looper.getMainLooper())
		{
			@Override
			public void handleMessage(Message msg)
			{
				mMsgView.SetText(faceMessage.oneQAuthComplete);
				faceCamMsg.setVisibility(View.GONE);
				vgFaceCancel.setVisibility(View.GONE);
				Message newMsg = new Message();
				newMsg.what = 1;
				m_AuthHandler.sendMessage(newMsg);
			}
		};

		handler.sendEmptyMessageDelayed(0, 0);
	}

	private Handler m_AuthHandler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message msg)
		{
			// 1: show the success animation
			if (msg.what == 1)
			{
				vgFaceResult.setVisibility(View.VISIBLE);
				mLoadingImage.setVisibility(View.GONE);
				mFaceResultImage.setVisibility(View.GONE);

				ShowGif(mSuccessImage);
			}
		}
	};
	
	/**
	 * ShowCam(true) clears errorViewVisible and shows the preview, guide, TTS switch and cancel
	 * group. ShowCam(false) hides the guide and TTS switch and tells the preview ShowCam(false);
	 * it keeps the preview view VISIBLE only on the very first call and makes it INVISIBLE after
	 * that.
	 */
	public void ShowCam(boolean bShow)
	{
		if(bShow)
		{
			errorViewVisible = false;
			post(new Runnable()
			{
				public void run()
				{
					vgTts.setVisibility(View.VISIBLE);
					vgFaceResult.setVisibility(View.GONE);
					mFaceResultImage.setVisibility(View.GONE);
					mLoadingImage.setVisibility(View.GONE);
					mMsgView.setVisibility(View.GONE);
					faceCamMsg.setVisibility(View.VISIBLE);
					if(DalterioApi.getUserCameraX()) {
						if (mInCamXPreView != null) {
							mInCamXPreView.setVisibility(View.VISIBLE);
							mInCamXPreView.ShowCam(true);
						}
					}else{
						if (m_InCamPreView != null) {
							m_InCamPreView.setVisibility(View.VISIBLE);
							m_InCamPreView.showCam(true);
						}
					}
					vgFaceCancel.setVisibility(View.VISIBLE);
				}
			});
		}
		else
		{
			post(new Runnable()
			{
				public void run()
				{
					vgTts.setVisibility(View.GONE);
					faceCamMsg.setVisibility(View.GONE);
					if(DalterioApi.getUserCameraX()) {
						// The first hide comes from Init before the timer reveals the camera;
						// keeping the view VISIBLE then leaves it laid out on screen.
						if (m_bFirstCamOpen) {
							if (mInCamXPreView != null) {
								mInCamXPreView.setVisibility(View.VISIBLE);
							}
							m_bFirstCamOpen = false;
						} else {
							if (mInCamXPreView != null) {
								mInCamXPreView.setVisibility(View.INVISIBLE);
							}
						}
						if (mInCamXPreView != null) {
							mInCamXPreView.ShowCam(false);
						}
					}else {
						if (m_bFirstCamOpen) {
							if (m_InCamPreView != null) {
								m_InCamPreView.setVisibility(View.VISIBLE);
							}
							m_bFirstCamOpen = false;
						} else {
							if (m_InCamPreView != null) {
								m_InCamPreView.setVisibility(View.INVISIBLE);
							}
						}
						if (m_InCamPreView != null) {
							m_InCamPreView.showCam(false);
						}
					}
				}
			});
		}
	}

	/**
	 * Used for detection status 2 or 3. It stops the preview image, pauses detection, hides the X
	 * button and shows the can't-use message with the error icon, so only the cancel group remains
	 * as a way out.
	 */
	public void SetAuthResult()
	{
		Handler handler = new Handler(Looper.getMainLooper())
		{
			@Override
			public void handleMessage(Message msg)
			{
				if(DalterioApi.getUserCameraX()) {
					mInCamXPreView.ShowCam(false);
				}else{
					m_InCamPreView.showCam(false);
				}

				DalterioApi.m_bPause = true;

				mXButton.setVisibility(View.GONE);

				mMsgView.SetText(faceMessage.oneQFaceCanNotUse);
				faceCamMsg.setVisibility(View.GONE);
				vgFaceResult.setVisibility(View.VISIBLE);
				mFaceResultImage.setImageResource(R.drawable.face_ico_login_error);
				mFaceResultImage.setVisibility(View.VISIBLE);

				vgFaceCancel.setVisibility(View.VISIBLE);
			}
		};

		handler.sendEmptyMessageDelayed(0, 0);
	}

	/**
	 * Checks run in a fixed order: cancel, pause, null frame, fake statuses 21 and 2, the mask
	 * gate, status 3, ignored statuses 4 and 5, the open-eyes prompt for 6 and the blink prompt.
	 * Only after all of these does a status 0 frame go to the server. The early pause check is
	 * what drops frames while a request is in flight.
	 */
	@Override
	public void OnFaceDetect(FaceInfo faceInfo)
	{
		// A cancel raised elsewhere takes effect on the next frame, by cancelling the Activity.
		if(DalterioApi.m_bCanceled)
		{
			FaceAuthActivity.m_FaceAuthActivity.ActivityCancel();
			return;
		}
		if(DalterioApi.m_bPause)
			return;
		if(faceInfo == null)
		{
			return;
		}
		
		// Status 21 only adds to fakeError's count; detection keeps running until the third such
		// signal.
		if(faceInfo.nStatus == 21)
		{
			//fake send
			fakeCount++;
			fakeError();
			return;
		}
		
		// Status 2 records a fake try at once and ends the attempt through SetAuthResult.
		if(faceInfo.nStatus == 2)
		{
			DalterioApi.Log("fake...");

			fakeCount++;
			DalterioApi.addFakeTryCount(true);
			DalterioApi.setPreference("local_fake", "1");
			if(DalterioApi.isFakeBlackUser())
			{
				m_strAuthResponse = DalterioApi.blackUserRegist();
				DalterioApi.Log("black : " + m_strAuthResponse);
			}
			
			SetAuthResult();
			
			return;
		}

		// In mask check mode, when isMaskUse is false and mAppMask is 1, the mask-not-registered
		// view replaces authentication.
		if(DalterioApi.getMaskEyeCloseCheckMode() && !DalterioApi.isMaskUse && DalterioApi.mAppMask == 1) // 마스크 눈 뜬체크 기능 ON
		{
			ShowMaskNotRegist();
			return;
		}
		
		if(faceInfo.nStatus == 3)
		{
			SetAuthResult();
			return;
		}
		
		if(faceInfo.nStatus == 4)
		{
			return;
		}
		
		if(faceInfo.nStatus == 5)
		{
			return;
		}

		// Status 6 prompts to open the eyes only when the blink step is inactive; during the blink
		// step it falls through to the checks below.
		if(!isEyeCloseCheck && faceInfo.nStatus == 6)
		{
			mMsgView.SetText(faceMessage.openEyes);
			faceCamMsg.SetText(faceMessage.openEyes);
			return;
		}

		// The blink prompt repeats until DalterioApi.m_nEyeBlinkCount rises above 0; each such
		// frame clears m_bProcessing and m_bPause so scanning continues.
		if(faceInfo.nFaceNum == 1 && DalterioApi.getMaskEyeCloseCheckMode() && DalterioApi.mAppMask == 1 && DalterioApi.m_nEyeBlinkCount <= 0) {
			isEyeCloseCheck = true;
			DalterioApi.m_bProcessing = false;
			DalterioApi.m_bPause = false;
			// 눈 깜빡 체크 ON 일때
			mMsgView.SetText(faceMessage.blinkEyes);
			faceCamMsg.SetText(faceMessage.blinkEyes);
			return;
		}

		if(faceInfo.nStatus == 0)
		{	
			// Blurred frames and frames with no image return without pausing, so the next frame is
			// tried.
			if(faceInfo.isBlur) {
				return;
			}
			
			if(faceInfo.btFullImage == null && faceInfo.btFaceImage == null)
			{
				return;
			}
			
			// From here OnFaceDetect returns early for every frame until a branch below clears
			// m_bPause again.
			DalterioApi.m_bPause = true;
			
			byte[] btTempFaceImage = faceInfo.btFullImage;
			
			try
			{
				Thread.sleep(30);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}

			// The request runs through runOnUiThread, and the lines after it read the response
			// from m_strAuthRequestResult, which that Runnable writes.
			FaceAuthActivity.m_FaceAuthActivity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					m_strAuthRequestResult = DalterioApi.requestAuth(btTempFaceImage, 0);
				}
			});

			m_nResponseCount++;


			String strAuthResult = m_strAuthRequestResult;
			m_strAuthResponse = strAuthResult;
			String strCode = DalterioApi.getValueFromJson(strAuthResult, "code");
			m_strResponseCode = strCode;
			DalterioApi.Log("code : " + strCode);

			// An empty code means no usable response and is handled by the final else branch.
			if(strCode.length() > 0)
			{
				if(DalterioApi.isFullImage) {
					MetsaProfiler.Companion.getProfiler("Face Auth").writeLog("Full Image (size : " + (btTempFaceImage.length / 1024) + "KB)");
				}
				MetsaProfiler.Companion.getProfiler("Face Auth").writeLog("Image (width : " + faceInfo.facePos[2] + ", height : " + faceInfo.facePos[3]);

				MetsaProfiler.Companion.getProfiler("Face Auth").writeLog("9. 서버에서 결과 수신 이후 처리 (code : " + strCode + ")");

				// Success: m_bSuccess blocks any later TimeOut and the timers stop. After 100 ms,
				// the main-looper handler sets result 0, hides the preview and starts the
				// completion sequence.
				if(strCode.equals("00000"))
				{
					m_bSuccess = true;
					StopAuthTimer();
					String strScore = DalterioApi.getValueFromJson(strAuthResult, "score");
					String strGuideMsg = String.format("인증성공(%s, %s)", DalterioApi.getValueFromJson(strAuthResult, "gender"), DalterioApi.getValueFromJson(strAuthResult, "age"));
					DalterioApi.Log("인증성공");
					
					Handler handler = new Handler(Looper.getMainLooper())
					{
						@Override
						public void handleMessage(Message msg)
						{
							DalterioApi.addFakeTryCount(false);
							m_nResultCode = 0;
							ShowCam(false);
							HideStatusImageView();
						}
					};
					
					handler.sendEmptyMessageDelayed(0, 100);
					
					DalterioApi.addFakeTryCount(false);
					m_nTimerCount = 0;

					MetsaProfiler.Companion.getProfiler("Face Auth").end("9. 서버에서 결과 수신 이후 처리");
				}
				else
				{
					// 20002 ends the attempt with -30005, and when unlock_score is Yes the full
					// image is also passed to addAutoFace.
					if(strCode.equals("20002"))
					{
						StopAuthTimer();
						m_nFailCount = 2;
						
						String strResult = DalterioApi.getValueFromJson(strAuthResult, "unlock_score");
						if(strResult.equals("Yes"))
						{
							DalterioApi.addAutoFace(faceInfo.btFullImage);
						}
						
						m_nResultCode = -30005;
						ShowErrorView("");

						MetsaProfiler.Companion.getProfiler("Face Auth").end("9. 서버에서 결과 수신 이후 처리");

						return;
					}
	
					// These four codes end the attempt with -30009, except 20300, which uses
					// -30001 so that ShowErrorView picks the fake view.
					if(strCode.equals("20300") || strCode.equals("20100") || strCode.equals("20001") || strCode.equals("20005"))
					{
						StopAuthTimer();
						m_nFailCount = 2;
						m_nResultCode = -30009;
						if(strCode.equals("20300"))
						{
							m_nResultCode = -30001;
						}

						ShowErrorView("");

						MetsaProfiler.Companion.getProfiler("Face Auth").end("9. 서버에서 결과 수신 이후 처리");

						return;
					}

					// These codes keep the attempt open: the image may be kept for auto-face, the
					// blink step is reset if it was active, and detection resumes with the next
					// frame.
					if(strCode.equals("40000") || strCode.equals("40001") || strCode.equals("20007") || strCode.equals("20008") || strCode.equals("20003") || strCode.equals("11252") || strCode.equals("11253"))
					{
						String strResult = DalterioApi.getValueFromJson(strAuthResult, "unlock_score");
						if(strResult.equals("Yes"))
						{
							DalterioApi.addAutoFace(faceInfo.btFullImage);
						}

						if(DalterioApi.getMaskEyeCloseCheckMode() && isEyeCloseCheck && DalterioApi.mAppMask == 1) {
							isEyeCloseCheck = false;
							DalterioApi.m_nEyeBlinkCount = 0;
							mMsgView.SetText(faceMessage.oneQShowFace);
							faceCamMsg.SetText(faceMessage.oneQShowFace);
						}

						DalterioApi.m_bProcessing = false;
						DalterioApi.m_bPause = false;
						MetsaProfiler.Companion.getProfiler("Face Auth").end("9. 서버에서 결과 수신 이후 처리");

						return;
					}

					// 20004 counts a server fake once per attempt, sets server_fake and sends the
					// screen at five or more tries; for a black user it ends the attempt with
					// -30001. Otherwise it adds to fakeError's count and resumes scanning.
					if(strCode.equals("20004"))
					{
						if(!m_bIsFakeEvent)
						{
							m_bIsFakeEvent = true;
							int nCount = DalterioApi.addFakeTryCount(true);
							DalterioApi.setPreference("server_fake", "1");
							if(nCount >= 5)
							{
								DalterioApi.sendCurrentFullScreen();
							}

							if(DalterioApi.isFakeBlackUser())
							{
								StopAuthTimer();
								m_strAuthResponse = DalterioApi.blackUserRegist();
								DalterioApi.Log("black : 2" + "(" + m_strAuthResponse);
								m_nResultCode = -30001;
								ShowErrorView("");

								MetsaProfiler.Companion.getProfiler("Face Auth").end("9. 서버에서 결과 수신 이후 처리");

								return;
							}
						}

						if(DalterioApi.getMaskEyeCloseCheckMode() && isEyeCloseCheck && DalterioApi.mAppMask == 1) {
							isEyeCloseCheck = false;
							DalterioApi.m_nEyeBlinkCount = 0;
							mMsgView.SetText(faceMessage.oneQShowFace);
							faceCamMsg.SetText(faceMessage.oneQShowFace);
						}

						fakeCount++;
						fakeError();

						DalterioApi.m_bProcessing = false;
						DalterioApi.m_bPause = false;

						MetsaProfiler.Companion.getProfiler("Face Auth").end("9. 서버에서 결과 수신 이후 처리");

						return;
					}

					// 20011 stops the timers and shows the mask and eyebrows layout with result
					// 99999, from which the user can press retry.
					if(strCode.equals("20011"))
					{
						//마스크 확인
						m_nResultCode = 99999;
						ShowMaskEyeBrows();

						MetsaProfiler.Companion.getProfiler("Face Auth").end("9. 서버에서 결과 수신 이후 처리");
						return;
					}

					// 20012 starts the blink step when mask check mode is on, then resumes
					// scanning.
					if(strCode.equals("20012"))
					{
						//마스크 확인
						if(DalterioApi.getMaskEyeCloseCheckMode()) {
							isEyeCloseCheck = true;
							mMsgView.SetText(faceMessage.blinkEyes);
							faceCamMsg.SetText(faceMessage.blinkEyes);
						}

						DalterioApi.m_bProcessing = false;
						DalterioApi.m_bPause = false;

						MetsaProfiler.Companion.getProfiler("Face Auth").end("9. 서버에서 결과 수신 이후 처리");
						return;
					}

					// Any other code is stored for TimeOut to show as a system error, and scanning
					// resumes until the timer runs out.
					m_strSystemErrorCode = strCode;
					m_nResultCode = 99999;
					DalterioApi.m_bProcessing = false;
					DalterioApi.m_bPause = false;

					MetsaProfiler.Companion.getProfiler("Face Auth").end("9. 서버에서 결과 수신 이후 처리");

					return;
				}
			}
			else
			{
				MetsaProfiler.Companion.getProfiler("Face Auth").writeLog("9. 서버에서 결과 수신 이후 처리 (실패)");
				MetsaProfiler.Companion.getProfiler("Face Auth").end("9. 서버에서 결과 수신 이후 처리");

				//api 에러 처리
				m_nResultCode = 99999;
				// With no code, the fixed system error code is stored so that TimeOut shows it
				// when the timer expires; scanning resumes meanwhile.
				m_strSystemErrorCode = "91000";
				DalterioApi.m_bPause = false;
				DalterioApi.m_bProcessing = false;

				return;
			}
		}
	}
	
	/**
	 * Resets the tick, loading and face-image counters and stops timers 2, 5 and 6, the same three
	 * that StartAuthTimer starts.
	 */
	public void StopAuthTimer()
	{
		m_nTimerCount = 0;
		m_nLoadingIndex = 0;
		m_nFaceImageIndex = 0;
		StopTimer(2);
		StopTimer(5);
		StopTimer(6);
	}
	
	/**
	 * Starts the three timers that StartAuthTimer's counterpart stops; OnTimer handles ids 2 and
	 * 6.
	 */
	public void StartAuthTimer()
	{
		SetTimer(100, 5);
		SetTimer(115, 6);
		SetTimer(1000, 2);
	}

	/**
	 * Closes the preview for the active camera API, which must exist, and hides it. Then, on the
	 * main looper, it shows the fake view for -30001, the system error view when a code is passed,
	 * or otherwise the disable view.
	 */
	public void ShowErrorView(final String strErrorCode)
	{
		errorViewVisible = true;
		if(DalterioApi.getUserCameraX()){
			mInCamXPreView.CloseCam();
		}else{
			m_InCamPreView.closeCam();
		}
		ShowCam(false);
		Handler handler = new Handler(Looper.getMainLooper())
		{
			@Override
			public void handleMessage(Message msg)
			{
				if(m_nResultCode == -30001)
				{
					ShowFakeView();
				}
				else
				{
					if(strErrorCode.length() > 0)
					{
						ShowSystemErrorView(strErrorCode);
					}
					else
					{
						ShowDisableView();
					}
				}
			}
		};
		
		handler.sendEmptyMessageDelayed(0, 0);
	}

	/**
	 * Shared layout for the disable and fake views. It stops the timers, closes the profiler,
	 * hides the preview, buttons and X button, and shows the can't-use message with strComment
	 * beneath it; the cancel group stays as the way out.
	 */
	public void ShowUseErrorView(final String strComment)
	{
		StopAuthTimer();
		MetsaProfiler.Companion.getProfiler("Face Auth").finish();
		ShowCam(false);
		errorViewVisible = true;
		post(new Runnable()
		{
			public void run()
			{
				mSystemErrorGroup.setVisibility(View.GONE);
				mCallingButton.setVisibility(View.GONE);
				mRetryButton.setVisibility(View.GONE);
				mLoadingImage.setVisibility(View.GONE);
				mMsgView.setVisibility(View.GONE);
				faceCamMsg.setVisibility(View.GONE);
				mXButton.setVisibility(View.GONE);

				vgFaceResult.setVisibility(View.VISIBLE);
				mFaceResultImage.setImageResource(R.drawable.face_ico_login_error);
				mFaceResultImage.setVisibility(View.VISIBLE);


				mSystemErrorMsgView.SetText(faceMessage.oneQFaceCanNotUse);
				mSystemErrorMsgView.setVisibility(View.VISIBLE);
				mSystemErrorCommentView.SetText(strComment);
				mSystemErrorCommentView.setVisibility(View.VISIBLE);
				vgFaceCancel.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Reached from ShowErrorView for ordinary failures when no system error code is passed.
	 */
	public void ShowDisableView()
	{
		ShowUseErrorView(faceMessage.oneQFaceFail);
	}

	/**
	 * Reached for result -30001 and for flagged users during Init.
	 */
	public void ShowFakeView()
	{
		ShowUseErrorView(faceMessage.oneQFaceFailFinish);
	}

	/**
	 * Mask-not-registered layout: the cancel group and X button are hidden, and the retry button
	 * is the only action left.
	 */
	public void ShowMaskNotRegist()
	{
		StopAuthTimer();
		MetsaProfiler.Companion.getProfiler("Face Auth").finish();
		ShowCam(false);
		errorViewVisible = true;
		post(new Runnable()
		 {
			 public void run() {

				 mSystemErrorCodeView.setVisibility(View.GONE);
				 mSystemErrorCommentView.setVisibility(View.GONE);
				 mMsgView.setVisibility(View.GONE);
				 faceCamMsg.setVisibility(View.GONE);
				 mCallingButton.setVisibility(View.GONE);
				 mXButton.setVisibility(View.GONE);

				 vgFaceResult.setVisibility(View.VISIBLE);
				 mFaceResultImage.setImageResource(R.drawable.face_ico_login_error);
				 mFaceResultImage.setVisibility(View.VISIBLE);


				 mSystemErrorMsgView.SetText(faceMessage.faceMaskSunglasses);
				 mSystemErrorMsgView.setVisibility(View.VISIBLE);
				 vgFaceCancel.setVisibility(View.GONE);
				 mRetryButton.setVisibility(View.VISIBLE);
			 }
		});
	}

	/**
	 * Same layout as ShowMaskNotRegist but with the mask and eyebrows string from resources;
	 * reached on server code 20011.
	 */
	public void ShowMaskEyeBrows()
	{
		StopAuthTimer();
		MetsaProfiler.Companion.getProfiler("Face Auth").finish();
		ShowCam(false);
		errorViewVisible = true;
		post(new Runnable()
		{
			public void run() {

				mSystemErrorCodeView.setVisibility(View.GONE);
				mSystemErrorCommentView.setVisibility(View.GONE);
				mMsgView.setVisibility(View.GONE);
				faceCamMsg.setVisibility(View.GONE);
				mCallingButton.setVisibility(View.GONE);
				mXButton.setVisibility(View.GONE);

				vgFaceResult.setVisibility(View.VISIBLE);
				mFaceResultImage.setImageResource(R.drawable.face_ico_login_error);
				mFaceResultImage.setVisibility(View.VISIBLE);


				mSystemErrorMsgView.SetText(mContext.getString(R.string.face_regist_mask_eyebrows));
				mSystemErrorMsgView.setVisibility(View.VISIBLE);
				vgFaceCancel.setVisibility(View.GONE);
				mRetryButton.setVisibility(View.VISIBLE);
			}
	    });
	}

	/**
	 * System error layout: it shows the code, the contact text, and both the calling and retry
	 * buttons, while the cancel group and X button are hidden.
	 */
	public void ShowSystemErrorView(final String strSystemErrorCode)
	{
		StopAuthTimer();
		MetsaProfiler.Companion.getProfiler("Face Auth").finish();
		ShowCam(false);
		errorViewVisible = true;
		post(new Runnable()
		{
			public void run()
			{
				vgFaceCancel.setVisibility(View.GONE);
				mLoadingImage.setVisibility(View.GONE);
				mMsgView.setVisibility(View.GONE);
				faceCamMsg.setVisibility(View.GONE);

				vgFaceResult.setVisibility(View.VISIBLE);
				mXButton.setVisibility(View.GONE);
				mFaceResultImage.setImageResource(R.drawable.face_ico_login_error);
				mFaceResultImage.setVisibility(View.VISIBLE);

				mSystemErrorMsgView.SetText(faceMessage.oneQFaceAuthError);
				mSystemErrorMsgView.setVisibility(View.VISIBLE);
				mSystemErrorGroup.setVisibility(View.VISIBLE);

				// The stored code is shown after the errorCode label, separated by a single space.
				String strCode = String.format("%s %s", faceMessage.errorCode, strSystemErrorCode);
				mSystemErrorCodeView.SetText(strCode);
				mSystemErrorCodeView.setVisibility(View.VISIBLE);

				mSystemErrorCommentView.SetText(faceMessage.oneQContactMsg);
				mSystemErrorCommentView.setVisibility(View.VISIBLE);
				
				mCallingButton.setVisibility(View.VISIBLE);
				mRetryButton.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * The X button finishes with the current result. The cancel group finishes only when no
	 * mFaceEventListener is set; otherwise it stops the timers, calls onClickAnotherLogin with
	 * errorViewVisible and hides the preview.
	 */
	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.faceXButton)
		{
			Finish();
		}
		else if (v.getId() == R.id.vgFaceCancel)
		{
			if (DalterioApi.mFaceEventListener == null)
			{
				Finish();
			}
			else
			{
				StopAuthTimer();
				MetsaProfiler.Companion.getProfiler("Face Auth").finish();
				DalterioApi.mFaceEventListener.onClickAnotherLogin(getContext(), errorViewVisible);
				ShowCam(false);
			}
		}
		else if (v.getId() == R.id.faceCalling)
		{
			ShowCam(false);
			// Opens the dialer with the number from the face_calling_number resource, after the
			// preview is hidden.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(mContext.getString(R.string.face_calling_number)));
			FaceAuthActivity.m_FaceAuthActivity.startActivity(intent);
		}
		else if (v.getId() == R.id.faceRetry)
		{
			// Raising the count makes every later timeout use getNotFirstAuthTime.
			m_nRetryCount++;

			Retry();
		}
	}
}
