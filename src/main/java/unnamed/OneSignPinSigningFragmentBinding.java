/*
 * Data binding class for the fragment_one_sign_pin_signing_half layout: it holds final references
 * to seven of its views, among them a PinTextView and a FragmentContainerView, plus a bindable
 * OneSignPinSigningViewModel slot. The static inflate and bind overloads without a component
 * argument obtain one through ConstantTable.invokeByCode with defaultComponentCode and delegate to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The view model is set through the abstract setViewModel, whose body a
 * subclass must supply, and read back with getViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.nshc.presentation.ui.view.PinTextView;
import com.dalridex.oqf.pinsign.R;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningViewModel;

public abstract class OneSignPinSigningFragmentBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout contentContainer;
    public final TextView titleText;
    public final PinTextView pinTextView;
    public final TextView descriptionText;
    public final View divider;

    @Bindable
    public OneSignPinSigningViewModel viewModel;

    /**
     * Views are taken by position in the order back button, fragment container, content frame,
     * title, PIN view, description, divider. The two TextView parameters are told apart only by
     * position.
     */
    public OneSignPinSigningFragmentBinding(Object obj, View view, int i, ImageButton imageButton, FragmentContainerView fragmentContainerView, FrameLayout frameLayout, TextView textView, PinTextView pinTextView, TextView textView2, View view2) {
        super(obj, view, i);
        this.backButton = imageButton;
        this.fragmentContainer = fragmentContainerView;
        this.contentContainer = frameLayout;
        this.titleText = textView;
        this.pinTextView = pinTextView;
        this.descriptionText = textView2;
        this.divider = view2;
    }

    public static OneSignPinSigningFragmentBinding inflate(LayoutInflater layoutInflater) {
        try {
            // The parsed decoded integer decides the argument array length for invokeByCode: 0
            // when it is at most 1, otherwise 1.
            return inflate(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, 1232560966, 1648353446, 1434330083, 331377777, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static OneSignPinSigningFragmentBinding inflate(LayoutInflater layoutInflater, Object dataBindingComponent) {
        // No parent is given, while attachment depends on that same integer being greater than 1.
        return (OneSignPinSigningFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_one_sign_pin_signing_half, null, Integer.parseInt(StringDecoder.decode(new byte[]{-67}, 1232560966, 1648353446, 1434330083, 331377777, false)) > 1, dataBindingComponent);
    }

    public static OneSignPinSigningFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, 1232560966, 1648353446, 1434330083, 331377777, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static OneSignPinSigningFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object dataBindingComponent) {
        return (OneSignPinSigningFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_one_sign_pin_signing_half, viewGroup, z, dataBindingComponent);
    }

    public static OneSignPinSigningFragmentBinding bind(View view) {
        try {
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-67}, 1232560966, 1648353446, 1434330083, 331377777, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static OneSignPinSigningFragmentBinding bind(View view, Object dataBindingComponent) {
        return (OneSignPinSigningFragmentBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_one_sign_pin_signing_half);
    }

    /**
     * Declared abstract, so a concrete subclass supplies how the new view model is stored.
     */
    public abstract void setViewModel(OneSignPinSigningViewModel viewModel);

    public OneSignPinSigningViewModel getViewModel() {
        return this.viewModel;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions escape
        // without a throws clause.
        throw (T) thrown;
    }
}
