/*
 * Binds the account-setting fragment layout, R.layout.fragment_account_setting, to typed view
 * fields and an AccountSettingViewModel. The static inflate and bind overloads that take no
 * component first fetch a DataBindingComponent through MethodBridge's DEFAULT_COMPONENT call. They
 * then forward to the overloads that take a component, which call ViewDataBinding.inflateInternal
 * or bind with this layout id. The view fields are final and set once in the constructor;
 * viewModel is changed through the abstract setViewModel that a concrete subclass implements.
 * Throwables from the component lookup are rethrown as they are.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingViewModel;
import com.dalridex.oqf.uicomponent.component.toggle.CustomToggleView;

public abstract class FragmentAccountSettingBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final SettingSectionView settingSection;

  public final LinearLayout pushContainer;

  public final CustomToggleView pushToggle;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView valueText;

  @Bindable
  public AccountSettingViewModel viewModel;

  /**
   * Passes the component, root view and local field count to ViewDataBinding, then stores each
   * child view supplied by the calling subclass.
   */
  public FragmentAccountSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, SettingSectionView settingSection, LinearLayout pushContainer,
      CustomToggleView pushToggle, TextView titleText, TextView descriptionText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.settingSection = settingSection;
    this.pushContainer = pushContainer;
    this.pushToggle = pushToggle;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
  }

  public abstract void setViewModel(AccountSettingViewModel viewModel);

  public AccountSettingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Fetches the default component, then uses the overload that inflates with no parent.
   */
  public static FragmentAccountSettingBinding inflate(LayoutInflater inflater) {
    try {
      // The argument array for the DEFAULT_COMPONENT call is empty unless the decoded integer
      // exceeds 1, in which case it has one null slot.
      return inflate(inflater, (DataBindingComponent) MethodBridge.invoke(null, MethodBridge.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1667799392, 1561907169, new byte[]{-119},
          1249541809, -1122946955, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true, using the component
   * from MethodBridge.
   */
  public static FragmentAccountSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodBridge.invoke(null, MethodBridge.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1667799392, 1561907169, new byte[]{-119},
          1249541809, -1122946955, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentAccountSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates with the fixed layout id; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentAccountSettingBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and the attach flag is whether the decoded integer exceeds 1.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, null,
        Integer.parseInt(StringDecoder.decodeString(-1667799392, 1561907169, new byte[]{-119}, 1249541809,
        -1122946955, false)) > 1, component);
  }

  /**
   * Binds an already inflated view using the default component from MethodBridge.
   */
  public static FragmentAccountSettingBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) MethodBridge.invoke(null, MethodBridge.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1667799392, 1561907169, new byte[]{-119},
          1249541809, -1122946955, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentAccountSettingBinding bind(View view, Object component) {
    // Binds through ViewDataBinding.bind with this layout id and casts the result to this binding
    // type.
    return (FragmentAccountSettingBinding)bind(component, view, R.layout.fragment_account_setting);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
