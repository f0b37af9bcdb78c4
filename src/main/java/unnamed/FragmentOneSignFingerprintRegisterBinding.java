/*
 * Produces bindings for the fragment_one_sign_fingerprint_register layout, either by inflating it
 * or by attaching to a view that already exists. The overloads without a component argument fetch
 * one from ConstantTable.invokeByCode, cast it to DataBindingComponent and pass it to the matching
 * deprecated overload, which is the only one that calls into ViewDataBinding. Any Throwable on
 * that path leaves through rethrow$ unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.pinsign.R;

/**
 * Holds no view fields or variables, so callers reach the inflated layout only through getRoot().
 */
public abstract class FragmentOneSignFingerprintRegisterBinding extends ViewDataBinding {
    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable fields it must
     * track.
     */
    public FragmentOneSignFingerprintRegisterBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static FragmentOneSignFingerprintRegisterBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The argument array is empty when the parsed integer is at most 1 and has one null slot
        // otherwise. A null result passes the cast, but an object of another type throws
        // ClassCastException, which the catch below rethrows.
        try {
            // Looks up the default DataBindingComponent through the dispatch table
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(-1283785558, new byte[]{-44}, 1619492133,
                    1874783027, 1236556992, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // rethrow$ never returns, so this throw is never reached; it only gives the compiler a
            // terminating statement.
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static FragmentOneSignFingerprintRegisterBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (FragmentOneSignFingerprintRegisterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_one_sign_fingerprint_register, root, attachToRoot, component);
    }

    public static FragmentOneSignFingerprintRegisterBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(-1283785558, new byte[]{-44}, 1619492133,
                    1874783027, 1236556992, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static FragmentOneSignFingerprintRegisterBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null, so the parsed attach flag has nothing to attach to. Unlike the other
        // short overloads there is no try block here, so parseInt failures propagate directly.
        return (FragmentOneSignFingerprintRegisterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_one_sign_fingerprint_register, null,
                Integer.parseInt(StringDecoder.decode(-1283785558, new byte[]{-44}, 1619492133, 1874783027,
                1236556992, false)) > 1, component);
    }

    public static FragmentOneSignFingerprintRegisterBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(-1283785558, new byte[]{-44}, 1619492133,
                    1874783027, 1236556992, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static FragmentOneSignFingerprintRegisterBinding bind(View view, Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id on the given view, and the
        // result is cast to this class.
        return (FragmentOneSignFingerprintRegisterBinding) bind(component, view,
                R.layout.fragment_one_sign_fingerprint_register);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
