/*
 * Data-binding class for the item_main_account_not_held layout, holding its attraction view. The
 * inflate and bind methods without a component get a DataBindingComponent by calling
 * ConstantTable.invokeByCode with bindingComponentCode. They then hand it to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with that layout id. Throwables
 * from these paths are rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MainAccountAttractionView;

public abstract class MainAccountNotHeldBinding extends ViewDataBinding {
   /**
    * Child view of the layout. It is final and assigned only in the constructor.
    */
   public final MainAccountAttractionView attractionView;

   public MainAccountNotHeldBinding(Object _bindingComponent, View _root, int _localFieldCount, MainAccountAttractionView attractionView) {
      // The base class receives component, root and field count before the view is stored.
      super(_bindingComponent, _root, _localFieldCount);
      this.attractionView = attractionView;
   }

   public static MainAccountNotHeldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      try {
         int code = ConstantTable.bindingComponentCode;
         // The array length is set from a parsed decoded string. A NumberFormatException from
         // parsing goes to the catch and is rethrown.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWideBytesFourth(1626149747, 53328991, -1419311053, new byte[]{(byte) 192}, -1355319290, false)) <= 1 ? 0 : 1];
         Object result = ConstantTable.invokeByCode((Object)null, code, args);
         // A null result survives the cast and is forwarded as a null component.
         return inflate(inflater, parent, attachToParent, (DataBindingComponent)result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static MainAccountNotHeldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The caller's parent and attach flag are passed unchanged to inflateInternal, with the
      // layout id fixed to this layout.
      return (MainAccountNotHeldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_account_not_held, parent, attachToParent, component);
   }

   public static MainAccountNotHeldBinding inflate(LayoutInflater inflater) {
      try {
         int code = ConstantTable.bindingComponentCode;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWideBytesFourth(1626149747, 53328991, -1419311053, new byte[]{(byte) 192}, -1355319290, false)) <= 1 ? 0 : 1];
         Object result = ConstantTable.invokeByCode((Object)null, code, args);
         return inflate(inflater, (DataBindingComponent)result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static MainAccountNotHeldBinding inflate(LayoutInflater inflater, Object component) {
      // With no parent given, the attach flag is the outcome of comparing a parsed decoded string
      // with 1.
      return (MainAccountNotHeldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_account_not_held, (ViewGroup)null, Integer.parseInt(StringDecoder.decodeWideBytesFourth(1626149747, 53328991, -1419311053, new byte[]{(byte) 192}, -1355319290, false)) > 1, component);
   }

   public static MainAccountNotHeldBinding bind(View view) {
      try {
         int code = ConstantTable.bindingComponentCode;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWideBytesFourth(1626149747, 53328991, -1419311053, new byte[]{(byte) 192}, -1355319290, false)) <= 1 ? 0 : 1];
         Object result = ConstantTable.invokeByCode((Object)null, code, args);
         // The component fetched above is forwarded to the two-argument bind.
         return bind(view, (DataBindingComponent)result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static MainAccountNotHeldBinding bind(View view, Object component) {
      // Binds an existing view to this layout id and casts the base binding returned.
      return (MainAccountNotHeldBinding)bind(component, view, R.layout.item_main_account_not_held);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast means callers see the original throwable, not a wrapper.
      throw (T) thrown;
   }
}
