/*
 * Data-binding class for the activity_mobileid_web layout that exposes the layout's
 * FragmentContainerView as webContainer. The inflate and bindView overloads that take no component
 * fetch a DataBindingComponent through MethodDispatcher.invoke with DEFAULT_COMPONENT. They then
 * forward to the deprecated overloads, which either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing view through bind. Any throwable raised on
 * the way is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class ActivityMobileidWebBinding extends ViewDataBinding {
    /**
     * Container view taken from the layout; it is assigned once in the constructor and is final
     * after that.
     */
    public final FragmentContainerView webContainer;

    public ActivityMobileidWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webContainer = webContainer;
    }

    public static ActivityMobileidWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The argument array for the dispatcher is sized by parsing a decrypted string and
            // comparing the number with 1. A value of 1 or less gives an empty array; 2 or more
            // gives one null slot. A string that is not an int throws NumberFormatException, which
            // the catch below rethrows.
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecryptor.decrypt(1763791717, new byte[]{-5}, 1743556591, -159199400,
                    234886845, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword lets the compiler accept this
            // catch block without a return value, and checked exceptions pass through without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static ActivityMobileidWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobileid_web, root, attachToRoot, component);
    }

    public static ActivityMobileidWebBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecryptor.decrypt(1763791717, new byte[]{-5}, 1743556591, -159199400,
                    234886845, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static ActivityMobileidWebBinding inflate(LayoutInflater inflater, Object component) {
        // attachToRoot comes from the same parsed string and is true only when the number is above
        // 1. Because root is null, there is no parent to attach to, whatever the flag is.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobileid_web, null, Integer.parseInt(StringDecryptor.decrypt(1763791717, new byte[]{-5}, 1743556591, -159199400, 234886845, false)) > 1, component);
    }

    public static ActivityMobileidWebBinding bindView(View view) {
        try {
            return bindView(view,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecryptor.decrypt(1763791717, new byte[]{-5}, 1743556591, -159199400,
                    234886845, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static ActivityMobileidWebBinding bindView(View view, Object component) {
        // Binds a view that is already inflated instead of inflating one. The cast assumes that
        // bind returns a binding of this class for activity_mobileid_web.
        return (ActivityMobileidWebBinding) bind(component, view, R.layout.activity_mobileid_web);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
