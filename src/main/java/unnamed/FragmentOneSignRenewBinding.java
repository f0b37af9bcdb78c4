/*
 * Holds typed references to the views of the fragment_one_sign_renew layout, plus one nested
 * binding and a bindable OneSignReNewViewModel, as an abstract ViewDataBinding whose subclass
 * implements setViewModel. The component-free inflate and bind overloads get a
 * DataBindingComponent from Dispatcher.invoke with Dispatcher.BINDING_COMPONENT. They then
 * delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_one_sign_renew. Throwables from those paths are rethrown unchanged.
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
import com.dalridex.oqf.pinsign.presentation.renew.OneSignReNewViewModel;
import com.dalridex.oqf.uicomponent.button.UnderlineTextButton;

public abstract class FragmentOneSignRenewBinding extends ViewDataBinding {

    // views
    public final UnderlineTextButton underlineButton;
    public final FragmentContainerView fragmentContainer;
    /**
     * keypad holds a HeaderBasicSubPageCloseWhiteBinding, an included layout's binding rather than
     * a plain view.
     */
    public final HeaderBasicSubPageCloseWhiteBinding keypad;
    public final TextView textHeader;
    public final PinTextView pinInput;
    public final TextView textMessage;
    public final TextView textFooter;

    // variables
    @Bindable
    public OneSignReNewViewModel viewModel;

    /**
     * Stores the views and nested binding found in the inflated layout; the root, component and
     * _localFieldCount go to ViewDataBinding.
     */
    public FragmentOneSignRenewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , UnderlineTextButton underlineButton
            , FragmentContainerView fragmentContainer
            , HeaderBasicSubPageCloseWhiteBinding keypad
            , TextView textHeader
            , PinTextView pinInput
            , TextView textMessage
            , TextView textFooter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.underlineButton = underlineButton;
        this.fragmentContainer = fragmentContainer;
        this.keypad = keypad;
        this.textHeader = textHeader;
        this.pinInput = pinInput;
        this.textMessage = textMessage;
        this.textFooter = textFooter;
    }

    public abstract void setViewModel(OneSignReNewViewModel viewModel);

    public OneSignReNewViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The Dispatcher argument array has length 0 when the integer parsed from StringDecoder.unmask
     * is at most 1, and length 1 otherwise.
     */
    public static FragmentOneSignRenewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) Dispatcher.invoke(null, Dispatcher.BINDING_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.unmask(new byte[]{25}, 922113564, 1682139842, false)) <= 1
                    ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Deprecated
    public static FragmentOneSignRenewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.fragment_one_sign_renew under root, attaching only if attachToRoot is
        // true.
        return (FragmentOneSignRenewBinding)ViewDataBinding.<FragmentOneSignRenewBinding>inflateInternal(inflater, R.layout.fragment_one_sign_renew, root, attachToRoot, bindingComponent);
    }
    public static FragmentOneSignRenewBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) Dispatcher.invoke(null, Dispatcher.BINDING_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.unmask(new byte[]{25}, 922113564, 1682139842, false)) <= 1
                    ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Deprecated
    public static FragmentOneSignRenewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null root, the attach flag is true only when the parsed integer exceeds 1.
        return (FragmentOneSignRenewBinding)ViewDataBinding.<FragmentOneSignRenewBinding>inflateInternal(inflater, R.layout.fragment_one_sign_renew, null,
                Integer.parseInt(StringDecoder.unmask(new byte[]{25}, 922113564, 1682139842, false)) > 1, bindingComponent);
    }
    public static FragmentOneSignRenewBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) Dispatcher.invoke(null, Dispatcher.BINDING_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.unmask(new byte[]{25}, 922113564, 1682139842, false)) <= 1
                    ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Deprecated
    public static FragmentOneSignRenewBinding bind(View view, Object bindingComponent) {
        // Binds an existing view against R.layout.fragment_one_sign_renew instead of inflating.
        return (FragmentOneSignRenewBinding)bind(bindingComponent, view, R.layout.fragment_one_sign_renew);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable propagate as is; the RuntimeException return
        // type is never actually produced.
        throw (T) thrown;
    }
}
