/*
 * Gives typed access to the single custom view of this item layout, a
 * CompactMainAccountAttractionView, by inflating the layout or binding an existing view. Every
 * public method without a component argument gets a DataBindingComponent from
 * MethodDispatcher.invoke and forwards it. The forwarding goes to a deprecated overload that calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_compact_main_account_hana_money_not_member. The decoded value only sets the size
 * of the dispatcher argument array, plus the attach flag in the parentless inflate. Throwables
 * from any step are rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.CompactMainAccountAttractionView;

public abstract class ItemCompactMainAccountHanaMoneyNotMemberBinding extends ViewDataBinding {
  /**
   * The account attraction view declared in the layout, assigned once in the constructor.
   */
  public final CompactMainAccountAttractionView accountAttractionView;

  /**
   * Initialises ViewDataBinding with the component, root and local field count, then stores the
   * one view.
   */
  public ItemCompactMainAccountHanaMoneyNotMemberBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount,
      final CompactMainAccountAttractionView accountAttractionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAttractionView = accountAttractionView;
  }

  public static ItemCompactMainAccountHanaMoneyNotMemberBinding inflate(
      final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    try {
      // Creates a dispatcher argument array of length 0 or 1, depending on whether the decoded
      // string parses above 1. It then forwards to the four-argument overload with the cast
      // component.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(new byte[]{15}, 274576691, 1979136510, 536535821,
                  1839700241, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // A NumberFormatException, ClassCastException or dispatcher exception leaves here with its
      // original type.
      throw rethrow(thrown);
    }
  }

  /**
   * Deprecated: takes the component as a plain Object. It inflates the layout under the given
   * parent with the given attach flag, and ViewDataBinding builds the binding.
   */
  @Deprecated
  public static ItemCompactMainAccountHanaMoneyNotMemberBinding inflate(
      final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot, final Object component) {
    return ViewDataBinding.<ItemCompactMainAccountHanaMoneyNotMemberBinding>inflateInternal(inflater, R.layout.item_compact_main_account_hana_money_not_member, root, attachToRoot, component);
  }

  public static ItemCompactMainAccountHanaMoneyNotMemberBinding inflate(
      final LayoutInflater inflater) {
    try {
      // The cast value has static type Object, so this resolves to the two-argument overload
      // below, which inflates without a parent.
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(new byte[]{15}, 274576691, 1979136510, 536535821,
                  1839700241, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Deprecated: takes the component as a plain Object. The parent is null, so LayoutInflater
   * ignores the attach flag computed from the decoded value, and the view is returned detached.
   */
  @Deprecated
  public static ItemCompactMainAccountHanaMoneyNotMemberBinding inflate(
      final LayoutInflater inflater, final Object component) {
    return ViewDataBinding.<ItemCompactMainAccountHanaMoneyNotMemberBinding>inflateInternal(inflater, R.layout.item_compact_main_account_hana_money_not_member, null,
        Integer.parseInt(StringDecoder.decode(new byte[]{15}, 274576691, 1979136510, 536535821, 1839700241, false))
            > 1, component);
  }

  public static ItemCompactMainAccountHanaMoneyNotMemberBinding bind(final View view) {
    try {
      // Binds a view that already holds this layout, using the same component lookup as inflate.
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(new byte[]{15}, 274576691, 1979136510, 536535821,
                  1839700241, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Deprecated: takes the component as a plain Object. It looks up the binding for this layout id
   * on the view and narrows it to this class.
   */
  @Deprecated
  public static ItemCompactMainAccountHanaMoneyNotMemberBinding bind(final View view,
      final Object component) {
    return (ItemCompactMainAccountHanaMoneyNotMemberBinding)bind(component, view, R.layout.item_compact_main_account_hana_money_not_member);
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast runs no check, so checked throwables pass through without a throws clause.
    throw (T) thrown;
  }
}
