/*
 * Data-binding class for the item_custom_recommend_banner_bn_006_02 layout. It holds the root
 * ConstraintLayout, two ImageViews, two TextViews and a bindable RecommendBannerModel.Item view
 * state whose setter a subclass implements. The non-deprecated inflate and bind overloads get a
 * DataBindingComponent from ReflectiveInvoker. They pass it to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class RecommendBannerBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;
   public final ImageView bannerImage;
   public final ImageView iconImage;
   public final TextView titleText;
   public final TextView subtitleText;
   @Bindable
   public RecommendBannerModel.Item viewState;

   /**
    * localFieldCount goes straight to ViewDataBinding, and the view references are kept as given.
    */
   public RecommendBannerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView bannerImage, ImageView iconImage, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.bannerImage = bannerImage;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public static RecommendBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      try {
         // The component comes from the dispatcher with decodedIntConstant198. Its argument array
         // is empty when the parsed decoded value is at most 1, otherwise one element long.
         return inflate(inflater, root, attachToRoot, (DataBindingComponent) ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{2}, -1537012755, 94224309, -1434859992, -2018302629, false)) <= 1 ? 0 : 1]));
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Deprecated
   public static RecommendBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
      // and returns the binding for that layout, cast here.
      return (RecommendBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_recommend_banner_bn_006_02, root, attachToRoot, component);
   }

   public static RecommendBannerBinding inflate(LayoutInflater inflater) {
      try {
         return inflate(inflater, (DataBindingComponent) ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{2}, -1537012755, 94224309, -1434859992, -2018302629, false)) <= 1 ? 0 : 1]));
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Deprecated
   public static RecommendBannerBinding inflate(LayoutInflater inflater, Object component) {
      // No parent is given, and attachToRoot is the comparison parsed decoded value > 1. That is
      // the same decoded value the other overloads use to size their argument arrays.
      return (RecommendBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_recommend_banner_bn_006_02, null, Integer.parseInt(StringDecoder.decodeStringC(new byte[]{2}, -1537012755, 94224309, -1434859992, -2018302629, false)) > 1, component);
   }

   public static RecommendBannerBinding bind(View view) {
      try {
         return bind(view, (DataBindingComponent) ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{2}, -1537012755, 94224309, -1434859992, -2018302629, false)) <= 1 ? 0 : 1]));
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Deprecated
   public static RecommendBannerBinding bind(View view, Object component) {
      // ViewDataBinding.bind checks an already inflated view against this layout id. The view must
      // come from this layout for the cast to hold.
      return (RecommendBannerBinding) ViewDataBinding.bind(component, view, R.layout.item_custom_recommend_banner_bn_006_02);
   }

   /**
    * Implemented by the generated subclass, which also stores into viewState.
    */
   public abstract void setViewState(RecommendBannerModel.Item viewState);

   public RecommendBannerModel.Item getViewState() {
      return this.viewState;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
      // Erasure lets checked exceptions through unchanged.
      throw (T) ex;
   }
}
