/*
 * Typed data binding for the main account loading item layout, which exposes a single
 * MainAccountView. The short inflate and bind overloads fetch a default DataBindingComponent from
 * ConstantTable and delegate to the deprecated overloads. The deprecated overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Each shorter
 * overload wraps its body so that any throwable, including a failed number parse, propagates
 * unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MainAccountView;

public abstract class MainAccountLoadingBinding extends ViewDataBinding {
   public final MainAccountView mainAccountView;

   /**
    * The first three arguments go to ViewDataBinding; the fourth is the only view this binding
    * exposes.
    */
   public MainAccountLoadingBinding(Object o, View view, int i, MainAccountView mainAccountView) {
      super(o, view, i);
      this.mainAccountView = mainAccountView;
   }

   public static MainAccountLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      try {
         // The argument array for the component lookup has length 1 only when the decoded string
         // parses above 1, otherwise 0.
         return inflate(inflater, parent, attachToParent, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.DEFAULT_COMPONENT_CODE, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-36}, 909440430, 1822974370, false)) <= 1 ? 0 : 1]));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Deprecated
   public static MainAccountLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // Inflates into parent and attaches only when attachToParent is true.
      return (MainAccountLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_account_hana_money_loading, parent, attachToParent, component);
   }

   public static MainAccountLoadingBinding inflate(LayoutInflater inflater) {
      try {
         return inflate(inflater, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.DEFAULT_COMPONENT_CODE, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-36}, 909440430, 1822974370, false)) <= 1 ? 0 : 1]));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Deprecated
   public static MainAccountLoadingBinding inflate(LayoutInflater inflater, Object component) {
      // Passes a null parent, with the attach flag derived from the same parsed value. A
      // non-numeric string throws here without any wrapping, since this overload has no try block.
      return (MainAccountLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_account_hana_money_loading, (ViewGroup)null, Integer.parseInt(StringDecoder.decode(new byte[]{-36}, 909440430, 1822974370, false)) > 1, component);
   }

   public static MainAccountLoadingBinding bind(View view) {
      try {
         return bind(view, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.DEFAULT_COMPONENT_CODE, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-36}, 909440430, 1822974370, false)) <= 1 ? 0 : 1]));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Deprecated
   public static MainAccountLoadingBinding bind(View view, Object component) {
      // Wraps an already inflated view of this layout instead of creating new views.
      return (MainAccountLoadingBinding)ViewDataBinding.bind(component, view, R.layout.item_main_account_hana_money_loading);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // Erased unchecked cast: the original throwable is rethrown as is, checked or not.
      throw (T) t;
   }
}
