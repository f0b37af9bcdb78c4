/*
 * Binds the splash screen layout R.layout.activity_splash to typed references for two guidelines,
 * the root ConstraintLayout, two images and a Lottie animation view. Three public entry points
 * exist: inflate with a parent, inflate alone, and bind to an existing view. Each fetches a
 * default binding component through ConstantTable.invokeByCode and hands it to a deprecated
 * overload that takes the component explicitly. That overload calls the androidx ViewDataBinding
 * inflateInternal or bind helper, and any Throwable from the lookup reaches the caller unchanged
 * through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.R;

/**
 * Abstract, so instances come only from the ViewDataBinding helpers for this layout, cast to this
 * type.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final ConstraintLayout layoutRoot;
    public final AppCompatImageView imageLogo;
    public final AppCompatImageView imageBackground;
    public final LottieAnimationView lottieView;

    /**
     * Each view is stored as given, with no null checks, after super records the root view and the
     * count of observable local fields.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineStart, Guideline guidelineEnd, ConstraintLayout layoutRoot, AppCompatImageView imageLogo, AppCompatImageView imageBackground, LottieAnimationView lottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.layoutRoot = layoutRoot;
        this.imageLogo = imageLogo;
        this.imageBackground = imageBackground;
        this.lottieView = lottieView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The argument array's length depends on whether a decoded number exceeds 1. The
            // lookup result is cast to DataBindingComponent, and a ClassCastException or any other
            // Throwable goes to the catch.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeText(-1405208565, new byte[]{-27}, -241010072, 620326688, 1620154159, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.activity_splash into root, attaching it only when attachToRoot is
        // true.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeText(-1405208565, new byte[]{-27}, -241010072, 620326688, 1620154159, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the attach flag is whether a decoded number exceeds 1, not a choice
        // made by the caller.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, Integer.parseInt(StringDecoder.decodeText(-1405208565, new byte[]{-27}, -241010072, 620326688, 1620154159, false)) > 1, component);
    }

    public static ActivitySplashBinding bind(View view) {
        try {
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeText(-1405208565, new byte[]{-27}, -241010072, 620326688, 1620154159, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ActivitySplashBinding bind(View view, Object component) {
        // Wraps an existing view tree rather than inflating a new one, using the same layout id as
        // the inflate overloads.
        return (ActivitySplashBinding) ViewDataBinding.bind(component, view, R.layout.activity_splash);
    }

    /**
     * T is erased, so the cast does nothing at run time and the original Throwable, checked or
     * not, leaves unchanged. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
