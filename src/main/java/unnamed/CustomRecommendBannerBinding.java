package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.oqf.R;

public abstract class CustomRecommendBannerBinding extends ViewDataBinding {
  public final RecyclerView bannerList;

  @Bindable
  public RecommendBannerState.Success2 mBannerData;

  public CustomRecommendBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bannerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerList = bannerList;
  }

  public abstract void setBannerData(RecommendBannerState.Success2 bannerData);

  public RecommendBannerState.Success2 getBannerData() {
    return mBannerData;
  }

  public static CustomRecommendBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The binding component is resolved through the invoker.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(1267037654, -2112105496, -1829933922, new byte[]{-38},
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The view group that these bindings are to be attached to.
   * @param attachToRoot Whether to attach the inflated hierarchy to root.
   * @param bindingComponent The binding component.
   * @return The newly created binding instance.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  public static CustomRecommendBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<CustomRecommendBannerBinding>inflateInternal(inflater, R.layout.item_custom_recommend_banner, root, attachToRoot, bindingComponent);
  }

  public static CustomRecommendBannerBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(1267037654, -2112105496, -1829933922, new byte[]{-38},
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The binding component.
   * @return The newly created binding instance.
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  public static CustomRecommendBannerBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<CustomRecommendBannerBinding>inflateInternal(inflater, R.layout.item_custom_recommend_banner, null,
        Integer.parseInt(StringDecoder.decode(1267037654, -2112105496, -1829933922, new byte[]{-38}, false)) > 1, bindingComponent);
  }

  public static CustomRecommendBannerBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(1267037654, -2112105496, -1829933922, new byte[]{-38},
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param view The view to which to bind.
   * @param bindingComponent The binding component.
   * @return A binding instance.
   * @see #bind(View)
   */
  @Deprecated
  public static CustomRecommendBannerBinding bind(View view,
      Object bindingComponent) {
    return (CustomRecommendBannerBinding)bind(bindingComponent, view, R.layout.item_custom_recommend_banner);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
