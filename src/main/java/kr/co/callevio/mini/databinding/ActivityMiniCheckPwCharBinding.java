/*
 * Declares the typed view fields, the view-model variable and the static factories for the
 * activity_mini_check_pw_char layout, and leaves the binding logic to a subclass. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, each passing this layout's id. The object they return is the concrete
 * binding selected for that layout id. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package kr.co.callevio.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.co.callevio.mini.R;
import kr.co.callevio.mini.view.nfilter.view.HsMinPwCharViewModel;

public abstract class ActivityMiniCheckPwCharBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCharPassword;

  @NonNull
  public final TextView miniContentsTv;

  @NonNull
  public final View miniPrnCloseArea;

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
  public final View nfCharView;

  @NonNull
  public final TextView tvPasswordInfoSmall;

  /**
   * Written by the subclass's setter and returned unchanged by getNfilterVm; null until a view
   * model is set.
   */
  @Bindable
  protected HsMinPwCharViewModel mNfilterVm;

  /**
   * _localFieldCount is the number of observation slots the subclass uses; the views arrive
   * already located by the subclass, so this constructor only stores them.
   */
  protected ActivityMiniCheckPwCharBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCharPassword, TextView miniContentsTv, View miniPrnCloseArea,
      View miniPrnDotArea, TextView miniPrnDotAreaTitle, View miniPrnDotGroup,
      View miniPrnNoticeArea, TextView miniTvKeypadSearch, View nfCharView,
      TextView tvPasswordInfoSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCharPassword = llCharPassword;
    this.miniContentsTv = miniContentsTv;
    this.miniPrnCloseArea = miniPrnCloseArea;
    this.miniPrnDotArea = miniPrnDotArea;
    this.miniPrnDotAreaTitle = miniPrnDotAreaTitle;
    this.miniPrnDotGroup = miniPrnDotGroup;
    this.miniPrnNoticeArea = miniPrnNoticeArea;
    this.miniTvKeypadSearch = miniTvKeypadSearch;
    this.nfCharView = nfCharView;
    this.tvPasswordInfoSmall = tvPasswordInfoSmall;
  }

  /**
   * Implementations must store the value in mNfilterVm and schedule a rebind, or the views keep
   * showing the old data.
   */
  public abstract void setNfilterVm(@Nullable HsMinPwCharViewModel nfilterVm);

  @Nullable
  public HsMinPwCharViewModel getNfilterVm() {
    return mNfilterVm;
  }

  @NonNull
  public static ActivityMiniCheckPwCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniCheckPwCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the inflated root is not added to any view
    // group.
    return (ActivityMiniCheckPwCharBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mini_check_pw_char, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMiniCheckPwCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniCheckPwCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root.
    return (ActivityMiniCheckPwCharBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mini_check_pw_char, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMiniCheckPwCharBinding bind(@NonNull View view) {
    // The default component may be null; the binding then uses no custom component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniCheckPwCharBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binding checks the view's tag through the layout mapper, so a view from another layout
    // throws IllegalArgumentException instead of failing on this cast.
    return (ActivityMiniCheckPwCharBinding)bind(bindingComponent, view, kr.co.callevio.mini.R.layout.activity_mini_check_pw_char);
  }
}
