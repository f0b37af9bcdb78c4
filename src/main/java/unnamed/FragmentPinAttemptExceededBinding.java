/*
 * Keeps typed references to the views of R.layout.fragment_pin_attempt_exceeded and offers static
 * ways to create or attach such a binding. Each public entry point fetches a DataBindingComponent
 * through ConstantTable.invokeByCode and hands it to a deprecated WithComponent variant. That
 * variant does the work through ViewDataBinding.inflateInternal or bind. Any Throwable raised
 * along the way, checked or not, leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.mobileid.R;

public abstract class FragmentPinAttemptExceededBinding extends ViewDataBinding {
    public final MaterialButton button;

    public final ImageButton closeButton;

    public final ConstraintLayout containerLayout;

    public final ConstraintLayout contentLayout;

    public final LottieAnimationView animationView;

    public final TextView messageText;

    public final RelativeLayout rootLayout;

    public final TextView titleText;

    /**
     * Parameter order differs from field order: the Lottie view comes before rootLayout, the first
     * ConstraintLayout goes to contentLayout and the second to containerLayout, and the TextViews
     * map to titleText then messageText, so views must be passed in exactly this sequence.
     */
    public FragmentPinAttemptExceededBinding(Object obj, View view, int i, MaterialButton materialButton, ImageButton imageButton, LottieAnimationView lottieAnimationView, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        // The int is the local field count ViewDataBinding uses to size its table of observed
        // fields; obj is the binding component.
        super(obj, view, i);
        this.button = materialButton;
        this.closeButton = imageButton;
        this.animationView = lottieAnimationView;
        this.rootLayout = relativeLayout;
        this.contentLayout = constraintLayout;
        this.containerLayout = constraintLayout2;
        this.titleText = textView;
        this.messageText = textView2;
    }

    public static FragmentPinAttemptExceededBinding inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            // The argument array has length 0 when the integer parsed from the decodeStringB
            // result is at most 1, and length 1 otherwise; a result that is not a
            // DataBindingComponent throws ClassCastException, which the catch rethrows.
            return inflateLayoutWithComponent(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-62}, -1223219229, -347214347, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only lets the compiler see that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static FragmentPinAttemptExceededBinding inflateLayoutWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates the layout under viewGroup, attaching it there when z is true, with obj as the
        // binding component.
        return (FragmentPinAttemptExceededBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_pin_attempt_exceeded, viewGroup, z, obj);
    }

    public static FragmentPinAttemptExceededBinding inflateLayoutDefault(LayoutInflater layoutInflater) {
        try {
            return inflateLayoutDefaultWithComponent(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-62}, -1223219229, -347214347, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static FragmentPinAttemptExceededBinding inflateLayoutDefaultWithComponent(LayoutInflater layoutInflater, Object obj) {
        // The attach flag comes from the same parsed integer compared against 1, but
        // LayoutInflater does not attach without a parent, so the flag does not change the result.
        return (FragmentPinAttemptExceededBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_pin_attempt_exceeded, null, Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-62}, -1223219229, -347214347, false)) > 1, obj);
    }

    /**
     * Wraps a view tree that is already inflated instead of inflating a new one.
     */
    public static FragmentPinAttemptExceededBinding bindLayoutView(View view) {
        try {
            return bindLayoutViewWithComponent(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{-62}, -1223219229, -347214347, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static FragmentPinAttemptExceededBinding bindLayoutViewWithComponent(View view, Object obj) {
        // bind maps the given view to this binding class by the layout id, so the view must come
        // from R.layout.fragment_pin_attempt_exceeded.
        return (FragmentPinAttemptExceededBinding) bind(obj, view, R.layout.fragment_pin_attempt_exceeded);
    }

    // Rethrows any Throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail, and a checked exception escapes
        // without a throws clause.
        throw (T) thrown;
    }
}
