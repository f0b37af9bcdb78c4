/*
 * Holds the views and the view-model reference for the activity_mini_check_pw_four layout, and
 * offers static factories that either inflate that layout or wrap a view tree that already exists.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, so the
 * object returned is whichever subclass data binding maps to that layout. Callers get an instance
 * first, then hand it a view model through setNfilterVm.
 */
package kr.co.callevio.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.callevio.mini.R;
import kr.co.callevio.mini.view.nfilter.view.HsMinPwFourViewModel;

public abstract class ActivityMiniCheckPwFourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView keypadLoading1;

  @NonNull
  public final ImageView keypadLoading2;

  @NonNull
  public final ImageView keypadLoading3;

  @NonNull
  public final TextView miniContentsTv;

  @NonNull
  public final View miniPrnCloseArea;

  @NonNull
  public final ImageView miniPrnDot1;

  @NonNull
  public final ImageView miniPrnDot2;

  @NonNull
  public final ImageView miniPrnDot3;

  @NonNull
  public final ImageView miniPrnDot4;

  @NonNull
  public final View miniPrnDotArea;

  @NonNull
  public final TextView miniPrnDotAreaTitle;

  @NonNull
  public final View miniPrnDotGroup;

  @NonNull
  public final View miniPrnNoticeArea;

  @NonNull
  public final TextView miniTvKeypadSearch;

  @NonNull
  public final View nfNumView;

  @Bindable
  protected HsMinPwFourViewModel mNfilterVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * Each view argument is stored once in a final field, so these references stay fixed for the
   * life of the binding.
   */
  protected ActivityMiniCheckPwFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView keypadLoading1, ImageView keypadLoading2, ImageView keypadLoading3,
      TextView miniContentsTv, View miniPrnCloseArea, ImageView miniPrnDot1, ImageView miniPrnDot2,
      ImageView miniPrnDot3, ImageView miniPrnDot4, View miniPrnDotArea, TextView miniPrnDotAreaTitle,
      View miniPrnDotGroup, View miniPrnNoticeArea, TextView miniTvKeypadSearch, View nfNumView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keypadLoading1 = keypadLoading1;
    this.keypadLoading2 = keypadLoading2;
    this.keypadLoading3 = keypadLoading3;
    this.miniContentsTv = miniContentsTv;
    this.miniPrnCloseArea = miniPrnCloseArea;
    this.miniPrnDot1 = miniPrnDot1;
    this.miniPrnDot2 = miniPrnDot2;
    this.miniPrnDot3 = miniPrnDot3;
    this.miniPrnDot4 = miniPrnDot4;
    this.miniPrnDotArea = miniPrnDotArea;
    this.miniPrnDotAreaTitle = miniPrnDotAreaTitle;
    this.miniPrnDotGroup = miniPrnDotGroup;
    this.miniPrnNoticeArea = miniPrnNoticeArea;
    this.miniTvKeypadSearch = miniTvKeypadSearch;
    this.nfNumView = nfNumView;
  }

  /**
   * In ActivityMiniCheckPwFourBindingImpl this stores the model, marks it dirty and schedules a
   * rebind; null is accepted.
   */
  public abstract void setNfilterVm(@Nullable HsMinPwFourViewModel nfilterVm);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public HsMinPwFourViewModel getNfilterVm() {
    return mNfilterVm;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMiniCheckPwFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, while the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityMiniCheckPwFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMiniCheckPwFourBinding>inflateInternal(inflater, R.layout.activity_mini_check_pw_four, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is attached nowhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityMiniCheckPwFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniCheckPwFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMiniCheckPwFourBinding>inflateInternal(inflater, R.layout.activity_mini_check_pw_four, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_mini_check_pw_four instead of inflating a new
   * one.
   */
  public static ActivityMiniCheckPwFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiniCheckPwFourBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMiniCheckPwFourBinding)bind(component, view, R.layout.activity_mini_check_pw_four);
  }
}
