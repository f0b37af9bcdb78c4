/*
 * Exposes the many child views of the fragment_vp_submit_complete layout as final fields: two
 * buttons, a Lottie animation view, several container layouts and six text views. Unlike the
 * view-model bindings, it declares no bindable variable, so it only carries view references.
 * Static inflate and bind methods create instances. The overloads without a component first fetch
 * a DataBindingComponent through ConstantTable.invokeByCode, then delegate to
 * ViewDataBinding.inflateInternal or bind with this layout id. Anything thrown along the way is
 * passed on unchanged by rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.mobileid.R;

public abstract class FragmentVpSubmitCompleteBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final MaterialButton submitButton;

  /**
   * LottieAnimationView comes from the Lottie library. Starting or stopping its animation is up to
   * the code that holds this binding.
   */
  public final LottieAnimationView animationView;

  public final RelativeLayout headerLayout;

  public final LinearLayout buttonLayout;

  public final ConstraintLayout infoLayout;

  public final ConstraintLayout amountLayout;

  public final ConstraintLayout dateLayout;

  public final ConstraintLayout detailLayout;

  public final ConstraintLayout footerLayout;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView noticeText;

  public final TextView hintText;

  /**
   * The superclass stores the component, root and local field count first. Each view argument is
   * then kept in a final field. The argument order must match the field list, because several
   * parameters share a type (five ConstraintLayouts, six TextViews), so a swapped argument would
   * still compile.
   */
  public FragmentVpSubmitCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, MaterialButton submitButton,
      LottieAnimationView animationView, RelativeLayout headerLayout, LinearLayout buttonLayout,
      ConstraintLayout infoLayout, ConstraintLayout amountLayout, ConstraintLayout dateLayout,
      ConstraintLayout detailLayout, ConstraintLayout footerLayout, TextView titleText,
      TextView messageText, TextView labelText, TextView valueText, TextView noticeText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.animationView = animationView;
    this.headerLayout = headerLayout;
    this.buttonLayout = buttonLayout;
    this.infoLayout = infoLayout;
    this.amountLayout = amountLayout;
    this.dateLayout = dateLayout;
    this.detailLayout = detailLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noticeText = noticeText;
    this.hintText = hintText;
  }

  public static FragmentVpSubmitCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The component comes from invokeByCode with a null receiver. The argument array has length
      // 1 only if the decoded string parses above 1. A non-integer string throws
      // NumberFormatException, which the catch hands to rethrow.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringD(new byte[]{9}, 135426805, 1135489555, 775539226, 1154572573, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static FragmentVpSubmitCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_vp_submit_complete under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentVpSubmitCompleteBinding>inflateInternal(inflater, R.layout.fragment_vp_submit_complete, root, attachToRoot, component);
  }

  public static FragmentVpSubmitCompleteBinding inflate(LayoutInflater inflater) {
    try {
      // Uses the same component lookup as the three-argument inflate, then delegates to the
      // overload with no parent.
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringD(new byte[]{9}, 135426805, 1135489555, 775539226, 1154572573, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static FragmentVpSubmitCompleteBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null, so LayoutInflater ignores the attach flag computed from the decoded
    // string.
    return ViewDataBinding.<FragmentVpSubmitCompleteBinding>inflateInternal(inflater, R.layout.fragment_vp_submit_complete, null, (Integer.parseInt(StringDecoder.decodeStringD(new byte[]{9}, 135426805, 1135489555, 775539226, 1154572573, false)) > 1), component);
  }

  public static FragmentVpSubmitCompleteBinding bind(View view) {
    try {
      // Fetches the component the same way, then binds the existing view tree.
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringD(new byte[]{9}, 135426805, 1135489555, 775539226, 1154572573, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static FragmentVpSubmitCompleteBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from fragment_vp_submit_complete. A view from another
    // layout makes it fail.
    return (FragmentVpSubmitCompleteBinding)bind(component, view, R.layout.fragment_vp_submit_complete);
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets checked exceptions escape undeclared. The method always throws.
    throw (T) thrown;
  }
}
