/*
 * Data-binding class for the item_compact_main_account_required_open_banking_agree layout,
 * exposing its attraction view. The inflate and bind entry points without a component each obtain
 * a DataBindingComponent by calling ConstantTable.invokeByCode with bindingComponentCode. They
 * then delegate to the matching deprecated overload, which calls ViewDataBinding.inflateInternal
 * or bind with this layout id. Throwables on these paths propagate unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.CompactMainAccountAttractionView;

public abstract class CompactMainAccountOpenBankingBinding extends ViewDataBinding {
   /**
    * Child view taken from the inflated layout. It is assigned once in the constructor and is
    * final, so it always refers to the same view.
    */
   public final CompactMainAccountAttractionView attractionView;

   public CompactMainAccountOpenBankingBinding(Object _bindingComponent, View _root, int _localFieldCount, CompactMainAccountAttractionView attractionView) {
      // The base class must receive the component, root and local field count before the child
      // view is stored.
      super(_bindingComponent, _root, _localFieldCount);
      this.attractionView = attractionView;
   }

   public static CompactMainAccountOpenBankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      try {
         int code = ConstantTable.bindingComponentCode;
         // No instance is passed to invokeByCode, and the argument array length depends on a
         // parsed decoded string. A string that is not an integer throws NumberFormatException,
         // which the catch rethrows.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(-1720541380, -1923949122, 1676507056, new byte[]{(byte) 121}, false)) <= 1 ? 0 : 1];
         Object result = ConstantTable.invokeByCode((Object)null, code, args);
         // A null result passes the cast, so the delegate may receive a null component.
         return inflate(inflater, parent, attachToParent, (DataBindingComponent)result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static CompactMainAccountOpenBankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The generic binding from inflateInternal is cast to this type. The layout id fixes which
      // layout is inflated, and the caller's parent and attach flag are passed straight through.
      return (CompactMainAccountOpenBankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_compact_main_account_required_open_banking_agree, parent, attachToParent, component);
   }

   public static CompactMainAccountOpenBankingBinding inflate(LayoutInflater inflater) {
      try {
         int code = ConstantTable.bindingComponentCode;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(-1720541380, -1923949122, 1676507056, new byte[]{(byte) 121}, false)) <= 1 ? 0 : 1];
         Object result = ConstantTable.invokeByCode((Object)null, code, args);
         return inflate(inflater, (DataBindingComponent)result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static CompactMainAccountOpenBankingBinding inflate(LayoutInflater inflater, Object component) {
      // No parent is supplied. The attach flag is not a caller argument but the outcome of
      // comparing a parsed decoded string with 1.
      return (CompactMainAccountOpenBankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_compact_main_account_required_open_banking_agree, (ViewGroup)null, Integer.parseInt(StringDecoder.decodeBytesFourth(-1720541380, -1923949122, 1676507056, new byte[]{(byte) 121}, false)) > 1, component);
   }

   public static CompactMainAccountOpenBankingBinding bind(View view) {
      try {
         int code = ConstantTable.bindingComponentCode;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(-1720541380, -1923949122, 1676507056, new byte[]{(byte) 121}, false)) <= 1 ? 0 : 1];
         Object result = ConstantTable.invokeByCode((Object)null, code, args);
         // The component obtained above is forwarded to the two-argument bind, which does the
         // actual binding.
         return bind(view, (DataBindingComponent)result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static CompactMainAccountOpenBankingBinding bind(View view, Object component) {
      // Binds a view that is already inflated to this layout id through the base class bind, then
      // casts the result.
      return (CompactMainAccountOpenBankingBinding)bind(component, view, R.layout.item_compact_main_account_required_open_banking_agree);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked, so the original throwable, checked or not, is what callers see.
      throw (T) thrown;
   }
}
