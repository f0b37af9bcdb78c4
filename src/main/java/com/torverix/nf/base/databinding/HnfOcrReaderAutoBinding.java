/*
 * Holds typed references to the views of the automatic OCR reader layout, rooted in a
 * ConstraintLayout. These cover the camera area, scanner frame, result and note images, two
 * EditText fields, several text and layout groups, a retry area and a nested header binding.
 * inflate creates the layout and hands it to bind. bind resolves twenty-one child ids in a fixed
 * order, wraps the header through HnfHeaderLayerBinding.bind and reuses the root as
 * rootViewOcrReaderAuto. The first id that cannot be found ends the lookup and is reported in a
 * NullPointerException, so a partly filled binding is never returned.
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

public final class HnfOcrReaderAutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the same R.id.camera_clip_layer id that the camera binding uses, so code touching
   * that id applies to both layouts.
   */
  @NonNull
  public final ConstraintLayout cameraClipLayer;

  @NonNull
  public final ImageView cameraResult;

  @NonNull
  public final TextView carDate;

  @NonNull
  public final LinearLayout commonLayer;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout drivingLayer;

  /**
   * Reach the nested header's back and title through this binding, not through separate fields
   * here.
   */
  @NonNull
  public final HnfHeaderLayerBinding header;

  /**
   * idNm and licenseNumber are the only EditText views bound in this layout; the other text fields
   * are plain TextViews.
   */
  @NonNull
  public final EditText idNm;

  @NonNull
  public final EditText licenseNumber;

  @NonNull
  public final ImageView note;

  @NonNull
  public final ImageView note2;

  @NonNull
  public final FrameLayout ocrScanner;

  @NonNull
  public final ImageView rec;

  @NonNull
  public final TextView regiDate;

  @NonNull
  public final LinearLayout regiLayer;

  @NonNull
  public final TextView resRegiNo;

  /**
   * An ImageView here, unlike the TextView retry in the camera binding, so code shared between the
   * two layouts cannot treat these fields alike.
   */
  @NonNull
  public final ImageView retry;

  @NonNull
  public final ConstraintLayout retryLayout;

  @NonNull
  public final TextView retryNote;

  /**
   * The same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout rootViewOcrReaderAuto;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private; only bind calls it, after all twenty-one lookups succeeded, so every field is
   * non-null.
   */
  private HnfOcrReaderAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraClipLayer, @NonNull ImageView cameraResult,
      @NonNull TextView carDate, @NonNull LinearLayout commonLayer, @NonNull Button confirm,
      @NonNull LinearLayout drivingLayer, @NonNull HnfHeaderLayerBinding header,
      @NonNull EditText idNm, @NonNull EditText licenseNumber, @NonNull ImageView note,
      @NonNull ImageView note2, @NonNull FrameLayout ocrScanner, @NonNull ImageView rec,
      @NonNull TextView regiDate, @NonNull LinearLayout regiLayer, @NonNull TextView resRegiNo,
      @NonNull ImageView retry, @NonNull ConstraintLayout retryLayout,
      @NonNull TextView retryNote, @NonNull ConstraintLayout rootViewOcrReaderAuto,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cameraClipLayer = cameraClipLayer;
    this.cameraResult = cameraResult;
    this.carDate = carDate;
    this.commonLayer = commonLayer;
    this.confirm = confirm;
    this.drivingLayer = drivingLayer;
    this.header = header;
    this.idNm = idNm;
    this.licenseNumber = licenseNumber;
    this.note = note;
    this.note2 = note2;
    this.ocrScanner = ocrScanner;
    this.rec = rec;
    this.regiDate = regiDate;
    this.regiLayer = regiLayer;
    this.resRegiNo = resRegiNo;
    this.retry = retry;
    this.retryLayout = retryLayout;
    this.retryNote = retryNote;
    this.rootViewOcrReaderAuto = rootViewOcrReaderAuto;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as rootViewOcrReaderAuto.
    return rootView;
  }

  @NonNull
  public static HnfOcrReaderAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnfOcrReaderAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation
    // with attach false.
    View root = inflater.inflate(R.layout.hnf_ocr_reader_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnfOcrReaderAutoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The order of the lookups below decides which id is reported when several views are missing
    // at once.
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

      id = R.id.car_date;
      TextView carDate = ViewBindings.findChildViewById(rootView, id);
      if (carDate == null) {
        break missingId;
      }

      id = R.id.common_layer;
      LinearLayout commonLayer = ViewBindings.findChildViewById(rootView, id);
      if (commonLayer == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.driving_layer;
      LinearLayout drivingLayer = ViewBindings.findChildViewById(rootView, id);
      if (drivingLayer == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View because it is only used to build the nested header binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Failures inside the header binding throw from there, naming the header's missing child
      // before any later view here is checked.
      HnfHeaderLayerBinding binding_header = HnfHeaderLayerBinding.bind(header);

      id = R.id.id_nm;
      EditText idNm = ViewBindings.findChildViewById(rootView, id);
      if (idNm == null) {
        break missingId;
      }

      id = R.id.license_number;
      EditText licenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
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

      id = R.id.rec;
      ImageView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.regi_date;
      TextView regiDate = ViewBindings.findChildViewById(rootView, id);
      if (regiDate == null) {
        break missingId;
      }

      id = R.id.regi_layer;
      LinearLayout regiLayer = ViewBindings.findChildViewById(rootView, id);
      if (regiLayer == null) {
        break missingId;
      }

      id = R.id.res_regi_no;
      TextView resRegiNo = ViewBindings.findChildViewById(rootView, id);
      if (resRegiNo == null) {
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

      // Taken by casting the root, so it never enters the missing-id path; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout rootViewOcrReaderAuto = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new HnfOcrReaderAutoBinding((ConstraintLayout) rootView, cameraClipLayer, cameraResult,
          carDate, commonLayer, confirm, drivingLayer, binding_header, idNm, licenseNumber, note,
          note2, ocrScanner, rec, regiDate, regiLayer, resRegiNo, retry, retryLayout, retryNote,
          rootViewOcrReaderAuto, textView, textView2);
    }
    // id keeps the last id assigned. For example, if every view through rec exists but regi_date
    // does not, id is R.id.regi_date and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
