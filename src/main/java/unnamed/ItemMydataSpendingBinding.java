/*
 * Exposes the single MyDataView of the item_mydata_spending layout as a final field of a
 * ViewDataBinding subclass. The static inflate and bind methods create instances. The overloads
 * without a component fetch a DataBindingComponent via ConstantTable.invokeByCode and forward it
 * to overloads that call ViewDataBinding.inflateInternal or bind with this layout id. Any
 * Throwable from the lookup passes through rethrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MyDataView;

public abstract class ItemMydataSpendingBinding extends ViewDataBinding {
  public final MyDataView myDataView;

  /**
   * Records the component, root and local field count in the superclass, then keeps the one
   * MyDataView reference.
   */
  public ItemMydataSpendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDataView myDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDataView = myDataView;
  }

  public static ItemMydataSpendingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // invokeByCode has a null receiver. The argument array has length 1 only when the decoded
      // string parses above 1. A non-integer string throws NumberFormatException, which the catch
      // rethrows.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringH(-683081987, -965397598, 579705461, -1790935248, new byte[]{-48}, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static ItemMydataSpendingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_mydata_spending under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemMydataSpendingBinding>inflateInternal(inflater, R.layout.item_mydata_spending, root, attachToRoot, component);
  }

  public static ItemMydataSpendingBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringH(-683081987, -965397598, 579705461, -1790935248, new byte[]{-48}, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static ItemMydataSpendingBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, LayoutInflater ignores the computed attach flag.
    return ViewDataBinding.<ItemMydataSpendingBinding>inflateInternal(inflater, R.layout.item_mydata_spending, null, (Integer.parseInt(StringDecoder.decodeStringH(-683081987, -965397598, 579705461, -1790935248, new byte[]{-48}, false)) > 1), component);
  }

  public static ItemMydataSpendingBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringH(-683081987, -965397598, 579705461, -1790935248, new byte[]{-48}, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static ItemMydataSpendingBinding bind(View view, Object component) {
    // The cast assumes the view came from item_mydata_spending.
    return (ItemMydataSpendingBinding)bind(component, view, R.layout.item_mydata_spending);
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets checked exceptions leave undeclared. The method never returns
    // normally.
    throw (T) thrown;
  }
}
