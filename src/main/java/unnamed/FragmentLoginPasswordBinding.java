/*
 * Data binding class for the fragment_login_password layout, whose only stored view is a
 * FragmentContainerView that hosts child fragments. Static inflate and bind overloads create
 * instances. The overloads without a component get a DataBindingComponent through
 * ConstantTable.invokeByCode and forward to the deprecated overloads that take one, and those pass
 * the layout id to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class FragmentLoginPasswordBinding extends ViewDataBinding {
  public final FragmentContainerView container;

  public FragmentLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static FragmentLoginPasswordBinding inflate(LayoutInflater inflater) {
    try {
      // The array length is 1 when the parsed unscrambleString value exceeds 1, and 0 otherwise.
      // invokeByCode runs with no target and code decodedIntConstant198, and its result must be a
      // DataBindingComponent.
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.unscrambleString(1816023562, new byte[]{79}, 2146818346, -1681452765, -1045601311, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  @Deprecated
  public static FragmentLoginPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflation goes to ViewDataBinding.inflateInternal with this layout id, and root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, root, attachToRoot, component);
  }

  public static FragmentLoginPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.unscrambleString(1816023562, new byte[]{79}, 2146818346, -1681452765, -1045601311, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  @Deprecated
  public static FragmentLoginPasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    // Root is null here, so whatever the comparison yields, the inflated view is not attached to a
    // parent.
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, null, Integer.parseInt(StringDecoder.unscrambleString(1816023562, new byte[]{79}, 2146818346, -1681452765, -1045601311, false)) > 1, component);
  }

  public static FragmentLoginPasswordBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.unscrambleString(1816023562, new byte[]{79}, 2146818346, -1681452765, -1045601311, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  @Deprecated
  public static FragmentLoginPasswordBinding bind(View view, Object component) {
    // The layout id selects the binding ViewDataBinding builds for view, and the result is cast to
    // this type.
    return (FragmentLoginPasswordBinding)bind(component, view, R.layout.fragment_login_password);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable undeclared) throws T {
    // The unchecked, erased cast rethrows the original throwable unchanged, checked ones included.
    throw (T) (undeclared);
  }
}
