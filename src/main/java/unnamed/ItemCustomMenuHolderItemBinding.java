/*
 * Data-binding base class for a menu item layout. It holds the root ConstraintLayout, an icon
 * view, a title view and a bindable item model whose setter each subclass supplies. The inflate
 * and bind overloads that take no component get one from MethodDispatcher.invoke with
 * DEFAULT_BINDING_COMPONENT. They then forward to the deprecated overloads that take a component,
 * and those call ViewDataBinding with R.layout.item_custom_menu_holder_item. Any throwable on that
 * path is passed through rethrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class ItemCustomMenuHolderItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView menuIcon;
    public final TextView menuTitle;

    /**
     * getItem reads this field directly, and this class never assigns it, so its value depends
     * entirely on whatever setItem implementation or other code writes it.
     */
    @Bindable
    public HomeModuleEntry.Success2.Item mItem;

    /**
     * Passes the component, root view and local field count to ViewDataBinding, then keeps the
     * three child views in final fields for direct access.
     */
    public ItemCustomMenuHolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView menuIcon, TextView menuTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.menuIcon = menuIcon;
        this.menuTitle = menuTitle;
    }

    public abstract void setItem(HomeModuleEntry.Success2.Item item);

    public HomeModuleEntry.Success2.Item getItem() {
        return mItem;
    }

    /**
     * The argument array handed to the dispatcher is empty when the parsed decoded number is at
     * most 1, and otherwise has one slot left null. Any throwable from the lookup or the inflate
     * goes to rethrow.
     */
    public static ItemCustomMenuHolderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The default binding component is fetched through the dispatcher.
            return ItemCustomMenuHolderItemBinding.inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_BINDING_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeDigits(-1401841946, 392672893, new byte[]{-7}, 1745618983,
                    127099057, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static ItemCustomMenuHolderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fixed item layout into root, attaching only when attachToRoot is true;
        // component is handed through as given.
        return androidx.databinding.ViewDataBinding.<ItemCustomMenuHolderItemBinding>inflateInternal(inflater, R.layout.item_custom_menu_holder_item, root, attachToRoot, component);
    }

    public static ItemCustomMenuHolderItemBinding inflate(LayoutInflater inflater) {
        try {
            // Uses the same dispatcher lookup and array-size rule as the three-argument inflate,
            // then inflates with no parent.
            return ItemCustomMenuHolderItemBinding.inflate(inflater,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_BINDING_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeDigits(-1401841946, 392672893, new byte[]{-7}, 1745618983,
                    127099057, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static ItemCustomMenuHolderItemBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent the attach flag has no effect in LayoutInflater; here it is true only
        // when the parsed decoded number exceeds 1.
        return androidx.databinding.ViewDataBinding.<ItemCustomMenuHolderItemBinding>inflateInternal(inflater, R.layout.item_custom_menu_holder_item, null,
                Integer.parseInt(StringDecoder.decodeDigits(-1401841946, 392672893, new byte[]{-7}, 1745618983, 127099057, false))
                > 1, component);
    }

    public static ItemCustomMenuHolderItemBinding bind(View view) {
        try {
            // Binds an already inflated view, using the dispatcher's component and the same
            // empty-or-one-slot argument array as inflate.
            return ItemCustomMenuHolderItemBinding.bind(view,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_BINDING_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeDigits(-1401841946, 392672893, new byte[]{-7}, 1745618983,
                    127099057, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static ItemCustomMenuHolderItemBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding.bind with the item layout id and casts the returned binding
        // to this type.
        return (ItemCustomMenuHolderItemBinding)bind(component, view, R.layout.item_custom_menu_holder_item);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call site, so checked
        // exceptions escape without a throws clause. The method never returns normally; the
        // caller's throw keyword only satisfies flow analysis.
        throw (T) thrown;
    }
}
