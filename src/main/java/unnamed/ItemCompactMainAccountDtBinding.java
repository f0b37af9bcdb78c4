/*
 * Binds the item_compact_main_account_dt layout to one field, the CompactMainAccountView it
 * contains. The static inflate and bind overloads that take no component first get a
 * DataBindingComponent through MethodBridge's DEFAULT_COMPONENT call. They then forward to the
 * overloads that accept one, which pass the fixed layout id to ViewDataBinding. Throwables from
 * the lookup are rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.CompactMainAccountView;

public abstract class ItemCompactMainAccountDtBinding extends ViewDataBinding {
  public final CompactMainAccountView accountView;

  /**
   * Stores the single account view after ViewDataBinding records the component, root and local
   * field count.
   */
  public ItemCompactMainAccountDtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompactMainAccountView accountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountView = accountView;
  }

  public static ItemCompactMainAccountDtBinding inflate(LayoutInflater inflater) {
    try {
      // The argument array for the component lookup has one slot only when the decoded integer
      // exceeds 1.
      return inflate(inflater, (DataBindingComponent) MethodBridge.invoke(null, MethodBridge.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeString(646996443, new byte[]{-67}, 1563524735, false))
          <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Inflates into root, attaching only if attachToRoot is true.
   */
  public static ItemCompactMainAccountDtBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodBridge.invoke(null, MethodBridge.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeString(646996443, new byte[]{-67}, 1563524735, false))
          <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemCompactMainAccountDtBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCompactMainAccountDtBinding>inflateInternal(inflater, R.layout.item_compact_main_account_dt, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemCompactMainAccountDtBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given; the attach flag is whether the decoded integer exceeds 1.
    return ViewDataBinding.<ItemCompactMainAccountDtBinding>inflateInternal(inflater, R.layout.item_compact_main_account_dt, null,
        Integer.parseInt(StringDecoder.decodeString(646996443, new byte[]{-67}, 1563524735, false)) > 1, component);
  }

  public static ItemCompactMainAccountDtBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) MethodBridge.invoke(null, MethodBridge.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeString(646996443, new byte[]{-67}, 1563524735, false))
          <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemCompactMainAccountDtBinding bind(View view, Object component) {
    // Binds through ViewDataBinding.bind with the layout id and casts the result.
    return (ItemCompactMainAccountDtBinding)bind(component, view, R.layout.item_compact_main_account_dt);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
