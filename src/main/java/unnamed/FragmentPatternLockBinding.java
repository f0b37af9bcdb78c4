/*
 * Data-binding class for the pattern lock fragment layout. It exposes the root frame, a Lottie
 * animation view, a title text view and a bindable view model. The non-deprecated inflate and bind
 * methods obtain a DataBindingComponent through ConstantTable.invokeByCode and forward to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_pattern_lock and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.patternlock.R;
import com.dalridex.oqf.patternlock.presentation.PatternLockViewModel;

public abstract class FragmentPatternLockBinding
extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final LottieAnimationView animation;
    public final TextView title;
    @Bindable
    public PatternLockViewModel mViewModel;

    /**
     * The object, the root view and the int go unchanged to the ViewDataBinding constructor, and
     * the three views are kept as final fields.
     */
    public FragmentPatternLockBinding(Object object, View view, int n, FrameLayout frameLayout, LottieAnimationView lottieAnimationView, TextView textView) {
        super(object, view, n);
        this.rootLayout = frameLayout;
        this.animation = lottieAnimationView;
        this.title = textView;
    }

    /**
     * The bl flag says whether the inflated view is attached to viewGroup. The component comes
     * from a coded dispatch whose argument array length, 0 or 1, depends on a parsed decoded
     * value.
     */
    public static FragmentPatternLockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        try {
            return FragmentPatternLockBinding.inflate(layoutInflater, viewGroup, bl,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{104}, 1950601521, 603051456, 795434981, 1694841735, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static FragmentPatternLockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // The Object argument is handed to inflateInternal as the binding component.
        return (FragmentPatternLockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_pattern_lock, viewGroup, bl, object);
    }

    /**
     * Inflates with no parent, using the same dispatched component as the three-argument overload.
     */
    public static FragmentPatternLockBinding inflate(LayoutInflater layoutInflater) {
        try {
            return FragmentPatternLockBinding.inflate(layoutInflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{104}, 1950601521, 603051456, 795434981, 1694841735, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static FragmentPatternLockBinding inflate(LayoutInflater layoutInflater, Object object) {
        // The parent is null, and the attach flag is true only if a parsed decoded integer exceeds
        // 1.
        return (FragmentPatternLockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_pattern_lock, null,
                Integer.parseInt(StringDecoder.decodeString(new byte[]{104}, 1950601521, 603051456, 795434981, 1694841735, false)) > 1, object);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one, with the component
     * obtained the same way as in inflate.
     */
    public static FragmentPatternLockBinding bind86(View view) {
        try {
            return FragmentPatternLockBinding.bind85(view,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{104}, 1950601521, 603051456, 795434981, 1694841735, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static FragmentPatternLockBinding bind85(View view, Object object) {
        // ViewDataBinding.bind receives the layout id, so the view is bound against
        // R.layout.fragment_pattern_lock.
        return (FragmentPatternLockBinding) ViewDataBinding.bind(object, view, R.layout.fragment_pattern_lock);
    }

    /**
     * Abstract, so each concrete subclass defines how a new model is stored and applied to the
     * views.
     */
    public abstract void setViewModel(PatternLockViewModel viewModel);

    public PatternLockViewModel getViewModel() {
        return this.mViewModel;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, including checked ones, escape without wrapping.
        throw (T) thrown;
    }
}
