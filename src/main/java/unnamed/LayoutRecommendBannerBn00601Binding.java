/*
 * Holds typed references to the views of the item_custom_recommend_banner_bn_006_01 layout, plus a
 * bindable RecommendBannerItem.Success2, using the androidx ViewDataBinding pattern. The inflate
 * and bind overloads without a component obtain one through ConstantTable.invokeByCode. They then
 * pass it to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. setViewModel is abstract, so a concrete subclass
 * decides how the item reaches the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class LayoutRecommendBannerBn00601Binding extends ViewDataBinding {

    /**
     * Not final and bindable; it stays null until assigned, and getViewModel returns it as is.
     */
    @Bindable
    public RecommendBannerItem.Success2 viewModel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView bannerIcon;

    @NonNull
    public final TextView bannerTitle;

    @NonNull
    public final TextView bannerSubtitle;

    /**
     * Fields take the parameters of the same name. The two ImageViews and the two TextViews share
     * types, so swapped arguments compile but point the fields at the wrong views.
     */
    public LayoutRecommendBannerBn00601Binding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout rootLayout,
        ImageView bannerImage,
        ImageView bannerIcon,
        TextView bannerTitle,
        TextView bannerSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bannerImage = bannerImage;
        this.bannerIcon = bannerIcon;
        this.bannerTitle = bannerTitle;
        this.bannerSubtitle = bannerSubtitle;
    }

    /**
     * Abstract, so getViewModel shows only what the implementation stores in viewModel.
     */
    public abstract void setViewModel(@Nullable RecommendBannerItem.Success2 viewModel);

    @Nullable
    public RecommendBannerItem.Success2 getViewModel() {
        return viewModel;
    }

    /**
     * Fetches a component, then delegates to the deprecated overload, which inflates without a
     * parent.
     */
    @NonNull
    public static LayoutRecommendBannerBn00601Binding inflate(@NonNull LayoutInflater inflater) {
        try {
            // The argument array has length 0 when the parsed number is at most 1, and length 1
            // otherwise. A result that is not a DataBindingComponent fails the cast, and every
            // throwable is rethrown unchanged.
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new java.lang.Object[Integer.parseInt(StringDecoder.decodeValueFive(-1209091628, 959086876, -795363490, 729952724, new byte[] {121}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Uses the same component lookup, then the overload that applies root and attachToRoot.
     */
    @NonNull
    public static LayoutRecommendBannerBn00601Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new java.lang.Object[Integer.parseInt(StringDecoder.decodeValueFive(-1209091628, 959086876, -795363490, 729952724, new byte[] {121}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @NonNull
    @Deprecated
    public static LayoutRecommendBannerBn00601Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and attachToRoot true also adds the view to
        // it.
        return (LayoutRecommendBannerBn00601Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_recommend_banner_bn_006_01, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRecommendBannerBn00601Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null, LayoutInflater ignores the attach flag from the parsed number, so the
        // item view is returned unattached.
        return (LayoutRecommendBannerBn00601Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_recommend_banner_bn_006_01, null, Integer.parseInt(StringDecoder.decodeValueFive(-1209091628, 959086876, -795363490, 729952724, new byte[] {121}, false)) > 1, component);
    }

    /**
     * Wraps an existing item view instead of inflating one, and fetches the component the same way
     * as inflate.
     */
    public static LayoutRecommendBannerBn00601Binding bind(@NonNull View view) {
        try {
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new java.lang.Object[Integer.parseInt(StringDecoder.decodeValueFive(-1209091628, 959086876, -795363490, 729952724, new byte[] {121}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static LayoutRecommendBannerBn00601Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs the binding that ViewDataBinding.bind returns for this layout id to be
        // this class.
        return (LayoutRecommendBannerBn00601Binding)bind(component, view, R.layout.item_custom_recommend_banner_bn_006_01);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, propagate unchanged; the return type
        // exists only for throw at the call site.
        throw (T) thrown;
    }
}
