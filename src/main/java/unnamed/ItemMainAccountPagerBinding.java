/*
 * Binds the account pager item layout R.layout.item_main_account_pager to typed references for its
 * eighteen views. These include a ViewPager2 with a BannerIndicator, a MainAccountAttractionView
 * and a nested LayoutHomeShimmerBinding. inflate and bind come in pairs: the public ones look up a
 * default DataBindingComponent through ConstantTable.invokeByCode. They then delegate to
 * deprecated overloads that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id. A Throwable from the lookup reaches the caller unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.adapter.viewholder.basic.BannerIndicator;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MainAccountAttractionView;

/**
 * Abstract, so instances come only from the ViewDataBinding helpers for this layout, cast to this
 * type.
 */
public abstract class ItemMainAccountPagerBinding extends ViewDataBinding {
    public final BannerIndicator bannerIndicator;
    public final MaterialButton button;
    public final MaterialCardView cardView;
    public final ConstraintLayout layoutTop;
    public final MainAccountAttractionView attractionView;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final FrameLayout frameContainer;
    public final ImageView imageView;
    /**
     * The four divider fields are typed as plain View, so only generic View methods are available
     * on them.
     */
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View dividerEnd;
    /**
     * Holds a child binding object rather than a View; the included layout's views are reached
     * through that binding's own fields.
     */
    public final LayoutHomeShimmerBinding contentView;
    public final TextView textView;
    public final ViewPager2 pager;

    /**
     * Stores each argument unchanged and with no null checks, after super records the root view
     * and the count of observable local fields.
     */
    public ItemMainAccountPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerIndicator bannerIndicator, MaterialButton button, MaterialCardView cardView, ConstraintLayout layoutTop, MainAccountAttractionView attractionView, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, FrameLayout frameContainer, ImageView imageView, View dividerTop, View dividerMiddle, View dividerBottom, View dividerEnd, LayoutHomeShimmerBinding contentView, TextView textView, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIndicator = bannerIndicator;
        this.button = button;
        this.cardView = cardView;
        this.layoutTop = layoutTop;
        this.attractionView = attractionView;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.contentView = contentView;
        this.textView = textView;
        this.pager = pager;
    }

    public static ItemMainAccountPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The argument array's length depends on whether a decoded number exceeds 1. The
            // lookup result is cast to DataBindingComponent, and a ClassCastException or any other
            // Throwable goes to the catch.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{121}, -759251927, -406916337, 1377449715, -1913509369, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ItemMainAccountPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.item_main_account_pager into root, attaching it only when attachToRoot
        // is true. Pass false when the parent adds the view itself.
        return (ItemMainAccountPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_account_pager, root, attachToRoot, component);
    }

    public static ItemMainAccountPagerBinding inflate(LayoutInflater inflater) {
        try {
            // Uses the same component lookup as the three-argument inflate, then delegates to the
            // two-argument overload, which has no parent.
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{121}, -759251927, -406916337, 1377449715, -1913509369, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ItemMainAccountPagerBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the attach flag is whether a decoded number exceeds 1, not a choice
        // made by the caller.
        return (ItemMainAccountPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_account_pager, null, Integer.parseInt(StringDecoder.decodeString(new byte[]{121}, -759251927, -406916337, 1377449715, -1913509369, false)) > 1, component);
    }

    public static ItemMainAccountPagerBinding bind(View view) {
        try {
            // Binds an existing view tree rather than inflating one, using the same default
            // component lookup.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{121}, -759251927, -406916337, 1377449715, -1913509369, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ItemMainAccountPagerBinding bind(View view, Object component) {
        // Uses the same layout id as the inflate overloads and casts the result to this binding
        // type.
        return (ItemMainAccountPagerBinding) ViewDataBinding.bind(component, view, R.layout.item_main_account_pager);
    }

    /**
     * The cast is erased, so the original Throwable is rethrown as it is. The return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
