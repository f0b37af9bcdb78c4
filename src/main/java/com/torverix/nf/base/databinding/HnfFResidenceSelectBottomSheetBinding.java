/*
 * Exposes the views of the residence selection bottom-sheet layout (a back image, a header view
 * and a RecyclerView) together with a bindable view-model slot, and offers static factories that
 * inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the same layout resource. The overloads without a component pass DataBindingUtil's default
 * component. bind goes through ViewDataBinding.bind with that resource and casts the result. The
 * subclass supplies setVm, which stores the model in mVm for getVm to return.
 */
package com.torverix.nf.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torverix.nf.base.R;
import com.torverix.nf.ocr.foreign.FResidenceBottomSheetViewModel;

public abstract class HnfFResidenceSelectBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final View headerView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Written only by the subclass's setVm and null until a model is supplied; getVm returns it as
   * is, so callers must handle null.
   */
  @Bindable
  protected FResidenceBottomSheetViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the three views are stored as given in
   * the public final fields.
   */
  protected HnfFResidenceSelectBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, View headerView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.headerView = headerView;
    this.rvList = rvList;
  }

  /**
   * Implementations must store the model in mVm and schedule a rebind so the list picks up the
   * model's adapter.
   */
  public abstract void setVm(@Nullable FResidenceBottomSheetViewModel vm);

  @Nullable
  public FResidenceBottomSheetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HnfFResidenceSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnfFResidenceSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HnfFResidenceSelectBottomSheetBinding>inflateInternal(inflater, R.layout.hnf_f_residence_select_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static HnfFResidenceSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnfFResidenceSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view stays detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<HnfFResidenceSelectBottomSheetBinding>inflateInternal(inflater, R.layout.hnf_f_residence_select_bottom_sheet, null, false, component);
  }

  public static HnfFResidenceSelectBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HnfFResidenceSelectBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout, so the binding
    // returned for the resource is of this type.
    return (HnfFResidenceSelectBottomSheetBinding)bind(component, view, R.layout.hnf_f_residence_select_bottom_sheet);
  }
}
