/*
 * Data-binding class for R.layout.activity_web that exposes the layout's FragmentContainerView.
 * The three-argument and two-argument inflate overloads and the one-argument bind each get a
 * DataBindingComponent from ConstantTable.invokeByCode. They then forward to the deprecated
 * overloads that take an explicit component, and those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Any Throwable on those paths is rethrown unchanged
 * through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    /**
     * Hands the component, root view and local field count to ViewDataBinding, then keeps the
     * container view in a final field, so this is the only place it is set.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The argument array has length 0 when the decoded string parses to 1 or less, and
            // length 1 otherwise, so a parsed 2 gives one null slot. A non-numeric string makes
            // parseInt throw NumberFormatException, which the catch rethrows.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringD(1795250018, 1533454535, new byte[]{-82}, -294077566, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Deprecated
    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and casts the
        // generated binding to this type.
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        try {
            // Looks up the component the same way as the three-argument overload, then delegates
            // to the overload that has no parent.
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringD(1795250018, 1533454535, new byte[]{-82}, -294077566, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Deprecated
    public static ActivityWebBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, attachToRoot comes from the same decoded number and is true only when it
        // parses above 1, so a parsed 1 inflates detached.
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, Integer.parseInt(StringDecoder.decodeStringD(1795250018, 1533454535, new byte[]{-82}, -294077566, false)) > 1, component);
    }

    public static ActivityWebBinding bind(View view) {
        try {
            // Gets the component the same way, then binds a view that is already inflated.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringD(1795250018, 1533454535, new byte[]{-82}, -294077566, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Deprecated
    public static ActivityWebBinding bind(View view, Object component) {
        // The cast assumes view came from R.layout.activity_web.
        return (ActivityWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_web);
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
