/*
 * Binds the item_compact_main_account_pager layout to a typed ViewDataBinding that exposes the
 * layout's child views, plus one nested binding, as final fields. The overloads without a
 * component get a DataBindingComponent through MethodDispatcher and delegate to deprecated
 * overloads. Those pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Throwables from dispatching or parsing are rethrown unchanged.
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

import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.adapter.viewholder.compact.CompactBannerIndicator;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.CompactMainAccountAttractionView;

public abstract class ItemCompactMainAccountPagerBinding extends ViewDataBinding {
  public final CompactBannerIndicator bannerIndicator;

  public final CompactMainAccountAttractionView attractionViewFirst;

  public final CompactMainAccountAttractionView attractionViewSecond;

  public final ConstraintLayout layoutFirst;

  public final ConstraintLayout layoutSecond;

  public final ConstraintLayout layoutThird;

  public final ConstraintLayout layoutFourth;

  public final ConstraintLayout layoutFifth;

  public final FrameLayout fragmentContainer;

  public final ImageView imageView;

  public final View viewFirst;

  public final View viewSecond;

  public final View viewThird;

  public final View viewFourth;

  public final View viewFifth;

  public final MaterialCardView cardView;

  /**
   * Unlike the other fields, this holds a child binding, so its views are reached through that
   * object rather than directly.
   */
  public final LayoutHomeShimmerBinding compactBannerAdapter;

  public final View viewSixth;

  public final ViewPager2 viewPager;

  /**
   * Each argument is stored unchanged in the matching field; the class is abstract, so this runs
   * only through a concrete subclass.
   */
  public ItemCompactMainAccountPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompactBannerIndicator bannerIndicator, CompactMainAccountAttractionView attractionViewFirst,
      CompactMainAccountAttractionView attractionViewSecond, ConstraintLayout layoutFirst,
      ConstraintLayout layoutSecond, ConstraintLayout layoutThird, ConstraintLayout layoutFourth,
      ConstraintLayout layoutFifth, FrameLayout fragmentContainer, ImageView imageView, View viewFirst,
      View viewSecond, View viewThird, View viewFourth, View viewFifth, MaterialCardView cardView,
      LayoutHomeShimmerBinding compactBannerAdapter, View viewSixth, ViewPager2 viewPager) {
    // The local field count tells ViewDataBinding how many observable fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.attractionViewFirst = attractionViewFirst;
    this.attractionViewSecond = attractionViewSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
    this.viewFourth = viewFourth;
    this.viewFifth = viewFifth;
    this.cardView = cardView;
    this.compactBannerAdapter = compactBannerAdapter;
    this.viewSixth = viewSixth;
    this.viewPager = viewPager;
  }

  public static ItemCompactMainAccountPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-420409733, -478346595, new byte[]{58}, -2008597839,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Deprecated
  public static ItemCompactMainAccountPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates with the caller's root and attach flag; when attachToRoot is true the inflated root
    // joins the given parent.
    return ViewDataBinding.<ItemCompactMainAccountPagerBinding>inflateInternal(inflater, R.layout.item_compact_main_account_pager, root, attachToRoot, component);
  }

  public static ItemCompactMainAccountPagerBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-420409733, -478346595, new byte[]{58}, -2008597839,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Deprecated
  public static ItemCompactMainAccountPagerBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root, the attach flag, true only when the parsed value exceeds 1, has no parent
    // to act on.
    return ViewDataBinding.<ItemCompactMainAccountPagerBinding>inflateInternal(inflater, R.layout.item_compact_main_account_pager,
        null, Integer.parseInt(StringDecoder.decodeWithThreeKeys(-420409733, -478346595, new byte[]{58}, -2008597839, false)) > 1, component);
  }

  public static ItemCompactMainAccountPagerBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-420409733, -478346595, new byte[]{58}, -2008597839,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Deprecated
  public static ItemCompactMainAccountPagerBinding bind(View view, Object component) {
    // The layout id selects which binder ViewDataBinding.bind uses for the view, and the cast
    // assumes the result is this type.
    return (ItemCompactMainAccountPagerBinding)bind(component, view, R.layout.item_compact_main_account_pager);
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because the cast is erased it never fails; it just lets the caught throwable leave without a
    // throws clause at the caller.
    throw (T) thrown;
  }
}
