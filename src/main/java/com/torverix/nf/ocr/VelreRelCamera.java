/*
 * Hosts an identity-document capture screen: it embeds VelreRelFr as the camera scanner, receives
 * detections through the OcrScannerListener callbacks, and shows the captured image for the user
 * to confirm or retry. A detection builds a VelreRelRecognizedResult, the shared state that
 * decides what onUpdateUI shows and whether confirm is enabled. The RATIO extra picks between a
 * card guide and a paper guide and sets the clip layer's aspect ratio. On confirm the recognized
 * JPEG bytes are AES-encrypted with the key extra and handed to CubeOCR before the activity
 * finishes with result code -1.
 */
package com.torverix.nf.ocr;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.torverix.nf.base.HNFActivity;
import com.torverix.nf.base.R;
import com.dalvebex.reader.RecognizerCode;

import io.velrerel.creditcard.DetectionInfo;
import io.velrerel.ocr.listener.OcrScannerListener;

import java.util.Locale;

import nftf.util.AES;

import opera.ext.CubeOCR;

public class VelreRelCamera extends HNFActivity implements OcrScannerListener
{
    /**
     * Height-to-width factor of the capture frame, compared exactly against 0.64f and 1.3f, so any
     * other value shows no note and falls to the card guide.
     */
    private float mRatio;
    private String mKey;
    private VelreRelFr mFragment;
    /**
     * Null until a card is detected and again after onClear; its presence drives the visibility
     * and enabled states set in onUpdateUI.
     */
    private VelreRelRecognizedResult mRecognizedResult;
    
