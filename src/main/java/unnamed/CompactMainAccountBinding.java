/*
 * Binds the compact main account layout item_compact_main_account_hana_money, whose single child
 * is a CompactMainAccountView exposed as accountView. The public inflate and bind overloads obtain
 * a DataBindingComponent from ConstantTable.invokeByCode with decodedIntConstant198. They then
 * defer to deprecated overloads taking an Object component, which call ViewDataBinding with the
 * fixed layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.CompactMainAccountView;

/**
 * 컴팩트 메인 계좌영역
 */
public abstract class CompactMainAccountBinding extends ViewDataBinding {
    public final CompactMainAccountView accountView;

    /**
     * Only accountView is stored here; root view handling and the component stay with
     * ViewDataBinding.
     */
    public CompactMainAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CompactMainAccountView accountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountView = accountView;
    }

    public static CompactMainAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        try {
            // The component array length depends on whether the parsed StringDecoder value is at
            // most 1 (length 0) or above it (length 1).
            return inflate(inflater, parent, attachToParent,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                            new Object[Integer.parseInt(StringDecoder.decodeStringA(1210062052, -1381448623, new byte[]{-112}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Deprecated
    public static CompactMainAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        // attachToParent decides whether the inflated root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_compact_main_account_hana_money, parent,
                attachToParent, component);
    }

    public static CompactMainAccountBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                            new Object[Integer.parseInt(StringDecoder.decodeStringA(1210062052, -1381448623, new byte[]{-112}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Deprecated
    public static CompactMainAccountBinding inflate(LayoutInflater inflater, Object component) {
        // Passes null as parent; the attach flag is true only when the parsed StringDecoder value
        // is greater than 1.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_compact_main_account_hana_money, null,
                Integer.parseInt(StringDecoder.decodeStringA(1210062052, -1381448623, new byte[]{-112}, false)) > 1, component);
    }

    public static CompactMainAccountBinding bind(View view) {
        try {
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeStringA(1210062052, -1381448623, new byte[]{-112}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Deprecated
    public static CompactMainAccountBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is of
        // another type.
        return (CompactMainAccountBinding) bind(component, view, R.layout.item_compact_main_account_hana_money);
    }

    /**
     * Throws t as it is, checked or not, because the cast to the erased T is unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
