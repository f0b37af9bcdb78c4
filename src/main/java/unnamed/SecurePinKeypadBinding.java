/*
 * Typed data binding for the secure PIN keypad fragment layout, exposing its layouts, header,
 * button row, title and an included keypad binding. The overloads without a component obtain a
 * default DataBindingComponent from ConstantTable and forward to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The R
 * class imported here belongs to a separate module package, so the layout id comes from that
 * module's resources. Any throwable in the wrapped overloads passes through rethrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.mobileid.R;

public abstract class SecurePinKeypadBinding extends ViewDataBinding {
   /**
    * Kept apart from the _root constructor argument, which goes to ViewDataBinding; this field is
    * a view of the layout held for direct access.
    */
   public final View root;
   public final ConstraintLayout keypadLayout;
   public final FrameLayout keypadFrame;
   public final ConstraintLayout pinLayout;
   public final CoordinatorLayout coordinatorLayout;
   public final FrameLayout contentFrame;
   public final RelativeLayout headerLayout;
   /**
    * Holds the binding of an included layout rather than a plain view, so the keypad's own views
    * are reached through this nested binding.
    */
   public final KeypadNumBinding includedBar;
   public final LinearLayout buttonLayout;
   public final AppCompatTextView titleText;

   /**
    * The three leading arguments configure ViewDataBinding. The ten that follow are stored one per
    * field in the same order they are declared.
    */
   public SecurePinKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount, View root, ConstraintLayout keypadLayout, FrameLayout keypadFrame, ConstraintLayout pinLayout, CoordinatorLayout coordinatorLayout, FrameLayout contentFrame, RelativeLayout headerLayout, KeypadNumBinding includedBar, LinearLayout buttonLayout, AppCompatTextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.root = root;
      this.keypadLayout = keypadLayout;
      this.keypadFrame = keypadFrame;
      this.pinLayout = pinLayout;
      this.coordinatorLayout = coordinatorLayout;
      this.contentFrame = contentFrame;
      this.headerLayout = headerLayout;
      this.includedBar = includedBar;
      this.buttonLayout = buttonLayout;
      this.titleText = titleText;
   }

   public static SecurePinKeypadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      try {
         // The component lookup receives an argument array of length 1 only when the decoded
         // string parses above 1. A non-numeric string throws NumberFormatException, which is
         // rethrown.
         return inflate(inflater, parent, attachToParent, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.DEFAULT_COMPONENT_CODE, new Object[Integer.parseInt(StringDecoder.decode(-770631828, new byte[]{-40}, 1282737045, -336838806, -1104387861, false)) <= 1 ? 0 : 1]));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Deprecated
   public static SecurePinKeypadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The layout id resolves against the imported module R, not the application's R.
      return (SecurePinKeypadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_secure_pin_keypad, parent, attachToParent, component);
   }

   public static SecurePinKeypadBinding inflate(LayoutInflater inflater) {
      try {
         return inflate(inflater, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.DEFAULT_COMPONENT_CODE, new Object[Integer.parseInt(StringDecoder.decode(-770631828, new byte[]{-40}, 1282737045, -336838806, -1104387861, false)) <= 1 ? 0 : 1]));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Deprecated
   public static SecurePinKeypadBinding inflate(LayoutInflater inflater, Object component) {
      // Uses no parent, with the attach flag taken from the parsed value compared to 1. This
      // overload has no try block, so a parse failure surfaces directly.
      return (SecurePinKeypadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_secure_pin_keypad, (ViewGroup)null, Integer.parseInt(StringDecoder.decode(-770631828, new byte[]{-40}, 1282737045, -336838806, -1104387861, false)) > 1, component);
   }

   public static SecurePinKeypadBinding bind(View view) {
      try {
         return bind(view, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.DEFAULT_COMPONENT_CODE, new Object[Integer.parseInt(StringDecoder.decode(-770631828, new byte[]{-40}, 1282737045, -336838806, -1104387861, false)) <= 1 ? 0 : 1]));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Deprecated
   public static SecurePinKeypadBinding bind(View view, Object component) {
      // Binds an existing view from the keypad layout instead of inflating a new one.
      return (SecurePinKeypadBinding)ViewDataBinding.bind(component, view, R.layout.fragment_secure_pin_keypad);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // The erased cast means the original throwable is rethrown unchanged.
      throw (T) t;
   }
}
