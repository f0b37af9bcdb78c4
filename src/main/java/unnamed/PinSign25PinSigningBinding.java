/*
 * Binds the fragment_pin_sign25_pin_signing_half layout to typed references for its close button,
 * PIN text view, texts, divider, frame and fragment container, plus a bindable view-model slot.
 * The inflate and bind methods without a component argument fetch a DataBindingComponent through
 * ConstantTable.invokeByCode. They then delegate to deprecated overloads that call ViewDataBinding
 * with that layout id. Failures along the way reach the caller unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.nshc.presentation.ui.view.PinTextView;
import com.dalridex.oqf.pinsign.R;
import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningViewModel;

public abstract class PinSign25PinSigningBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final PinTextView pinTextView;

    @NonNull
    public final TextView titleText;

    /**
     * Read directly by getViewModel, so it is only as current as the setViewModel implementation
     * keeps it.
     */
    @Bindable
    public PinSign25PinSigningViewModel mViewModel;

    /**
     * Arguments arrive in a different order from the field declarations (closeButton,
     * fragmentContainer, frameLayout, titleText, pinTextView, descriptionText, divider) and are
     * stored by name. Callers must follow this order; nulls are not checked.
     */
    public PinSign25PinSigningBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton closeButton, FragmentContainerView fragmentContainer,
            FrameLayout frameLayout, TextView titleText, PinTextView pinTextView,
            TextView descriptionText, View divider) {
        // ViewDataBinding needs the component, root and local observed-field count before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.divider = divider;
        this.frameLayout = frameLayout;
        this.fragmentContainer = fragmentContainer;
        this.descriptionText = descriptionText;
        this.pinTextView = pinTextView;
        this.titleText = titleText;
    }

    /**
     * Abstract, so each concrete binding must implement it; getViewModel returns whatever that
     * implementation leaves in mViewModel.
     */
    public abstract void setViewModel(@Nullable PinSign25PinSigningViewModel viewModel);

    @Nullable
    public PinSign25PinSigningViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PinSign25PinSigningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            // The component comes from invokeByCode with a null target and code
            // decodedIntConstant198. The array gets one null slot only when the text from
            // decodeStringG parses above 1 (2 gives length 1, 0 or 1 gives length 0). A failed
            // parse or a non-component result propagates through rethrow.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{115}, 349611980, -598752481, 1527892390, -893836009, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            // The throw keyword ends the branch for the compiler; rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static PinSign25PinSigningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed signing layout under root, attaching only when attachToRoot is true,
        // and returns the typed binding.
        return ViewDataBinding.<PinSign25PinSigningBinding>inflateInternal(inflater, R.layout.fragment_pin_sign25_pin_signing_half, root, attachToRoot, component);
    }

    @NonNull
    public static PinSign25PinSigningBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{115}, 349611980, -598752481, 1527892390, -893836009, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static PinSign25PinSigningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null, so the view is returned unattached regardless of the attach flag
        // computed from the decoded text.
        return ViewDataBinding.<PinSign25PinSigningBinding>inflateInternal(inflater, R.layout.fragment_pin_sign25_pin_signing_half, null, Integer.parseInt(StringDecoder.decodeStringG(new byte[]{115}, 349611980, -598752481, 1527892390, -893836009, false)) > 1, component);
    }

    @NonNull
    public static PinSign25PinSigningBinding bind(@NonNull View view) {
        try {
            // Same component lookup as inflate, then the two-argument bind.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{115}, 349611980, -598752481, 1527892390, -893836009, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static PinSign25PinSigningBinding bind(@NonNull View view, Object component) {
        // Builds the binding for an already inflated view from this layout id; the cast narrows it
        // to this class.
        return (PinSign25PinSigningBinding)bind(component, view, R.layout.fragment_pin_sign25_pin_signing_half);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked exceptions escape undeclared; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
