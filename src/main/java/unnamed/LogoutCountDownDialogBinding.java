/*
 * Binds the logout count-down dialog layout. It exposes the confirm and cancel buttons, the root
 * and dialog layouts, the button bar, and the message and count-down texts, and unlike the other
 * bindings it declares no bindable variable. Short inflate and bind forms obtain a
 * DataBindingComponent from ConstantTable.invokeByCode. They pass it to deprecated overloads that
 * use R.layout.fragment_logout_count_down_dialog from the core presentation resources.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.core.presentation.R;

public abstract class LogoutCountDownDialogBinding extends ViewDataBinding {

   public final Button cancelButton;
   public final LinearLayout buttonBar;
   public final TextView countDownText;
   public final ConstraintLayout dialogLayout;
   public final Button confirmButton;
   public final TextView messageText;
   public final ConstraintLayout rootLayout;

   /**
    * Views are assigned by position, so the argument order confirm, cancel, root layout, dialog
    * layout, button bar, message, count-down must be kept.
    */
   public LogoutCountDownDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, Button cancelButton, ConstraintLayout rootLayout, ConstraintLayout dialogLayout, LinearLayout buttonBar, TextView messageText, TextView countDownText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.confirmButton = confirmButton;
      this.cancelButton = cancelButton;
      this.rootLayout = rootLayout;
      this.dialogLayout = dialogLayout;
      this.buttonBar = buttonBar;
      this.messageText = messageText;
      this.countDownText = countDownText;
   }

   public static LogoutCountDownDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      try {
         // The invokeByCode argument array has one slot when the decoded string parses above 1 and
         // none otherwise; parse failures land in the catch.
         return inflate(inflater, root, attachToRoot, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeBetweenOneAndTwoKeys(-965445218, new byte[] {
            -46}, -1061632522, -1878780672, false)) > 1 ? 1 : 0]));
      } catch (Throwable thrown) {
         // Rethrows the original Throwable without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   @Deprecated
   public static LogoutCountDownDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // Inflates the dialog layout into root, attaching it only when attachToRoot is true.
      return (LogoutCountDownDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logout_count_down_dialog, root, attachToRoot, component);
   }

   public static LogoutCountDownDialogBinding inflate(LayoutInflater inflater) {
      try {
         return inflate(inflater, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeBetweenOneAndTwoKeys(-965445218, new byte[] {
            -46}, -1061632522, -1878780672, false)) > 1 ? 1 : 0]));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Deprecated
   public static LogoutCountDownDialogBinding inflate(LayoutInflater inflater, Object component) {
      // The parent is null; the attach flag is the parsed decoded value tested against 1.
      return (LogoutCountDownDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logout_count_down_dialog, null, Integer.parseInt(StringDecoder.decodeBetweenOneAndTwoKeys(-965445218, new byte[] {
         -46}, -1061632522, -1878780672, false)) > 1, component);
   }

   public static LogoutCountDownDialogBinding bind(View view) {
      try {
         // Reuses an already inflated dialog view instead of inflating new ones.
         return bind(view, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeBetweenOneAndTwoKeys(-965445218, new byte[] {
            -46}, -1061632522, -1878780672, false)) > 1 ? 1 : 0]));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Deprecated
   public static LogoutCountDownDialogBinding bind(View view, Object component) {
      // This resolves to the static ViewDataBinding.bind inherited from the superclass, not this
      // class's overload, because only that method takes component, view and layout id in this
      // order.
      return (LogoutCountDownDialogBinding)bind(component, view, R.layout.fragment_logout_count_down_dialog);
   }

   // 검사 예외를 선언 없이 그대로 다시 던집니다.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T compiles for any Throwable, so checked exceptions escape without being
      // declared.
      throw (T) thrown;
   }
}
