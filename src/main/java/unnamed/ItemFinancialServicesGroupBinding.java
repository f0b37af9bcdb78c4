/*
 * Abstract data-binding class for the item_financial_services_group layout. It holds three
 * constraint layouts, a linear layout, a ModuleErrorView, a RecyclerView and a nested
 * LayoutHomeShimmerBinding, with no view model. The non-deprecated bind and inflate overloads each
 * obtain a DataBindingComponent from ConstantTable.invokeByCode with decodedIntConstant198. They
 * delegate to the deprecated overload of the same shape, which calls ViewDataBinding.bind or
 * inflateInternal with R.layout.item_financial_services_group.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.ModuleErrorView;

public abstract class ItemFinancialServicesGroupBinding extends ViewDataBinding {

    public final ConstraintLayout containerLayout;

    public final ConstraintLayout contentLayout;

    public final LinearLayout linearLayout;

    /**
     * A custom view type from the home tab, stored as passed in; this class does not call it.
     */
    public final ModuleErrorView moduleErrorView;

    public final ConstraintLayout groupLayout;

    public final RecyclerView recyclerView;

    /**
     * Nested binding for the shimmer layout; its views are reached through this object rather than
     * as fields here.
     */
    public final LayoutHomeShimmerBinding shimmerBinding;

    /**
     * The three ConstraintLayout parameters map to containerLayout, contentLayout and groupLayout
     * in that order, with the linear layout and error view between the second and third. Getting
     * that order wrong would swap layouts of the same type without any compile error.
     */
    public ItemFinancialServicesGroupBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, ModuleErrorView moduleErrorView, ConstraintLayout constraintLayout3, RecyclerView recyclerView, LayoutHomeShimmerBinding layoutHomeShimmerBinding) {
        super(obj, view, i);
        this.containerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.linearLayout = linearLayout;
        this.moduleErrorView = moduleErrorView;
        this.groupLayout = constraintLayout3;
        this.recyclerView = recyclerView;
        this.shimmerBinding = layoutHomeShimmerBinding;
    }

    @Deprecated
    public static ItemFinancialServicesGroupBinding bind(View view, Object obj) {
        return (ItemFinancialServicesGroupBinding) ViewDataBinding.bind(obj, view, R.layout.item_financial_services_group);
    }

    @Deprecated
    public static ItemFinancialServicesGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemFinancialServicesGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_financial_services_group, viewGroup, z, obj);
    }

    public static ItemFinancialServicesGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            // The array length is 0 when the parsed integer is at most 1, otherwise 1. The cast
            // component is passed to the four-argument inflate.
            return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{5}, -260866687, -602900249, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // Every throwable from decoding, parsing, the dispatcher call or the cast is rethrown
            // as is.
            throw rethrow(throwable);
        }
    }

    public static ItemFinancialServicesGroupBinding inflate(LayoutInflater layoutInflater) {
        try {
            // Goes through the (LayoutInflater, Object) overload, which inflates without a parent.
            return inflate(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{5}, -260866687, -602900249, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ItemFinancialServicesGroupBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The parent is null and the attach flag is true only if the parsed integer is greater
        // than 1.
        return (ItemFinancialServicesGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_financial_services_group, null, Integer.parseInt(StringDecoder.decodeStringB(new byte[]{5}, -260866687, -602900249, false)) > 1, obj);
    }

    public static ItemFinancialServicesGroupBinding bind(View view) {
        try {
            // Uses the same component lookup as the inflate overloads before the deprecated bind
            // checks the view against this layout.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{5}, -260866687, -602900249, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable escape unchanged; the return type only
        // serves the throw rethrow(...) call sites.
        throw (T) thrown;
    }
}