    @Override
    protected void onCreate(final Bundle bundle) {
        // FLAG_SECURE and FLAG_KEEP_SCREEN_ON
        this.getWindow().addFlags(8192);
        this.getWindow().addFlags(128);
        super.onCreate(bundle);
        this.setContentView(R.layout.hnf_ocr_camera);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), true);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.hnf_status_bar));
        this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.hnf_navigation_bar));
        // Pads the root view by the status-bar top inset and the navigation-bar bottom inset
        // through its margins, and returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(R.id.rootViewVelreRelCamera), (v, windowInsets) -> {
            final Insets getInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
            final Insets getInsets2 = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)v.getLayoutParams();
            marginLayoutParams.topMargin = getInsets.top;
            marginLayoutParams.bottomMargin = getInsets2.bottom;
            v.setLayoutParams(marginLayoutParams);
            return windowInsets;
        });
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        this.retry();
    }
    
    @Override
    protected void onParseExtra() {
        super.onParseExtra();
        final Intent intent = this.getIntent();
        // A missing RATIO extra defaults to the card ratio 0.64f.
        this.mRatio = intent.getFloatExtra("RATIO", 0.64f);
        this.mTitle = "신분증 촬영";
        this.mKey = intent.getStringExtra("key");
        // After this check mKey is never null, so setData always has a key to pass to the cipher.
        if (this.mKey == null) {
            this.mKey = "0000000000000000";
        }
    }
    
    @Override
    protected void onLoadOnce() {
        super.onLoadOnce();
        // The notes are set here before any detection; onUpdateUI repeats the same ratio tests and
        // also hides them once a result exists.
        this.setVisibility(R.id.note, this.mRatio == 0.64f);
        this.setVisibility(R.id.note2, this.mRatio == 0.64f);
        this.setVisibility(R.id.note3, this.mRatio == 1.3f);
        final View viewById = this.findViewById(R.id.header);
        viewById.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                VelreRelCamera.this.finish();
            }
        });
        this.setOnClickListener(R.id.retry, v -> this.retry());
        this.setOnClickListener(R.id.confirm, this::onConfirm);
        ((AnimationDrawable)((ImageView)this.findViewById(R.id.rec)).getDrawable()).start();
        this.addOcrFragment();
    }
    
    private void addOcrFragment() {
        this.mFragment = (VelreRelFr)Fragment.instantiate(this.getApplicationContext(), VelreRelFr.class.getName());
        // commitAllowingStateLoss runs the transaction asynchronously, so the retry right after
        // may reach the fragment before its scanner view exists.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.ocrScanner, this.mFragment).commitAllowingStateLoss();
        this.retry();
    }
    
    /**
     * Resets the screen for a new capture: reload and updateUI refresh the views, then the scanner
     * is restarted and its guide and clip ratio reapplied. Any exception, such as from a fragment
     * whose scanner is not created yet, is ignored, and the next onStart call tries again.
     */
    private void retry() {
        this.reload();
        this.updateUI();
        try {
            this.mFragment.retry();
            this.setCamera();
        }
        catch (Exception ex) {}
    }
    
    @Override
    protected void onClear() {
        super.onClear();
        // Releases the held result through its clear method and drops the reference, so onUpdateUI
        // returns to the no-result state.
        if (this.mRecognizedResult != null) {
            this.mRecognizedResult.clear();
            this.mRecognizedResult = null;
        }
    }
    
    @Override
    public void onCardDetected(final DetectionInfo detectionInfo) {
        // The result is stored before the refresh is posted so updateUI sees it; the refresh goes
        // through runOnUiThread because this callback is not assumed to arrive on the UI thread.
        this.mRecognizedResult = new VelreRelRecognizedResult(detectionInfo);
        try {
            // A failure to play the sound is only logged, so vibration and the UI update still
            // run.
            RingtoneManager.getRingtone(this.mContext, RingtoneManager.getDefaultUri(2)).play();
        }
        catch (Exception ex) {
            Log.e("rington", ex.toString());
        }
        ((Vibrator)this.getSystemService("vibrator")).vibrate(100L);
        this.runOnUiThread(this::updateUI);
    }
    
    @Override
    public void onMessage(final RecognizerCode.MessageCode messageCode) {
    }
    
    @Override
    public void onCardScannerInit() {
    }
    
    @Override
    public void onCardScannerReady() {
    }
    
    @Override
    public void onFailure(final int n) {
    }
    
    @Override
    protected void onUpdateUI() {
        super.onUpdateUI();
        final boolean b = this.mRecognizedResult != null;
        // Example: with ratio 0.64f and no result, note and note2 show and note3 hides; once a
        // result exists all three hide, and retry plus the result image appear.
        this.setVisibility(R.id.note, !b && this.mRatio == 0.64f);
        this.setVisibility(R.id.note2, !b && this.mRatio == 0.64f);
        this.setVisibility(R.id.note3, !b && this.mRatio == 1.3f);
        this.setVisibility(R.id.retry, b);
        this.setImageBitmap(R.id.camera_result, (b ? this.mRecognizedResult.display : null));
        this.setVisibility(R.id.camera_result, b);
        // Confirm is clickable only while a result is held, matching check().
        this.setEnabled(R.id.confirm, (this.mRecognizedResult != null) ? true : false);
    }
    
    private void onConfirm(final View view) {
        // Returns without effect when no result is held, so setData never reads a null
        // mRecognizedResult.
        if (!this.check()) {
            return;
        }
        this.setData();
    }
    
    @Override
    public boolean check() {
        return this.mRecognizedResult != null;
    }
    
    private void setData() {
        // The recognized JPEG bytes are encrypted with mKey and base64-encoded before reaching
        // CubeOCR; result code -1 is Activity.RESULT_OK.
        CubeOCR.setIMG(AES.aes_encode_base64(this.mKey, this.mRecognizedResult.recognized));
        this.setResult(-1);
        this.finish();
    }
    
    @Override
    public void onHeaderTitle(final View view) {
        this.reload();
        this.updateUI();
    }
    
    public void setCamera() {
        // 1.3f selects the paper guide; every other ratio uses the card guide.
        if (this.mRatio == 1.3f) {
            this.mFragment.changeGuideRectPaper();
        }
        else {
            this.mFragment.changeGuideRectCard();
        }
        final ViewGroup viewGroup = this.findViewById(R.id.camera_clip_layer);
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)viewGroup.getLayoutParams();
        // Builds the ConstraintLayout ratio string with three decimals, e.g. 0.64f gives "1:0.640"
        // and 1.3f gives "1:1.300".
        layoutParams.dimensionRatio = String.format(Locale.getDefault(), "1:%.3f", this.mRatio);
        viewGroup.setLayoutParams(layoutParams);
    }
    
    /**
     * Intent extra names read in onParseExtra and the two ratio values that onLoadOnce, onUpdateUI
     * and setCamera test for exactly.
     */
    public interface EXTRA extends HNFActivity.EXTRA
    {
        public static final String KEY = "key";
        public static final String RATIO = "RATIO";
        public static final float RATIO_추가신분증촬영 = 0.64f;
        public static final float RATIO_사업자등록증촬영 = 1.3f;
    }
}
