/*
 * Exposes two Lottie animation views, the root ConstraintLayout and a bindable
 * VerificationProcessingViewModel for the fragment_verification_processing layout through AndroidX
 * data binding. The public inflate and bindView overloads get a DataBindingComponent from
 * ConstantTable.invokeByCode with defaultComponentCode. They pass it to the deprecated overloads,
 * which call inflateInternal or bind with that layout id. A subclass implements setViewModel, and
 * getViewModel returns the field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.mobileid.R;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VerificationProcessingViewModel;

public abstract class VerificationProcessingBinding extends ViewDataBinding {
    public final LottieAnimationView primaryAnimation;
    public final LottieAnimationView secondaryAnimation;
    public final ConstraintLayout rootLayout;
    @Bindable
    public VerificationProcessingViewModel viewModel;
    /**
     * The two animation views are stored in argument order as primaryAnimation and
     * secondaryAnimation, so swapping the arguments swaps the fields.
     */
    public VerificationProcessingBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.primaryAnimation = lottieAnimationView;
        this.secondaryAnimation = lottieAnimationView2;
        this.rootLayout = constraintLayout;
    }

    public static VerificationProcessingBinding inflate(LayoutInflater layoutInflater) {
        try {
            // The array length is 1 when the decoded number parses above 1 and 0 otherwise; a
            // parse failure is rethrown by the catch.
            return inflate(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringA(-2084417854, -1760658285, new byte[]{-11}, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static VerificationProcessingBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The parent is null, and the attach flag is that decoded number compared against 1.
        return (VerificationProcessingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_verification_processing, null, Integer.parseInt(StringDecoder.decodeStringA(-2084417854, -1760658285, new byte[]{-11}, false)) > 1, obj);
    }

    public static VerificationProcessingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            // viewGroup and z pass through untouched after the same component lookup.
            return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringA(-2084417854, -1760658285, new byte[]{-11}, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static VerificationProcessingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated root is attached to viewGroup.
        return (VerificationProcessingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_verification_processing, viewGroup, z, obj);
    }

    public static VerificationProcessingBinding bindView(View view) {
        try {
            // Binds an existing view instead of inflating, after the same component lookup.
            return bindView(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringA(-2084417854, -1760658285, new byte[]{-11}, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static VerificationProcessingBinding bindView(View view, Object obj) {
        // bind gets obj as the component, together with this layout id.
        return (VerificationProcessingBinding) bind(obj, view, R.layout.fragment_verification_processing);
    }

    public abstract void setViewModel(VerificationProcessingViewModel verificationProcessingViewModel);

    public VerificationProcessingViewModel getViewModel() {
        return this.viewModel;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets checked throwables escape undeclared; no value is ever returned.
        throw (T) thrown;
    }
}
