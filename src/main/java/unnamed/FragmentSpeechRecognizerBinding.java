/*
 * Binds the fragment_speech_recognizer layout, holding one field per view the concrete binding
 * passes in, plus a bindable SpeechRecognizerViewModel. The public inflate and bind overloads
 * obtain a DataBindingComponent from CallDispatcher and hand it to the deprecated overloads. Those
 * call ViewDataBinding with this layout id and cast the result. Storing a view model is left to a
 * subclass through the abstract setViewModel, while getViewModel only reads the field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.speechrecognizer.presentation.SpeechRecognizerViewModel;

public abstract class FragmentSpeechRecognizerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView micImage;

    public final ConstraintLayout micContainer;

    public final MaterialButton primaryButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    public final View divider;

    public final TextView statusText;

    public final TextView hintText;

    public final LottieAnimationView waveAnimation;

    public final MaterialButton cancelButton;

    public final MaterialButton confirmButton;

    public final TextView counterText;

    @Bindable
    public SpeechRecognizerViewModel viewModel;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout middleLayout;

    /**
     * Views arrive in parameter order, which differs from field declaration order: middleLayout,
     * bottomLayout and footerLayout follow topLayout here. Because several parameters share the
     * type ConstraintLayout, MaterialButton or TextView, swapping two of them still compiles and
     * silently binds the wrong view, so a subclass must keep exactly this order.
     */
    public FragmentSpeechRecognizerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            ImageView micImage,
            ConstraintLayout micContainer,
            MaterialButton primaryButton,
            TextView titleText,
            TextView subtitleText,
            TextView descriptionText,
            ConstraintLayout topLayout,
            ConstraintLayout middleLayout,
            ConstraintLayout bottomLayout,
            ConstraintLayout footerLayout,
            View divider,
            TextView statusText,
            TextView hintText,
            LottieAnimationView waveAnimation,
            MaterialButton cancelButton,
            MaterialButton confirmButton,
            TextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.micImage = micImage;
        this.micContainer = micContainer;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.statusText = statusText;
        this.hintText = hintText;
        this.waveAnimation = waveAnimation;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.counterText = counterText;
    }

    public static FragmentSpeechRecognizerBinding inflate(LayoutInflater inflater) {
        try {
            // The array length is 0 when the decoded text parses to at most 1 and 1 otherwise; a
            // parse result of 1 gives an empty array, and 2 gives one null slot. Non-numeric text
            // throws NumberFormatException.
            return inflate(inflater,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-1461016437, 2088433220, 839742110, new byte[]{-68},
                    -593924901, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // Returns RuntimeException only so the call can sit after throw; the caught throwable
            // itself is what leaves the method.
            throw rethrow(throwable);
        }
    }

    public static FragmentSpeechRecognizerBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        try {
            return inflate(inflater, parent, attachToParent,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-1461016437, 2088433220, 839742110, new byte[]{-68},
                    -593924901, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static FragmentSpeechRecognizerBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent, Object component) {
        // The parent may be null, in which case attachToParent has no effect on the inflated view.
        return (FragmentSpeechRecognizerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_speech_recognizer, parent, attachToParent, component);
    }

    @Deprecated
    public static FragmentSpeechRecognizerBinding inflate(LayoutInflater inflater,
                                                          Object component) {
        // The parent is null here, so the inflater ignores the attach flag produced by the decoded
        // comparison.
        return (FragmentSpeechRecognizerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_speech_recognizer, null,
                Integer.parseInt(StringDecoder.decodeString(-1461016437, 2088433220, 839742110, new byte[]{-68}, -593924901, false))
                > 1, component);
    }

    public static FragmentSpeechRecognizerBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-1461016437, 2088433220, 839742110, new byte[]{-68},
                    -593924901, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static FragmentSpeechRecognizerBinding bind(View view, Object component) {
        // The lookup is by layout id, so the view must come from fragment_speech_recognizer.
        return (FragmentSpeechRecognizerBinding)bind(component, view, R.layout.fragment_speech_recognizer);
    }

    /**
     * Implemented by the concrete binding; going through this method rather than the public field
     * lets the subclass see each new model.
     */
    public abstract void setViewModel(SpeechRecognizerViewModel viewModel);

    public SpeechRecognizerViewModel getViewModel() {
        // Reads the field as it stands, returning null before any model has been stored.
        return viewModel;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast performs no check and the throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
