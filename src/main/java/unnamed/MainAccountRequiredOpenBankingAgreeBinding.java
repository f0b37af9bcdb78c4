/*
 * Data-binding class for the item_main_account_required_open_banking_agree layout, exposing its
 * attraction view. Each overload without a component obtains a DataBindingComponent through
 * ConstantTable.invokeByCode. It then passes that component to the deprecated overload, which does
 * the inflation or binding against the layout id. Because the class is abstract, every instance is
 * a subclass returned by inflateInternal or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MainAccountAttractionView;

public abstract class MainAccountRequiredOpenBankingAgreeBinding extends ViewDataBinding {
  public final MainAccountAttractionView attractionView;

  public MainAccountRequiredOpenBankingAgreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainAccountAttractionView attractionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attractionView = attractionView;
  }

  public static MainAccountRequiredOpenBankingAgreeBinding inflate(
      LayoutInflater inflater) {
    // The component lookup passes no target and an argument array of length 0 or 1. The length
    // comes from parsing a decoded string, and a failed parse escapes unchanged.
    try { return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringG(-237788728, 847831832, new byte[]{-112}, 324681073, 1981909239, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  @Deprecated
  public static MainAccountRequiredOpenBankingAgreeBinding inflate(
      LayoutInflater inflater, Object component) {
    // There is no parent here, so LayoutInflater ignores the attach flag computed from the parsed
    // string, and the layout comes back unattached.
    return ViewDataBinding.<MainAccountRequiredOpenBankingAgreeBinding>inflateInternal(inflater, R.layout.item_main_account_required_open_banking_agree, null, Integer.parseInt(StringDecoder.decodeStringG(-237788728, 847831832, new byte[]{-112}, 324681073, 1981909239, false)) > 1, component);
  }

  public static MainAccountRequiredOpenBankingAgreeBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    try { return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringG(-237788728, 847831832, new byte[]{-112}, 324681073, 1981909239, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  @Deprecated
  public static MainAccountRequiredOpenBankingAgreeBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // When root is given, the inflated layout takes its params from root. If attachToRoot is true,
    // the layout also becomes root's child.
    return ViewDataBinding.<MainAccountRequiredOpenBankingAgreeBinding>inflateInternal(inflater, R.layout.item_main_account_required_open_banking_agree, root, attachToRoot, component);
  }

  public static MainAccountRequiredOpenBankingAgreeBinding bind(View view) {
    try { return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringG(-237788728, 847831832, new byte[]{-112}, 324681073, 1981909239, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  @Deprecated
  public static MainAccountRequiredOpenBankingAgreeBinding bind(View view, Object component) {
    // Binds an existing view against this layout id. The cast requires the view to come from that
    // layout.
    return (MainAccountRequiredOpenBankingAgreeBinding)bind(component, view, R.layout.item_main_account_required_open_banking_agree);
  }

  /**
   * Throws the given Throwable without wrapping, so checked exceptions pass through the catch
   * blocks above.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
