/*
 * Abstract data binding for the activity_login layout that exposes the layout's two
 * FragmentContainerView children as final fields. The short inflate and bind overloads get a
 * DataBindingComponent from ConstantTable.invokeByCode and forward it to the deprecated overloads
 * that take a component. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login. A throwable from any of these steps reaches the caller unchanged
 * through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
   public final FragmentContainerView bottomFragmentContainer;
   public final FragmentContainerView topFragmentContainer;

   /**
    * Passes the binding component, root view and local field count to ViewDataBinding, then stores
    * the two containers; a concrete subclass supplies the actual views.
    */
   public ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView bottomFragmentContainer, FragmentContainerView topFragmentContainer) {
      super(bindingComponent, root, localFieldCount);
      this.bottomFragmentContainer = bottomFragmentContainer;
      this.topFragmentContainer = topFragmentContainer;
   }

   public static ActivityLoginBinding inflate(LayoutInflater inflater) {
      try {
         // The argument array has length zero when the decoded number is at most 1 and length one
         // otherwise. The call's result is cast to DataBindingComponent and passed to the
         // two-argument overload.
         return inflate(inflater, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode(-1240558553, -775953566, new byte[]{31}, 122838962, 1844508893, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
   }

   @Deprecated
   public static ActivityLoginBinding inflate(LayoutInflater inflater, Object component) {
      // No parent is passed, so the attach flag comes from comparing a decoded number with 1, not
      // from the caller.
      return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, (ViewGroup)null, Integer.parseInt(StringDecoder.decode(-1240558553, -775953566, new byte[]{31}, 122838962, 1844508893, false)) > 1, component);
   }

   public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      try {
         // Gets the component the same way as the one-argument inflate, but forwards the caller's
         // parent and attach flag unchanged.
         return inflate(inflater, parent, attachToParent, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode(-1240558553, -775953566, new byte[]{31}, 122838962, 1844508893, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static ActivityLoginBinding bind(View view) {
      try {
         // Gets the component the same way as inflate, then binds an existing view instead of
         // inflating a new one.
         return bind(view, (DataBindingComponent)ConstantTable.invokeByCode((Object)null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode(-1240558553, -775953566, new byte[]{31}, 122838962, 1844508893, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static ActivityLoginBinding bind(View view, Object component) {
      // The cast to ActivityLoginBinding holds only if the view was bound from the activity_login
      // layout.
      return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates unchanged. The
      // declared RuntimeException return type only lets callers write throw rethrow(...) so that
      // the compiler accepts the catch block.
      throw (T) thrown;
   }
}
