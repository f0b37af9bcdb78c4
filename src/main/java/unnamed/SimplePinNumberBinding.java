/*
 * Data-binding class for the simple PIN number activity layout, exposing a FragmentContainerView
 * that hosts a fragment. Overloads without a component fetch the default DataBindingComponent
 * through ConstantTable.invokeByCode with GET_DEFAULT_COMPONENT. They forward to the deprecated
 * overloads, which inflate or bind R.layout.activity_simple_pin_number through ViewDataBinding.
 * The class is abstract, so a concrete subclass performs the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class SimplePinNumberBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Passes the component, root and local field count to ViewDataBinding and keeps the container
     * view.
     */
    public SimplePinNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static SimplePinNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            // The argument array is 0 or 1 long, depending on a decoded number compared with 1.
            // The cast component goes to the four-argument overload with the caller's root and
            // attach flag.
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[] {-58}, 53924267, -2046969675, 687269253, 1686936221, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    @NonNull
    public static SimplePinNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed activity layout id; the component is passed on untyped and may be
        // null.
        return ViewDataBinding.<SimplePinNumberBinding>inflateInternal(
                inflater, R.layout.activity_simple_pin_number, root, attachToRoot, component);
    }

    @NonNull
    public static SimplePinNumberBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Forwards to the parentless overload, adding the default component.
            return inflate(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[] {-58}, 53924267, -2046969675, 687269253, 1686936221, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    @NonNull
    public static SimplePinNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, and the attach flag comes from comparing a decoded number with
        // 1.
        return ViewDataBinding.<SimplePinNumberBinding>inflateInternal(
                inflater, R.layout.activity_simple_pin_number, null, Integer.parseInt(StringDecoder.decode(new byte[] {-58}, 53924267, -2046969675, 687269253, 1686936221, false)) > 1, component);
    }

    public static SimplePinNumberBinding bind(@NonNull View view) {
        try {
            // Supplies the default component to bind(View, Object) for a view that is already
            // inflated.
            return bind(view,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[] {-58}, 53924267, -2046969675, 687269253, 1686936221, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static SimplePinNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The general bind call looks the view up under this layout id, and the result is cast to
        // this class.
        return (SimplePinNumberBinding)bind(component, view, R.layout.activity_simple_pin_number);
    }


    /**
     * Rethrows e without wrapping; the return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
