/*
 * Gives typed access to the data-binding layout R.layout.activity_biz_pay_full_popup, whose one
 * exposed view is a FragmentContainerView. The non-deprecated inflate overloads and the
 * one-argument bind first obtain a component from CallDispatcher under GET_DEFAULT_COMPONENT. They
 * then forward it to the deprecated overloads that take a component. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Any throwable
 * raised while forwarding is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class ActivityBizPayFullPopupBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned; callers of the constructor must pass a
     * non-null view to honour the NonNull mark.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ActivityBizPayFullPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityBizPayFullPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            // The argument array given to the dispatcher has length 0 when the decoded string
            // parses to an integer of at most 1, and length 1 otherwise. The dispatcher's result
            // is cast to DataBindingComponent before the four-argument overload runs. A
            // non-numeric string makes parseInt throw NumberFormatException, which the catch
            // rethrows.
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) CallDispatcher.dispatch(null, CallDispatcher.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-172648463, new byte[]{52}, 1701681225, 486945374,
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NonNull
    public static ActivityBizPayFullPopupBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Uses the same component lookup but forwards to the two-argument overload. Root is
            // therefore null, and attachToRoot comes from that overload's own comparison.
            return inflate(inflater,
                    (DataBindingComponent) CallDispatcher.dispatch(null, CallDispatcher.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-172648463, new byte[]{52}, 1701681225, 486945374,
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NonNull
    @Deprecated
    public static ActivityBizPayFullPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which XML is inflated, and the explicit type argument types the
        // returned binding.
        return ViewDataBinding.<ActivityBizPayFullPopupBinding>inflateInternal(inflater, R.layout.activity_biz_pay_full_popup, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBizPayFullPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Root is always null here. attachToRoot is true only if the parsed integer exceeds 1.
        return ViewDataBinding.<ActivityBizPayFullPopupBinding>inflateInternal(inflater, R.layout.activity_biz_pay_full_popup, null,
                Integer.parseInt(StringDecoder.decodeThreeKey(-172648463, new byte[]{52}, 1701681225, 486945374, false)) > 1, component);
    }

    @NonNull
    public static ActivityBizPayFullPopupBinding bind(@NonNull View view) {
        try {
            // Binds a view that is already inflated instead of inflating one, using the same
            // component lookup as the inflate overloads.
            return bind(view,
                    (DataBindingComponent) CallDispatcher.dispatch(null, CallDispatcher.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKey(-172648463, new byte[]{52}, 1701681225, 486945374,
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NonNull
    @Deprecated
    public static ActivityBizPayFullPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id with the view to the base bind and narrows its general result to
        // this binding type.
        return (ActivityBizPayFullPopupBinding)bind(component, view, R.layout.activity_biz_pay_full_popup);
    }

    // 체크 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
