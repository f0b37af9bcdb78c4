/*
 * Data-binding class for the item_compact_main_account_not_exposed layout, exposing its one
 * attraction view. Each overload without a component fetches a DataBindingComponent through
 * ConstantTable.invokeByCode. It then delegates to the deprecated overload that takes a component,
 * and that overload inflates or binds against the layout id. The class is abstract, so every
 * instance is a subclass obtained from inflateInternal or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.CompactMainAccountAttractionView;

public abstract class CompactMainAccountNotExposedBinding extends ViewDataBinding {
  public final CompactMainAccountAttractionView attractionView;

  public CompactMainAccountNotExposedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompactMainAccountAttractionView attractionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attractionView = attractionView;
  }

  public static CompactMainAccountNotExposedBinding inflate(LayoutInflater inflater) {
    // The component comes from ConstantTable.invokeByCode with no target. Its argument array has
    // length 0 or 1, set by a parsed decoded string.
    try { return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{103}, 1664216941, 662449781, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  @Deprecated
  public static CompactMainAccountNotExposedBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null here, and LayoutInflater ignores attachToRoot when there is no parent. So
    // the flag parsed from the decoded string does not change the result.
    return ViewDataBinding.<CompactMainAccountNotExposedBinding>inflateInternal(inflater, R.layout.item_compact_main_account_not_exposed, null, Integer.parseInt(StringDecoder.decodeStringB(new byte[]{103}, 1664216941, 662449781, false)) > 1, component);
  }

  public static CompactMainAccountNotExposedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try { return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{103}, 1664216941, 662449781, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  @Deprecated
  public static CompactMainAccountNotExposedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CompactMainAccountNotExposedBinding>inflateInternal(inflater, R.layout.item_compact_main_account_not_exposed, root, attachToRoot, component);
  }

  public static CompactMainAccountNotExposedBinding bind(View view) {
    try { return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{103}, 1664216941, 662449781, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  @Deprecated
  public static CompactMainAccountNotExposedBinding bind(View view, Object component) {
    // Binds a view that is already inflated against this layout id. The cast assumes the view came
    // from that layout.
    return (CompactMainAccountNotExposedBinding)bind(component, view, R.layout.item_compact_main_account_not_exposed);
  }

  /**
   * Throws the given Throwable, checked ones included, without wrapping it. The RuntimeException
   * return type only lets callers write throw, so the compiler sees the catch block end.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
