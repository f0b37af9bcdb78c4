/*
 * Binds the activity_biz_pay_partner layout and exposes its fragment container view. The public
 * inflate and bind overloads each fetch a DataBindingComponent through CallDispatcher and pass it
 * to the matching deprecated overload. That overload asks ViewDataBinding to inflate or bind the
 * layout by id and casts the result to this type. Anything thrown on the way, checked or not,
 * reaches the caller unwrapped through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class ActivityBizPayPartnerBinding extends ViewDataBinding {

    /**
     * The view that hosts fragments for this layout, as passed in by the concrete subclass's
     * constructor.
     */
    public final FragmentContainerView fragmentContainer;

    public ActivityBizPayPartnerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FragmentContainerView _fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = _fragmentContainer;
    }

    public static ActivityBizPayPartnerBinding inflate(LayoutInflater inflater) {
        try {
            // The dispatch argument array has length 0 when the decoded text parses to 1 or less,
            // and length 1 otherwise; for example, 1 gives an empty array and 2 gives one null
            // slot. Text that is not an integer makes parseInt throw NumberFormatException, which
            // propagates through rethrow.
            return inflate(inflater,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(898473852, -417019482, -280891962, new byte[]{111},
                    -1054447570, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // The RuntimeException return type lets this be written after throw, so the compiler
            // sees the branch end; the original throwable is what actually propagates.
            throw rethrow(throwable);
        }
    }

    public static ActivityBizPayPartnerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        try {
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(898473852, -417019482, -280891962, new byte[]{111},
                    -1054447570, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ActivityBizPayPartnerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The root may be null, and attachToRoot only matters when a root is given.
        return (ActivityBizPayPartnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_biz_pay_partner, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityBizPayPartnerBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent the inflater ignores the attach flag, so this decoded comparison does
        // not change where the view ends up.
        return (ActivityBizPayPartnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_biz_pay_partner, null,
                Integer.parseInt(StringDecoder.decodeString(898473852, -417019482, -280891962, new byte[]{111}, -1054447570, false))
                > 1, component);
    }

    public static ActivityBizPayPartnerBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(898473852, -417019482, -280891962, new byte[]{111},
                    -1054447570, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ActivityBizPayPartnerBinding bind(View view, Object component) {
        // Binds by layout id, so the view must have been inflated from activity_biz_pay_partner.
        return (ActivityBizPayPartnerBinding)bind(component, view, R.layout.activity_biz_pay_partner);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is, without any
        // wrapping.
        throw (T) thrown;
    }
}
