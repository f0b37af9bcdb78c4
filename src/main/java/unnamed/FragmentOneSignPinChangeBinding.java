/*
 * Data-binding class for R.layout.fragment_one_sign_pin_change. It holds final references to the
 * layout's button, container, spacer, top bar, included toolbar binding, title, subtitle, PIN,
 * error and action views, plus a bindable OneSignPinChangeViewModel. The non-deprecated inflate
 * and bind overloads get a DataBindingComponent through ConstantTable.invokeByCode and delegate to
 * the deprecated overloads, which call ViewDataBinding with this layout id. Subclasses must
 * implement setViewModel. getViewModel only returns the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.nshc.presentation.ui.view.PinTextView;
import com.dalridex.oqf.pinsign.R;
import com.dalridex.oqf.pinsign.presentation.change.OneSignPinChangeViewModel;
import com.dalridex.oqf.uicomponent.button.UnderlineTextButton;

public abstract class FragmentOneSignPinChangeBinding extends ViewDataBinding {
    public final UnderlineTextButton button;
    public final FragmentContainerView fragmentContainer;
    /**
     * Bindable view model, read by getViewModel. It is not final and is not set by the
     * constructor, so it is null until something assigns it.
     */
    @Bindable
    public OneSignPinChangeViewModel mViewModel;
    public final View spacer;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View topBarContainer;
    /**
     * Binding of an included header layout rather than a plain view, so its child views are
     * reached through this object.
     */
    public final HeaderBasicSubPageCloseWhiteBinding toolbar;
    public final TextView errorText;
    public final PinTextView pinText;
    public final TextView actionText;

    /**
     * Passes the binding basics to ViewDataBinding and stores each view. The parameter order
     * differs from the field declaration order, so callers must follow this signature.
     */
    public FragmentOneSignPinChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, UnderlineTextButton button, FragmentContainerView fragmentContainer, View spacer, View topBarContainer, HeaderBasicSubPageCloseWhiteBinding toolbar, TextView titleText, TextView subtitleText, PinTextView pinText, TextView errorText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.fragmentContainer = fragmentContainer;
        this.spacer = spacer;
        this.topBarContainer = topBarContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pinText = pinText;
        this.errorText = errorText;
        this.actionText = actionText;
    }

    public static FragmentOneSignPinChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // Builds a 0- or 1-length argument array from the decoded value (length 1 only when it
            // parses above 1), dispatches it to get the component, and rethrows any failure
            // unchanged.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringA(420344340, -747322996, new byte[]{29}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Deprecated
    public static FragmentOneSignPinChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and casts the result to
        // this binding type.
        return (FragmentOneSignPinChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_sign_pin_change, root, attachToRoot, component);
    }

    public static FragmentOneSignPinChangeBinding inflate(LayoutInflater inflater) {
        try {
            // Same component lookup as above, then delegates to the parentless overload.
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringA(420344340, -747322996, new byte[]{29}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Deprecated
    public static FragmentOneSignPinChangeBinding inflate(LayoutInflater inflater, Object component) {
        // attachToRoot is true only when the decoded value parses above 1, for example false for a
        // parsed 1, and there is no parent.
        return (FragmentOneSignPinChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_sign_pin_change, null, Integer.parseInt(StringDecoder.decodeStringA(420344340, -747322996, new byte[]{29}, false)) > 1, component);
    }

    public static FragmentOneSignPinChangeBinding bind(View view) {
        try {
            // Gets the component in the same way, then binds an existing view.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringA(420344340, -747322996, new byte[]{29}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Deprecated
    public static FragmentOneSignPinChangeBinding bind(View view, Object component) {
        // The cast requires that view was inflated from this same layout.
        return (FragmentOneSignPinChangeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_one_sign_pin_change);
    }

    /**
     * Subclasses decide how setting the model updates mViewModel and the bound views.
     */
    public abstract void setViewModel(OneSignPinChangeViewModel model);

    /**
     * Returns whatever was last stored, which may be null.
     */
    public OneSignPinChangeViewModel getViewModel() {
        return this.mViewModel;
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
