/*
 * Gives typed access to the views of the hnf_f_ocr_alien_info_bottom_sheet layout and holds the
 * FOcrAlienInfoViewModel they are bound to. inflate builds the layout and its binding together,
 * and bind attaches to a view already inflated from that layout. Both pass the layout id to the
 * data binding library, which builds the concrete binding and hands its constructor the located
 * views. The views are kept in final fields, and name is the only editable one among them.
 * setViewModel is abstract, so the subclass decides how a model change schedules a rebind.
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
import com.torverix.nf.ocr.foreign.front.FOcrAlienInfoViewModel;

public abstract class HnfFOcrAlienInfoBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView dot;

  @NonNull
  public final View headerView;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView issueDate;

  @NonNull
  public final AppCompatTextView issueDateTv;

  /**
   * The one editable view in this binding. This class only exposes it and reads nothing from it.
   */
  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView national;

  @NonNull
  public final AppCompatTextView nationalTv;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatTextView regNo;

  @NonNull
  public final AppCompatTextView regNoTv;

  @NonNull
  public final AppCompatButton reload;

  @NonNull
  public final AppCompatTextView visaType;

  @NonNull
  public final AppCompatTextView visaTypeTv;

  @Bindable
  protected FOcrAlienInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The seventeen views
   * are assigned unchanged, in the order given.
   */
  protected HnfFOcrAlienInfoBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnLayout, AppCompatImageView close,
      AppCompatImageView dot, View headerView, AppCompatTextView info, AppCompatTextView issueDate,
      AppCompatTextView issueDateTv, AppCompatEditText name, AppCompatTextView nameTv,
      AppCompatTextView national, AppCompatTextView nationalTv, AppCompatButton next,
      AppCompatTextView regNo, AppCompatTextView regNoTv, AppCompatButton reload,
      AppCompatTextView visaType, AppCompatTextView visaTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.close = close;
    this.dot = dot;
    this.headerView = headerView;
    this.info = info;
    this.issueDate = issueDate;
    this.issueDateTv = issueDateTv;
    this.name = name;
    this.nameTv = nameTv;
    this.national = national;
    this.nationalTv = nationalTv;
    this.next = next;
    this.regNo = regNo;
    this.regNoTv = regNoTv;
    this.reload = reload;
    this.visaType = visaType;
    this.visaTypeTv = visaTypeTv;
  }

  public abstract void setViewModel(@Nullable FOcrAlienInfoViewModel viewModel);

  @Nullable
  public FOcrAlienInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HnfFOcrAlienInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so any adapters registered there
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnfFOcrAlienInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and with false root only supplies layout
    // parameters. root may be null.
    return ViewDataBinding.<HnfFOcrAlienInfoBottomSheetBinding>inflateInternal(inflater, R.layout.hnf_f_ocr_alien_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static HnfFOcrAlienInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnfFOcrAlienInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and its layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<HnfFOcrAlienInfoBottomSheetBinding>inflateInternal(inflater, R.layout.hnf_f_ocr_alien_info_bottom_sheet, null, false, component);
  }

  @NonNull
  public static HnfFOcrAlienInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnfFOcrAlienInfoBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a view inflated from this layout. The cast relies on the library
    // returning the binding that matches the layout id.
    return (HnfFOcrAlienInfoBottomSheetBinding)bind(component, view, R.layout.hnf_f_ocr_alien_info_bottom_sheet);
  }
}
