/*
 * Data-binding class for the activity_zallanix_realre layout, with three ways to get an instance:
 * inflate into an optional parent, inflate with no parent, or bind a view that already exists.
 * Each public entry point gets a binding component from ConstantTable.invokeByCode, using code
 * decodedIntConstant198 and a null target, and passes it to its deprecated "With" twin. That twin
 * calls ViewDataBinding.inflateInternal or bind with the layout id. Any throwable from the lookup
 * or the inflation is rethrown unchanged through sneakyThrow, so callers need not declare checked
 * exceptions.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class ActivityZallanixRealreBinding extends ViewDataBinding {
    /**
     * Passes the component, root view and count of observed local fields straight to
     * ViewDataBinding; this class adds no view fields of its own.
     */
    public ActivityZallanixRealreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityZallanixRealreBinding createInflated(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The argument array has 0 slots if the parsed decoded string is at most 1, and 1 slot
            // otherwise. The lookup result is cast to DataBindingComponent, so a result of any
            // other type fails here and goes to the catch.
            return ActivityZallanixRealreBinding.createInflatedWith(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                            new Object[Integer.parseInt(StringDecoder.decodeStringA(-794975492, -709806751,
                                    new byte[]{-87}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword is there only so the compiler
            // sees the method end.
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static ActivityZallanixRealreBinding createInflatedWith(LayoutInflater inflater, ViewGroup root,
                                                                boolean attachToRoot, Object bindingComponent) {
        // The caller's root and attachToRoot go through unchanged, and the cast holds only if the
        // layout's binding object is of this type.
        return (ActivityZallanixRealreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zallanix_realre, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityZallanixRealreBinding createInflatedDefault(LayoutInflater inflater) {
        try {
            return ActivityZallanixRealreBinding.createInflatedDefaultWith(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                            new Object[Integer.parseInt(StringDecoder.decodeStringA(-794975492, -709806751,
                                    new byte[]{-87}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static ActivityZallanixRealreBinding createInflatedDefaultWith(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so attachToRoot comes from whether the parsed decoded string is
        // greater than 1. This is the same test the public entry points use to size their argument
        // arrays.
        return (ActivityZallanixRealreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zallanix_realre,
                null, Integer.parseInt(StringDecoder.decodeStringA(-794975492, -709806751,
                        new byte[]{-87}, false)) > 1, bindingComponent);
    }

    public static ActivityZallanixRealreBinding createBound(View view) {
        try {
            return ActivityZallanixRealreBinding.createBoundWith(view, (DataBindingComponent) ConstantTable.invokeByCode(null,
                    ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringA(-794975492,
                            -709806751, new byte[]{-87}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static ActivityZallanixRealreBinding createBoundWith(View view, Object bindingComponent) {
        // Attaches the existing view tree to this layout id instead of inflating a new one.
        return (ActivityZallanixRealreBinding) bind(bindingComponent, view, R.layout.activity_zallanix_realre);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so a checked throwable passes
        // through without being wrapped.
        throw (T) thrown;
    }
}
