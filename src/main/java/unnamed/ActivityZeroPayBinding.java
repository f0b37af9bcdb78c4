/*
 * Holds typed references to the views of the activity_zero_pay layout and a bindable
 * ZeroPayPaymentViewModel, as an abstract ViewDataBinding whose concrete subclass implements
 * setViewModel. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_zero_pay. The overloads without a component argument
 * first get a DataBindingComponent from Dispatcher.invoke with Dispatcher.BINDING_COMPONENT, then
 * pass it to the deprecated overload that takes one. In those overloads, any throwable from the
 * lookup or from inflation goes through rethrow unchanged, so checked exceptions can escape
 * without being declared.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPaymentViewModel;

public abstract class ActivityZeroPayBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout layoutHeader;
    public final ConstraintLayout layoutAmount;
    public final ConstraintLayout layoutCard;
    public final ConstraintLayout layoutPhone;
    public final ConstraintLayout layoutSummary;
    public final FragmentContainerView fragmentContainer;
    public final View viewDivider;
    public final LottieAnimationView animationCheck;
    public final ImageView imageCheck;
    public final LottieAnimationView animationLoading;
    public final ImageView imageLoading;
    public final LottieAnimationView animationSuccess;
    public final ImageView imageSuccess;
    public final LottieAnimationView animationFailure;
    public final ImageView imageFailure;
    public final TextView textTitle;
    public final TextView textAmountValue;
    public final TextView textCardValue;
    public final TextView textPhoneValue;
    public final FrameLayout layoutFooter;

    // variables
    @Bindable
    public ZeroPayPaymentViewModel viewModel;

    /**
     * Takes views already found in the inflated layout and stores each one in its matching final
     * field, so callers never look them up by id; the root, the component and _localFieldCount go
     * straight to ViewDataBinding.
     */
    public ActivityZeroPayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutHeader
            , ConstraintLayout layoutAmount
            , ConstraintLayout layoutCard
            , ConstraintLayout layoutPhone
            , ConstraintLayout layoutSummary
            , FragmentContainerView fragmentContainer
            , View viewDivider
            , LottieAnimationView animationCheck
            , ImageView imageCheck
            , LottieAnimationView animationLoading
            , ImageView imageLoading
            , LottieAnimationView animationSuccess
            , ImageView imageSuccess
            , LottieAnimationView animationFailure
            , ImageView imageFailure
            , TextView textTitle
            , TextView textAmountValue
            , TextView textCardValue
            , TextView textPhoneValue
            , FrameLayout layoutFooter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.layoutAmount = layoutAmount;
        this.layoutCard = layoutCard;
        this.layoutPhone = layoutPhone;
        this.layoutSummary = layoutSummary;
        this.fragmentContainer = fragmentContainer;
        this.viewDivider = viewDivider;
        this.animationCheck = animationCheck;
        this.imageCheck = imageCheck;
        this.animationLoading = animationLoading;
        this.imageLoading = imageLoading;
        this.animationSuccess = animationSuccess;
        this.imageSuccess = imageSuccess;
        this.animationFailure = animationFailure;
        this.imageFailure = imageFailure;
        this.textTitle = textTitle;
        this.textAmountValue = textAmountValue;
        this.textCardValue = textCardValue;
        this.textPhoneValue = textPhoneValue;
        this.layoutFooter = layoutFooter;
    }

    public abstract void setViewModel(ZeroPayPaymentViewModel viewModel);

    public ZeroPayPaymentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The component comes from Dispatcher.invoke with no target object. The argument array has
     * length 0 when the integer parsed from StringDecoder.decode is at most 1, and length 1
     * otherwise. The result is cast to DataBindingComponent before delegating.
     */
    public static ActivityZeroPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) Dispatcher.invoke(null, Dispatcher.BINDING_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(-374420500, new byte[]{-24}, 628115500, 972927876,
                    -1343409091, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only tells the compiler that this
            // path ends here.
            throw rethrow(throwable);
        }
    }
    @Deprecated
    public static ActivityZeroPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_zero_pay under root, attaching only when
        // attachToRoot is true, and the generic result is cast to this binding type.
        return (ActivityZeroPayBinding)ViewDataBinding.<ActivityZeroPayBinding>inflateInternal(inflater, R.layout.activity_zero_pay, root, attachToRoot, bindingComponent);
    }
    public static ActivityZeroPayBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) Dispatcher.invoke(null, Dispatcher.BINDING_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(-374420500, new byte[]{-24}, 628115500, 972927876,
                    -1343409091, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Deprecated
    public static ActivityZeroPayBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // root is null here, and the attach flag is true only when the parsed integer is greater
        // than 1.
        return (ActivityZeroPayBinding)ViewDataBinding.<ActivityZeroPayBinding>inflateInternal(inflater, R.layout.activity_zero_pay, null,
                Integer.parseInt(StringDecoder.decode(-374420500, new byte[]{-24}, 628115500, 972927876, -1343409091, false))
                > 1, bindingComponent);
    }
    /**
     * Binds to a view that is already inflated instead of inflating it. The component is looked up
     * the same way as in inflate.
     */
    public static ActivityZeroPayBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) Dispatcher.invoke(null, Dispatcher.BINDING_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(-374420500, new byte[]{-24}, 628115500, 972927876,
                    -1343409091, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Deprecated
    public static ActivityZeroPayBinding bind(View view, Object bindingComponent) {
        // The layout id goes with the view and component, so the binding is matched to
        // R.layout.activity_zero_pay.
        return (ActivityZeroPayBinding)bind(bindingComponent, view, R.layout.activity_zero_pay);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, whether
        // checked or not. The declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
