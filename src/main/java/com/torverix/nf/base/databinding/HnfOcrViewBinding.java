/*
 * Binds the hnf_ocr_view layout, whose root is itself the OcrScanner, so no child lookup is
 * needed. inflate creates the view and passes it to bind, which casts the root and stores it as
 * both rootView and ocrScanner, so those two fields are always the same object.
 */
package com.torverix.nf.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torverix.nf.base.R;

import io.velrerel.ocr.OcrScanner;

public final class HnfOcrViewBinding implements ViewBinding {
  @NonNull
  private final OcrScanner rootView;

  @NonNull
  public final OcrScanner ocrScanner;

  private HnfOcrViewBinding(@NonNull OcrScanner rootView, @NonNull OcrScanner ocrScanner) {
    this.rootView = rootView;
    this.ocrScanner = ocrScanner;
  }

  @Override
  @NonNull
  public OcrScanner getRoot() {
    return rootView;
  }

  @NonNull
  public static HnfOcrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnfOcrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the scanner and not the parent; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.hnf_ocr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnfOcrViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    OcrScanner ocrScanner = (OcrScanner) rootView;

    return new HnfOcrViewBinding((OcrScanner) rootView, ocrScanner);
  }
}
