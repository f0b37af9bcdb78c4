/*
 * Data-binding class for the fragment_nfilter_keypad layout from the nshc module's resources. It
 * exposes three included child bindings. The overloads that take no component obtain one through
 * CallDispatcher with GET_DEFAULT_COMPONENT. They then delegate to the deprecated overloads, which
 * call inflateInternal or bind with that layout id. Throwables from the dispatch pass through
 * sneakyThrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.nshc.R;

public abstract class FragmentNfilterKeypadBinding extends ViewDataBinding
{

    /**
     * Child bindings of layouts included in the keypad; each is final and set once by the
     * constructor.
     */
    @NonNull


    public final NfilterKeypadFirstChildBinding firstChildBinding;

    @NonNull


    public final NfilterKeypadSecondChildBinding secondChildBinding;

    @NonNull


    public final NfilterNumKeyViewBinding thirdChildBinding;


    /**
     * After the base ViewDataBinding is set up with the component, root and local field count, the
     * three included bindings are stored in the order given.
     */
    public FragmentNfilterKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount
    , NfilterKeypadFirstChildBinding firstChildBinding
    , NfilterKeypadSecondChildBinding secondChildBinding
    , NfilterNumKeyViewBinding thirdChildBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstChildBinding = firstChildBinding;
        this.secondChildBinding = secondChildBinding;
        this.thirdChildBinding = thirdChildBinding;
    }

    public static FragmentNfilterKeypadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The argument array length is 0 or 1, depending on whether the integer parsed from
            // the StringDecoder.decode result is at most 1; the fetched component is cast and
            // passed along with the caller's parent and attach flag.
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-115}, 1063799274, -511022839, false)) <= 1
                    ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static FragmentNfilterKeypadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_nfilter_keypad; the parent may be null and the
        // component is forwarded as is.
        return ViewDataBinding.<FragmentNfilterKeypadBinding>inflateInternal(inflater, R.layout.fragment_nfilter_keypad, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNfilterKeypadBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Same lookup as the three-argument inflate, then delegates to the two-argument
            // deprecated overload, which has no parent.
            return inflate(inflater,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-115}, 1063799274, -511022839, false)) <= 1
                    ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static FragmentNfilterKeypadBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the attach flag is whether the same parsed integer exceeds 1.
        return ViewDataBinding.<FragmentNfilterKeypadBinding>inflateInternal(inflater, R.layout.fragment_nfilter_keypad, null,
                Integer.parseInt(StringDecoder.decode(new byte[]{-115}, 1063799274, -511022839, false)) > 1, component);
    }

    public static FragmentNfilterKeypadBinding bind(View view) {
        try {
            // Looks up the component the same way, then delegates to the two-argument bind for a
            // view that is already inflated.
            return bind(view,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-115}, 1063799274, -511022839, false)) <= 1
                    ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static FragmentNfilterKeypadBinding bind(View view, Object component) {
        // The base bind takes the component, view and layout id in that order, and its result is
        // cast to this binding type.
        return (FragmentNfilterKeypadBinding) bind(component, view, R.layout.fragment_nfilter_keypad);
    }

    // Rethrows the throwable as is, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the caught throwable is rethrown itself and nothing is
        // ever returned.
        throw (T) thrown;
    }

}
