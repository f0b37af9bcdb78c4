/*
 * Binding class for the QR-scan out-link bottom-sheet layout, exposing two buttons, three
 * constraint layouts and two text views as final fields. The non-deprecated inflate and bind
 * overloads fetch a binding component through MethodDispatcher.invoke and delegate to the
 * deprecated overloads that take a component. Those pass this layout's id to
 * ViewDataBinding.inflateInternal or to the base bind. Throwables from the component lookup are
 * rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class FragmentQrScanOutLinkBottomSheetBinding extends ViewDataBinding {
    public final Button firstButton;

    public final Button secondButton;

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public final ConstraintLayout thirdLayout;

    public final TextView titleText;

    public final TextView descriptionText;

    /**
     * The superclass first receives the component, the root view and the count of observable local
     * fields. The child views are then stored exactly as passed.
     */
    public FragmentQrScanOutLinkBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button firstButton, Button secondButton,
            ConstraintLayout firstLayout, ConstraintLayout secondLayout,
            ConstraintLayout thirdLayout, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static FragmentQrScanOutLinkBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        try {
            // The component comes from MethodDispatcher.invoke with a null target and the id
            // defaultComponentId. Its argument array is empty when the parsed decoded value is at
            // most 1, and holds one null slot otherwise.
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
                    new Object[Integer.parseInt(StringDecoder.decode(-1798372446, 1681929521, 1397482666,
                    new byte[]{-85}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static FragmentQrScanOutLinkBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout under root, attaching to it only when attachToRoot is true. The
        // explicit type argument types the result as this binding class.
        return ViewDataBinding.<FragmentQrScanOutLinkBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_qr_scan_out_link_bottom_sheet, root, attachToRoot, component);
    }

    public static FragmentQrScanOutLinkBottomSheetBinding inflate(LayoutInflater inflater) {
        try {
            // Same component lookup as the three-argument inflate, but it delegates to the
            // overload that inflates with no parent.
            return inflate(inflater,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
                    new Object[Integer.parseInt(StringDecoder.decode(-1798372446, 1681929521, 1397482666,
                    new byte[]{-85}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static FragmentQrScanOutLinkBottomSheetBinding inflate(LayoutInflater inflater,
            Object component) {
        // There is no parent here, and attachToRoot is true only when the parsed decoded value
        // exceeds 1. That is the same test that gives the lookup arrays in the other overloads one
        // slot instead of none.
        return ViewDataBinding.<FragmentQrScanOutLinkBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_qr_scan_out_link_bottom_sheet, null,
                Integer.parseInt(StringDecoder.decode(-1798372446, 1681929521, 1397482666, new byte[]{-85}, false)) > 1,
                component);
    }

    public static FragmentQrScanOutLinkBottomSheetBinding bind(View view) {
        try {
            // Uses the same component lookup as the inflate overloads before binding an existing
            // view.
            return bind(view,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
                    new Object[Integer.parseInt(StringDecoder.decode(-1798372446, 1681929521, 1397482666,
                    new byte[]{-85}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static FragmentQrScanOutLinkBottomSheetBinding bind(View view,
            Object component) {
        // Passes the component, the view and this layout id to the base bind, then casts the
        // result to this binding type.
        return (FragmentQrScanOutLinkBottomSheetBinding)bind(component, view, R.layout.fragment_qr_scan_out_link_bottom_sheet);
    }

    /**
     * Rethrows whatever the component lookup raised as-is, checked exceptions included, since the
     * cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
