/*
 * Provides the data-binding class for the fragment_logout_error_dialog layout and holds its
 * confirm button, scroll container, and title, message and extra text views. The non-deprecated
 * inflate and bind overloads build their DataBindingComponent with a ConstantTable.invokeByCode
 * call under defaultBindingComponentCode. They then forward to the deprecated overloads, which do
 * the work with the layout's resource id. Through rethrow, any exception, checked or not, leaves
 * these methods unwrapped.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.core.presentation.R;

public abstract class LogoutErrorDialogBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final NestedScrollView contentScrollView;

  public final TextView errorExtraText;

  public final TextView errorMessageText;

  public final TextView errorTitleText;

  /**
   * Parameters come as button, scroll view, title, message, extra, which differs from the field
   * order; callers must match the parameters.
   */
  public LogoutErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, NestedScrollView contentScrollView, TextView errorTitleText,
      TextView errorMessageText, TextView errorExtraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentScrollView = contentScrollView;
    this.errorTitleText = errorTitleText;
    this.errorMessageText = errorMessageText;
    this.errorExtraText = errorExtraText;
  }

  public static LogoutErrorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // Uses the decodeString variant with a single key byte; as in the other overloads, the array
      // is empty when the decoded number is at most 1 and has one slot otherwise.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeString(1341444126, new byte[]{-60}, -1093546954, false))<=1?0:1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static LogoutErrorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LogoutErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_logout_error_dialog, root, attachToRoot, component);
  }

  public static LogoutErrorDialogBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeString(1341444126, new byte[]{-60}, -1093546954, false))<=1?0:1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static LogoutErrorDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Root is null here, so LayoutInflater has no parent to attach to, whatever the decoded flag
    // is.
    return ViewDataBinding.<LogoutErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_logout_error_dialog, null, Integer.parseInt(StringDecoder.decodeString(1341444126, new byte[]{-60}, -1093546954, false))>1, component);
  }

  public static LogoutErrorDialogBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeString(1341444126, new byte[]{-60}, -1093546954, false))<=1?0:1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static LogoutErrorDialogBinding bind(View view, Object component) {
    // The layout id passed makes bind look up the binding for fragment_logout_error_dialog, and
    // the result is cast to this class.
    return (LogoutErrorDialogBinding)bind(component, view, R.layout.fragment_logout_error_dialog);
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws the given throwable itself; the declared return value is never produced.
    throw (T) thrown;
  }
}
