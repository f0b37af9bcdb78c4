/*
 * Base FrameLayout for face-auth screens. Its constructors build an inner rounded FrameLayout or
 * AbsoluteLayout and place it by pixel coordinates. It keeps a static table of repeating Timers
 * keyed by ID and shared by every instance. Timer 7 drives a frame-by-frame success animation,
 * timer 8 is a hang watchdog, and any other ID goes to OnTimer for subclasses to override. Timer
 * callbacks run on each Timer's own thread, and animation frames are posted to the UI thread.
 * StopAntiHangTimer reaches timer 8 only through the view passed to SetCurrentView, and
 * initLangMessage fills a FaceMessage from a per-language JSON asset.
 */
package com.dalterio.hanafacefr.control.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.util.MetsaProfiler;
import com.dalterio.hanafacefr.control.util.DalterioUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class FaceBaseView extends FrameLayout {
	protected Context mContext;
	protected int m_nWidth = 0;
	protected int m_nHeight = 0;

	protected AbsoluteLayout m_AbsRoot = null;
	public FrameLayout m_FrameRoot = null;

	/**
	 * Static count of watchdog ticks shared by every view; StopAntiHangTimer sets it back to 0.
	 */
	public static int m_nAntiHangTimerCount;

	//Timer관련
	public static TimerTask[] m_TimerTask;
	/**
	 * These arrays are static, so two views using the same ID replace each other's timer; IDs must
	 * lie from 0 to 19 or array access throws.
	 */
	public static Timer[] m_Timer;
	static final int MAX_TIMER_COUNT = 20;
	protected int m_nResultCode = 99999;

	private ImageView m_AnimationImageView;

	private int m_nFaceSuccessAnimationIndex = 0;
	/**
	 * Milliseconds between success animation frames; it is passed to SetTimer as both the delay
	 * and the period.
	 */
	private int m_nFaceSuccessAnimationDelay = 10;
	public FaceMessage faceMessage;

	static {
		m_TimerTask = new TimerTask[MAX_TIMER_COUNT];
		m_Timer = new Timer[MAX_TIMER_COUNT];
	}

	/**
	 * Any existing timer for this ID is stopped first, so each ID has at most one live Timer. The
	 * task then fires after lTime ms and every lTime ms after that until stopped. Timer.schedule
	 * rejects a period of zero or less.
	 */
	public void SetTimer(long lTime, int nTimerID) {
		if (m_Timer[nTimerID] != null) {
			StopTimer(nTimerID);
		}

		m_TimerTask[nTimerID] = new TimerTask() {
			@Override
			public void run() {
				// This runs on the Timer's background thread, so any handler that touches views
				// must post to the UI thread.
				if (nTimerID == 7)
					OnFaceSuccessTimer(nTimerID);
				else if (nTimerID == 8)
					OnAntiHangTimer(nTimerID);
				else
					OnTimer(nTimerID);
			}
		};

		m_Timer[nTimerID] = new Timer();
		m_Timer[nTimerID].schedule(m_TimerTask[nTimerID], lTime, lTime);
	}

	/**
	 * Does nothing for an ID with no timer; cancelling the Timer as well as the task lets its
	 * thread end.
	 */
	public void StopTimer(int nTimerID) {
		if (m_TimerTask[nTimerID] != null) {
			m_TimerTask[nTimerID].cancel();
			m_TimerTask[nTimerID] = null;
		}
		if (m_Timer[nTimerID] != null) {
			m_Timer[nTimerID].cancel();
			m_Timer[nTimerID] = null;
		}
	}

	/**
	 * True from SetTimer until StopTimer for this ID, whether or not the task has fired yet.
	 */
	public boolean checkTimer(int nTimerID) {
		if (m_Timer[nTimerID] != null) {
			return true;
		}
		return false;
	}

	protected int m_nNotAnyFaceCount;

	/**
	 * Builds a frame with 20 dp rounded corners, clipped to its outline, and adds that frame
	 * rather than this view to absRoot; right and Bottom also serve as the frame's width and
	 * height.
	 */
	public FaceBaseView(Context context, AbsoluteLayout absRoot, int nX, int nY, int right, int Bottom, int is) {
		super(context);
		this.mContext = context;
		m_FrameRoot = new FrameLayout(mContext);  // 프레임레이아웃 객체 생성
		GradientDrawable gd = new GradientDrawable();
		gd.setCornerRadius(DalterioUtil.getDpToPx(mContext, 20));
		m_FrameRoot.setBackground(gd);

		m_FrameRoot.setX(nX); // x축 위치설정
		m_FrameRoot.setY(nY); //y축 위치설정
		m_FrameRoot.setRight(right);
		m_FrameRoot.setBottom(Bottom);

		FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(right, Bottom,Gravity.CENTER);    // 프레임 레이아웃 파라미터 선언
		m_FrameRoot.setLayoutParams(frameParams); // 레이아웃 파라미터 설정
		m_FrameRoot.setClipToOutline(true); // 뷰 외곽에 맞춰 자르기

		absRoot.addView(m_FrameRoot); // 프레임레이아웃 추가
	}

	/**
	 * Sizes the inner AbsoluteLayout to the whole display at 0,0 and attaches this view to
	 * absRoot.
	 */
	public FaceBaseView(Activity context, AbsoluteLayout absRoot) {
		super(context);

		Display display = context.getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();

		mContext = context;
		m_nWidth = width;
		m_nHeight = height;

		m_AbsRoot = new AbsoluteLayout(mContext);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, 0, 0);
		m_AbsRoot.setLayoutParams(params);

		ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(width, height);
		addView(m_AbsRoot, param);
		// Giving this view the AbsoluteLayout params is what lets absRoot place it at the given
		// position.
		setLayoutParams(params);
		absRoot.addView(this);
	}

	/**
	 * Builds no layout, so m_AbsRoot stays null and m_nWidth and m_nHeight stay 0.
	 */
	public FaceBaseView(Context context) {
		super(context);
		mContext = context;
	}

	public FaceBaseView(Context context, AbsoluteLayout absRoot, int nX, int nY, int width, int height) {
		super(context);
		mContext = context;
		m_nWidth = width;
		m_nHeight = height;

		m_AbsRoot = new AbsoluteLayout(mContext);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, nX, nY);
		m_AbsRoot.setLayoutParams(params);

		ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(width, height);
		addView(m_AbsRoot, param);
		setLayoutParams(params);

		absRoot.addView(this);
	}

	/**
	 * Unlike the other layout constructors, this one adds the view to no parent, so the caller
	 * must attach it.
	 */
	public FaceBaseView(Context context, int nX, int nY, int width, int height) {
		super(context);
		mContext = context;
		m_nWidth = width;
		m_nHeight = height;

		m_AbsRoot = new AbsoluteLayout(mContext);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, nX, nY);
		m_AbsRoot.setLayoutParams(params);
		m_AbsRoot.setClipToOutline(true); // 뷰 외곽에 맞춰 자르기

		ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(width, height);
		addView(m_AbsRoot, param);
		setLayoutParams(params);
	}

	public void OnTimer(int nTimerID) {

	}

	public static FaceBaseView m_CurrentView;

	public void OnHangEvent() {

	}

	/**
	 * Each tick stops timer 7 and re-arms it only after the UI thread has shown a frame, so frames
	 * never stack up even if the UI thread lags. The delay of 10 ms therefore falls between frames
	 * rather than running on a fixed clock.
	 */
	public void OnFaceSuccessTimer(final int nTimerID) {
		StopTimer(7);
		post(new Runnable() {
			@Override
			public void run() {
				if (nTimerID == 7) {
					// One tick after the last image, the profiler step ends and the completion
					// hook runs; the last frame stays on screen.
					if (m_nFaceSuccessAnimationIndex >= DalterioApi.mFaceSuccessAniImage.length) {
						MetsaProfiler.Companion.getProfiler("Face Auth").end("10. 완료 에니메이션");
						OnFaceSucessAnimationCompleted();
						return;
					}
					m_AnimationImageView.setBackgroundResource(DalterioApi.mFaceSuccessAniImage[m_nFaceSuccessAnimationIndex++]);

					SetTimer(m_nFaceSuccessAnimationDelay, 7);
				}
			}
		});
	}

	public void OnFaceSucessAnimationCompleted() {

	}

	/**
	 * Resets the frame index to 0 so the animation can be replayed, and starts the profiler step
	 * that OnFaceSuccessTimer ends.
	 */
	public void ShowGif(ImageView img) {
		m_AnimationImageView = img;
		m_AnimationImageView.setVisibility(View.VISIBLE);
		m_nFaceSuccessAnimationIndex = 0;
		MetsaProfiler.Companion.getProfiler("Face Auth").begin("10. 완료 에니메이션");
		SetTimer(m_nFaceSuccessAnimationDelay, 7);
	}

	public static void SetCurrentView(FaceBaseView view) {
		m_CurrentView = view;
	}

	/**
	 * The count is reset even when no current view is set, but timer 8 is stopped only on
	 * m_CurrentView.
	 */
	public static void StopAntiHangTimer() {
		m_nAntiHangTimerCount = 0;
		if (m_CurrentView == null)
			return;
		m_CurrentView.StopTimer(8);
	}

	/**
	 * The counter goes 1, 2, and so on on each tick of timer 8, and on the fifth the watchdog
	 * stops and OnHangEvent runs on the Timer thread. If armed at 1000 ms, that is about 5 s after
	 * arming.
	 */
	public void OnAntiHangTimer(final int nTimerID) {
		DalterioApi.Log("HangTimer : "+m_nAntiHangTimerCount);
		if (++m_nAntiHangTimerCount >= 5) {
			StopAntiHangTimer();
			OnHangEvent();
		}
	}

	//multi language
	public void initLangMessage() {
		// Created only once, so the Korean defaults in FaceMessage remain for any field the asset
		// does not supply.
		if(faceMessage == null)
			faceMessage = new FaceMessage();

		// The asset name is the language code plus ".json", so "en" reads en.json; a missing asset
		// gives null and leaves every field unchanged.
		String langInfo = loadJSONFromAsset(DalterioApi.m_strLanguageCode);

		if (langInfo != null) {
			faceMessage.code = DalterioApi.getValueFromJson(langInfo, "code");
			faceMessage.oneQShowFace = DalterioApi.getValueFromJson(langInfo, "oneQShowFace");
			faceMessage.oneQAuthComplete = DalterioApi.getValueFromJson(langInfo, "oneQAuthComplete");
			faceMessage.oneQFaceNotRecog = DalterioApi.getValueFromJson(langInfo, "oneQFaceNotRecog");
			faceMessage.oneQFaceNotRegist = DalterioApi.getValueFromJson(langInfo, "oneQFaceNotRegist");
			faceMessage.oneQFaceAuthError = DalterioApi.getValueFromJson(langInfo, "oneQFaceAuthError");

			faceMessage.btnConfirm = DalterioApi.getValueFromJson(langInfo, "btnConfirm");
			faceMessage.btnNext = DalterioApi.getValueFromJson(langInfo, "btnNext");
			faceMessage.btnRetry = DalterioApi.getValueFromJson(langInfo, "btnRetry");
			faceMessage.btnContact = DalterioApi.getValueFromJson(langInfo, "btnContact");

			faceMessage.errorCode = DalterioApi.getValueFromJson(langInfo, "errorCode");
			faceMessage.oneQFaceCanNotUse = DalterioApi.getValueFromJson(langInfo, "oneQFaceCanNotUse");
			faceMessage.oneQFaceFailFinish = DalterioApi.getValueFromJson(langInfo, "oneQFaceFailFinish");
			faceMessage.oneQDetectFace = DalterioApi.getValueFromJson(langInfo, "oneQDetectFace");

			faceMessage.oneQFaceFail = DalterioApi.getValueFromJson(langInfo, "oneQFaceFail");

			faceMessage.btnAnotherWay = DalterioApi.getValueFromJson(langInfo, "btnAnotherWay");
			faceMessage.btnCancel = DalterioApi.getValueFromJson(langInfo, "btnCancel");
			faceMessage.btnPin = DalterioApi.getValueFromJson(langInfo, "btnPin");

			faceMessage.blinkEyes = DalterioApi.getValueFromJson(langInfo, "blinkEyes");

			faceMessage.oneQContactMsg = DalterioApi.getValueFromJson(langInfo, "oneQContactMsg");

			faceMessage.oneQCameraFail = DalterioApi.getValueFromJson(langInfo, "oneQCameraFail");
			faceMessage.faceMaskSunglasses = DalterioApi.getValueFromJson(langInfo, "faceMaskSunglasses");
			faceMessage.openEyes = DalterioApi.getValueFromJson(langInfo, "openEyes");
			// The JSON key here is "oneQTts" although the field is faceTts.
			faceMessage.faceTts = DalterioApi.getValueFromJson(langInfo, "oneQTts");
			faceMessage.btnClose = DalterioApi.getValueFromJson(langInfo, "btnClose");
		}
	}

	/**
	 * Reads the whole asset into a buffer sized by available(), then decodes it as UTF-8; any
	 * IOException returns null.
	 */
	public String loadJSONFromAsset(String langCode) {
		String json = null;
		try {
			InputStream is = getContext().getAssets().open(langCode +".json");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			return null;
		}
		return json;
	}

}
