/*
 * Binds the protect-error full dialog layout to typed references for its confirm button, Lottie
 * animation, overlay, three section layouts, four texts and two dividers. No view-model slot is
 * declared. The inflate and bind methods without a component argument fetch a DataBindingComponent
 * through ConstantTable.invokeByCode and delegate to deprecated overloads that pass
 * fragment_protect_error_full_dialog to ViewDataBinding. Any Throwable raised on the way reaches
 * the caller unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.uicomponent.lottie.IntervalLottieAnimationView;

public abstract class ProtectErrorFullDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final IntervalLottieAnimationView lottieAnimation;

    @NonNull
    public final ConstraintLayout middleLayout;

    @NonNull
    public final View overlayView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Parameter order (confirmButton, lottieAnimation, overlayView, top/middle/bottom layouts, the
     * four texts, then dividerTop and dividerBottom) differs from the field declarations. Values
     * are stored by name, so callers must follow this list. No null check is made despite the
     * NonNull fields.
     */
    public ProtectErrorFullDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button confirmButton, IntervalLottieAnimationView lottieAnimation,
            View overlayView, ConstraintLayout topLayout, ConstraintLayout middleLayout,
            ConstraintLayout bottomLayout, TextView titleText, TextView subtitleText,
            TextView descriptionText, TextView footerText, View dividerTop, View dividerBottom) {
        // The super call registers the component, root view and local observed-field count before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.lottieAnimation = lottieAnimation;
        this.overlayView = overlayView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static ProtectErrorFullDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            // The component comes from invokeByCode with a null target and code
            // decodedIntConstant198. The array has one null slot only when the text from
            // decodeStringA parses above 1, otherwise none (2 gives length 1, 1 gives length 0).
            // NumberFormatException or ClassCastException passes through rethrow as is.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringA(-1571817404, new byte[]{13}, -518550840, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            // The throw keyword tells the compiler the branch ends; rethrow never returns
            // normally.
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static ProtectErrorFullDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed dialog layout under root, attaches only when attachToRoot is true,
        // and returns the typed binding.
        return ViewDataBinding.<ProtectErrorFullDialogBinding>inflateInternal(inflater, R.layout.fragment_protect_error_full_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ProtectErrorFullDialogBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringA(-1571817404, new byte[]{13}, -518550840, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static ProtectErrorFullDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent there is nothing to attach to, so the decoded attach flag has no
        // effect on where the view ends up.
        return ViewDataBinding.<ProtectErrorFullDialogBinding>inflateInternal(inflater, R.layout.fragment_protect_error_full_dialog, null, Integer.parseInt(StringDecoder.decodeStringA(-1571817404, new byte[]{13}, -518550840, false)) > 1, component);
    }

    @NonNull
    public static ProtectErrorFullDialogBinding bind(@NonNull View view) {
        try {
            // Same component lookup as the inflate paths, then the two-argument bind.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringA(-1571817404, new byte[]{13}, -518550840, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static ProtectErrorFullDialogBinding bind(@NonNull View view, Object component) {
        // Creates the binding for an existing view from this layout id and narrows the general
        // result to this class.
        return (ProtectErrorFullDialogBinding)bind(component, view, R.layout.fragment_protect_error_full_dialog);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable lets checked throwables escape without a throws
        // clause; callers write throw rethrow(...) to satisfy flow analysis.
        throw (T) thrown;
    }
}
