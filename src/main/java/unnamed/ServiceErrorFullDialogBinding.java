/*
 * Data-binding class for the fragment_service_error_full_dialog layout, holding its help contact
 * card, buttons, layouts, dividers, spacer, Lottie animation view and three text views. It has no
 * bindable variables, so it exposes views only. The non-deprecated inflate and bind overloads
 * fetch a default binding component through ReflectionBridge and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.uicomponent.lottie.IntervalLottieAnimationView;

public abstract class ServiceErrorFullDialogBinding extends ViewDataBinding {
  /**
   * This is a nested binding of the LayoutErrorHelpContactCard type, so the card's own views are
   * reached through it rather than directly from this class.
   */
  public final LayoutErrorHelpContactCardBinding helpContactCard;

  public final View topView;

  public final Button confirmButton;

  public final ImageButton closeButton;

  public final ConstraintLayout contentLayout;

  public final View dividerTop;

  public final View dividerBottom;

  public final IntervalLottieAnimationView lottieView;

  public final ConstraintLayout panelLayout;

  public final ConstraintLayout footerLayout;

  public final Space spacer;

  public final TextView detailText;

  public final TextView codeText;

  public final TextView messageText;

  /**
   * The base constructor receives the component, root and local field count; each view reference
   * is then stored unchanged in its matching final field.
   */
  public ServiceErrorFullDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorHelpContactCardBinding helpContactCard, View topView, Button confirmButton,
      ImageButton closeButton, ConstraintLayout contentLayout, View dividerTop, View dividerBottom,
      IntervalLottieAnimationView lottieView, ConstraintLayout panelLayout,
      ConstraintLayout footerLayout, Space spacer, TextView detailText, TextView codeText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpContactCard = helpContactCard;
    this.topView = topView;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.lottieView = lottieView;
    this.panelLayout = panelLayout;
    this.footerLayout = footerLayout;
    this.spacer = spacer;
    this.detailText = detailText;
    this.codeText = codeText;
    this.messageText = messageText;
  }

  /**
   * Looks up the default component through ReflectionBridge, with an argument array of length 1 or
   * 0 depending on whether a decoded number exceeds 1. It then forwards to the four-argument
   * inflate and rethrows any throwable unchecked.
   */
  public static ServiceErrorFullDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ReflectionBridge.invoke(null, ReflectionBridge.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeStringP(new byte[]{83}, 1284708397, -196413964, 1465545964,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Uses the same component lookup, then goes through the two-argument overload, so no parent
   * layout is involved.
   */
  public static ServiceErrorFullDialogBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ReflectionBridge.invoke(null, ReflectionBridge.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeStringP(new byte[]{83}, 1284708397, -196413964, 1465545964,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Deprecated
  public static ServiceErrorFullDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes every argument directly to inflateInternal together with the service error dialog
    // layout id.
    return ViewDataBinding.<ServiceErrorFullDialogBinding>inflateInternal(inflater, R.layout.fragment_service_error_full_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static ServiceErrorFullDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is always null, and attachToRoot becomes true only when the decoded number
    // exceeds 1.
    return ViewDataBinding.<ServiceErrorFullDialogBinding>inflateInternal(inflater, R.layout.fragment_service_error_full_dialog, null,
        Integer.parseInt(StringDecoder.decodeStringP(new byte[]{83}, 1284708397, -196413964, 1465545964, false)) > 1, component);
  }

  /**
   * Uses the same component lookup as inflate, but binds a view that already exists instead of
   * inflating a new one.
   */
  public static ServiceErrorFullDialogBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) ReflectionBridge.invoke(null, ReflectionBridge.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeStringP(new byte[]{83}, 1284708397, -196413964, 1465545964,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Deprecated
  public static ServiceErrorFullDialogBinding bind(View view, Object component) {
    // Casts the base class's bind result to this binding type for the dialog layout.
    return (ServiceErrorFullDialogBinding)bind(component, view, R.layout.fragment_service_error_full_dialog);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
