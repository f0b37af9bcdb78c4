/*
 * Holds the views of the screen laid out by hnf_f_ocr_reader_alien_back_fragment (camera layer,
 * description texts, divider and a FrameLayout for the scanner) and its bindable
 * FOcrReaderAlienBackViewModel, stored as mVm. A subclass implements setVm; the static inflate and
 * bind methods build or attach the binding for that layout. These use DataBindingUtil's default
 * component unless one is supplied.
 */
package com.torverix.nf.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torverix.nf.base.R;
import com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackViewModel;

public abstract class HnfFOcrReaderAlienBackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraLayer;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView content1;

  @NonNull
  public final AppCompatTextView content2;

  @NonNull
  public final AppCompatTextView content3;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout ocrScanner;

  /**
   * Set only through the subclass's setVm and returned by getVm; null until set.
   */
  @Bindable
  protected FOcrReaderAlienBackViewModel mVm;

  /**
   * The views must be passed in this exact positional order; _localFieldCount is the number of
   * observables the subclass watches.
   */
  protected HnfFOcrReaderAlienBackFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cameraLayer, AppCompatTextView content,
      AppCompatTextView content1, AppCompatTextView content2, AppCompatTextView content3,
      ConstraintLayout descLayout, View line, FrameLayout ocrScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLayer = cameraLayer;
    this.content = content;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.descLayout = descLayout;
    this.line = line;
    this.ocrScanner = ocrScanner;
  }

  public abstract void setVm(@Nullable FOcrReaderAlienBackViewModel vm);

  @Nullable
  public FOcrReaderAlienBackViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HnfFOcrReaderAlienBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnfFOcrReaderAlienBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HnfFOcrReaderAlienBackFragmentBinding>inflateInternal(inflater, R.layout.hnf_f_ocr_reader_alien_back_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HnfFOcrReaderAlienBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnfFOcrReaderAlienBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HnfFOcrReaderAlienBackFragmentBinding>inflateInternal(inflater, R.layout.hnf_f_ocr_reader_alien_back_fragment, null, false, component);
  }

  public static HnfFOcrReaderAlienBackFragmentBinding bind(@NonNull View view) {
    // The view must already be inflated from the reader layout, or the cast in the overload below
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HnfFOcrReaderAlienBackFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HnfFOcrReaderAlienBackFragmentBinding)bind(component, view, R.layout.hnf_f_ocr_reader_alien_back_fragment);
  }
}
