/*
 * Gives typed access to the views of the item_compact_banner_indicator layout: two indicator
 * groups, each with its own layout and image, and three text views. Any public method that takes
 * no component argument first calls MethodDispatcher.invoke for a DataBindingComponent and then
 * delegates to a deprecated overload. That overload inflates
 * R.layout.item_compact_banner_indicator or binds an existing view through ViewDataBinding. The
 * seven view fields are final and filled only by the constructor, in the order they are declared.
 * Failures from decoding, parseInt, the cast or the dispatcher are passed to the caller unchanged
 * by rethrow.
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

public abstract class ItemCompactBannerIndicatorBinding extends ViewDataBinding {
  /**
   * Container of the first indicator; firstIndicatorImage is the image shown in this first group.
   */
  public final ConstraintLayout firstIndicatorLayout;

  /**
   * Container of the second indicator, paired with secondIndicatorImage.
   */
  public final ConstraintLayout secondIndicatorLayout;

  public final ImageView firstIndicatorImage;

  public final ImageView secondIndicatorImage;

  /**
   * The first of three text views; the layout decides what each one shows.
   */
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the two
   * layouts, the two images and the three text views.
   */
  public ItemCompactBannerIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout firstIndicatorLayout,
      ConstraintLayout secondIndicatorLayout, ImageView firstIndicatorImage,
      ImageView secondIndicatorImage, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIndicatorLayout = firstIndicatorLayout;
    this.secondIndicatorLayout = secondIndicatorLayout;
    this.firstIndicatorImage = firstIndicatorImage;
    this.secondIndicatorImage = secondIndicatorImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static ItemCompactBannerIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The dispatcher gets an argument array of length 0 when the decoded string parses to 1 or
      // less, and of length 1 otherwise. The cast result selects the four-argument overload, so
      // the caller's root and attach flag are kept.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(-516536939, new byte[]{49}, -1548904978, -1807195871,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // The original throwable, checked or not, reaches the caller with its own type.
      throw rethrow(thrown);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static ItemCompactBannerIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the banner indicator layout and lets ViewDataBinding create the binding with the
    // given component.
    return ViewDataBinding.<ItemCompactBannerIndicatorBinding>inflateInternal(inflater, R.layout.item_compact_banner_indicator, root, attachToRoot, component);
  }

  public static ItemCompactBannerIndicatorBinding inflate(LayoutInflater inflater) {
    try {
      // The Object-typed component makes this resolve to the two-argument overload, which inflates
      // without a parent.
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(-516536939, new byte[]{49}, -1548904978, -1807195871,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static ItemCompactBannerIndicatorBinding inflate(LayoutInflater inflater,
      Object component) {
    // As the parent is null, LayoutInflater does not attach whatever the flag computed here, so
    // the returned view has no parent.
    return ViewDataBinding.<ItemCompactBannerIndicatorBinding>inflateInternal(inflater, R.layout.item_compact_banner_indicator, null,
        Integer.parseInt(StringDecoder.decode(-516536939, new byte[]{49}, -1548904978, -1807195871, false)) > 1, component);
  }

  public static ItemCompactBannerIndicatorBinding bind(View view) {
    try {
      // Wraps a view that already holds this layout, fetching the component in the same way as
      // inflate.
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(-516536939, new byte[]{49}, -1548904978, -1807195871,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemCompactBannerIndicatorBinding bind(View view,
      Object component) {
    // Retrieves the binding for this layout id on the view and casts it from ViewDataBinding to
    // this class.
    return (ItemCompactBannerIndicatorBinding)bind(component, view, R.layout.item_compact_banner_indicator);
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // No run-time check happens for the erased T, so the throwable leaves as is; the return type
    // only lets callers write throw.
    throw (T) thrown;
  }
}
