/*
 * Binds the other-login bottom sheet layout, R.layout.fragment_bottom_sheet_other_login, to final
 * fields for its views. These are eight LoginOptionView entries, a close button, a logo image,
 * title and description text, three ConstraintLayouts and four plain Views. It declares no
 * bindable variables, so callers work only with the view fields. Static inflate and bind overloads
 * that take no component ask MethodBridge for the default DataBindingComponent and forward to the
 * overloads that take one. Those call ViewDataBinding with the fixed layout id. Throwables from
 * that lookup are rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class FragmentBottomSheetOtherLoginBinding extends ViewDataBinding {
  public final View backgroundView;

  public final View dividerBottom;

  public final LoginOptionView optionOne;

  public final LoginOptionView optionTwo;

  public final LoginOptionView optionThree;

  public final LoginOptionView optionFour;

  public final ImageButton closeButton;

  public final ImageView logoImage;

  public final LoginOptionView optionFive;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout rootLayout;

  public final View overlayView;

  public final LoginOptionView optionSix;

  public final LoginOptionView optionSeven;

  public final LoginOptionView optionEight;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public final View bottomSpacer;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each of the
   * nineteen views the subclass supplies. Several views share a type, so the caller must follow
   * this parameter order exactly, with optionFive after logoImage and optionSix to optionEight
   * after overlayView.
   */
  public FragmentBottomSheetOtherLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, View dividerBottom, LoginOptionView optionOne,
      LoginOptionView optionTwo, LoginOptionView optionThree, LoginOptionView optionFour,
      ImageButton closeButton, ImageView logoImage, LoginOptionView optionFive,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout rootLayout,
      View overlayView, LoginOptionView optionSix, LoginOptionView optionSeven,
      LoginOptionView optionEight, AppCompatTextView titleText, AppCompatTextView descriptionText,
      View bottomSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.dividerBottom = dividerBottom;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.closeButton = closeButton;
    this.logoImage = logoImage;
    this.optionFive = optionFive;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
    this.overlayView = overlayView;
    this.optionSix = optionSix;
    this.optionSeven = optionSeven;
    this.optionEight = optionEight;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.bottomSpacer = bottomSpacer;
  }

  /**
   * Inflates without a parent, using the DataBindingComponent returned by MethodBridge's
   * DEFAULT_COMPONENT call.
   */
  public static FragmentBottomSheetOtherLoginBinding inflate(LayoutInflater inflater) {
    try {
      // The argument array has length 1 only when the decoded integer exceeds 1, otherwise 0.
      return inflate(inflater, (DataBindingComponent) MethodBridge.invoke(null, MethodBridge.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1661509212, 1589016304, -1777988603,
          new byte[]{52}, -160171279, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Does the same component lookup, then inflates into root, attaching only when attachToRoot is
   * true.
   */
  public static FragmentBottomSheetOtherLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodBridge.invoke(null, MethodBridge.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1661509212, 1589016304, -1777988603,
          new byte[]{52}, -160171279, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentBottomSheetOtherLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflation path ends here or in the next overload, which pass the fixed layout id to
    // inflateInternal.
    return ViewDataBinding.<FragmentBottomSheetOtherLoginBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_other_login, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentBottomSheetOtherLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and the attach flag is whether the decoded integer exceeds 1.
    return ViewDataBinding.<FragmentBottomSheetOtherLoginBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_other_login, null,
        Integer.parseInt(StringDecoder.decodeString(-1661509212, 1589016304, -1777988603, new byte[]{52},
        -160171279, false)) > 1, component);
  }

  /**
   * Binds an existing view hierarchy with the default component.
   */
  public static FragmentBottomSheetOtherLoginBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) MethodBridge.invoke(null, MethodBridge.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeString(-1661509212, 1589016304, -1777988603,
          new byte[]{52}, -160171279, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentBottomSheetOtherLoginBinding bind(View view, Object component) {
    // Calls ViewDataBinding.bind with the layout id and casts the returned binding to this type.
    return (FragmentBottomSheetOtherLoginBinding)bind(component, view, R.layout.fragment_bottom_sheet_other_login);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
