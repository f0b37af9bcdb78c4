/*
 * Holds typed references to the three views of layout_login_tooltip, an image, a container and a
 * text view, using the androidx ViewDataBinding pattern. The inflate and bind overloads without a
 * component fetch one through ConstantTable.invokeByCode. They then pass it to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.nshc.R;

public abstract class LayoutLoginTooltipBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final ConstraintLayout tooltipContainer;

    @NonNull
    public final AppCompatTextView tooltipText;

    /**
     * Parameters map to the fields of the same name; the three views have distinct types, so a
     * swapped argument fails to compile.
     */
    public LayoutLoginTooltipBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatImageView logoImage,
        ConstraintLayout tooltipContainer,
        AppCompatTextView tooltipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.tooltipContainer = tooltipContainer;
        this.tooltipText = tooltipText;
    }

    /**
     * Fetches a component, then inflates with no parent through the deprecated two-argument
     * overload.
     */
    @NonNull
    public static LayoutLoginTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // The argument array has length 0 when the parsed number is at most 1, and length 1
            // otherwise. A wrong result type fails the cast, and the catch rethrows it unchanged.
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new java.lang.Object[Integer.parseInt(StringDecoder.decodeValueThree(new byte[] {4}, -669349192, -512560556, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Uses the same component lookup, then defers to the overload that applies root and
     * attachToRoot.
     */
    @NonNull
    public static LayoutLoginTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new java.lang.Object[Integer.parseInt(StringDecoder.decodeValueThree(new byte[] {4}, -669349192, -512560556, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @NonNull
    @Deprecated
    public static LayoutLoginTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and with attachToRoot true the view is also
        // added to it.
        return (LayoutLoginTooltipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_tooltip, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutLoginTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null, so the attach flag computed from the parsed number has no effect, and the
        // view comes back without a parent.
        return (LayoutLoginTooltipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_tooltip, null, Integer.parseInt(StringDecoder.decodeValueThree(new byte[] {4}, -669349192, -512560556, false)) > 1, component);
    }

    /**
     * Binds a view that is already inflated, using a component fetched as in inflate.
     */
    public static LayoutLoginTooltipBinding bind(@NonNull View view) {
        try {
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new java.lang.Object[Integer.parseInt(StringDecoder.decodeValueThree(new byte[] {4}, -669349192, -512560556, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static LayoutLoginTooltipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the binding found for this view and layout id to be this class.
        return (LayoutLoginTooltipBinding)bind(component, view, R.layout.layout_login_tooltip);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the throwable keeps its own type as it propagates; the return type only
        // allows a throw at the call site.
        throw (T) thrown;
    }
}
