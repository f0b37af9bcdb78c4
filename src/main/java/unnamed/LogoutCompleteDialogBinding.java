/*
 * Data-binding class for the fragment_logout_complete_dialog layout. It holds the dialog's root
 * layout, a nested header binding, an animation view, two buttons and a message text. Each
 * overload without a component fetches a DataBindingComponent through ConstantTable.invokeByCode,
 * then delegates to the deprecated overload that inflates or binds against the layout id.
 * Instances are subclasses, since the class is abstract.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.core.presentation.R;

public abstract class LogoutCompleteDialogBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * The header is held as its own binding object rather than as a view, so its child views are
   * reached through this field.
   */
  public final HanaSubHeaderViewBinding header;

  public final LottieAnimationView lottieView;

  public final Button confirmButton;

  public final Button cancelButton;

  public final TextView messageText;

  public LogoutCompleteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, HanaSubHeaderViewBinding header,
      LottieAnimationView lottieView, Button confirmButton, Button cancelButton,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.header = header;
    this.lottieView = lottieView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
  }

  public static LogoutCompleteDialogBinding inflate(LayoutInflater inflater) {
    // The argument array for the component lookup has length 0 or 1, chosen by an integer parsed
    // from a decoded string. A non-numeric value throws, and the exception is rethrown unchanged.
    try { return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-123}, -1162496919, -1540143602, -1988065166, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  @Deprecated
  public static LogoutCompleteDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null, so the attach flag derived from the parsed string is ignored by
    // LayoutInflater. The layout is returned unattached.
    return ViewDataBinding.<LogoutCompleteDialogBinding>inflateInternal(inflater, R.layout.fragment_logout_complete_dialog, null, Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-123}, -1162496919, -1540143602, -1988065166, false)) > 1, component);
  }

  public static LogoutCompleteDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try { return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-123}, -1162496919, -1540143602, -1988065166, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  @Deprecated
  public static LogoutCompleteDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root, layout params come from root even when attachToRoot is false. With
    // true, the layout is added to root.
    return ViewDataBinding.<LogoutCompleteDialogBinding>inflateInternal(inflater, R.layout.fragment_logout_complete_dialog, root, attachToRoot, component);
  }

  public static LogoutCompleteDialogBinding bind(View view) {
    try { return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-123}, -1162496919, -1540143602, -1988065166, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  @Deprecated
  public static LogoutCompleteDialogBinding bind(View view, Object component) {
    // Binds a view that is already inflated. The cast holds only if the view was inflated from
    // this layout.
    return (LogoutCompleteDialogBinding)bind(component, view, R.layout.fragment_logout_complete_dialog);
  }

  /**
   * Rethrows checked and unchecked throwables alike, without wrapping them.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
