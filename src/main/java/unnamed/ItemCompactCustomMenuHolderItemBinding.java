/*
 * Binding for one item_compact_custom_menu_holder_item row: a root card, two constraint layouts,
 * left and right icons, and title and description texts. It holds the same
 * HomeModuleEntry.Success2.Entry type as the holder binding in mItem, with setItem left abstract
 * and getItem reading the field. The factories without a component obtain one from
 * ConstantTable.invokeByCode and forward it to the deprecated overloads. Those overloads pass this
 * layout's id to ViewDataBinding, and failures are rethrown unchanged.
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

import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;

/**
 * Abstract, so setItem and the binding behaviour itself come from a concrete subclass.
 */
public abstract class ItemCompactCustomMenuHolderItemBinding extends ViewDataBinding {
    public final MaterialCardView cardRoot;
    public final ImageView iconLeft;
    public final TextView descriptionText;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutRoot;
    public final ImageView rightIcon;
    public final TextView titleText;

    @Bindable
    public HomeModuleEntry.Success2.Entry mItem;

    /**
     * Implemented by the concrete binding; getItem reflects only what that implementation writes
     * to mItem.
     */
    public abstract void setItem(HomeModuleEntry.Success2.Entry entry);

    /**
     * Parameter order (card, content layout, root layout, left icon, right icon, title,
     * description) differs from the field order. Swapping the two ImageViews or the two TextViews
     * would still compile, so callers must follow this list.
     */
    public ItemCompactCustomMenuHolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardRoot, ConstraintLayout layoutContent, ConstraintLayout layoutRoot, ImageView iconLeft, ImageView rightIcon, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.layoutContent = layoutContent;
        this.layoutRoot = layoutRoot;
        this.iconLeft = iconLeft;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Returns null until the subclass stores an entry.
     */
    public HomeModuleEntry.Success2.Entry getItem() {
        return this.mItem;
    }

    public static ItemCompactCustomMenuHolderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            // The argument array is empty when the decoded text parses to a number of at most 1,
            // and otherwise has one null slot. Non-numeric text throws NumberFormatException
            // inside the try.
            if (Integer.parseInt(StringDecoder.decodeText(1490207826, new byte[]{56}, 2010683893, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // The cast to DataBindingComponent rejects a wrong-typed result with
            // ClassCastException and lets null through.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static ItemCompactCustomMenuHolderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the row layout into root, attaching only when attachToRoot is true.
        return (ItemCompactCustomMenuHolderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_compact_custom_menu_holder_item, root, attachToRoot, component);
    }

    public static ItemCompactCustomMenuHolderItemBinding inflate(LayoutInflater inflater) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            if (Integer.parseInt(StringDecoder.decodeText(1490207826, new byte[]{56}, 2010683893, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // Same lookup, then the parentless inflate.
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static ItemCompactCustomMenuHolderItemBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null, so the decoded attach flag cannot attach the row anywhere.
        return (ItemCompactCustomMenuHolderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_compact_custom_menu_holder_item, null, Integer.parseInt(StringDecoder.decodeText(1490207826, new byte[]{56}, 2010683893, false)) > 1, component);
    }

    public static ItemCompactCustomMenuHolderItemBinding bind(View view) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            if (Integer.parseInt(StringDecoder.decodeText(1490207826, new byte[]{56}, 2010683893, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // Binds an existing row view with the same component lookup.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static ItemCompactCustomMenuHolderItemBinding bind(View view, Object component) {
        // Binds a view already inflated from this row layout.
        return (ItemCompactCustomMenuHolderItemBinding) ViewDataBinding.bind(component, view, R.layout.item_compact_custom_menu_holder_item);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erased cast, so the original throwable is rethrown as itself and the method never
        // completes normally.
        throw (T) thrown;
    }
}
