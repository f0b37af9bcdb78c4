/*
 * Data-binding class for the auto-logout guide dialog layout, exposing its action button and
 * message view. Overloads that take no component get the default DataBindingComponent through
 * ConstantTable.invokeByCode with GET_DEFAULT_COMPONENT. They then forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_auto_logout_guide_dialog. The class is abstract, so a concrete subclass
 * supplies the actual binding work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.core.presentation.R;

public abstract class AutoLogoutGuideDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView messageView;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding, then keeps
     * the two child views taken from the layout.
     */
    public AutoLogoutGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageView = messageView;
    }

    @NonNull
    public static AutoLogoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            // The argument array is 0 or 1 long, depending on a decoded number compared with 1.
            // The returned component is cast and forwarded along with the caller's root and attach
            // flag.
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(1206526026, new byte[] {-19}, 1988273594, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    @NonNull
    public static AutoLogoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id; the component is passed on untyped, and a null value is
        // allowed.
        return ViewDataBinding.<AutoLogoutGuideDialogBinding>inflateInternal(
                inflater, R.layout.fragment_auto_logout_guide_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static AutoLogoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Forwards to the parentless overload below, adding the default component.
            return inflate(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(1206526026, new byte[] {-19}, 1988273594, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    @NonNull
    public static AutoLogoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, and the attach flag is computed by comparing a decoded number
        // with 1 rather than written as a literal.
        return ViewDataBinding.<AutoLogoutGuideDialogBinding>inflateInternal(
                inflater, R.layout.fragment_auto_logout_guide_dialog, null, Integer.parseInt(StringDecoder.decode(1206526026, new byte[] {-19}, 1988273594, false)) > 1, component);
    }

    public static AutoLogoutGuideDialogBinding bind(@NonNull View view) {
        try {
            // Supplies the default component to bind(View, Object) for a view that is already
            // inflated.
            return bind(view,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(1206526026, new byte[] {-19}, 1988273594, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static AutoLogoutGuideDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for this layout id, and the cast narrows
        // it to this type.
        return (AutoLogoutGuideDialogBinding)bind(component, view, R.layout.fragment_auto_logout_guide_dialog);
    }


    /**
     * Rethrows e without wrapping, checked or not; the return type exists only for the throw
     * rethrow(e) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
