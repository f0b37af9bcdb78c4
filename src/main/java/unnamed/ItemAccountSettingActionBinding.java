/*
 * Data binding class for the item_account_setting_action layout. It holds a root ConstraintLayout,
 * an icon ImageView, a label TextView and two bindable variables, a UiText and a click listener.
 * The setters are abstract and left to a subclass, and the getters return the stored fields.
 * Static inflate and bind overloads build instances; the overloads without a component get a
 * DataBindingComponent through ConstantTable.invokeByCode and forward to the deprecated overloads
 * that take it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class ItemAccountSettingActionBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final TextView labelText;

  /**
   * Null until set, and getUiText returns it as is.
   */
  @Bindable
  public UiText mUiText;

  /**
   * Null until set, and getClickListener returns it unchanged.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public ItemAccountSettingActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches mUiText and the views.
   */
  public abstract void setUiText(UiText uiText);

  public UiText getUiText() {
    return mUiText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ItemAccountSettingActionBinding inflate(LayoutInflater inflater) {
    try {
      // The array length is 1 when the parsed value exceeds 1, and 0 otherwise. That array and
      // code decodedIntConstant198 go to invokeByCode with no target, and a wrong result type
      // fails the cast.
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.unscrambleString(689024697, new byte[]{100}, 925251027, -1154185061, 954133644, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  @Deprecated
  public static ItemAccountSettingActionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this item layout, and root and attachToRoot follow LayoutInflater
    // rules.
    return ViewDataBinding.<ItemAccountSettingActionBinding>inflateInternal(inflater, R.layout.item_account_setting_action, root, attachToRoot, component);
  }

  public static ItemAccountSettingActionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.unscrambleString(689024697, new byte[]{100}, 925251027, -1154185061, 954133644, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  @Deprecated
  public static ItemAccountSettingActionBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root the comparison-derived attach flag has nothing to attach to, so the item
    // view comes back detached.
    return ViewDataBinding.<ItemAccountSettingActionBinding>inflateInternal(inflater, R.layout.item_account_setting_action, null, Integer.parseInt(StringDecoder.unscrambleString(689024697, new byte[]{100}, 925251027, -1154185061, 954133644, false)) > 1, component);
  }

  public static ItemAccountSettingActionBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.unscrambleString(689024697, new byte[]{100}, 925251027, -1154185061, 954133644, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  @Deprecated
  public static ItemAccountSettingActionBinding bind(View view,
      Object component) {
    // The layout id tells ViewDataBinding which binding to create for view.
    return (ItemAccountSettingActionBinding)bind(component, view, R.layout.item_account_setting_action);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable undeclared) throws T {
    // The erased cast lets any throwable, checked or not, leave unchanged.
    throw (T) (undeclared);
  }
}
