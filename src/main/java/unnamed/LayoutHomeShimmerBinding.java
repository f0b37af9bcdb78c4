/*
 * Data-binding class for the layout_home_shimmer layout, exposing its one ShimmerFrameLayout as a
 * final field. There are three public ways to get an instance: inflate into an optional parent,
 * inflate with no parent, or bind an existing view. Each gets a binding component from
 * ConstantTable.invokeByCode with code decodedIntConstant198 and forwards it to a deprecated
 * "With" variant, which calls ViewDataBinding.inflateInternal or bind. Throwables from these calls
 * are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalridex.oqf.R;

public abstract class LayoutHomeShimmerBinding extends ViewDataBinding {
    public final ShimmerFrameLayout homeShimmer;

    /**
     * Stores the shimmer view as given, with no null check; the other arguments go to
     * ViewDataBinding.
     */
    public LayoutHomeShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout homeShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeShimmer = homeShimmer;
    }

    public static LayoutHomeShimmerBinding createInflated(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The lookup array length is set by the parsed decoded string: 1 slot if it is greater
            // than 1, and 0 otherwise. The result must cast to DataBindingComponent or the call
            // fails inside the try.
            return LayoutHomeShimmerBinding.createInflatedWith(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                            new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{47}, 1555203747, -2060037627, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this return-type throw is never reached at runtime.
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static LayoutHomeShimmerBinding createInflatedWith(LayoutInflater inflater, ViewGroup root,
                                                              boolean attachToRoot, Object bindingComponent) {
        // Passes root and attachToRoot through unchanged and casts the inflated binding to this
        // type.
        return (LayoutHomeShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_shimmer, root,
                attachToRoot, bindingComponent);
    }

    public static LayoutHomeShimmerBinding createInflatedDefault(LayoutInflater inflater) {
        try {
            return LayoutHomeShimmerBinding.createInflatedDefaultWith(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                            new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{47}, 1555203747, -2060037627, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static LayoutHomeShimmerBinding createInflatedDefaultWith(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the attach flag is the result of testing whether the parsed decoded
        // string is greater than 1.
        return (LayoutHomeShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_shimmer,
                null, Integer.parseInt(StringDecoder.decodeStringB(new byte[]{47}, 1555203747, -2060037627, false)) > 1, bindingComponent);
    }

    public static LayoutHomeShimmerBinding createBound(View view) {
        try {
            return LayoutHomeShimmerBinding.createBoundWith(view, (DataBindingComponent) ConstantTable.invokeByCode(null,
                    ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{47}, 1555203747, -2060037627, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static LayoutHomeShimmerBinding createBoundWith(View view, Object bindingComponent) {
        // Binds an existing view hierarchy to layout_home_shimmer rather than inflating a new one.
        return (LayoutHomeShimmerBinding) bind(bindingComponent, view, R.layout.layout_home_shimmer);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the type parameter is erased, this cast does nothing at runtime and the caller
        // receives the original throwable.
        throw (T) thrown;
    }
}
