/*
 * Runs a camera screen that detects an identity card through a scanner fragment, shows the
 * recognized fields for the user to check or edit, and returns them encrypted to the caller. The
 * scanner fragment is added only after camera permission is granted. Each detection arrives in
 * onCardDetected, which either schedules another scan or stores it in mRecognizedResult and
 * refreshes the views. onUpdateUI fills the views from that shared result. check validates the
 * issue date the user may have changed, and setData encrypts the fields with mKey, puts them in
 * the result intent, clears the buffers and finishes.
 */
package com.torverix.nf.ocr;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torverix.nf.base.HNFActivity;
import com.torverix.nf.base.R;
import com.dalvebex.reader.RecognizerCode;

import io.velrerel.creditcard.DetectionInfo;
import io.velrerel.ocr.OcrConfig;
import io.velrerel.ocr.listener.OcrScannerListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;

import nftf.util.AES;
import nftf.util.UT;

import opera.ext.CubeOCR;
import opera.ext.FaceAuth;

import org.json.JSONException;
import org.json.JSONObject;

public class OcrReaderAuto extends HNFActivity implements OcrScannerListener {
	public interface EXTRA {
		public static final String KEY = "key";
	}

	/**
	 * Shared yyyy-MM-dd format, used both to show issue dates in regi_date and car_date and to
	 * parse them back for the date picker, so the two uses must stay in step.
	 */
	final SimpleDateFormat display_format_date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

	/**
	 * Null until camera permission is granted and addOcrFragment runs; retry relies on its catch
	 * block for calls made before then.
	 */
	private VelreRelFr mFragment;
	/**
	 * Key for every value encrypted in setData; read from the launching intent in onParseExtra.
	 */
	private String mKey;

	/**
	 * Latest detection that passed valid(); null until then and again after onClear. onUpdateUI,
	 * check and setData all read it.
	 */
	private VelreRelRecognizedResult mRecognizedResult;

	/**
	 * Passed to the fragment on every retry so the scanner is reset to this mode each time.
	 */
	private final OcrConfig.ScannerType scannerType = OcrConfig.ScannerType.IDCARD_AUTO;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so it is already set when the base class's creation code
		// runs.
		mTitle = "\uc2e0\ubd84\uc99d \ucd2c\uc601";
		// 스크린샷이나 녹화가 안되게 한다.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.hnf_ocr_reader_auto);
		// The fragment is added only from this callback, so without camera permission no scanner
		// exists and mFragment stays null.
		CameraPermissionKt.cameraPermission(this, () -> {
			addOcrFragment();
			return Unit.INSTANCE;
		});

		WindowCompat.setDecorFitsSystemWindows(getWindow(), true);

		getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.hnf_status_bar));
		getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.hnf_navigation_bar));
		// Sets the root view's top and bottom margins to the status bar and navigation bar sizes
		// so content is not drawn under them; the insets are returned unconsumed.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootViewOcrReaderAuto),new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
				Insets statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars());
				Insets navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

				ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
				mlp.topMargin = statusBar.top;
				mlp.bottomMargin = navigationBar.bottom;

				v.setLayoutParams(mlp);

				return insets;
			}
		});
	}

	@Override
	protected void onParseExtra() {
		super.onParseExtra();
		// A missing extra falls back to a fixed default string, so the later encryption calls
		// always get a non-null key.
		if ((mKey = getIntent().getStringExtra(EXTRA.KEY)) == null) {
			mKey = "0000000000000000";
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Scanning restarts each time the activity comes back to the foreground.
		retry();
	}

	@Override
	protected void onLoadOnce() {
		super.onLoadOnce();
		setOnClickListener(R.id.retry, v -> {
			retry();
		});
		setOnClickListener(R.id.confirm, this::onConfirm);
		// Both date fields share one listener, which writes the chosen date back into whichever
		// view was tapped.
		findViewById(R.id.regi_date).setOnClickListener(onDatePickerDialogListener);

		findViewById(R.id.car_date).setOnClickListener(onDatePickerDialogListener);

		findViewById(R.id.header).findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		((TextView) findViewById(R.id.license_number)).setTransformationMethod(new TransformationMethod4LicenseNumber());

		// The rec image's drawable must be an AnimationDrawable, or this cast fails when the
		// screen loads.
		AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView)findViewById(R.id.rec)).getDrawable();
		animationDrawable.start();

	}

	private void addOcrFragment() {
		// commitAllowingStateLoss lets the transaction proceed even if the activity state has
		// already been saved, instead of throwing.
		mFragment = (VelreRelFr) getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), VelreRelFr.class.getName());

		getSupportFragmentManager().beginTransaction().replace(R.id.ocrScanner, mFragment).commitAllowingStateLoss();
		// Starts the new fragment scanning at once, since the retry in onStart may have run before
		// the fragment existed.
		retry();
	}

	/**
	 * Resets the screen and restarts the scanner; any exception from the fragment, including a
	 * null fragment before permission is granted, is swallowed so the screen reset still takes
	 * effect.
	 */
	private void retry() {
		reload();
		updateUI();
		// 카메라 retry
		try {
			mFragment.retry();
			mFragment.changeScannerType(scannerType);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onClear() {
		super.onClear();
		if (mRecognizedResult != null) {
			mRecognizedResult.clear();
			mRecognizedResult = null;
		}
	}

	/**
	 * Scanner failures are ignored; scanning restarts only through retry.
	 */
	@Override
	public void onFailure(int i) {

	}

	@Override
	public void onCardDetected(DetectionInfo detectionInfo) {
		VelreRelRecognizedResult bb8 = new VelreRelRecognizedResult(detectionInfo);

		if (!bb8.valid()) {
			// An invalid detection schedules a new scan 500 ms later on the decor view and gives a
			// 10 ms vibration.
			mDecor.postDelayed(this::retry, 500);
			((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(10);
			return;
		}

		mRecognizedResult = bb8;

		// Plays the default notification sound; a failure is only logged, so the stored result is
		// still shown.
		try {
			Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			Ringtone r = RingtoneManager.getRingtone(mContext, notification);
			r.play();
		} catch (Exception e) {
			Log.e("rington", e.toString());
		}

		((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100);


		// The views are updated through runOnUiThread, so this callback does not touch them
		// directly from the thread it arrives on.
		runOnUiThread(this::updateUI);
	}

	@Override
	public void onCardScannerInit() {
	}

	@Override
	public void onCardScannerReady() {
	}

	@Override
	public void onMessage(RecognizerCode.MessageCode messageCode) {
	}

	@Override
	protected void onUpdateUI() {
		super.onUpdateUI();

		// recognized requires a valid result. When a result exists but is not valid, the field
		// rows below are still filled; they are only hidden.
		boolean recognized = mRecognizedResult != null && mRecognizedResult.valid();
		setVisibility(R.id.note, !recognized);
		setVisibility(R.id.note2, !recognized);
		setVisibility(R.id.retry_layout, recognized);
		setVisibility(R.id.common_layer, recognized);

		// 10: 주민등록증, 11: 운전면허증
		setVisibility(R.id.regi_layer, recognized && mRecognizedResult.type == 10);
		setVisibility(R.id.driving_layer, recognized && mRecognizedResult.type == 11);

		setEnabled(R.id.confirm, recognized);

		setImageBitmap(R.id.camera_result, recognized ? mRecognizedResult.display : null);
		setVisibility(R.id.camera_result, recognized);

		if (recognized) {
			findViewById(R.id.textView).setVisibility(View.GONE);
			findViewById(R.id.textView2).setVisibility(View.GONE);
		}else{
			findViewById(R.id.textView).setVisibility(View.VISIBLE);
			findViewById(R.id.textView2).setVisibility(View.VISIBLE);
		}

		// Nothing more to fill when there is no result, as after onClear.
		if (mRecognizedResult == null) {
			return;
		}

		setText(R.id.id_nm, mRecognizedResult.idNm);

		if(findViewById(R.id.id_nm).getVisibility() == View.VISIBLE){
			EditText ed = ((EditText)findViewById(R.id.id_nm));
			// Moves the cursor to the end of the name so the user can edit it straight away.
			ed.setSelection(ed.length());
		}

		((TextView) findViewById(R.id.res_regi_no)).setText(mRecognizedResult.resRegNo_masking, 0, mRecognizedResult.resRegNo_masking.length);

		// Only the date field matching the card type gets the recognized date, taken as epoch
		// milliseconds; the other field is set to empty.
		setText(R.id.regi_date, mRecognizedResult.type == 10 ? display_format_date.format(new java.util.Date(mRecognizedResult.date)) : "");
		setText(R.id.car_date, mRecognizedResult.type == 11 ? display_format_date.format(new java.util.Date(mRecognizedResult.date)) : "");
		if (recognized && mRecognizedResult.license_number != null && mRecognizedResult.license_number.length > 0) {
			((TextView) findViewById(R.id.license_number)).setText(mRecognizedResult.license_number, 0, mRecognizedResult.license_number.length);
		}

		// Re-reads the note from the view and recolours and bolds a fixed phrase within it.
		String retryNote = ((TextView) findViewById(R.id.retry_note)).getText().toString();
		// 재촬영 혹은 정확한 정보로 수정 String 찾기
		SpannableString ss = new SpannableString(retryNote);

		String regex = "\uc7ac\ucd2c\uc601 \ud639\uc740\n\uc815\ud655\ud55c \uc815\ubcf4\ub85c \uc218\uc815";

		// 해당 문자열 위치 가져오기
		int startIndex = retryNote.indexOf(regex);
		// The span runs from the phrase's first occurrence for exactly its length.
		int endIndex = startIndex + regex.length();

		// 글자색 변경
		ss.setSpan(new ForegroundColorSpan(Color.parseColor("#57afa4")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// 굵게
		ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		setText(R.id.retry_note, ss);
	}


	private void onConfirm(View view) {
		// setData runs only when check passes; some failed checks have already shown a dialog.
		if (!check()) return;
		setData();
	}

	@Override
	public boolean check() {
		if (mRecognizedResult == null) {
			return false;
		}

		if (mRecognizedResult.recognized == null) {
			return false;
		}

		// Only types 10 and 11 get date checks; any other type passes with just a non-null
		// recognized image.
		int idcdDvCd = mRecognizedResult.type;

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

		if (idcdDvCd == 10) {
			if (mRecognizedResult.face == null) {
				toast(mContext, "TYPE_REGI:bb8.face == null");
				return false;
			}

			// Keeps only digits, so the displayed yyyy-MM-dd text becomes the yyyyMMdd form that
			// dateFormat expects.
			String regi_date = text(R.id.regi_date).replaceAll("\\D", "").trim();

			// Type 10 rejects only an empty value here; other malformed values are left to the
			// parse and round-trip checks below.
			if (regi_date.length() <= 0) {
				showDialog("\ubc1c\uae09\uc77c\uc790\ub97c \ud655\uc778\ud574 \uc8fc\uc138\uc694.\n\ubc1c\uae09\uc77c\uc790\ub294 YYYY-MM-DD \ud615\uc2dd\uc785\ub2c8\ub2e4.", "\ud655\uc778", null);
				return false;
			}

			try {
				// The parsed value is local midnight, so today's date passes and any later date is
				// rejected.
				if (dateFormat.parse(regi_date).getTime() >= System.currentTimeMillis()) {
					showDialog("\ubc1c\uae09\uc77c\uc790\ub97c \ud655\uc778\ud574 \uc8fc\uc138\uc694.\n\ubc1c\uae09\uc77c\uc790\ub294 \uacfc\uac70\uc785\ub2c8\ub2e4.", "\ud655\uc778", null);
					return false;
				}
				// Round-trip check: lenient parsing rolls invalid values over (month 13 becomes
				// January of the next year), so reformatting gives different digits and the date
				// is rejected.
				if (!dateFormat.format(dateFormat.parse(regi_date)).equals(regi_date)) {
					showDialog("\ubc1c\uae09\uc77c\uc790\ub97c \ud655\uc778\ud574 \uc8fc\uc138\uc694.\n\ubc1c\uae09\uc77c\uc790\ub294 YYYY-MM-DD \ud615\uc2dd\uc785\ub2c8\ub2e4.", "\ud655\uc778", null);
					return false;
				}
			} catch (Exception e) {
				showDialog("\ubc1c\uae09\uc77c\uc790\ub97c \ud655\uc778\ud574 \uc8fc\uc138\uc694.\n\ubc1c\uae09\uc77c\uc790\ub294 YYYY-MM-DD \ud615\uc2dd\uc785\ub2c8\ub2e4.", "\ud655\uc778", null);
				return false;
			}

		}else if(idcdDvCd == 11){
			// For type 11 a missing face returns false without any dialog.
			if (mRecognizedResult.face == null) {
				return false;
			}

			String car_date = text(R.id.car_date).replaceAll("\\D", "").trim();

			// Type 11 requires exactly eight digits before any parsing.
			if (car_date.length() != 8) {
				showDialog("\ubc1c\uae09\uc77c\uc790\ub97c \uc785\ub825\ud574 \uc8fc\uc138\uc694.\n\ubc1c\uae09\uc77c\uc790\ub294 YYYY-MM-DD \ud615\uc2dd\uc785\ub2c8\ub2e4.", "\ud655\uc778", null);
				return false;
			}

			try {
				if (dateFormat.parse(car_date).getTime() >= System.currentTimeMillis()) {
					showDialog("\ubc1c\uae09\uc77c\uc790\ub97c \ud655\uc778\ud574 \uc8fc\uc138\uc694.\n\ubc1c\uae09\uc77c\uc790\ub294 \uacfc\uac70\uc785\ub2c8\ub2e4.", "\ud655\uc778", null);
					return false;
				}
				if (!dateFormat.format(dateFormat.parse(car_date)).equals(car_date)) {
					showDialog("\ubc1c\uae09\uc77c\uc790\ub97c \ud655\uc778\ud574 \uc8fc\uc138\uc694.\n\ubc1c\uae09\uc77c\uc790\ub294 YYYY-MM-DD \ud615\uc2dd\uc785\ub2c8\ub2e4.", "\ud655\uc778", null);
					return false;
				}
			} catch (Exception e) {
				showDialog("\ubc1c\uae09\uc77c\uc790\ub97c \uc785\ub825\ud574 \uc8fc\uc138\uc694.\n\ubc1c\uae09\uc77c\uc790\ub294 YYYY-MM-DD \ud615\uc2dd\uc785\ub2c8\ub2e4.", "\ud655\uc778", null);
				return false;
			}
		}

		return true;
	}

	private void setData() {
		try {
			RecognizedResult mmm = mRecognizedResult;
			Intent intent = new Intent();

			int idcdDvCd = mmm.type;

			// The type goes back as a string extra, so 10 becomes "10".
			intent.putExtra("idcdDvCd", idcdDvCd + "");

			String json = new String(mmm.resultJson);

			JSONObject jObj = new JSONObject(json);

			jObj.put("idName", text(R.id.id_nm));

			// The registration number is encrypted on its own before going into the JSON, which is
			// encrypted again as a whole below.
			jObj.put("idNumber", AES.aes_encode_base64(mKey, UT.toByte(mmm.resRegNo)));

			if (idcdDvCd == 10) {
				String b64_face = AES.aes_encode_base64(mKey, mmm.face_rect400);
				// The face_rect400 crop goes to FaceAuth slot 0 for type 10 and slot 1 for type
				// 11.
				FaceAuth.Companion.setFACE(0, b64_face);
			} else if (idcdDvCd == 11) {
				String b64_face = AES.aes_encode_base64(mKey, mmm.face_rect400);
				FaceAuth.Companion.setFACE(1, b64_face);
			}
			// These three images are set for every card type.
			CubeOCR.setFullFrameImage(AES.aes_encode_base64(mKey, mmm.full_image));
			CubeOCR.setFACE(AES.aes_encode_base64(mKey, mmm.face));
			CubeOCR.setIMG(AES.aes_encode_base64(mKey, mmm.recognized));

			if (idcdDvCd == 10) {
				jObj.put("idcdIssuDt", text(R.id.regi_date).replaceAll("\\D", "").trim());
				jObj.put("idIssueDate", text(R.id.regi_date).replaceAll("\\D", "").trim());
			} else if (idcdDvCd == 11) {
				jObj.put("idcdIssuDt", text(R.id.car_date).replaceAll("\\D", "").trim());

				jObj.put("idIssueDate", text(R.id.car_date).replaceAll("\\D", "").trim());

				// Dashes are stripped before encryption, and the byte array is wiped right after.
				byte[] dln = text(R.id.license_number).replace("-", "").getBytes();
				jObj.put("idLicenseNumber", AES.aes_encode_base64(mKey, dln));
				UT.clear(dln);
			}

			String b64_json = AES.aes_encode_base64(mKey, jObj.toString().getBytes());
			intent.putExtra("jsonData", b64_json);

			// Blanks every value once the JSON has been encoded, so the object no longer holds the
			// plain fields.
			clearJson(jObj);

			setResult(RESULT_OK, intent);
			// The result is cleared only after the intent has been set; finish then returns
			// RESULT_OK to the caller.
			mmm.clear();
			finish();
		} catch (JSONException e) {
			// On a JSON error no result is set and the activity stays open.
			e.printStackTrace();
		}
	}

	/**
	 * Seeds the picker from the tapped field's current text. Text that does not parse as
	 * yyyy-MM-dd throws ParseException, which is only printed, so no dialog opens. The latest
	 * selectable date is now, and there is no lower bound.
	 */
	final View.OnClickListener onDatePickerDialogListener = v -> {
		try {

			final TextView editText = (TextView) v;

			String date = editText.getText().toString();

			showDatePickerDialog(display_format_date.parse(date).getTime(), System.currentTimeMillis(), 0, (view, year, month, dayOfMonth) -> {
				Calendar calendar = Calendar.getInstance();

				// Only year, month and day are set, so the current time of day remains; the
				// yyyy-MM-dd format drops it anyway.
				calendar.set(Calendar.YEAR, year);
				calendar.set(Calendar.MONTH, month);
				calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

				editText.setText(display_format_date.format(new java.util.Date(calendar.getTimeInMillis())));
			});

		} catch (ParseException e) {
			e.printStackTrace();
		}
	};

	/**
	 * A bound of zero or less leaves that side open; the range check applies only when both bounds
	 * are set.
	 */
	public void showDatePickerDialog(long date, long maxDate, long minDate, DatePickerDialog.OnDateSetListener listener) {
		if (maxDate > 0 && minDate > 0 && minDate > maxDate) {
			throw new IllegalArgumentException("min > max");
		}

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(date);

		DatePickerDialog dialog = new DatePickerDialog(mContext, listener,
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

		if (maxDate > 0) {
			dialog.getDatePicker().setMaxDate(maxDate);
		}

		if (minDate > 0) {
			dialog.getDatePicker().setMinDate(minDate);
		}

		dialog.show();
	}

	/**
	 * Overwrites each key's value with an empty string rather than removing the key; errors are
	 * only printed.
	 */
	private void clearJson(JSONObject jobj) {
		try {
			Iterator it = jobj.keys();

			while (it.hasNext()) {
				String key = it.next().toString();

				jobj.put(key, "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
