/*
 * Data-binding class for the item_compact_main_account_moim_member layout, exposing its
 * CompactMainAccountAttractionView. Each public entry point without an explicit component first
 * obtains a DataBindingComponent from ConstantTable.invokeByCode, using decodedIntConstant198 and
 * a null receiver. It then delegates to the matching deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with the fixed layout id. Checked failures from the
 * dispatcher escape through sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.CompactMainAccountAttractionView;

@SuppressWarnings("unchecked")
public abstract class ItemCompactMainAccountMoimMemberBinding extends ViewDataBinding {

  /**
   * A child view reference, set once by the constructor and never reassigned here.
   */
  public final CompactMainAccountAttractionView attractionView;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding before
   * storing the attraction view.
   */
  public ItemCompactMainAccountMoimMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompactMainAccountAttractionView attractionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attractionView = attractionView;
  }

  public static ItemCompactMainAccountMoimMemberBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    try {
      // The cast through Object lets whatever the dispatcher returns, including null, reach the
      // overload as a DataBindingComponent. The argument array is empty or has one slot, depending
      // on the decoded integer.
      return inflateWithParentAndComponent(inflater, root, attachToRoot, (DataBindingComponent) (Object) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringG(1564565380, new byte[]{39}, 885537070, -1488725306, -351798596, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemCompactMainAccountMoimMemberBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout into the caller's parent using the caller's attach flag, with the
    // component passed through untyped.
    return ViewDataBinding.<ItemCompactMainAccountMoimMemberBinding>inflateInternal(inflater, R.layout.item_compact_main_account_moim_member, root, attachToRoot, component);
  }

  public static ItemCompactMainAccountMoimMemberBinding inflateDefault(@NonNull LayoutInflater inflater) {
    try {
      return inflateDefaultWithComponent(inflater, (DataBindingComponent) (Object) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringG(1564565380, new byte[]{39}, 885537070, -1488725306, -351798596, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemCompactMainAccountMoimMemberBinding inflateDefaultWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, and attachToRoot is true only if the decoded integer exceeds 1. That is
    // the same decode that sizes the argument arrays above.
    return ViewDataBinding.<ItemCompactMainAccountMoimMemberBinding>inflateInternal(inflater, R.layout.item_compact_main_account_moim_member, null, Integer.parseInt(StringDecoder.decodeStringG(1564565380, new byte[]{39}, 885537070, -1488725306, -351798596, false)) > 1, component);
  }

  /**
   * Performs the same component lookup as the inflate entry points, then binds an existing view
   * instead of inflating one.
   */
  public static ItemCompactMainAccountMoimMemberBinding bind51(@NonNull View view) {
    try {
      return bindWithComponent(view, (DataBindingComponent) (Object) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringG(1564565380, new byte[]{39}, 885537070, -1488725306, -351798596, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemCompactMainAccountMoimMemberBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
    return (ItemCompactMainAccountMoimMemberBinding)bind(component, view, R.layout.item_compact_main_account_moim_member);
  }

  // Rethrows checked throwables from the dispatcher without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
