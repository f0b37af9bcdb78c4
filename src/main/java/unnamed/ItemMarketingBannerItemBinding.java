/*
 * Binds the item_marketing_banner_item layout: an image, a loading animation and two text views,
 * plus a bindable BannerItem from the home module's success state. The public inflate and bind
 * overloads get a DataBindingComponent from CallDispatcher and delegate to deprecated overloads.
 * Those inflate or bind by layout id through ViewDataBinding and cast to this type. Throwables
 * from any step are passed up unchanged by rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.R;

public abstract class ItemMarketingBannerItemBinding extends ViewDataBinding {

    public final ImageView bannerImage;

    public final LottieAnimationView loadingAnimation;

    public final TextView titleText;

    @Bindable
    public HomeModuleState2.SuccessState.BannerItem viewModel;

    public final TextView subtitleText;

    /**
     * Subclasses must pass the two TextViews in the order title then subtitle; both are TextView,
     * so a swap would compile.
     */
    public ItemMarketingBannerItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView bannerImage,
            LottieAnimationView loadingAnimation,
            TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ItemMarketingBannerItemBinding inflate(LayoutInflater inflater) {
        try {
            // This decodeString call takes its arguments in a different order from the other
            // bindings. The array is empty when the parsed result is 1 or less and has one slot
            // otherwise; for example 0 or 1 give length 0, and 5 gives length 1.
            return inflate(inflater,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(1482679936, new byte[]{-102}, 1928016391, 1617707467,
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // Checked throwables escape here without a throws clause because rethrow's type
            // parameter is erased.
            throw rethrow(throwable);
        }
    }

    public static ItemMarketingBannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(1482679936, new byte[]{-102}, 1928016391, 1617707467,
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ItemMarketingBannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A null root makes attachToRoot irrelevant; a non-null root with attachToRoot true adds
        // the view to it.
        return (ItemMarketingBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_marketing_banner_item, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemMarketingBannerItemBinding inflate(LayoutInflater inflater, Object component) {
        // The root is null, so the boolean from the decoded comparison has no effect on
        // attachment.
        return (ItemMarketingBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_marketing_banner_item, null,
                Integer.parseInt(StringDecoder.decodeString(1482679936, new byte[]{-102}, 1928016391, 1617707467, false)) > 1, component);
    }

    public static ItemMarketingBannerItemBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(1482679936, new byte[]{-102}, 1928016391, 1617707467,
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ItemMarketingBannerItemBinding bind(View view, Object component) {
        // Matches by layout id, so the view must have been inflated from
        // item_marketing_banner_item.
        return (ItemMarketingBannerItemBinding)bind(component, view, R.layout.item_marketing_banner_item);
    }

    /**
     * Left abstract so the concrete binding decides how a new banner item reaches the views.
     */
    public abstract void setViewModel(HomeModuleState2.SuccessState.BannerItem viewModel);

    public HomeModuleState2.SuccessState.BannerItem getViewModel() {
        // No null check: returns null until a banner item has been assigned.
        return viewModel;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast does nothing at runtime, so the same throwable object is thrown.
        throw (T) thrown;
    }
}
