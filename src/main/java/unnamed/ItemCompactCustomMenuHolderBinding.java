/*
 * Binding for the item_compact_custom_menu_holder layout. It exposes six child cards around a main
 * card, five constraint layouts, an error view, a recycler view and a nested shimmer binding, all
 * set once by the constructor. The bound HomeModuleEntry.Success2.Entry is kept in mItem: the
 * abstract setItem is left to a subclass and getItem reads the field back. The inflate and bind
 * factories without a component get one from ConstantTable.invokeByCode and forward it to the
 * deprecated overloads that call ViewDataBinding with this layout's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.ModuleErrorView;

/**
 * Abstract, so setItem and the binding behaviour itself come from a concrete subclass.
 */
public abstract class ItemCompactCustomMenuHolderBinding extends ViewDataBinding {
    public final MaterialCardView cardFive;
    public final MaterialCardView cardFour;
    public final MaterialCardView cardMain;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardSix;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardTwo;
    public final ModuleErrorView errorView;
    /**
     * A binding for an included layout rather than a plain view, so its own views are reached
     * through its fields.
     */
    public final LayoutHomeShimmerBinding includedLayout;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutLeft;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutRight;
    public final ConstraintLayout layoutTop;
    public final RecyclerView recyclerView;

    @Bindable
    public HomeModuleEntry.Success2.Entry mItem;

    /**
     * Left to the concrete subclass; getItem only reads mItem, so it sees whatever that
     * implementation stores.
     */
    public abstract void setItem(HomeModuleEntry.Success2.Entry entry);

    /**
     * Parameters come in layout order: the main card, then the top, bottom, left, middle and right
     * layouts, the error view, the recycler, cards one to six, and the included binding. That
     * order differs from the field order, and same-typed neighbours such as the six cards would
     * still compile if swapped.
     */
    public ItemCompactCustomMenuHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardMain, ConstraintLayout layoutTop, ConstraintLayout layoutBottom, ConstraintLayout layoutLeft, ConstraintLayout layoutMiddle, ConstraintLayout layoutRight, ModuleErrorView errorView, RecyclerView recyclerView, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree, MaterialCardView cardFour, MaterialCardView cardFive, MaterialCardView cardSix, LayoutHomeShimmerBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMain = cardMain;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.layoutLeft = layoutLeft;
        this.layoutMiddle = layoutMiddle;
        this.layoutRight = layoutRight;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.includedLayout = includedLayout;
    }

    /**
     * Returns null until an entry has been stored in mItem.
     */
    public HomeModuleEntry.Success2.Entry getItem() {
        return this.mItem;
    }

    public static ItemCompactCustomMenuHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            // The argument array is empty when the decoded text parses to a number of at most 1,
            // and otherwise holds one null slot. Non-numeric text throws NumberFormatException,
            // which is rethrown.
            if (Integer.parseInt(StringDecoder.decodeText(2036432839, new byte[]{124}, -428740560, -1210643161, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // A lookup result of the wrong type fails this cast with ClassCastException; null is
            // passed on as the component.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static ItemCompactCustomMenuHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates this layout into root, attaching it only if attachToRoot is true.
        return (ItemCompactCustomMenuHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_compact_custom_menu_holder, root, attachToRoot, component);
    }

    public static ItemCompactCustomMenuHolderBinding inflate(LayoutInflater inflater) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            if (Integer.parseInt(StringDecoder.decodeText(2036432839, new byte[]{124}, -428740560, -1210643161, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // Same component lookup, then the parentless inflate.
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static ItemCompactCustomMenuHolderBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null, so the attach flag derived from the decoded comparison has nothing
        // to attach to.
        return (ItemCompactCustomMenuHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_compact_custom_menu_holder, null, Integer.parseInt(StringDecoder.decodeText(2036432839, new byte[]{124}, -428740560, -1210643161, false)) > 1, component);
    }

    public static ItemCompactCustomMenuHolderBinding bind(View view) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            if (Integer.parseInt(StringDecoder.decodeText(2036432839, new byte[]{124}, -428740560, -1210643161, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // Binds an existing view using the same component lookup as the inflate factories.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static ItemCompactCustomMenuHolderBinding bind(View view, Object component) {
        // Wraps a view already inflated from this layout without inflating a new one.
        return (ItemCompactCustomMenuHolderBinding) ViewDataBinding.bind(component, view, R.layout.item_compact_custom_menu_holder);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the erased T performs no check, so the caught throwable propagates as itself
        // and the method never returns.
        throw (T) thrown;
    }
}
