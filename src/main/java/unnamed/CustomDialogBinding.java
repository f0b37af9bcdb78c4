/*
 * Typed view holder for a custom dialog layout from the uicomponent module, exposing title and
 * message texts, positive and negative buttons, a divider, two ConstraintLayouts and a
 * height-capped scroll view. The inflate and bind overloads inflate or attach to that fixed
 * layout. Those without a component argument first fetch a DataBindingComponent through
 * ConstantTable.invokeByCode and then delegate. Failures on every path propagate through rethrow
 * unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.uicomponent.R;
import com.dalridex.oqf.uicomponent.component.scrollview.MaxHeightNestedScrollView;

public abstract class CustomDialogBinding extends ViewDataBinding {
    public final View divider;

    public final TextView messageText;

    public final MaterialButton negativeButton;

    public final MaterialButton positiveButton;

    /**
     * Uses MaxHeightNestedScrollView rather than a plain scroll view, so scrolling is handled by
     * that component's own class.
     */
    public final MaxHeightNestedScrollView scrollView;

    public final TextView titleText;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from field order. The first ConstraintLayout becomes contentLayout
     * and the second becomes rootLayout. The first MaterialButton becomes positiveButton and the
     * second becomes negativeButton. A subclass must pass views in exactly this order.
     */
    public CustomDialogBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view2, TextView textView, MaterialButton materialButton, MaterialButton materialButton2, MaxHeightNestedScrollView maxHeightNestedScrollView, TextView textView2) {
        super(obj, view, i);
        this.contentLayout = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.divider = view2;
        this.messageText = textView;
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.scrollView = maxHeightNestedScrollView;
        this.titleText = textView2;
    }

    @Deprecated
    public static CustomDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the dialog layout into root through the data binding runtime. The result is
        // cast to this abstract type.
        return (CustomDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hana_custom_dialog, root, attachToRoot, component);
    }

    public static CustomDialogBinding inflate(LayoutInflater inflater) {
        try {
            // The component is obtained by running dispatch code decodedIntConstant198 with a null
            // target. Its argument array holds one slot only when the parsed decoded value exceeds
            // 1.
            return inflateWithComponent(
                inflater,
                (DataBindingComponent) ConstantTable.invokeByCode(
                    null,
                    ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeStringB(1239010470, -1414687357, 183109251, new byte[]{12}, -1156596124, false)) > 1 ? 1 : 0]
                )
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static CustomDialogBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // With a null parent, the attach flag derived from the parsed value has no effect, and the
        // inflated dialog view comes back unattached.
        return (CustomDialogBinding)
            ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_hana_custom_dialog,
                null,
                Integer.parseInt(StringDecoder.decodeStringB(1239010470, -1414687357, 183109251, new byte[]{12}, -1156596124, false)) > 1,
                component
            );
    }

    public static CustomDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // Reuses the same component lookup, then forwards root and attachToRoot unchanged to
            // the deprecated overload.
            return inflate(
                inflater,
                root,
                attachToRoot,
                (DataBindingComponent) ConstantTable.invokeByCode(
                    null,
                    ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeStringB(1239010470, -1414687357, 183109251, new byte[]{12}, -1156596124, false)) > 1 ? 1 : 0]
                )
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static CustomDialogBinding bind(View view) {
        try {
            // Attaches a binding to an existing view instead of inflating one. Any throwable from
            // the lookup or the cast goes to rethrow.
            return bindWithComponent(
                view,
                (DataBindingComponent) ConstantTable.invokeByCode(
                    null,
                    ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeStringB(1239010470, -1414687357, 183109251, new byte[]{12}, -1156596124, false)) > 1 ? 1 : 0]
                )
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static CustomDialogBinding bindWithComponent(View view, Object component) {
        // The layout id is fixed, so the passed view is expected to be the root of the custom
        // dialog layout.
        return (CustomDialogBinding) bind(component, view, R.layout.fragment_hana_custom_dialog);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns this cast into a plain throw, so checked exceptions escape undeclared.
        throw (T) thrown;
    }
}
