/*
 * Typed view holder for a key layout: a ConstraintLayout, a RelativeLayout container and a nested
 * KeypadCharBinding. It is created by inflating the layout resource, with or without a parent, or
 * by binding an existing root view. Each non-deprecated entry fetches a DataBindingComponent from
 * ConstantTable.invokeByCode. It forwards that component to an overload that takes it explicitly,
 * which calls ViewDataBinding.inflateInternal or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.nshc.R;

public abstract class NfilterCharKeyViewBinding extends ViewDataBinding {
  public final ConstraintLayout keyLayout;

  public final RelativeLayout keyContainer;

  /**
   * This nested binding is passed in by the constructor; its views are reached through it rather
   * than directly from this class.
   */
  public final KeypadCharBinding keypadCharBinding;

  public NfilterCharKeyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout keyLayout, RelativeLayout keyContainer, KeypadCharBinding keypadCharBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyLayout = keyLayout;
    this.keyContainer = keyContainer;
    this.keypadCharBinding = keypadCharBinding;
  }

  public static NfilterCharKeyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array length is 0 or 1, set by comparing a decoded integer with 1; any
      // throwable is passed on unchanged through rethrow.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode(-1033609701, 1127494310, -742340180, -1083333748, (new byte[]{42}), false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static NfilterCharKeyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<NfilterCharKeyViewBinding>inflateInternal(inflater, R.layout.nfilter_char_key_view, root, attachToRoot, component);
  }

  public static NfilterCharKeyViewBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode(-1033609701, 1127494310, -742340180, -1083333748, (new byte[]{42}), false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static NfilterCharKeyViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the view stays detached whatever the attach flag computed from the
    // decoded integer.
    return ViewDataBinding.<NfilterCharKeyViewBinding>inflateInternal(inflater, R.layout.nfilter_char_key_view, null, Integer.parseInt(StringDecoder.decode(-1033609701, 1127494310, -742340180, -1083333748, (new byte[]{42}), false)) > 1, component);
  }

  public static NfilterCharKeyViewBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode(-1033609701, 1127494310, -742340180, -1083333748, (new byte[]{42}), false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static NfilterCharKeyViewBinding bind(View view, Object component) {
    // The base bind result for this layout id is cast down to this class.
    return (NfilterCharKeyViewBinding)bind(component, view, R.layout.nfilter_char_key_view);
  }

  // Rethrows any throwable as is, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, letting checked exceptions escape undeclared. The return type
    // only allows callers to write throw rethrow(...).
    throw (T) thrown;
  }
}
