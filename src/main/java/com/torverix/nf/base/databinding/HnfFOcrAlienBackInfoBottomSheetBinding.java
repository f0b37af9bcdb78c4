/*
 * Gives typed access to the views of the hnf_f_ocr_alien_back_info_bottom_sheet layout and holds
 * the FOcrAlienBackInfoViewModel they are bound to. Callers get an instance in one of two ways:
 * inflate builds the layout and its binding in one step, and bind attaches to a view already
 * inflated from that layout. Either way the constructor receives the views already located and
 * keeps them in final fields. The view model setter is abstract, so the concrete subclass decides
 * how a new model marks bindings dirty and schedules a rebind.
 */
package com.torverix.nf.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torverix.nf.base.R;

public abstract class HnfFOcrAlienBackInfoBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView dot;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView endDateTv;

  @NonNull
  public final View headerView;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatButton reload;

  @Bindable
  protected com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already resolved from the layout and are stored unchanged.
   */
  protected HnfFOcrAlienBackInfoBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnLayout, AppCompatImageView close,
      AppCompatImageView dot, AppCompatTextView endDate, AppCompatTextView endDateTv,
      View headerView, AppCompatTextView info, AppCompatButton next, AppCompatButton reload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.close = close;
    this.dot = dot;
    this.endDate = endDate;
    this.endDateTv = endDateTv;
    this.headerView = headerView;
    this.info = info;
    this.next = next;
    this.reload = reload;
  }

  public abstract void setViewModel(
      @Nullable com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel viewModel);

  @Nullable
  public com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HnfFOcrAlienBackInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so any adapters registered there
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnfFOcrAlienBackInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated layout is added to root, and
    // when false root only supplies layout parameters. root may be null.
    return ViewDataBinding.<HnfFOcrAlienBackInfoBottomSheetBinding>inflateInternal(inflater, R.layout.hnf_f_ocr_alien_back_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static HnfFOcrAlienBackInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnfFOcrAlienBackInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is detached until
    // the caller adds it to a hierarchy.
    return ViewDataBinding.<HnfFOcrAlienBackInfoBottomSheetBinding>inflateInternal(inflater, R.layout.hnf_f_ocr_alien_back_info_bottom_sheet, null, false, component);
  }

  @NonNull
  public static HnfFOcrAlienBackInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnfFOcrAlienBackInfoBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a view inflated from this layout. The layout id tells the library
    // which binding to build, and the cast relies on that match.
    return (HnfFOcrAlienBackInfoBottomSheetBinding)bind(component, view, R.layout.hnf_f_ocr_alien_back_info_bottom_sheet);
  }
}
