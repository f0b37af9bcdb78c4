/*
 * Data-binding class for the R.layout.fragment_notice_popup layout. It keeps final references to
 * the layout's buttons, check box, close icon, text views, containers and spacer, plus a bindable
 * NoticePopupViewModel whose setter a concrete subclass implements. The static inflate and bind
 * methods come in pairs. Each variant without a component obtains a DataBindingComponent through
 * ReferenceGenerator.invokeByCode with DEFAULT_COMPONENT and forwards to the @Deprecated variant
 * that takes one. That variant calls ViewDataBinding.inflateInternal or bind with the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.popup.noticepopup.NoticePopupViewModel;

public abstract class NoticePopupBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout middleLayout;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout bodyLayout;

  public final AppCompatImageView closeIcon;

  public final LinearLayout buttonContainer;

  public final AppCompatTextView headlineText;

  public final TextView bodyText;

  public final NestedScrollView scrollContainer;

  public final Space spacer;

  @Bindable
  public NoticePopupViewModel viewModel;

  public NoticePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, AppCompatCheckBox checkBox,
      ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
      ConstraintLayout bodyLayout, AppCompatImageView closeIcon, LinearLayout buttonContainer,
      NestedScrollView scrollContainer, Space spacer, AppCompatTextView headlineText,
      TextView bodyText) {
    // The parameter order puts scrollContainer and spacer before headlineText and bodyText, unlike
    // the field order, so callers must pass the views in parameter order or the fields get the
    // wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.checkBox = checkBox;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.bodyLayout = bodyLayout;
    this.closeIcon = closeIcon;
    this.buttonContainer = buttonContainer;
    this.scrollContainer = scrollContainer;
    this.spacer = spacer;
    this.headlineText = headlineText;
    this.bodyText = bodyText;
  }

  /**
   * Abstract; the concrete binding class decides how a new view model is stored.
   */
  public abstract void setViewModel(NoticePopupViewModel viewModel);

  public NoticePopupViewModel getViewModel() {
    return viewModel;
  }

  public static NoticePopupBinding inflate19(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The view is attached to root only when attachToRoot is true. A component lookup result of
      // another type fails the cast with ClassCastException, and that exception is rethrown
      // unchanged.
      return NoticePopupBinding.inflate18(inflater, root, attachToRoot,
          (DataBindingComponent) ReferenceGenerator.invokeByCode(null, ReferenceGenerator.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeToken(1988379763, 1777126155, -617937566, new byte[]{84},
          1107817749, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static NoticePopupBinding inflate18(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_notice_popup through the library helper, which creates the binding for
    // that layout id with the given component.
    return ViewDataBinding.<NoticePopupBinding>inflateInternal(inflater, R.layout.fragment_notice_popup, root, attachToRoot, component);
  }

  public static NoticePopupBinding inflate17(LayoutInflater inflater) {
    try {
      return NoticePopupBinding.inflate16(inflater,
          (DataBindingComponent) ReferenceGenerator.invokeByCode(null, ReferenceGenerator.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeToken(1988379763, 1777126155, -617937566, new byte[]{84},
          1107817749, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static NoticePopupBinding inflate16(LayoutInflater inflater,
      Object component) {
    // No parent is passed, and the attach flag is a decoded number compared with 1. With a null
    // parent, LayoutInflater ignores the attach flag, so the inflated view comes back unattached
    // either way.
    return ViewDataBinding.<NoticePopupBinding>inflateInternal(inflater, R.layout.fragment_notice_popup, null,
        Integer.parseInt(StringDecoder.decodeToken(1988379763, 1777126155, -617937566, new byte[]{84}, 1107817749, false))
        > 1, component);
  }

  public static NoticePopupBinding bind19(View view) {
    try {
      // Binds an already inflated view of this layout, using the component obtained with
      // DEFAULT_COMPONENT.
      return NoticePopupBinding.bind18(view,
          (DataBindingComponent) ReferenceGenerator.invokeByCode(null, ReferenceGenerator.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeToken(1988379763, 1777126155, -617937566, new byte[]{84},
          1107817749, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static NoticePopupBinding bind18(View view, Object component) {
    // Binds the view for layout id fragment_notice_popup with the given component and casts the
    // library's result to this type.
    return (NoticePopupBinding)bind(component, view, R.layout.fragment_notice_popup);
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
