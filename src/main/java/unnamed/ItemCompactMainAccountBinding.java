/*
 * Data-binding class for the compact main account list item, whose single exposed view is a
 * CompactMainAccountView. The non-deprecated inflate and bind methods fetch a DataBindingComponent
 * through ConstantTable.invokeByCode and forward to the deprecated overloads. Those overloads pass
 * R.layout.item_compact_main_account to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and cast the result. Failures are rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.CompactMainAccountView;

public abstract class ItemCompactMainAccountBinding
extends ViewDataBinding {
    /**
     * This is the only view field, and it is set once in the constructor.
     */
    public final CompactMainAccountView accountView;

    /**
     * The object, the root view and the int go to the ViewDataBinding constructor unchanged.
     */
    public ItemCompactMainAccountBinding(Object object, View view, int n, CompactMainAccountView compactMainAccountView) {
        super(object, view, n);
        this.accountView = compactMainAccountView;
    }

    /**
     * The bl flag controls whether the new view is attached to viewGroup. The component comes from
     * a dispatch whose argument array length, 0 or 1, depends on a parsed decoded value.
     */
    public static ItemCompactMainAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        try {
            return ItemCompactMainAccountBinding.inflate(layoutInflater, viewGroup, bl,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-107}, 1096194106, -1402353184, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static ItemCompactMainAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // The Object argument serves as the binding component for inflateInternal.
        return (ItemCompactMainAccountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_compact_main_account, viewGroup, bl, object);
    }

    /**
     * Inflates without a parent, using the same dispatched component.
     */
    public static ItemCompactMainAccountBinding inflate(LayoutInflater layoutInflater) {
        try {
            return ItemCompactMainAccountBinding.inflate(layoutInflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-107}, 1096194106, -1402353184, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static ItemCompactMainAccountBinding inflate(LayoutInflater layoutInflater, Object object) {
        // The parent is null, and the attach flag is true only when a parsed decoded integer
        // exceeds 1.
        return (ItemCompactMainAccountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_compact_main_account, null,
                Integer.parseInt(StringDecoder.decodeString(new byte[]{-107}, 1096194106, -1402353184, false)) > 1, object);
    }

    /**
     * Binds an existing view rather than inflating one, with the component obtained through the
     * same dispatch.
     */
    public static ItemCompactMainAccountBinding bind82(View view) {
        try {
            return ItemCompactMainAccountBinding.bind81(view,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-107}, 1096194106, -1402353184, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static ItemCompactMainAccountBinding bind81(View view, Object object) {
        // The layout id tells ViewDataBinding.bind which layout the view is bound against.
        return (ItemCompactMainAccountBinding) ViewDataBinding.bind(object, view, R.layout.item_compact_main_account);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows any throwable unwrapped. The declared return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
