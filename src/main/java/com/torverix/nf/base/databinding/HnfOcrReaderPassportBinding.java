/*
 * Wraps the inflated passport OCR reader layout and exposes each of its required views as a typed
 * final field. Callers get an instance from inflate, which inflates
 * R.layout.hnf_ocr_reader_passport and hands the new root to bind, or they call bind directly on
 * an existing root. bind looks up every id in a fixed order and fails on the first absent one, so
 * a constructed instance never holds a null field. The header include is exposed as its own nested
 * binding, and the root is stored twice under two names.
 */
package com.torverix.nf.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torverix.nf.base.R;

public final class HnfOcrReaderPassportBinding implements ViewBinding {
  /**
   * Same object as rootViewOcrReaderAuto, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraClipLayer;

  @NonNull
  public final ImageView cameraResult;

  @NonNull
  public final Button confirm;

  /**
   * A nested binding for the included header layout rather than a View; its views are reached
   * through it, and its root is the view found under R.id.header.
   */
  @NonNull
  public final HnfHeaderLayerBinding header;

  @NonNull
  public final TextView issueDt;

  @NonNull
  public final EditText mrz1;

  @NonNull
  public final ImageView note;

  @NonNull
  public final ImageView note2;

  @NonNull
  public final FrameLayout ocrScanner;

  @NonNull
  public final EditText ownrNm;

  @NonNull
  public final LinearLayout passportLayer;

  @NonNull
  public final EditText passportNumber;

  @NonNull
  public final ImageView rec;

  @NonNull
  public final ImageView retry;

  @NonNull
  public final ConstraintLayout retryLayout;

  @NonNull
  public final TextView retryNote;

  @NonNull
  public final ConstraintLayout rootViewOcrReaderAuto;

  @NonNull
  public final TextView textView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private HnfOcrReaderPassportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraClipLayer, @NonNull ImageView cameraResult,
      @NonNull Button confirm, @NonNull HnfHeaderLayerBinding header, @NonNull TextView issueDt,
      @NonNull EditText mrz1, @NonNull ImageView note, @NonNull ImageView note2,
      @NonNull FrameLayout ocrScanner, @NonNull EditText ownrNm,
      @NonNull LinearLayout passportLayer, @NonNull EditText passportNumber, @NonNull ImageView rec,
      @NonNull ImageView retry, @NonNull ConstraintLayout retryLayout,
      @NonNull TextView retryNote, @NonNull ConstraintLayout rootViewOcrReaderAuto,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cameraClipLayer = cameraClipLayer;
    this.cameraResult = cameraResult;
    this.confirm = confirm;
    this.header = header;
    this.issueDt = issueDt;
    this.mrz1 = mrz1;
    this.note = note;
    this.note2 = note2;
    this.ocrScanner = ocrScanner;
    this.ownrNm = ownrNm;
    this.passportLayer = passportLayer;
    this.passportNumber = passportNumber;
    this.rec = rec;
    this.retry = retry;
    this.retryLayout = retryLayout;
    this.retryNote = retryNote;
    this.rootViewOcrReaderAuto = rootViewOcrReaderAuto;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not resolved against any
   * container until the caller adds the root somewhere.
   */
  @NonNull
  public static HnfOcrReaderPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnfOcrReaderPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the new root and bind would search the wrong view; the parent still
    // supplies layout params. Attaching is done by hand afterwards, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.hnf_ocr_reader_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnfOcrReaderPassportBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names exactly the view that
    // was absent.
    int id;
    // Labeled block: any break skips the return and lands on the throw below, and reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.camera_clip_layer;
      ConstraintLayout cameraClipLayer = ViewBindings.findChildViewById(rootView, id);
      if (cameraClipLayer == null) {
        break missingId;
      }

      id = R.id.camera_result;
      ImageView cameraResult = ViewBindings.findChildViewById(rootView, id);
      if (cameraResult == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The included header is first found as a plain View and only then wrapped, so an absent
      // include is reported as R.id.header before the header's own binding is attempted.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HnfHeaderLayerBinding binding_header = HnfHeaderLayerBinding.bind(header);

      id = R.id.issue_dt;
      TextView issueDt = ViewBindings.findChildViewById(rootView, id);
      if (issueDt == null) {
        break missingId;
      }

      id = R.id.mrz1;
      EditText mrz1 = ViewBindings.findChildViewById(rootView, id);
      if (mrz1 == null) {
        break missingId;
      }

      id = R.id.note;
      ImageView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note2;
      ImageView note2 = ViewBindings.findChildViewById(rootView, id);
      if (note2 == null) {
        break missingId;
      }

      id = R.id.ocrScanner;
      FrameLayout ocrScanner = ViewBindings.findChildViewById(rootView, id);
      if (ocrScanner == null) {
        break missingId;
      }

      id = R.id.ownr_nm;
      EditText ownrNm = ViewBindings.findChildViewById(rootView, id);
      if (ownrNm == null) {
        break missingId;
      }

      id = R.id.passport_layer;
      LinearLayout passportLayer = ViewBindings.findChildViewById(rootView, id);
      if (passportLayer == null) {
        break missingId;
      }

      id = R.id.passport_number;
      EditText passportNumber = ViewBindings.findChildViewById(rootView, id);
      if (passportNumber == null) {
        break missingId;
      }

      id = R.id.rec;
      ImageView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.retry;
      ImageView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      ConstraintLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.retry_note;
      TextView retryNote = ViewBindings.findChildViewById(rootView, id);
      if (retryNote == null) {
        break missingId;
      }

      // The root itself is used here without a lookup, so this entry can never be missing; a root
      // that is not a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout rootViewOcrReaderAuto = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new HnfOcrReaderPassportBinding((ConstraintLayout) rootView, cameraClipLayer,
          cameraResult, confirm, binding_header, issueDt, mrz1, note, note2, ocrScanner, ownrNm,
          passportLayer, passportNumber, rec, retry, retryLayout, retryNote, rootViewOcrReaderAuto,
          textView);
    }
    // Example: if retry_layout is absent, id still equals R.id.retry_layout, and the message ends
    // with its full resource name in package:id/retry_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
