/*
 * Holds typed references to every view of the OCR camera layout, whose root is a LinearLayout,
 * including a nested header binding. inflate creates the layout and delegates to bind. bind looks
 * each view up by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names its resource. The header child is wrapped by
 * HnfHeaderLayerBinding.bind instead of being stored as a view, so a header lacking its back or
 * title also makes binding fail. The root is exposed twice, through getRoot and the
 * rootViewVelreRelCamera field.
 */
package com.torverix.nf.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class HnfOcrCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cameraClipLayer;

  @NonNull
  public final ImageView cameraResult;

  @NonNull
  public final Button confirm;

  /**
   * Reach the header's own back and title through this nested binding; its root is the view found
   * under R.id.header.
   */
  @NonNull
  public final HnfHeaderLayerBinding header;

  @NonNull
  public final ImageView note;

  @NonNull
  public final ImageView note2;

  @NonNull
  public final TextView note3;

  @NonNull
  public final FrameLayout ocrScanner;

  @NonNull
  public final ImageView rec;

  /**
   * Typed as a TextView here, while the reader-auto binding types its retry view as an ImageView.
   */
  @NonNull
  public final TextView retry;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootViewVelreRelCamera;

  @NonNull
  public final TextView textView;

  /**
   * Private; bind calls it only after every lookup succeeded, so no field is ever null.
   */
  private HnfOcrCameraBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cameraClipLayer, @NonNull ImageView cameraResult,
      @NonNull Button confirm, @NonNull HnfHeaderLayerBinding header, @NonNull ImageView note,
      @NonNull ImageView note2, @NonNull TextView note3, @NonNull FrameLayout ocrScanner,
      @NonNull ImageView rec, @NonNull TextView retry, @NonNull LinearLayout rootViewVelreRelCamera,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cameraClipLayer = cameraClipLayer;
    this.cameraResult = cameraResult;
    this.confirm = confirm;
    this.header = header;
    this.note = note;
    this.note2 = note2;
    this.note3 = note3;
    this.ocrScanner = ocrScanner;
    this.rec = rec;
    this.retry = retry;
    this.rootViewVelreRelCamera = rootViewVelreRelCamera;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HnfOcrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnfOcrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.hnf_ocr_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnfOcrCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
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

      id = R.id.header;
      // Kept as a plain View because it is only passed on to build the nested header binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Throws from inside the header binding if its back or title is missing, naming that id,
      // before any later view here is checked.
      HnfHeaderLayerBinding binding_header = HnfHeaderLayerBinding.bind(header);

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

      id = R.id.note3;
      TextView note3 = ViewBindings.findChildViewById(rootView, id);
      if (note3 == null) {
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

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // Taken from the root, so it can never trigger the missing-id path; a root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout rootViewVelreRelCamera = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all ten child lookups and the header binding succeeded.
      return new HnfOcrCameraBinding((LinearLayout) rootView, cameraClipLayer, cameraResult,
          confirm, binding_header, note, note2, note3, ocrScanner, rec, retry,
          rootViewVelreRelCamera, textView);
    }
    // id holds the id assigned just before the failed lookup. For example, it is R.id.note3 when
    // every earlier view was found and note3 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
