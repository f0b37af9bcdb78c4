/*
 * Data-binding holder for item_compact_main_account_not_hana_cert, which keeps its
 * CompactMainAccountAttractionView as a final field. The overloads without a component fetch one
 * through MethodDispatcher with defaultComponentId, cast it to DataBindingComponent and pass it to
 * the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. Every throwable on those paths is rethrown unchecked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.CompactMainAccountAttractionView;

public abstract class ItemCompactMainAccountNotHanaCertBinding extends ViewDataBinding {
  /**
   * Account attraction view found in the inflated layout; it is assigned once by the constructor.
   */
  public final CompactMainAccountAttractionView accountAttractionView;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the view.
   */
  public ItemCompactMainAccountNotHanaCertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompactMainAccountAttractionView accountAttractionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAttractionView = accountAttractionView;
  }

  public static ItemCompactMainAccountNotHanaCertBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The array given to MethodDispatcher is empty when the decoded value is 1 or less, and has
      // one slot otherwise.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
          new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{97}, 999501997, 518323098,
          1922887163, 1368397425, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemCompactMainAccountNotHanaCertBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout into root and attaches it only if attachToRoot is true, then casts the
    // binding.
    return (ItemCompactMainAccountNotHanaCertBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_compact_main_account_not_hana_cert, root, attachToRoot, component);
  }

  public static ItemCompactMainAccountNotHanaCertBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
          new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{97}, 999501997, 518323098,
          1922887163, 1368397425, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemCompactMainAccountNotHanaCertBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null here; attachment depends only on the decoded value being greater than 1.
    return (ItemCompactMainAccountNotHanaCertBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_compact_main_account_not_hana_cert, null,
        Integer.parseInt(StringDecoder.decodeStringB(new byte[]{97}, 999501997, 518323098, 1922887163,
        1368397425, false)) > 1, component);
  }

  public static ItemCompactMainAccountNotHanaCertBinding bind(View view) {
    try {
      // Gets a component in the same way as the inflate overloads, then binds the existing view.
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
          new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{97}, 999501997, 518323098,
          1922887163, 1368397425, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemCompactMainAccountNotHanaCertBinding bind(View view, Object component) {
    // Wraps a view already built from this layout rather than inflating again.
    return (ItemCompactMainAccountNotHanaCertBinding) bind(component, view,
        R.layout.item_compact_main_account_not_hana_cert);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so checked exceptions pass through
    // without a throws clause. Callers use throw on the returned type.
    throw (T) thrown;
  }
}
