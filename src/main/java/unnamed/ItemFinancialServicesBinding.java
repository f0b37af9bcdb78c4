/*
 * Data-binding class for one row of the item_financial_services layout. It exposes the row's root
 * ConstraintLayout and its title and subtitle TextViews, and it carries a @Bindable
 * FinancialServiceItem in mItem. The inflate and bind entry points all obtain a binding component
 * from ConstantTable.invokeByCode with decodedIntConstant198. They then reach
 * ViewDataBinding.inflateInternal or bind with R.layout.item_financial_services through the
 * deprecated ...WithComponent methods. Assigning the item is left to the abstract setItem, which a
 * generated subclass implements, while getItem only reads the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class ItemFinancialServicesBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * mItem holds the item currently bound to this row. It stays null until something assigns it,
   * for example through setItem.
   */
  @Bindable
  public FinancialServicesState.Success2.FinancialServiceItem mItem;

  public ItemFinancialServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView subtitleView, TextView titleView) {
    // The base constructor takes the component, root view and field count, and the three view
    // references are then kept for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public static ItemFinancialServicesBinding inflateBinding(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    // The component lookup passes an array of length 0 or 1, sized by comparing a decoded integer
    // with 1. A non-numeric value makes parsing throw inside this try block.
    try {
      // Obtains the default binding component through the dispatch table
      return inflateBindingWithComponent(inflater, root, attachToParent,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
              new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-115}, 1863578789, 1337673195,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Deprecated
  public static ItemFinancialServicesBinding inflateBindingWithComponent(
      LayoutInflater inflater, ViewGroup root, boolean attachToParent,
      Object component) {
    // The caller's parent and attach flag pass through, so the caller decides whether the row is
    // added to root.
    return (ItemFinancialServicesBinding) inflateInternal(inflater, R.layout.item_financial_services, root, attachToParent, component);
  }

  public static ItemFinancialServicesBinding inflateDefaultBinding(LayoutInflater inflater) {
    try {
      return inflateDefaultBindingWithComponent(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
              new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-115}, 1863578789, 1337673195,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Deprecated
  public static ItemFinancialServicesBinding inflateDefaultBindingWithComponent(
      LayoutInflater inflater, Object component) {
    // Uses a null parent, and the attach flag is true only if the decoded integer exceeds 1.
    return (ItemFinancialServicesBinding) inflateInternal(inflater, R.layout.item_financial_services, null,
        Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-115}, 1863578789, 1337673195, false)) > 1,
        component);
  }

  public static ItemFinancialServicesBinding bindView(View view) {
    try {
      return bindViewWithComponent(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
              new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-115}, 1863578789, 1337673195,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Deprecated
  public static ItemFinancialServicesBinding bindViewWithComponent(View view,
      Object component) {
    // This reuses an existing view as the row instead of inflating, keyed by the
    // item_financial_services layout id.
    return (ItemFinancialServicesBinding) bind(component, view, R.layout.item_financial_services);
  }

  /**
   * Implemented by the generated subclass, which is expected to store the item and refresh the
   * bound views.
   */
  public abstract void setItem(
      FinancialServicesState.Success2.FinancialServiceItem item);

  public FinancialServicesState.Success2.FinancialServiceItem getItem() {
    // Returns the field as stored, which is null when no item has been assigned.
    return mItem;
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased generic cast lets a checked throwable out of methods that do not declare it.
    throw (T) thrown;
  }
}
