/*
 * Binding for the fragment_hana_error_custom_dialog layout, holding a confirm button, a nested
 * scroll view and four text views (title, message, detail, footer) as final fields. The inflate
 * and bind factories that take no component get one through ConstantTable.invokeByCode and forward
 * it to the deprecated overloads. Those overloads pass it with this layout's resource id to
 * ViewDataBinding. Every failure inside the factories, including parse and cast errors, is
 * rethrown unchanged by rethrowUnchecked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.uicomponent.R;

/**
 * Abstract, so a concrete subclass has to supply the binding behaviour that ViewDataBinding
 * requires.
 */
public abstract class FragmentHanaErrorCustomDialogBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView messageText;
    public final NestedScrollView scrollView;
    public final TextView titleText;

    /**
     * Parameters come in layout order (button, scroll view, then title, message, detail, footer),
     * which differs from the field declaration order. Callers must match this position list,
     * because all four text views share the TextView type and a swap would still compile.
     */
    public FragmentHanaErrorCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmButton, NestedScrollView scrollView, TextView titleText, TextView messageText, TextView detailText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    public static FragmentHanaErrorCustomDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            // The array is empty when the decoded text parses to a number of at most 1, and
            // otherwise holds one null slot. Non-numeric text throws NumberFormatException, which
            // is caught and rethrown.
            if (Integer.parseInt(StringDecoder.decodeText(1581978772, new byte[]{36}, 2028625946, 278834211, -1502107902, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // A non-null result that is not a DataBindingComponent fails this cast with
            // ClassCastException; a null result is forwarded as a null component.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static FragmentHanaErrorCustomDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the dialog layout into root and attaches it only if attachToRoot is true; the
        // component goes to ViewDataBinding as given.
        return (FragmentHanaErrorCustomDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hana_error_custom_dialog, root, attachToRoot, component);
    }

    public static FragmentHanaErrorCustomDialogBinding inflate(LayoutInflater inflater) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            if (Integer.parseInt(StringDecoder.decodeText(1581978772, new byte[]{36}, 2028625946, 278834211, -1502107902, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // Delegates to the parentless overload after the same component lookup.
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static FragmentHanaErrorCustomDialogBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null, so the attach flag derived from the decoded comparison cannot attach
        // the view anywhere.
        return (FragmentHanaErrorCustomDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hana_error_custom_dialog, null, Integer.parseInt(StringDecoder.decodeText(1581978772, new byte[]{36}, 2028625946, 278834211, -1502107902, false)) > 1, component);
    }

    public static FragmentHanaErrorCustomDialogBinding bind(View view) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            if (Integer.parseInt(StringDecoder.decodeText(1581978772, new byte[]{36}, 2028625946, 278834211, -1502107902, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // Binds a view the caller already holds, using the same component lookup as the
            // inflate factories.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static FragmentHanaErrorCustomDialogBinding bind(View view, Object component) {
        // Reuses an existing view from this layout instead of inflating one.
        return (FragmentHanaErrorCustomDialogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_hana_error_custom_dialog);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and the caught throwable leaves as itself. The
        // method never returns normally; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
