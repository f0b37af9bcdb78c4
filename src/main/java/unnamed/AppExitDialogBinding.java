/*
 * Gives typed access to the views of the fragment_app_exit_dialog layout, and offers static ways
 * to inflate that layout or bind a view already inflated from it. The three overloads without a
 * component fetch one through ConstantTable.invokeByCode and pass it to their deprecated
 * counterparts. Those counterparts call ViewDataBinding.inflateInternal or bind with this layout
 * id and downcast the result. Any throwable from the lookup leaves through sneakyThrow unchanged.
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

public abstract class AppExitDialogBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final MaterialButton cancelButton;

  public final ConstraintLayout dialogLayout;

  public final TextView messageText;

  /**
   * The superclass records the component, root view and local field count first; the child views
   * passed in are then kept as public final fields.
   */
  public AppExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, MaterialButton cancelButton, ConstraintLayout dialogLayout,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.dialogLayout = dialogLayout;
    this.messageText = messageText;
  }

  public static AppExitDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    try {
      // The component comes from invokeByCode with a null target and decodedIntConstant198. The
      // argument array has length 0 or 1, set by whether a parsed decoded number is at most 1, and
      // its slots stay null.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeString1(1182342159, 1366556472, -2117270632, new byte[]{23}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      // sneakyThrow never returns normally, so this throw only satisfies the compiler while
      // checked exceptions reach the caller unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static AppExitDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (AppExitDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_exit_dialog, root, attachToRoot, component);
  }

  public static AppExitDialogBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeString1(1182342159, 1366556472, -2117270632, new byte[]{23}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static AppExitDialogBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent the inflated view is not attached anywhere, whatever the flag computed
    // from the parsed number.
    return (AppExitDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_exit_dialog, null, Integer.parseInt(StringDecoder.decodeString1(1182342159, 1366556472, -2117270632, new byte[]{23}, false)) > 1, component);
  }

  public static AppExitDialogBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeString1(1182342159, 1366556472, -2117270632, new byte[]{23}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static AppExitDialogBinding bind(View view, Object component) {
    // Binds an existing view tree against this layout id rather than inflating a new one.
    return (AppExitDialogBinding)bind(component, view, R.layout.fragment_app_exit_dialog);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
