/*
 * Binding for the activity_u_face_nfc_passport layout, exposing its animation view and its title
 * and subtitle text views as final fields that the constructor sets once. Each of the three
 * non-deprecated factories asks ConstantTable.invokeByCode for a DataBindingComponent and passes
 * it to the matching deprecated overload. That overload calls ViewDataBinding with this layout's
 * resource id. Any throwable from fetching the component or from inflating leaves unwrapped
 * through rethrowUnchecked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.ufacenfcpassport.R;

/**
 * Abstract, so a concrete subclass has to supply the binding behaviour that ViewDataBinding
 * requires.
 */
public abstract class ActivityUFaceNfcPassportBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The three views are stored exactly as passed, with no null check, and _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    public ActivityUFaceNfcPassportBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static ActivityUFaceNfcPassportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            // The argument array has length 1 unless the decoded text parses to a number of at
            // most 1, in which case it is empty. Text that is not a number makes parseInt throw
            // NumberFormatException, which the catch below rethrows.
            if (Integer.parseInt(StringDecoder.decodeText(new byte[]{97}, -768495597, -29752735, -529707744, -1031034613, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // The invokeByCode result is cast to DataBindingComponent, so a result of any other
            // type throws ClassCastException here, while null passes through as a null component.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static ActivityUFaceNfcPassportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates by layout resource id into root; the component is typed as Object and handed to
        // ViewDataBinding unchanged.
        return (ActivityUFaceNfcPassportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_u_face_nfc_passport, root, attachToRoot, component);
    }

    public static ActivityUFaceNfcPassportBinding inflate(LayoutInflater inflater) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            if (Integer.parseInt(StringDecoder.decodeText(new byte[]{97}, -768495597, -29752735, -529707744, -1031034613, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // Same component lookup as the three-argument overload, but it delegates to the
            // parentless two-argument form.
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static ActivityUFaceNfcPassportBinding inflate(LayoutInflater inflater, Object component) {
        // No parent view is given, so the attach flag computed from the decoded comparison has
        // nothing to attach to.
        return (ActivityUFaceNfcPassportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_u_face_nfc_passport, null, Integer.parseInt(StringDecoder.decodeText(new byte[]{97}, -768495597, -29752735, -529707744, -1031034613, false)) > 1, component);
    }

    public static ActivityUFaceNfcPassportBinding bind(View view) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            if (Integer.parseInt(StringDecoder.decodeText(new byte[]{97}, -768495597, -29752735, -529707744, -1031034613, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // Unlike the inflate factories, this wraps a view the caller already holds instead of
            // creating one.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static ActivityUFaceNfcPassportBinding bind(View view, Object component) {
        // Binds a view already inflated from this layout rather than inflating a new hierarchy.
        return (ActivityUFaceNfcPassportBinding) ViewDataBinding.bind(component, view, R.layout.activity_u_face_nfc_passport);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original throwable
        // propagates as itself, checked or not. The method never returns normally; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
