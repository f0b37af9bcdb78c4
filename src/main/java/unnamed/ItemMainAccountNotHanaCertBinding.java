/*
 * Data binding class for the item_main_account_not_hana_cert layout. Its only view reference is a
 * MainAccountAttractionView. The bindView overload that takes only a view, and the inflate
 * overloads without a component argument, fetch a DataBindingComponent through
 * ConstantTable.invoke and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MainAccountAttractionView;

public abstract class ItemMainAccountNotHanaCertBinding extends ViewDataBinding {
    /**
     * The single view in this layout binding; it is final and set once by the constructor.
     */
    public final MainAccountAttractionView attractionView;

    public ItemMainAccountNotHanaCertBinding(Object _bindingComponent, View _root, int _localFieldCount, MainAccountAttractionView attractionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attractionView = attractionView;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true. The component lookup uses an
     * argument array that is empty or one slot long depending on whether the parsed StringDecoder
     * result exceeds one.
     */
    public static ItemMainAccountNotHanaCertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try{
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invoke(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringC(1022730157, new byte[]{-51}, -2065975254, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            // Any throwable from the lookup or the inflation is rethrown unwrapped.
            throw rethrow(t);
        }

    }

    @Deprecated
    public static ItemMainAccountNotHanaCertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is passed as an Object directly to inflateInternal together with this
        // item's layout id.
        return ViewDataBinding.<ItemMainAccountNotHanaCertBinding>inflateInternal(inflater, R.layout.item_main_account_not_hana_cert, root, attachToRoot, component);
    }

    public static ItemMainAccountNotHanaCertBinding inflate(LayoutInflater inflater) {
        try{
            return inflate(inflater, (DataBindingComponent) ConstantTable.invoke(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringC(1022730157, new byte[]{-51}, -2065975254, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    @Deprecated
    public static ItemMainAccountNotHanaCertBinding inflate(LayoutInflater inflater, Object component) {
        // root is null here, so attachToRoot, which is whether the parsed StringDecoder result
        // exceeds one, gives LayoutInflater no parent to attach to.
        return ViewDataBinding.<ItemMainAccountNotHanaCertBinding>inflateInternal(inflater, R.layout.item_main_account_not_hana_cert, null, Integer.parseInt(StringDecoder.decodeStringC(1022730157, new byte[]{-51}, -2065975254, false)) > 1, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static ItemMainAccountNotHanaCertBinding bindView(View view) {
        try{
            return bindView(view, (DataBindingComponent) ConstantTable.invoke(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringC(1022730157, new byte[]{-51}, -2065975254, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    @Deprecated
    public static ItemMainAccountNotHanaCertBinding bindView(View view, Object component) {
        // Binds the given view for this item's layout id using the supplied component.
        return ViewDataBinding.<ItemMainAccountNotHanaCertBinding>bind(component, view, R.layout.item_main_account_not_hana_cert);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets the original throwable escape without a throws clause.
        throw (T) throwable;
    }
}
