/*
 * Abstract data-binding class for the item_banner_indicator layout, holding two constraint
 * layouts, two image views and three text views, with no view model. Each non-deprecated bind and
 * inflate overload obtains a DataBindingComponent from ConstantTable.invokeByCode with
 * decodedIntConstant198. It then calls the deprecated overload of the same shape, which passes
 * R.layout.item_banner_indicator to ViewDataBinding.bind or inflateInternal. Every field is final
 * and set once by the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class ItemBannerIndicatorBinding extends ViewDataBinding {

    /**
     * This public field is separate from the inherited getRoot(), which returns the view given to
     * the superclass constructor.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public final ImageView imageView;

    public final ImageView secondImageView;

    public final TextView textView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    /**
     * The arguments are assigned in order: outer then inner layout, first then second image, then
     * the three text views from first to third.
     */
    public ItemBannerIndicatorBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.imageView = imageView;
        this.secondImageView = imageView2;
        this.textView = textView;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
    }

    @Deprecated
    public static ItemBannerIndicatorBinding bind(View view, Object obj) {
        return (ItemBannerIndicatorBinding) ViewDataBinding.bind(obj, view, R.layout.item_banner_indicator);
    }

    @Deprecated
    public static ItemBannerIndicatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemBannerIndicatorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_banner_indicator, viewGroup, z, obj);
    }

    public static ItemBannerIndicatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            // The array length is 0 when the integer parsed from the decoded string is at most 1,
            // otherwise 1. The cast component goes to the four-argument inflate.
            return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringE(213550911, new byte[]{89}, -987947101, -1780532726, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // Any throwable from the steps above is rethrown unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    public static ItemBannerIndicatorBinding bind(View view) {
        try {
            // The component obtained from the same call as in inflate is forwarded to the
            // deprecated bind, which checks the view against this layout id.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringE(213550911, new byte[]{89}, -987947101, -1780532726, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static ItemBannerIndicatorBinding inflate(LayoutInflater layoutInflater) {
        try {
            // Delegates to the (LayoutInflater, Object) overload, so no parent view is involved.
            return inflate(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringE(213550911, new byte[]{89}, -987947101, -1780532726, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ItemBannerIndicatorBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent, attachment depends only on whether the parsed integer is greater
        // than 1.
        return (ItemBannerIndicatorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_banner_indicator, null, Integer.parseInt(StringDecoder.decodeStringE(213550911, new byte[]{89}, -987947101, -1780532726, false)) > 1, obj);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast makes the original throwable propagate as is; callers write throw
        // rethrow(...) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
