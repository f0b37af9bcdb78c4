/*
 * Declares the views of the passport info bottom sheet and its bindable view-model slot, plus
 * static entry points that inflate or bind that layout; a concrete subclass supplies setViewModel
 * and the updates from data to views. Every inflate path ends in ViewDataBinding.inflateInternal,
 * and every bind path ends in the base class's bind, each with
 * R.layout.hnf_f_ocr_passport_info_bottom_sheet. Each uses DataBindingUtil's default component
 * unless one is passed in.
 */
package com.torverix.nf.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torverix.nf.base.R;
import com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel;

public abstract class HnfFOcrPassportInfoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView dot;

  @NonNull
  public final AppCompatTextView expiry;

  @NonNull
  public final AppCompatTextView expiryTv;

  @NonNull
  public final View headerView;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatEditText passportNo;

  @NonNull
  public final AppCompatTextView passportNoTv;

  @NonNull
  public final AppCompatButton reload;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel and the binding passes;
   * null when unset.
   */
  @Bindable
  protected FOcrPassportInfoViewModel mViewModel;

  /**
   * Parameters are positional, so a subclass must pass views in exactly this order;
   * _localFieldCount is how many observables the subclass watches.
   */
  protected HnfFOcrPassportInfoBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnLayout, AppCompatImageView close,
      AppCompatImageView dot, AppCompatTextView expiry, AppCompatTextView expiryTv,
      View headerView, AppCompatTextView info, AppCompatButton next, AppCompatEditText passportNo,
      AppCompatTextView passportNoTv, AppCompatButton reload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.close = close;
    this.dot = dot;
    this.expiry = expiry;
    this.expiryTv = expiryTv;
    this.headerView = headerView;
    this.info = info;
    this.next = next;
    this.passportNo = passportNo;
    this.passportNoTv = passportNoTv;
    this.reload = reload;
  }

  /**
   * Subclasses store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable FOcrPassportInfoViewModel viewModel);

  @Nullable
  public FOcrPassportInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot true adds the inflated tree
   * to root.
   */
  @NonNull
  public static HnfFOcrPassportInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnfFOcrPassportInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the passport layout and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<HnfFOcrPassportInfoBottomSheetBinding>inflateInternal(inflater, R.layout.hnf_f_ocr_passport_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static HnfFOcrPassportInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnfFOcrPassportInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HnfFOcrPassportInfoBottomSheetBinding>inflateInternal(inflater, R.layout.hnf_f_ocr_passport_info_bottom_sheet, null, false, component);
  }

  @NonNull
  public static HnfFOcrPassportInfoBottomSheetBinding bind(@NonNull View view) {
    // Expects a view already inflated from the passport layout; bind matches it against that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnfFOcrPassportInfoBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's binding belongs to this layout.
    return (HnfFOcrPassportInfoBottomSheetBinding)bind(component, view, R.layout.hnf_f_ocr_passport_info_bottom_sheet);
  }
}
