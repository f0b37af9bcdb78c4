/*
 * Static helpers shared by the face screens. SetContentView installs an AbsoluteLayout root and
 * stores the activity in m_Context. The toast methods post to the main looper and show only while
 * m_bToast is on. The popup pair keeps one PopupWindow in a static field, and its confirm button
 * finishes the hosting activity with result code 3. Because every member is static, this state is
 * shared by every activity that calls in.
 */
package com.dalterio.hanafacefr.control.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalterio.hanafacefr.R;
import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.view.MetsaButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DalterioUtil
{
	public static boolean m_bToast = false;	// 토스트 표시 여부
	public static int m_nLight = 0;
	public static String m_strRealFakeTag;
	public static int m_nRealCount = 0;
	public static int m_nFakeCount = 0;
	/**
	 * Holds the activity passed most recently to SetContentView.
	 */
	public static Context m_Context = null;
	public static String m_strWriteFolder;

	public static final String PREF_KEY_LOCAL_FAKE = "local_fake";
	public static final String PREF_KEY_SERVER_FAKE = "server_fake";
	public static final String PREF_KEY_FAKE_TRY_COUNT = "fake_try_count";
	public static final String PREF_KEY_TTS_SW = "tts_sw";
	public static final int FDS_FAKE_TRY_COUNT = 6;

	/**
	 * Makes a new AbsoluteLayout the activity's whole content view and returns it, so callers such
	 * as FaceRegistActivity.Init can place child views at absolute positions inside it.
	 */
	public static AbsoluteLayout SetContentView(AppCompatActivity activity)
	{
		m_Context = activity;

		// Retrieve the lcd width, height.
		Display display = activity.getWindowManager().getDefaultDisplay();
		int lcdWidth = display.getWidth();
		int lcdHeight = display.getHeight();

		// Set Content View
		AbsoluteLayout al = new AbsoluteLayout(activity);
		activity.setContentView(al);

		return al;
	}

	/**
	 * Multiplies by the screen density and truncates toward zero. For example, 20 dp at density
	 * 2.75 gives 55 px, and 3 dp at density 1.5 gives 4 px (4.5 truncated).
	 */
	public static int getDpToPx(Context context, int dp) {
		final float scale = context.getResources().getDisplayMetrics().density;

		int pixels = (int)(dp * scale);
		return pixels;
	}

	public static void Toast(final Context ctx, final String strMsg)
	{
		// A handler on the main looper lets this be called from any thread, and the 5 ms delayed
		// message shows the toast on the UI thread. m_bToast is read when the message runs, not
		// when Toast is called.
		Handler handler = new Handler(Looper.getMainLooper())
		{
			public void handleMessage(Message message)
			{
				if(m_bToast && ctx != null)
					Toast.makeText( ctx, strMsg, Toast.LENGTH_SHORT).show();
			}
		};

		handler.sendEmptyMessageDelayed(0, 5);
	}

	/**
	 * Same as Toast but uses LENGTH_LONG.
	 */
	public static void LongToast(final Context ctx, final String strMsg)
	{
		Handler handler = new Handler(Looper.getMainLooper())
		{
			public void handleMessage(Message message)
			{
				if(m_bToast && ctx != null)
					Toast.makeText( ctx, strMsg, Toast.LENGTH_LONG).show();
			}
		};

		handler.sendEmptyMessageDelayed(0, 5);
	}

	public static String EncodeBase64(byte[] image)
	{
		// A null image gives an empty string instead of throwing.
		if (image == null) return "";

		// NO_WRAP keeps the encoded output on a single line with no inserted newlines.
		return Base64.encodeToString(image, Base64.NO_WRAP);
	}

	/**
	 * Writes the whole buffer to the path and replaces any existing file. Open and write errors
	 * are only printed, never thrown, so the caller gets no sign of failure.
	 */
	public static void SaveFile(String strFileName, byte[] imgBuf)
	{
		File file = new File(strFileName);

		OutputStream out = null;
		try
		{
			out = new FileOutputStream(file);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			return;
		}
		try
		{
			out.write(imgBuf);
			out.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns a random 9-character ID from DalterioApi.generateID.
	 */
	public static String getRndCustNo() {
		final int length = 9;
		return DalterioApi.generateID(length);
	}

	/**
	 * Only one popup is tracked at a time, and each showPopupView call replaces it.
	 */
	static PopupWindow popupWindow = null;

	/**
	 * The context must be an Activity, because it is cast to get the inflater, set the result and
	 * finish.
	 */
	public static void showPopupView(final Context context) {
		LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
		View popupView = layoutInflater.inflate(R.layout.view_face_popup, null);

		// Any earlier popup is dismissed and dropped first, so at most one tracked popup is on
		// screen.
		if (popupWindow != null) {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			popupWindow = null;
		}

		// The final true makes the full-screen window focusable, so it takes touches and key
		// events while shown.
		popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT,
										RelativeLayout.LayoutParams.MATCH_PARENT, true);
		// #80000000 is half-transparent black, which dims the screen behind the popup.
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));

		MetsaButton btnCancel = popupView.findViewById(R.id.facePopupCancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissPopupWindow();
			}
		});

		// Confirm dismisses the popup and ends the activity with RESULT_OK, face_result_code 3 and
		// the stored bank server response.
		MetsaButton btnConfirm = popupView.findViewById(R.id.facePopupConfirm);
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissPopupWindow();
				Intent outIntent = new Intent();
				outIntent.putExtra("response", DalterioApi.m_strBankServerResponse);
				outIntent.putExtra("face_result_code", 3);
				((Activity) context).setResult(Activity.RESULT_OK, outIntent);
				((Activity) context).finish();
			}
		});

		// Skips showing while the activity is finishing, so no window is attached to an activity
		// being torn down. The new popup object is still stored in the field.
		if (!((Activity)context).isFinishing()) {
			// 팝업창 보이기
			popupWindow.showAtLocation(popupView, Gravity.CENTER,0,0);
		}
	}

	/**
	 * Does nothing when there is no popup or it is hidden, and leaves the field set.
	 */
	public static void dismissPopupWindow() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}
}
