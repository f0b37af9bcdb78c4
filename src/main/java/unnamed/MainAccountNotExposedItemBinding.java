/*
 * Wraps a single MainAccountAttractionView from the item_main_account_not_exposed layout in a data
 * binding, and supplies static inflate and bind entry points for it. The convenience overloads get
 * a DataBindingComponent from ConstantTable.invokeByCode. They forward it to deprecated versions
 * that pass this layout id to ViewDataBinding.inflateInternal or bind and cast what returns.
 * Failures of the lookup propagate unchanged through sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MainAccountAttractionView;

public abstract class MainAccountNotExposedItemBinding extends ViewDataBinding {
  public final MainAccountAttractionView mainAccountAttractionView;

  public MainAccountNotExposedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainAccountAttractionView mainAccountAttractionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainAccountAttractionView = mainAccountAttractionView;
  }

  public static MainAccountNotExposedItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    try {
      // decodeString10 supplies the number compared with 1 to size the argument array at 0 or 1.
      // The slots are never filled before invokeByCode runs with a null target.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeString10(1483287804, 161331443, -1950979155, new byte[]{-37}, 1818635179, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static MainAccountNotExposedItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes the caller's parent and attach flag straight through; the cast expects
    // inflateInternal to yield this binding type.
    return (MainAccountNotExposedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_account_not_exposed, root, attachToRoot, component);
  }

  public static MainAccountNotExposedItemBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeString10(1483287804, 161331443, -1950979155, new byte[]{-37}, 1818635179, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static MainAccountNotExposedItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the flag from the parsed number does not lead to attachment.
    return (MainAccountNotExposedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_account_not_exposed, null, Integer.parseInt(StringDecoder.decodeString10(1483287804, 161331443, -1950979155, new byte[]{-37}, 1818635179, false)) > 1, component);
  }

  public static MainAccountNotExposedItemBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeString10(1483287804, 161331443, -1950979155, new byte[]{-37}, 1818635179, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static MainAccountNotExposedItemBinding bind(View view, Object component) {
    // Works on an existing view tree for this layout id, so no inflation happens.
    return (MainAccountNotExposedItemBinding)bind(component, view, R.layout.item_main_account_not_exposed);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and never checked, and T is inferred as an unchecked type at each
    // throw site, so checked exceptions escape undeclared.
    throw (T) thrown;
  }
}
