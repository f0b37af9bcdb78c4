/*
 * Data-binding class for the R.layout.fragment_used_time_error_full_dialog layout. It exposes
 * final references to the layout's confirm button, image and animation views, constraint layouts
 * and text views, and it has no bindable view model. Each inflate or bind variant without a
 * component gets a DataBindingComponent through ReferenceGenerator.invokeByCode with
 * DEFAULT_COMPONENT and forwards to the @Deprecated variant that takes one. That variant calls
 * ViewDataBinding.inflateInternal or bind with the layout id. Throwables from the component lookup
 * are rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.uicomponent.lottie.IntervalLottieAnimationView;

public abstract class UsedTimeErrorDialogBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final ConstraintLayout contentLayout;

  public final ImageView iconImage;

  public final ImageView arrowImage;

  public final IntervalLottieAnimationView animationView;

  public final ConstraintLayout buttonLayout;

  public final ConstraintLayout messageLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout iconLayout;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView hintText;

  public UsedTimeErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ConstraintLayout contentLayout, ImageView iconImage, ImageView arrowImage,
      IntervalLottieAnimationView animationView, ConstraintLayout buttonLayout,
      ConstraintLayout messageLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      ConstraintLayout iconLayout, TextView titleText, TextView messageText, TextView subtitleText,
      TextView detailText, TextView hintText) {
    // The superclass gets the component, the root view and the count of observed local fields. The
    // fifteen views are then stored in parameter order, which here matches the field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.animationView = animationView;
    this.buttonLayout = buttonLayout;
    this.messageLayout = messageLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.iconLayout = iconLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.hintText = hintText;
  }

  public static UsedTimeErrorDialogBinding inflate17(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // Forwards the caller's root and attach flag unchanged. A component lookup result of another
      // type fails the cast with ClassCastException, which is rethrown as is.
      return UsedTimeErrorDialogBinding.inflate16(inflater, root, attachToRoot,
          (DataBindingComponent) ReferenceGenerator.invokeByCode(null, ReferenceGenerator.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeText(546959741, -431594347, new byte[]{66}, false)) <= 1 ? 0
          : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static UsedTimeErrorDialogBinding inflate16(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_used_time_error_full_dialog through the library helper with the given
    // component.
    return ViewDataBinding.<UsedTimeErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_used_time_error_full_dialog, root, attachToRoot, component);
  }

  public static UsedTimeErrorDialogBinding inflate15(LayoutInflater inflater) {
    try {
      // Same component lookup as above, for inflation without a parent.
      return UsedTimeErrorDialogBinding.inflate14(inflater,
          (DataBindingComponent) ReferenceGenerator.invokeByCode(null, ReferenceGenerator.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeText(546959741, -431594347, new byte[]{66}, false)) <= 1 ? 0
          : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static UsedTimeErrorDialogBinding inflate14(LayoutInflater inflater,
      Object component) {
    // The parent is null, so LayoutInflater ignores the attach flag computed from the decoded
    // number, and the view is returned unattached.
    return ViewDataBinding.<UsedTimeErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_used_time_error_full_dialog, null,
        Integer.parseInt(StringDecoder.decodeText(546959741, -431594347, new byte[]{66}, false)) > 1, component);
  }

  public static UsedTimeErrorDialogBinding bind17(View view) {
    try {
      // Binds an already inflated view of this layout with the component obtained from
      // DEFAULT_COMPONENT.
      return UsedTimeErrorDialogBinding.bind16(view,
          (DataBindingComponent) ReferenceGenerator.invokeByCode(null, ReferenceGenerator.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeText(546959741, -431594347, new byte[]{66}, false)) <= 1 ? 0
          : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static UsedTimeErrorDialogBinding bind16(View view, Object component) {
    // Uses the library bind for layout id fragment_used_time_error_full_dialog and casts the
    // result to this type.
    return (UsedTimeErrorDialogBinding)bind(component, view, R.layout.fragment_used_time_error_full_dialog);
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because T is erased, the cast is unchecked and the throwable leaves unchanged without being
    // declared.
    throw (T) thrown;
  }
}
