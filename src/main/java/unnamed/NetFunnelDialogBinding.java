/*
 * Data-binding base for the fragment_netfunnel_dialog layout, holding its panels and text views
 * plus a bindable NetFunnelViewModel. The inflate and bind overloads without a component argument
 * fetch a DataBindingComponent through ConstantTable.invokeByCode and pass it to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the layout id. Any
 * throwable from these steps leaves through sneakyThrow with its original type, though no throws
 * clause declares it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.netfunnel.R;
import com.dalridex.oqf.netfunnel.presentation.NetFunnelViewModel;

public abstract class NetFunnelDialogBinding extends ViewDataBinding {

   public final ConstraintLayout bottomPanel;
   public final ConstraintLayout contentPanel;
   public final TextView countText;
   public final ConstraintLayout footerPanel;
   public final ConstraintLayout middlePanel;
   public final ConstraintLayout overlayPanel;
   public final ConstraintLayout progressPanel;
   public final TextView subtitleText;
   public final TextView timeText;
   public final TextView titleText;
   public final ConstraintLayout topPanel;
   public final ConstraintLayout waitPanel;

   /**
    * Stays null until assigned; getNetFunnelViewModel returns this field directly, while the
    * setter is abstract and implemented by a concrete subclass.
    */
   @Bindable
   public NetFunnelViewModel netFunnelViewModel;

   /**
    * Views arrive as eight ConstraintLayouts and then four TextViews, and the assignments below
    * decide where each one goes, so changing the parameter order silently swaps panels or texts.
    */
   public NetFunnelDialogBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
      super(obj, view, i);
      this.topPanel = constraintLayout;
      this.middlePanel = constraintLayout2;
      this.bottomPanel = constraintLayout3;
      this.progressPanel = constraintLayout4;
      this.overlayPanel = constraintLayout5;
      this.waitPanel = constraintLayout6;
      this.footerPanel = constraintLayout7;
      this.contentPanel = constraintLayout8;
      this.titleText = textView;
      this.subtitleText = textView2;
      this.timeText = textView3;
      this.countText = textView4;
   }

   public static NetFunnelDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
      try {
         // The argument array is empty when the parsed integer is at most 1 and has one null slot
         // otherwise, e.g. a parsed 0 gives new Object[0]; a returned object that is not a
         // DataBindingComponent fails the cast with ClassCastException.
         return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeBytesBeforeThreeKeys(new byte[]{-18}, -1314487510, 1570014351, -1395702132, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally; the throw keyword only gives the compiler a
         // statement that ends the catch block.
         throw sneakyThrow(thrown);
      }
   }

   @Deprecated
   public static NetFunnelDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
      // Inflates fragment_netfunnel_dialog under the given parent, with the boolean deciding
      // whether the root is attached to it; the cast relies on the layout producing this binding
      // type.
      return (NetFunnelDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_netfunnel_dialog, viewGroup, z, obj);
   }

   public static NetFunnelDialogBinding inflate(LayoutInflater layoutInflater) {
      try {
         return inflate(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeBytesBeforeThreeKeys(new byte[]{-18}, -1314487510, 1570014351, -1395702132, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Deprecated
   public static NetFunnelDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
      // No parent is passed, and attachToRoot is true only when the parsed integer exceeds 1, the
      // same threshold that sizes the argument arrays in the other overloads.
      return (NetFunnelDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_netfunnel_dialog, null, Integer.parseInt(StringDecoder.decodeBytesBeforeThreeKeys(new byte[]{-18}, -1314487510, 1570014351, -1395702132, false)) > 1, obj);
   }

   public static NetFunnelDialogBinding bind(View view) {
      try {
         return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeBytesBeforeThreeKeys(new byte[]{-18}, -1314487510, 1570014351, -1395702132, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Deprecated
   public static NetFunnelDialogBinding bind(View view, Object obj) {
      // Wraps an already inflated view instead of inflating one; the view must be the root of
      // fragment_netfunnel_dialog for the cast to hold.
      return (NetFunnelDialogBinding)bind(obj, view, R.layout.fragment_netfunnel_dialog);
   }

   public abstract void setNetFunnelViewModel(NetFunnelViewModel netFunnelViewModel);

   public NetFunnelViewModel getNetFunnelViewModel() {
      return netFunnelViewModel;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
