/*
 * Binds the fragment_one_sign_face_register layout; it keeps no child view fields and no bindable
 * variables. The three public entry points fetch a DataBindingComponent from MethodDispatcher with
 * defaultComponentId. They then delegate to deprecated overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout and cast the result to
 * this class. Failures go through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.pinsign.R;

public abstract class OneSignFaceRegisterBinding extends ViewDataBinding {

    /**
     * Only forwards the component, root view and local field count to ViewDataBinding, since this
     * binding stores no view references of its own.
     */
    public OneSignFaceRegisterBinding(Object def, View root, int localFieldCount) {
        super(def, root, localFieldCount);
    }

    public static OneSignFaceRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The argument array has length 0 when the parsed decoded integer is at most 1;
            // otherwise it has length 1 with a null element. The invoke result is cast to
            // DataBindingComponent.
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
                    new Object[Integer.parseInt(StringDecoder.decode(195238808, -1907073554, -2036915476, -812072539,
                    new byte[]{-24}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Deprecated
    public static OneSignFaceRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated root joins the given parent, as with
        // LayoutInflater.
        return (OneSignFaceRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_sign_face_register, root, attachToRoot, component);
    }

    /**
     * Uses the same component lookup, then forwards to the overload that inflates without a
     * parent.
     */
    public static OneSignFaceRegisterBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
                    new Object[Integer.parseInt(StringDecoder.decode(195238808, -1907073554, -2036915476, -812072539,
                    new byte[]{-24}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Deprecated
    public static OneSignFaceRegisterBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, attachToRoot is true only when the same parsed integer exceeds 1.
        return (OneSignFaceRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_sign_face_register, null,
                Integer.parseInt(StringDecoder.decode(195238808, -1907073554, -2036915476, -812072539, new byte[]{-24},
                false)) > 1, component);
    }

    /**
     * Wraps an existing view rather than inflating a new one.
     */
    public static OneSignFaceRegisterBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
                    new Object[Integer.parseInt(StringDecoder.decode(195238808, -1907073554, -2036915476, -812072539,
                    new byte[]{-24}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Deprecated
    public static OneSignFaceRegisterBinding bind(View view, Object component) {
        // The base-typed result is cast to this class.
        return (OneSignFaceRegisterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_one_sign_face_register);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast cannot fail, so the original throwable is rethrown as it was caught.
        throw (T) thrown;
    }
}
