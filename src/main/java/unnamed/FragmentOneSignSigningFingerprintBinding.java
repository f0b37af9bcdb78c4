/*
 * Binding for the fragment_one_sign_signing_fingerprint layout, which exposes no named views, only
 * the root that ViewDataBinding holds. The three factories without a component get one from
 * ConstantTable.invokeByCode and pass it to the deprecated overloads. Those overloads call
 * ViewDataBinding with this layout's resource id. Exceptions from the lookup, the parse or the
 * inflation escape unchanged through rethrowUnchecked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.pinsign.R;

/**
 * Abstract, so a concrete subclass has to supply the binding behaviour that ViewDataBinding
 * requires.
 */
public abstract class FragmentOneSignSigningFingerprintBinding extends ViewDataBinding {
    /**
     * Takes no view arguments, because the binding keeps no references beyond what ViewDataBinding
     * stores for the root.
     */
    public FragmentOneSignSigningFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentOneSignSigningFingerprintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            // The argument array is empty when the decoded text parses to a number of at most 1,
            // and otherwise has one null slot. Non-numeric text throws NumberFormatException
            // inside the try.
            if (Integer.parseInt(StringDecoder.decodeText(1511046875, 1417040374, -898116542, new byte[]{33}, -486508650, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // The lookup result is cast to DataBindingComponent; a wrong type throws
            // ClassCastException, while null is passed on.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static FragmentOneSignSigningFingerprintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates this layout into root, attaching it only when attachToRoot is true.
        return (FragmentOneSignSigningFingerprintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_sign_signing_fingerprint, root, attachToRoot, component);
    }

    public static FragmentOneSignSigningFingerprintBinding inflate(LayoutInflater inflater) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            if (Integer.parseInt(StringDecoder.decodeText(1511046875, 1417040374, -898116542, new byte[]{33}, -486508650, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static FragmentOneSignSigningFingerprintBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the attach flag computed from the decoded comparison has no effect
        // on where the view goes.
        return (FragmentOneSignSigningFingerprintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_sign_signing_fingerprint, null, Integer.parseInt(StringDecoder.decodeText(1511046875, 1417040374, -898116542, new byte[]{33}, -486508650, false)) > 1, component);
    }

    public static FragmentOneSignSigningFingerprintBinding bind(View view) {
        try {
            int code = ConstantTable.defaultComponentCode;
            int length = 1;
            if (Integer.parseInt(StringDecoder.decodeText(1511046875, 1417040374, -898116542, new byte[]{33}, -486508650, false)) <= 1) {
                length = 0;
            }
            Object[] args = new Object[length];
            // Same lookup, then binds an existing view instead of inflating one.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, code, args));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static FragmentOneSignSigningFingerprintBinding bind(View view, Object component) {
        // Binds a view already inflated from this layout.
        return (FragmentOneSignSigningFingerprintBinding) ViewDataBinding.bind(component, view, R.layout.fragment_one_sign_signing_fingerprint);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the erased T checks nothing, so the original throwable propagates unwrapped
        // and the method never returns.
        throw (T) thrown;
    }
}
