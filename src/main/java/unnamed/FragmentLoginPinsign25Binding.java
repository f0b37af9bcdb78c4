/*
 * Data-binding class for the fragment_login_pinsign25 layout, holding its fragment container. The
 * inflate and bind methods without a component fetch one by calling ConstantTable.invokeByCode
 * with bindingComponentCode. They then forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with that layout id. Any throwable on these paths is
 * rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class FragmentLoginPinsign25Binding extends ViewDataBinding {
   /**
    * Container view from the layout. It is set once by the constructor and never reassigned.
    */
   public final FragmentContainerView pinsignContainer;

   public FragmentLoginPinsign25Binding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView pinsignContainer) {
      // The base class is initialised with component, root and field count before the container is
      // stored.
      super(_bindingComponent, _root, _localFieldCount);
      this.pinsignContainer = pinsignContainer;
   }

   public static FragmentLoginPinsign25Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      try {
         int code = ConstantTable.bindingComponentCode;
         // The argument array length comes from a parsed decoded string. A parse failure throws
         // NumberFormatException, which the catch rethrows.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWideBytesFourth(771085876, -477341548, -1213833043, new byte[]{(byte) 30}, 587926166, false)) <= 1 ? 0 : 1];
         Object result = ConstantTable.invokeByCode((Object)null, code, args);
         // The result of invokeByCode is cast to DataBindingComponent. A null result is passed on
         // as a null component.
         return inflate(inflater, parent, attachToParent, (DataBindingComponent)result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static FragmentLoginPinsign25Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The caller's parent and attach flag go straight to inflateInternal, and the layout id is
      // fixed to this layout.
      return (FragmentLoginPinsign25Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_pinsign25, parent, attachToParent, component);
   }

   public static FragmentLoginPinsign25Binding inflate(LayoutInflater inflater) {
      try {
         int code = ConstantTable.bindingComponentCode;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWideBytesFourth(771085876, -477341548, -1213833043, new byte[]{(byte) 30}, 587926166, false)) <= 1 ? 0 : 1];
         Object result = ConstantTable.invokeByCode((Object)null, code, args);
         return inflate(inflater, (DataBindingComponent)result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static FragmentLoginPinsign25Binding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent. The attach argument is derived from comparing a parsed decoded
      // string with 1, not taken from the caller.
      return (FragmentLoginPinsign25Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_pinsign25, (ViewGroup)null, Integer.parseInt(StringDecoder.decodeWideBytesFourth(771085876, -477341548, -1213833043, new byte[]{(byte) 30}, 587926166, false)) > 1, component);
   }

   public static FragmentLoginPinsign25Binding bind(View view) {
      try {
         int code = ConstantTable.bindingComponentCode;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWideBytesFourth(771085876, -477341548, -1213833043, new byte[]{(byte) 30}, 587926166, false)) <= 1 ? 0 : 1];
         Object result = ConstantTable.invokeByCode((Object)null, code, args);
         // Forwards the fetched component to the two-argument bind.
         return bind(view, (DataBindingComponent)result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static FragmentLoginPinsign25Binding bind(View view, Object component) {
      // Attaches this binding to a view that is already inflated, using this layout id, and casts
      // the returned base binding.
      return (FragmentLoginPinsign25Binding)bind(component, view, R.layout.fragment_login_pinsign25);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets any throwable leave the method without being wrapped.
      throw (T) thrown;
   }
}
