/*
 * Abstract data binding for the nfilter_serial_key_view layout that exposes one ConstraintLayout,
 * one LinearLayout and one RelativeLayout as final fields. The short inflate and bind overloads
 * get a DataBindingComponent through ConstantTable.invokeByCode and forward to the deprecated
 * overloads that take the component explicitly. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.nfilter_serial_key_view. Any throwable
 * from these steps passes to the caller unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.nshc.R;

public abstract class NFilterSerialKeyViewBinding extends ViewDataBinding {
   public final ConstraintLayout constraintLayout;
   public final LinearLayout linearLayout;
   public final RelativeLayout relativeLayout;

   /**
    * Passes the component, root view and local field count to ViewDataBinding, then stores the
    * three layout views that a concrete subclass supplies.
    */
   public NFilterSerialKeyViewBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, LinearLayout linearLayout, RelativeLayout relativeLayout) {
      super(bindingComponent, root, localFieldCount);
      this.constraintLayout = constraintLayout;
      this.linearLayout = linearLayout;
      this.relativeLayout = relativeLayout;
   }

   public static NFilterSerialKeyViewBinding inflate(LayoutInflater inflater) {
      try {
         // The argument array has length zero when the decoded number is at most 1 and length one
         // otherwise. The result is cast to DataBindingComponent and forwarded.
         return inflate(inflater, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-60}, 1280529016, 22879347, 374223209, -2039814832, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static NFilterSerialKeyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (NFilterSerialKeyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nfilter_serial_key_view, parent, attachToParent, component);
   }

   @Deprecated
   public static NFilterSerialKeyViewBinding inflate(LayoutInflater inflater, Object component) {
      // With no parent given, the attach flag is whether a decoded number exceeds 1, not a value
      // from the caller.
      return (NFilterSerialKeyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nfilter_serial_key_view, (ViewGroup)null, Integer.parseInt(StringDecoder.decode(new byte[]{-60}, 1280529016, 22879347, 374223209, -2039814832, false)) > 1, component);
   }

   public static NFilterSerialKeyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      try {
         // Gets the component the same way as the one-argument inflate and forwards the caller's
         // parent and attach flag unchanged.
         return inflate(inflater, parent, attachToParent, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-60}, 1280529016, 22879347, 374223209, -2039814832, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static NFilterSerialKeyViewBinding bind(View view) {
      try {
         // Same component lookup, but it binds an already inflated view instead of creating one.
         return bind(view, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-60}, 1280529016, 22879347, 374223209, -2039814832, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static NFilterSerialKeyViewBinding bind(View view, Object component) {
      // The cast assumes the view came from the nfilter_serial_key_view layout; otherwise the
      // returned binding is not of this type.
      return (NFilterSerialKeyViewBinding)bind(component, view, R.layout.nfilter_serial_key_view);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure removes the cast at run time, so the caught throwable is rethrown unchanged, and
      // the RuntimeException return type lets callers write throw.
      throw (T) thrown;
   }
}
