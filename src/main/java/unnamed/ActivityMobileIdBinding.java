/*
 * Gives typed access to the activity_mobile_id layout through Android data binding. Every inflate
 * and bind entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The resulting object exposes the layout's fragment container as a public final field.
 * Overloads without a component argument get one from ConstantTable.invokeByCode, cast it to
 * DataBindingComponent and forward it to the overload that takes a component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.mobileid.R;

public abstract class ActivityMobileIdBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  /**
   * The class is abstract, so only a subclass constructor reaches this; it passes the component,
   * root view and local field count to ViewDataBinding and keeps the container view.
   */
  public ActivityMobileIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityMobileIdBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The array passed to invokeByCode has length 1 when the decoded string, parsed as an int,
      // is above 1, and length 0 otherwise. A non-numeric string makes parseInt throw
      // NumberFormatException, which the catch below rethrows.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
              new Object[Integer.parseInt(StringDecoder.decodeString(-1374851070, -707858165, new byte[]{62}, false)) <= 1
                  ? 0 : 1]));
    } catch (Throwable throwable) {
      // sneakyThrow rethrows the caught throwable unchanged, so checked exceptions escape although
      // none is declared; the throw keyword only satisfies the compiler.
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static ActivityMobileIdBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates into root and attaches only when attachToRoot is true; the cast narrows the generic
    // result to this type.
    return (ActivityMobileIdBinding)ViewDataBinding.<ActivityMobileIdBinding>inflateInternal(inflater, R.layout.activity_mobile_id, root, attachToRoot, component);
  }

  public static ActivityMobileIdBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
              new Object[Integer.parseInt(StringDecoder.decodeString(-1374851070, -707858165, new byte[]{62}, false)) <= 1
                  ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static ActivityMobileIdBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent; attachToRoot comes from the same parsed comparison and is true only
    // when the value exceeds 1.
    return (ActivityMobileIdBinding)ViewDataBinding.<ActivityMobileIdBinding>inflateInternal(inflater, R.layout.activity_mobile_id, (ViewGroup)null,
        Integer.parseInt(StringDecoder.decodeString(-1374851070, -707858165, new byte[]{62}, false)) > 1, component);
  }

  public static ActivityMobileIdBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
              new Object[Integer.parseInt(StringDecoder.decodeString(-1374851070, -707858165, new byte[]{62}, false)) <= 1
                  ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static ActivityMobileIdBinding bind(View view, Object component) {
    return (ActivityMobileIdBinding)ViewDataBinding.<ActivityMobileIdBinding>bind(component, view, R.layout.activity_mobile_id);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable object is thrown and the
    // RuntimeException return type is never produced.
    throw (T) thrown;
  }
}
