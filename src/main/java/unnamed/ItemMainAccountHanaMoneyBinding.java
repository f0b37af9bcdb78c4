/*
 * Binds one layout resource to a typed object exposing its MainAccountView. Callers either inflate
 * the layout, with or without a parent, or bind a view that already exists. Each non-deprecated
 * entry point fetches a DataBindingComponent from ConstantTable.invokeByCode and hands it to the
 * matching deprecated overload. That overload calls ViewDataBinding's inflateInternal or bind with
 * the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MainAccountView;

public abstract class ItemMainAccountHanaMoneyBinding extends ViewDataBinding {
  /**
   * The view reference is supplied once through the constructor; being final, it stays fixed for
   * the life of this binding.
   */
  public final MainAccountView mainAccountView;

  public ItemMainAccountHanaMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainAccountView mainAccountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainAccountView = mainAccountView;
  }

  public static ItemMainAccountHanaMoneyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // A failure here or during inflation, checked or not, is rethrown unchanged by rethrow
      // rather than wrapped.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode((new byte[]{106}), 1301375863, 981554116, 298077500, -208122172, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static ItemMainAccountHanaMoneyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemMainAccountHanaMoneyBinding>inflateInternal(inflater, R.layout.item_main_account_hana_money, root, attachToRoot, component);
  }

  public static ItemMainAccountHanaMoneyBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode((new byte[]{106}), 1301375863, 981554116, 298077500, -208122172, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static ItemMainAccountHanaMoneyBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent the inflated view is not attached anywhere; the attach flag comes from
    // comparing a decoded integer with 1.
    return ViewDataBinding.<ItemMainAccountHanaMoneyBinding>inflateInternal(inflater, R.layout.item_main_account_hana_money, null, Integer.parseInt(StringDecoder.decode((new byte[]{106}), 1301375863, 981554116, 298077500, -208122172, false)) > 1, component);
  }

  public static ItemMainAccountHanaMoneyBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode((new byte[]{106}), 1301375863, 981554116, 298077500, -208122172, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static ItemMainAccountHanaMoneyBinding bind(View view, Object component) {
    // The result of the base bind for this layout id is cast down to this class.
    return (ItemMainAccountHanaMoneyBinding)bind(component, view, R.layout.item_main_account_hana_money);
  }

  // Rethrows any throwable as is, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so checked exceptions escape without being declared.
    // The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
