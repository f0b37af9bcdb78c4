/*
 * Abstract data-binding class for the activity_partner_web layout, holding a fragment container
 * view, a nested WebFragmentBinding and a bindable PartnerWebViewModel. Every static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_partner_web. The non-deprecated overloads first get a DataBindingComponent
 * from ConstantTable.invokeByCode and pass it to the deprecated overload of the same shape. A
 * concrete subclass must implement setViewModel, while getViewModel only reads the field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.PartnerWebViewModel;

public abstract class ActivityPartnerWebBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainerView;

    /**
     * Nested binding object supplied by the constructor; the views of that inner layout are
     * reached through it.
     */
    public final WebFragmentBinding webFragmentBinding;

    /**
     * Only getViewModel reads this field here; writing it is left to the subclass's setViewModel.
     */
    @Bindable
    public PartnerWebViewModel viewModel;

    public ActivityPartnerWebBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView, WebFragmentBinding webFragmentBinding) {
        // The superclass receives the binding component, the root view and the count of local
        // observable fields.
        super(obj, view, i);
        this.fragmentContainerView = fragmentContainerView;
        this.webFragmentBinding = webFragmentBinding;
    }

    @Deprecated
    public static ActivityPartnerWebBinding bind(View view, Object obj) {
        return (ActivityPartnerWebBinding) ViewDataBinding.bind(obj, view, R.layout.activity_partner_web);
    }

    @Deprecated
    public static ActivityPartnerWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityPartnerWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_partner_web, viewGroup, z, obj);
    }

    public static ActivityPartnerWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            // The array length is 0 when the integer parsed from the decoded string is at most 1,
            // otherwise 1. The result of invokeByCode is cast to DataBindingComponent and passed
            // to the four-argument overload.
            return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{-5}, -141011073, -581080027, 1409015277, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // Any throwable, such as a NumberFormatException from parseInt or a ClassCastException
            // from the cast, is rethrown as is rather than wrapped.
            throw rethrow(throwable);
        }
    }

    public static ActivityPartnerWebBinding inflate(LayoutInflater layoutInflater) {
        try {
            return inflate(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{-5}, -141011073, -581080027, 1409015277, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ActivityPartnerWebBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The parent is null, and the attach flag is not taken from the caller: it is true only
        // when the parsed integer exceeds 1.
        return (ActivityPartnerWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_partner_web, null, Integer.parseInt(StringDecoder.decodeStringD(new byte[]{-5}, -141011073, -581080027, 1409015277, false)) > 1, obj);
    }

    public static ActivityPartnerWebBinding bind(View view) {
        try {
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{-5}, -141011073, -581080027, 1409015277, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public abstract void setViewModel(PartnerWebViewModel partnerWebViewModel);

    public PartnerWebViewModel getViewModel() {
        return this.viewModel;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. No
        // RuntimeException is ever returned; that return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
