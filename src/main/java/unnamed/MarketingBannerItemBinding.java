/*
 * Gives typed access to the views of the item_marketing_banner layout: the banner pager with its
 * indicator and three dot views, an image, an error view, four constraint layouts, a frame, a
 * divider and a nested shimmer object. Static inflate and bind overloads without a component
 * obtain one through CallDispatcher.invoke with the BINDING_COMPONENT id. They forward to the
 * deprecated overloads, which pass the layout id to the ViewDataBinding base. Throwables from the
 * dispatch are rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.adapter.viewholder.compact.CompactBannerIndicator;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.ModuleErrorView;

public abstract class MarketingBannerItemBinding extends ViewDataBinding {
  public final CompactBannerIndicator indicator;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout innerLayout;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout bottomLayout;

  public final ModuleErrorView errorView;

  public final FrameLayout frame;

  public final ImageView image;

  public final View dotFirst;

  public final View dotSecond;

  public final View dotThird;

  /**
   * Held as a LayoutHomeShimmerBinding object rather than a View, so its own views are reached
   * through it.
   */
  public final LayoutHomeShimmerBinding contentView;

  public final View dividerView;

  public final ViewPager2 pager;

  /**
   * Only stores the views it is handed. The data binding base receives the component, root view
   * and local field count before any field is set.
   */
  public MarketingBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompactBannerIndicator indicator, ConstraintLayout contentLayout,
      ConstraintLayout innerLayout, ConstraintLayout rootLayout, ConstraintLayout bottomLayout,
      ModuleErrorView errorView, FrameLayout frame, ImageView image, View dotFirst, View dotSecond,
      View dotThird, LayoutHomeShimmerBinding contentView, View dividerView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.contentLayout = contentLayout;
    this.innerLayout = innerLayout;
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.errorView = errorView;
    this.frame = frame;
    this.image = image;
    this.dotFirst = dotFirst;
    this.dotSecond = dotSecond;
    this.dotThird = dotThird;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.pager = pager;
  }

  public static MarketingBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The component lookup is passed an empty argument array if the decoded number is 1 or less,
      // and a one-slot array otherwise. parseInt throws NumberFormatException on a non-numeric
      // decode, and the catch rethrows it.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeStringC(405358927, new byte[]{-61}, -1201855062, -903647298,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static MarketingBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MarketingBannerItemBinding>inflateInternal(inflater, R.layout.item_marketing_banner, root, attachToRoot, component);
  }

  public static MarketingBannerItemBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeStringC(405358927, new byte[]{-61}, -1201855062, -903647298,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static MarketingBannerItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent the inflated hierarchy stays unattached, whatever the decoded comparison
    // with 1 yields for the flag.
    return ViewDataBinding.<MarketingBannerItemBinding>inflateInternal(inflater, R.layout.item_marketing_banner, null,
        Integer.parseInt(StringDecoder.decodeStringC(405358927, new byte[]{-61}, -1201855062, -903647298, false)) > 1, component);
  }

  public static MarketingBannerItemBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeStringC(405358927, new byte[]{-61}, -1201855062, -903647298,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static MarketingBannerItemBinding bind(View view, Object component) {
    // Casts the base result, which is typed ViewDataBinding, to this class.
    return (MarketingBannerItemBinding)bind(component, view, R.layout.item_marketing_banner);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the same throwable object propagates.
    // The RuntimeException return type only lets callers write throw in front of the call.
    throw (T) thrown;
  }
}
