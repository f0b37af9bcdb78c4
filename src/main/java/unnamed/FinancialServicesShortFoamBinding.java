/*
 * Connects the item_financial_services_short_foam layout to a FinancialServiceItem through Android
 * data binding. Each public factory without a component argument gets a DataBindingComponent from
 * ConstantTable.invokeByCode and passes it to its deprecated overload. That overload calls
 * ViewDataBinding's inflateInternal or bind with this layout id. Any throwable from the lookup,
 * checked or not, is passed on unchanged by rethrowUnchecked. The bound item is read through
 * getItem, while setItem is left abstract for a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class FinancialServicesShortFoamBinding
extends ViewDataBinding {
    /**
     * The only child view held by this binding; it is set once in the constructor and cannot be
     * reassigned.
     */
    public final ImageView iconView;
    @Bindable
    public FinancialServicesState.Success2.FinancialServiceItem item;

    /**
     * The object, root view and integer go straight to ViewDataBinding; only the ImageView is kept
     * here, as iconView.
     */
    public FinancialServicesShortFoamBinding(Object object, View view, int n, ImageView imageView) {
        super(object, view, n);
        this.iconView = imageView;
    }

    public static FinancialServicesShortFoamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        try {
            // The argument array for invokeByCode has length 1 only when the decoded text parses
            // to an integer above 1, otherwise 0. Text that does not parse throws
            // NumberFormatException, which the catch below passes on.
            return FinancialServicesShortFoamBinding.inflate(layoutInflater, viewGroup, bl, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decode(-1694201529, new byte[]{-21}, 182813300, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            // rethrowUnchecked never returns; writing throw in front of it tells the compiler this
            // path ends, so no return value is needed.
            throw FinancialServicesShortFoamBinding.rethrowUnchecked(throwable);
        }
    }

    /**
     * Does the real inflation for the three-argument form; object is handed through as the binding
     * component.
     */
    @Deprecated
    public static FinancialServicesShortFoamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        return (FinancialServicesShortFoamBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_financial_services_short_foam, viewGroup, bl, object);
    }

    public static FinancialServicesShortFoamBinding inflate(LayoutInflater layoutInflater) {
        try {
            return FinancialServicesShortFoamBinding.inflate(layoutInflater, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decode(-1694201529, new byte[]{-21}, 182813300, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            throw FinancialServicesShortFoamBinding.rethrowUnchecked(throwable);
        }
    }

    @Deprecated
    public static FinancialServicesShortFoamBinding inflate(LayoutInflater layoutInflater, Object object) {
        // With a null parent, LayoutInflater ignores the attach flag, so the result of the decoded
        // comparison has no effect on the inflated view.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_financial_services_short_foam, null, Integer.parseInt(StringDecoder.decode(-1694201529, new byte[]{-21}, 182813300, false)) > 1, object);
    }

    public static FinancialServicesShortFoamBinding bind(View view) {
        try {
            return FinancialServicesShortFoamBinding.bind(view, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decode(-1694201529, new byte[]{-21}, 182813300, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            throw FinancialServicesShortFoamBinding.rethrowUnchecked(throwable);
        }
    }

    @Deprecated
    public static FinancialServicesShortFoamBinding bind(View view, Object object) {
        // Binds a view that is already inflated by passing it, with this layout id, to
        // ViewDataBinding.bind.
        return (FinancialServicesShortFoamBinding)FinancialServicesShortFoamBinding.bind(object, view, R.layout.item_financial_services_short_foam);
    }

    public FinancialServicesState.Success2.FinancialServiceItem getItem() {
        return this.item;
    }

    /**
     * Abstract, so the concrete binding class decides how a new item reaches the views.
     */
    public abstract void setItem(FinancialServicesState.Success2.FinancialServiceItem item);

    // Rethrows any throwable without declaring it as checked.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
