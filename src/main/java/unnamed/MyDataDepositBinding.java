/*
 * Typed data binding for the deposit item layout, exposing one MyDataView. The overloads without a
 * component ask ConstantTable for a default DataBindingComponent and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_mydata_deposit and cast the result to this abstract type. Throwables from the
 * lookup or from parsing pass through rethrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MyDataView;

public abstract class MyDataDepositBinding extends ViewDataBinding {
   public final MyDataView myDataView;

   /**
    * The last argument is the one view this binding exposes; the rest go to ViewDataBinding.
    */
   public MyDataDepositBinding(Object o, View view, int i, MyDataView myDataView) {
      super(o, view, i);
      this.myDataView = myDataView;
   }

   public static MyDataDepositBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      try {
         // The array length passed to the lookup is 1 when the decoded string parses above 1 and 0
         // otherwise. A parse failure is rethrown.
         return inflate(inflater, parent, attachToParent, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.DEFAULT_COMPONENT_CODE, new Object[Integer.parseInt(StringDecoder.decode(-1402848799, new byte[]{112}, -1805907115, -1392454914, false)) <= 1 ? 0 : 1]));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Deprecated
   public static MyDataDepositBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // With attachToParent true the inflated root is added to parent, and the binding still
      // refers to it.
      return (MyDataDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mydata_deposit, parent, attachToParent, component);
   }

   public static MyDataDepositBinding inflate(LayoutInflater inflater) {
      try {
         return inflate(inflater, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.DEFAULT_COMPONENT_CODE, new Object[Integer.parseInt(StringDecoder.decode(-1402848799, new byte[]{112}, -1805907115, -1392454914, false)) <= 1 ? 0 : 1]));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Deprecated
   public static MyDataDepositBinding inflate(LayoutInflater inflater, Object component) {
      // No parent is used. The attach flag comes from comparing the parsed value with 1, and a
      // parse failure is not caught here.
      return (MyDataDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mydata_deposit, (ViewGroup)null, Integer.parseInt(StringDecoder.decode(-1402848799, new byte[]{112}, -1805907115, -1392454914, false)) > 1, component);
   }

   public static MyDataDepositBinding bind(View view) {
      try {
         return bind(view, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.DEFAULT_COMPONENT_CODE, new Object[Integer.parseInt(StringDecoder.decode(-1402848799, new byte[]{112}, -1805907115, -1392454914, false)) <= 1 ? 0 : 1]));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Deprecated
   public static MyDataDepositBinding bind(View view, Object component) {
      // Binds an existing view that was inflated from the deposit item layout.
      return (MyDataDepositBinding)ViewDataBinding.bind(component, view, R.layout.item_mydata_deposit);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // Unchecked erased cast lets checked exceptions escape undeclared.
      throw (T) t;
   }
}
