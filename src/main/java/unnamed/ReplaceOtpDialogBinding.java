/*
 * Binds the fragment_replace_otp_dialog layout, exposing its two buttons, root constraint layout
 * and four text views as fields. It creates the binding by inflating the layout or by attaching to
 * an inflated view. Convenience overloads first get a DataBindingComponent through
 * ConstantTable.invokeByCode. They then call deprecated overloads that run
 * ViewDataBinding.inflateInternal or bind with the layout id and downcast. A throwable from the
 * lookup propagates unchanged via sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.R;

public abstract class ReplaceOtpDialogBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final MaterialButton cancelButton;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView timerText;

  public final TextView hintText;

  /**
   * The superclass receives the component, root and local field count before the seven child views
   * are stored.
   */
  public ReplaceOtpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, MaterialButton cancelButton, ConstraintLayout rootLayout,
      TextView titleText, TextView subtitleText, TextView timerText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timerText = timerText;
    this.hintText = hintText;
  }

  public static ReplaceOtpDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    try {
      // A parsed decodeString5 value sizes the argument array: length 0 if it is at most 1, else
      // 1, with slots left null. invokeByCode runs with a null target and decodedIntConstant198.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeString5(1551538573, -350287489, new byte[]{87}, 1781060777, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      // The throw keyword is needed only for the compiler, as sneakyThrow throws on every call.
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static ReplaceOtpDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Forwards the caller's parent and attach flag to inflateInternal unchanged.
    return (ReplaceOtpDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_replace_otp_dialog, root, attachToRoot, component);
  }

  public static ReplaceOtpDialogBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeString5(1551538573, -350287489, new byte[]{87}, 1781060777, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static ReplaceOtpDialogBinding inflate(LayoutInflater inflater, Object component) {
    // The attach flag is derived from the parsed number, yet with no parent the view stays
    // unattached.
    return (ReplaceOtpDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_replace_otp_dialog, null, Integer.parseInt(StringDecoder.decodeString5(1551538573, -350287489, new byte[]{87}, 1781060777, false)) > 1, component);
  }

  public static ReplaceOtpDialogBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeString5(1551538573, -350287489, new byte[]{87}, 1781060777, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static ReplaceOtpDialogBinding bind(View view, Object component) {
    // Reads an existing view tree against this layout id instead of inflating.
    return (ReplaceOtpDialogBinding)bind(component, view, R.layout.fragment_replace_otp_dialog);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
