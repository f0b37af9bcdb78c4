/*
 * Data binding class for the fragment_disable_service_error_full_dialog layout. It stores the
 * dialog's action button, a Lottie animation view, four ConstraintLayout sections, four text
 * views, two plain views and the binding of an included help contact card. The constructor passes
 * all of them in and every field is final, so they never change after creation. Static inflate and
 * bind overloads build instances, and the overloads without a component argument get a
 * DataBindingComponent through ConstantTable.invokeByCode before forwarding to the deprecated
 * overloads that take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.uicomponent.lottie.IntervalLottieAnimationView;

public abstract class FragmentDisableServiceErrorFullDialogBinding extends ViewDataBinding {
  /**
   * Binding of the included contact card layout; the card's own views are reached through it, not
   * through fields of this class.
   */
  public final LayoutErrorHelpContactCardBinding helpContactCard;

  public final Button actionButton;

  public final ConstraintLayout contentLayout;

  public final IntervalLottieAnimationView animationView;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout bodyLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView confirmText;

  public final View dividerView;

  public final View spacerView;

  /**
   * The parameters are positional. Swapping two of the same type, such as the ConstraintLayouts or
   * the TextViews, still compiles but stores the wrong views.
   */
  public FragmentDisableServiceErrorFullDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorHelpContactCardBinding helpContactCard, Button actionButton,
      ConstraintLayout contentLayout, IntervalLottieAnimationView animationView,
      ConstraintLayout headerLayout, ConstraintLayout footerLayout, ConstraintLayout bodyLayout,
      TextView titleText, TextView subtitleText, TextView descriptionText, TextView confirmText,
      View dividerView, View spacerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpContactCard = helpContactCard;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.confirmText = confirmText;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
  }

  public static FragmentDisableServiceErrorFullDialogBinding inflate(LayoutInflater inflater) {
    try {
      // The argument array has length 1 when the parsed unmaskString value exceeds 1, and 0
      // otherwise. The call uses no target and code decodedIntConstant198, and a result of any
      // other type than DataBindingComponent fails the cast.
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.unmaskString(-199478405, -390398089, 1721061281, new byte[]{77}, 1864035571, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  @Deprecated
  public static FragmentDisableServiceErrorFullDialogBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal gets this dialog's layout id, and root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<FragmentDisableServiceErrorFullDialogBinding>inflateInternal(inflater, R.layout.fragment_disable_service_error_full_dialog, root, attachToRoot, component);
  }

  public static FragmentDisableServiceErrorFullDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.unmaskString(-199478405, -390398089, 1721061281, new byte[]{77}, 1864035571, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  @Deprecated
  public static FragmentDisableServiceErrorFullDialogBinding inflate(
      LayoutInflater inflater, Object component) {
    // With a null root the attach flag from the comparison cannot attach anything, so the dialog
    // view comes back detached.
    return ViewDataBinding.<FragmentDisableServiceErrorFullDialogBinding>inflateInternal(inflater, R.layout.fragment_disable_service_error_full_dialog, null, Integer.parseInt(StringDecoder.unmaskString(-199478405, -390398089, 1721061281, new byte[]{77}, 1864035571, false)) > 1, component);
  }

  public static FragmentDisableServiceErrorFullDialogBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.unmaskString(-199478405, -390398089, 1721061281, new byte[]{77}, 1864035571, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  @Deprecated
  public static FragmentDisableServiceErrorFullDialogBinding bind(View view,
      Object component) {
    // The layout id tells ViewDataBinding which binding to build for view before the result is
    // cast.
    return (FragmentDisableServiceErrorFullDialogBinding)bind(component, view, R.layout.fragment_disable_service_error_full_dialog);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable undeclared) throws T {
    // The erased cast lets a checked throwable escape without a throws clause, and the method
    // never returns normally.
    throw (T) (undeclared);
  }
}
