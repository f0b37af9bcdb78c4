/*
 * Data binding class for the fragment_vp_my_qr layout: it keeps final references to eleven views
 * of that layout, including a blur view and its blur target, and offers static inflate and bind
 * entry points that yield an instance. The overloads without a component argument first fetch a
 * DataBindingComponent by calling ConstantTable.invokeByCode with defaultComponentCode. They then
 * pass it to the matching deprecated overload, which hands the work to ViewDataBinding. Any
 * throwable on the way, including a NumberFormatException from parsing the decoded text, leaves
 * unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.mobileid.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public abstract class FragmentVpMyQrBinding extends ViewDataBinding {
    public final View bottomView;
    public final MaterialButton button;
    public final MaterialCardView cardView;
    public final LinearLayout container;
    public final TextView footerText;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View topView;
    public final BlurView blurView;
    public final BlurTarget blurTarget;

    /**
     * Arguments arrive in a different order from the field declarations: button, top view, bottom
     * view, image, container, card, blur view, blur target, then title, subtitle and footer text.
     * A caller that swaps two views of the same type binds them to the wrong fields without any
     * error.
     */
    public FragmentVpMyQrBinding(Object obj, View view, int i, MaterialButton button, View view2, View view3, ImageView imageView, LinearLayout linearLayout, MaterialCardView materialCardView, BlurView blurView, BlurTarget blurTarget, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.button = button;
        this.topView = view2;
        this.bottomView = view3;
        this.imageView = imageView;
        this.container = linearLayout;
        this.cardView = materialCardView;
        this.blurView = blurView;
        this.blurTarget = blurTarget;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    public static FragmentVpMyQrBinding inflate(LayoutInflater layoutInflater) {
        try {
            // The argument array for invokeByCode has length 0 or 1, picked by whether the parsed
            // decoded integer is at most 1. The returned object is cast to DataBindingComponent
            // and passed to the two-argument overload.
            return inflate(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{73}, -922747553, 115564546, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static FragmentVpMyQrBinding inflate(LayoutInflater layoutInflater, Object dataBindingComponent) {
        // Inflates with no parent, and the attach-to-parent flag is true only when the parsed
        // decoded integer is greater than 1.
        return (FragmentVpMyQrBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_vp_my_qr, null, Integer.parseInt(StringDecoder.decode(new byte[]{73}, -922747553, 115564546, false)) > 1, dataBindingComponent);
    }

    public static FragmentVpMyQrBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{73}, -922747553, 115564546, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static FragmentVpMyQrBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object dataBindingComponent) {
        return (FragmentVpMyQrBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_vp_my_qr, viewGroup, z, dataBindingComponent);
    }

    public static FragmentVpMyQrBinding bind(View view) {
        try {
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{73}, -922747553, 115564546, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static FragmentVpMyQrBinding bind(View view, Object dataBindingComponent) {
        return (FragmentVpMyQrBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_vp_my_qr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is. Callers
        // write throw rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
