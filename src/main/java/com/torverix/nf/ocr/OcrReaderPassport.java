/*
 * Captures a passport: once cameraPermission calls back, addOcrFragment installs a scanner
 * fragment set to the passport type, and its detections arrive through the OcrScannerListener
 * callbacks. onCardDetected keeps a detection that passes valid() in mRecognizedResult and
 * schedules retry for any other one. onUpdateUI derives the visible panels and the editable fields
 * from that result. Confirm runs check and then setData, which encodes images and fields with
 * AES.aes_encode_base64 under mKey, hands the images to CubeOCR and FaceAuth, returns the encoded
 * JSON as the jsonData extra and clears the result. retry also runs from onStart and after the
 * fragment is added.
 */
package com.torverix.nf.ocr;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.log.Log;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;

import nftf.util.AES;
import nftf.util.UT;

import opera.ext.CubeOCR;
import opera.ext.FaceAuth;

import org.json.JSONObject;

/**
 * Passport capture screen. It hosts the VelreRel scanner fragment, shows the recognized fields for
 * correction, and returns everything AES-encrypted and base64-encoded through setResult.
 */
public class OcrReaderPassport extends HNFActivity implements OcrScannerListener {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // CONFIGURATION

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        mTitle = "신분증 촬영";

        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays, and
        // FLAG_KEEP_SCREEN_ON stops the screen timing out while the camera runs; both are set
        // before super.onCreate and setContentView.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hnf_ocr_reader_passport);
        // addOcrFragment is called only from this callback; the lambda returns Unit.INSTANCE
        // because it implements a Kotlin function type that returns Unit.
        CameraPermissionKt.cameraPermission(this, () -> {
            addOcrFragment();
            return Unit.INSTANCE;
        });

        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.hnf_status_bar));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.hnf_navigation_bar));

        View rootView = findViewById(R.id.rootViewOcrReaderAuto);
        // Copies the status-bar top inset into the root view's top margin and the navigation-bar
        // bottom inset into its bottom margin, then returns the insets unconsumed so child views
        // still get them. The root's layout params must be MarginLayoutParams, or the cast throws.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                layoutParams.topMargin = statusBars.top;
                layoutParams.bottomMargin = navigationBars.bottom;
                v.setLayoutParams(layoutParams);
                return insets;
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // ACTIVITY

    @Override
    protected void onParseExtra() {

        super.onParseExtra();
        // mKey is the key that every AES.aes_encode_base64 call in setData uses; callers pass it
        // under EXTRA.KEY.
        mKey = getIntent().getStringExtra(EXTRA.KEY);
        if (mKey == null) mKey = "0000000000000000";
    }

    @Override
    protected void onStart() {

        super.onStart();
        // retry runs on every start, so coming back to the screen restarts scanning. If mFragment
        // is still null here, the exception from mFragment.retry() is caught and logged inside
        // retry.
        retry();
    }

    @Override
    protected void onLoadOnce() {

        super.onLoadOnce();

        // The transformation only changes what is drawn, turning indices 6 to 8 into dots; the
        // TextView's own text stays unmasked.
        TextView passport_number = (TextView) findViewById(R.id.passport_number);
        passport_number.setTransformationMethod(new TransformationMethod4PassportNumber());

        View issue_dt = findViewById(R.id.issue_dt);
        issue_dt.setOnClickListener(onDatePickerDialogListener);

        findViewById(R.id.header).findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setOnClickListener(R.id.retry, v -> retry());
        setOnClickListener(R.id.confirm, this::onConfirm);

        ImageView rec = (ImageView) findViewById(R.id.rec);
        AnimationDrawable anim = (AnimationDrawable) rec.getDrawable();
        anim.start();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // OCR

    private void addOcrFragment() {
        // 라이브러리에서 생성한 Fragment
        mFragment = (VelreRelFr) getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), VelreRelFr.class.getName());
        Bundle bundle = new Bundle();
        bundle.putInt("ScannerType", OcrConfig.ScannerType.PASSPORT.getValue());
        mFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even if the permission callback
        // arrives after the activity state was saved; in that case the change is not restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.ocrScanner, mFragment).commitAllowingStateLoss();

        retry();
    }

    private void retry() {
        // The screen is refreshed through reload and updateUI before the fragment is asked to scan
        // again. Any exception from the fragment call, including a null mFragment, is logged and
        // not rethrown.
        reload();
        updateUI();
        try {
            mFragment.retry();
        } catch (Exception e) {
            Log.e(e);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // DATE TIME

    final SimpleDateFormat display_format_yyyymmdd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Its pattern matches display_format_yyyymmdd, which onUpdateUI uses to fill the issue-date
     * field, so the picker listener can parse back what onUpdateUI wrote.
     */
    final SimpleDateFormat display_format_date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Parses the tapped field's text into millis and opens the picker with no minimum (0) and the
     * current time as the maximum, so future dates can't be picked. If the text is empty or not
     * yyyy-MM-dd, parse throws and no dialog appears.
     */
    final View.OnClickListener onDatePickerDialogListener = view -> {
        try {
            TextView tv = (TextView) view;
            String date_text = tv.getText().toString();
            long date = display_format_date.parse(date_text).getTime();
            showDatePickerDialog(date, 0, System.currentTimeMillis(), (v, year, month, day) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, day);
                String date_string = display_format_date.format(new Date(calendar.getTimeInMillis()));
                tv.setText(date_string);
            });
        } catch (ParseException e) {
            e.printStackTrace();
        }
    };

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // UI

    @Override
    protected void onClear() {

        super.onClear();
        if (mRecognizedResult != null) {
            mRecognizedResult.clear();
            mRecognizedResult = null;
        }
    }

    @Override
    public void onCardDetected(DetectionInfo detection) {

        VelreRelRecognizedResult result = new VelreRelRecognizedResult(detection);
        // A rejected detection is not kept: a 10 ms buzz signals it, and retry is posted on mDecor
        // to run 500 ms later.
        if (result.valid() == false) {
            mDecor.postDelayed(this::retry, 500);
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(10);
            return;
        }

        mRecognizedResult = result;
        // Plays the default notification sound. Any failure, such as getRingtone returning null,
        // is only logged, so acceptance goes on.
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(mContext, notification);
            r.play();
        } catch (Exception e) {
            android.log.Log.e("rington", e.toString());
        }

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(100);
        // runOnUiThread makes the view updates happen on the main thread, whichever thread
        // delivers this callback.
        runOnUiThread(this::updateUI);
    }

    @Override
    public void onCardScannerInit() {
    }

    @Override
    public void onCardScannerReady() {
    }


    @Override
    public void onFailure(int code) {
    }

    @Override
    public void onMessage(RecognizerCode.MessageCode code) {
    }

    @Override
    protected void onUpdateUI() {

        super.onUpdateUI();

        // valid drives every toggle below. With a valid passport result (type 50), the notes hide,
        // retry_layout, passport_layer and the captured image show, and confirm is enabled; with
        // no result the reverse holds and the image is cleared.
        boolean valid = mRecognizedResult != null && mRecognizedResult.valid();
        setVisibility(R.id.note, !valid);
        setVisibility(R.id.note2, !valid);
        setVisibility(R.id.retry_layout, valid);
        setVisibility(R.id.passport_layer, valid && mRecognizedResult.type == 50);
        setEnabled(R.id.confirm, valid);
        setImageBitmap(R.id.camera_result, valid ? mRecognizedResult.display : null);
        setVisibility(R.id.camera_result, valid);

        if (mRecognizedResult == null) return;

        TextView passport_number = (TextView) findViewById(R.id.passport_number);
        passport_number.setText(mRecognizedResult.passport_number, 0, mRecognizedResult.passport_number.length);

        setText(R.id.ownr_nm, mRecognizedResult.idNameKor);

        // date holds epoch milliseconds, which format writes as yyyy-MM-dd, the pattern the
        // date-picker listener parses.
        setText(R.id.issue_dt, display_format_yyyymmdd.format(mRecognizedResult.date));


        TextView mrz1 = (TextView) findViewById(R.id.mrz1);
        mrz1.setText(mRecognizedResult.mrz1, 0, mRecognizedResult.mrz1.length);

        // retry_note's text must contain this exact phrase; otherwise indexOf gives -1 and setSpan
        // rejects the range. toString drops the spans from the previous pass before they are added
        // again.
        TextView retry_note = (TextView) findViewById(R.id.retry_note);
        String g = retry_note.getText().toString();
        SpannableString ss = new SpannableString(g);
        String light = "재촬영 혹은\n정확한 정보로 수정";
        int idx = g.indexOf(light);
        int len = light.length() + idx;
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#57afa4")), idx, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), idx, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(R.id.retry_note, ss);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // ACTION

    private void onConfirm(View view) {

        if (check() == false) return;
        setData();
    }

    @Override
    public boolean check() {

        // Returns false without a message when there is no result or no recognized image. Only
        // type 50 checks the issue date: non-digits are stripped, so yyyy-MM-dd becomes yyyyMMdd
        // for sdformat.
        RecognizedResult recognized = mRecognizedResult;
        if (recognized == null) return false;
        int type = recognized.type;
        if (recognized.recognized == null) return false;
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

        if (type == 50) {
            String issue_dt = text(R.id.issue_dt).replaceAll("\\D", "").trim();
            if (issue_dt.length() <= 0) {
                toast("발급일자를 입력해 주세요.");
                return false;
            }

            // A date later than now, or text that sdformat can't parse, gives the same toast.
            // sdformat is lenient by default, so an out-of-range month or day rolls over instead
            // of failing.
            try {
                final long issue_date = sdformat.parse(issue_dt).getTime();
                final long date_time = System.currentTimeMillis();
                if (issue_date > date_time) {
                    toast("발급일자를 확인해 주세요.");
                    return false;
                }
            } catch (Exception e) {
                toast("발급일자를 확인해 주세요.");
                return false;
            }
        }
        return true;
    }

    private void setData() {

        try {
            RecognizedResult result = mRecognizedResult;

            Intent data = new Intent();
            data.putExtra("idcdDvCd", String.valueOf(result.type));

            // Starts from the scanner's JSON and overwrites the name and issue date with the field
            // values the user may have edited; the issue date is stored as digits only under two
            // keys.
            JSONObject json = new JSONObject(new String(result.resultJson));
            json.put("idNameKor", text(R.id.ownr_nm));
            json.put("idIssueDate", text(R.id.issue_dt).replaceAll("\\D", "").trim());
            json.put("idcdIssuDt", text(R.id.issue_dt).replaceAll("\\D", "").trim());

            // The face image is encoded once for FaceAuth slot 2 and again for CubeOCR. The
            // full-frame and recognized images go only to CubeOCR, not into the returned intent.
            String aestemp = AES.aes_encode_base64(mKey, result.face);
            FaceAuth.Companion.setFACE(2, aestemp);
            CubeOCR.setFullFrameImage(AES.aes_encode_base64(mKey, result.full_image));
            CubeOCR.setFACE(AES.aes_encode_base64(mKey, result.face));
            CubeOCR.setIMG(AES.aes_encode_base64(mKey, result.recognized));


            // The passport number is read from the field rather than from the result. Each plain
            // byte array is passed to UT.clear once its encoded form is in the JSON.
            byte[] passportNumber = text(R.id.passport_number).getBytes();
            json.put("idPassportNo", AES.aes_encode_base64(mKey, passportNumber));
            UT.clear(passportNumber);

            byte[] mrz1 = text(R.id.mrz1).getBytes();
            json.put("idMRZ1", AES.aes_encode_base64(mKey, mrz1));
            UT.clear(mrz1);

            byte[] mrz2 = UT.toByte(result.mrz2);
            json.put("idMRZ2", AES.aes_encode_base64(mKey, mrz2));
            UT.clear(mrz2);


            // The whole JSON, including the fields already encoded above, is encoded again with
            // mKey into the jsonData extra.
            data.putExtra("jsonData", AES.aes_encode_base64(mKey, json.toString().getBytes()));

            // The JSON's values are blanked and result.clear runs before setResult. If any step
            // above throws, the stack trace is printed and the activity stays open with no result
            // set.
            clearJson(json);

            result.clear();

            setResult(RESULT_OK, data);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // DIALOG

    public void showDatePickerDialog(long date, long min_date, long max_date, DatePickerDialog.OnDateSetListener listener) {

        // A bound of 0 or less means no bound, so this exception applies only when both bounds are
        // set. The date-picker listener passes min 0, so only its maximum takes effect.
        if (max_date > 0 && min_date > 0 && min_date > max_date) throw new IllegalArgumentException("min > max");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        DatePickerDialog dialog = new DatePickerDialog(mContext, listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));

        if (max_date > 0) dialog.getDatePicker().setMaxDate(max_date);
        if (min_date > 0) dialog.getDatePicker().setMinDate(min_date);
        dialog.show();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // JSON

    private void clearJson(JSONObject json) {
        // Overwrites each value with an empty string. Only existing keys are written, so the key
        // set does not change while the iterator walks it. Strings already built from the JSON are
        // unaffected.
        try {
            Iterator jsonIterator = json.keys();
            while (jsonIterator.hasNext()){
                String key = jsonIterator.next().toString();
                json.put(key, "");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // DEFINITION

    public interface EXTRA {
        String KEY = "key";
    }

    private String mKey;
    private VelreRelFr mFragment = null;
    /**
     * Set only by onCardDetected, with a result that passed valid(); onClear clears it and sets it
     * back to null.
     */
    private VelreRelRecognizedResult mRecognizedResult = null;
}
