/*
 * Data-binding class for the mobile ID claim item layout, exposing a check box, a container layout
 * and an info text view. Overloads without a component get the default DataBindingComponent
 * through ConstantTable.invokeByCode with GET_DEFAULT_COMPONENT. They then forward to the
 * deprecated overloads, which inflate or bind R.layout.item_mobile_id_vp_claim_info through
 * ViewDataBinding. The class is abstract, so a concrete subclass performs the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.mobileid.R;

public abstract class MobileIdVpClaimInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView infoText;

    /**
     * Passes the component, root and local field count to ViewDataBinding and keeps the three
     * child views in the order given.
     */
    public MobileIdVpClaimInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkBox, LinearLayout containerLayout, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.containerLayout = containerLayout;
        this.infoText = infoText;
    }

    @NonNull
    public static MobileIdVpClaimInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            // The argument array is 0 or 1 long, depending on a decoded number compared with 1.
            // The cast component is forwarded with the caller's root and attach flag.
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(147094337, new byte[] {-61}, 1658797516, -269296437, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    @NonNull
    public static MobileIdVpClaimInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed item layout id; the component is passed on untyped and may be null.
        return ViewDataBinding.<MobileIdVpClaimInfoBinding>inflateInternal(
                inflater, R.layout.item_mobile_id_vp_claim_info, root, attachToRoot, component);
    }

    @NonNull
    public static MobileIdVpClaimInfoBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Forwards to the parentless overload, adding the default component.
            return inflate(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(147094337, new byte[] {-61}, 1658797516, -269296437, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    @NonNull
    public static MobileIdVpClaimInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, and the attach flag is computed by comparing a decoded number
        // with 1 rather than written as a literal.
        return ViewDataBinding.<MobileIdVpClaimInfoBinding>inflateInternal(
                inflater, R.layout.item_mobile_id_vp_claim_info, null, Integer.parseInt(StringDecoder.decode(147094337, new byte[] {-61}, 1658797516, -269296437, false)) > 1, component);
    }

    public static MobileIdVpClaimInfoBinding bind(@NonNull View view) {
        try {
            // Supplies the default component to bind(View, Object) for an item view that is
            // already inflated.
            return bind(view,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(147094337, new byte[] {-61}, 1658797516, -269296437, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static MobileIdVpClaimInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks the view up under this layout id, and the general result is
        // cast to this class.
        return (MobileIdVpClaimInfoBinding)bind(component, view, R.layout.item_mobile_id_vp_claim_info);
    }


    /**
     * Rethrows e as it is, checked or not; the RuntimeException return type only lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
