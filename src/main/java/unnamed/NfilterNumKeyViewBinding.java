/*
 * Gives typed access to the nfilter_num_key_view layout through Android data binding. It exposes a
 * root ConstraintLayout, a LinearLayout, a RelativeLayout and a nested KeypadNumBinding. The
 * no-component inflate and bind overloads get a component from ConstantTable.invokeByCode and cast
 * it to DataBindingComponent. They then forward it to overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.nfilter_num_key_view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.nshc.R;

public abstract class NfilterNumKeyViewBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout;

  /**
   * This is a separate binding object of type KeypadNumBinding, supplied by the constructor rather
   * than a plain view, so its own fields are reached through it.
   */
  public final KeypadNumBinding includedKeypadBinding;

  /**
   * Only a subclass can call this constructor. It passes the component, root and local field count
   * up to ViewDataBinding and stores the three layouts and the nested binding as given.
   */
  public NfilterNumKeyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout linearLayout, RelativeLayout relativeLayout,
      KeypadNumBinding includedKeypadBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.includedKeypadBinding = includedKeypadBinding;
  }

  public static NfilterNumKeyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The invokeByCode argument array has length 1 when the decoded string parses to an int
      // above 1, and length 0 otherwise. parseInt throws NumberFormatException if the string is
      // not numeric.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(2035821066, 413039017, 1095198869, new byte[]{-126},
                  1083745908, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      // Rethrows any failure from the decode, the parse, invokeByCode or the cast unchanged, with
      // no checked exception declared.
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static NfilterNumKeyViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true; the result is
    // cast to this binding type.
    return (NfilterNumKeyViewBinding)ViewDataBinding.<NfilterNumKeyViewBinding>inflateInternal(inflater, R.layout.nfilter_num_key_view, root, attachToRoot, component);
  }

  public static NfilterNumKeyViewBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(2035821066, 413039017, 1095198869, new byte[]{-126},
                  1083745908, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static NfilterNumKeyViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, and the attach flag is the same parsed comparison, true only for values
    // above 1.
    return (NfilterNumKeyViewBinding)ViewDataBinding.<NfilterNumKeyViewBinding>inflateInternal(inflater, R.layout.nfilter_num_key_view, (ViewGroup)null,
        Integer.parseInt(StringDecoder.decodeStringB(2035821066, 413039017, 1095198869, new byte[]{-126}, 1083745908, false))
            > 1, component);
  }

  public static NfilterNumKeyViewBinding bind(View view) {
    try {
      // Same argument array rule as the inflate overloads, for binding a view that already exists.
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(2035821066, 413039017, 1095198869, new byte[]{-126},
                  1083745908, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static NfilterNumKeyViewBinding bind(View view, Object component) {
    // The view passed in must come from R.layout.nfilter_num_key_view, or the returned binding
    // will not be this type.
    return (NfilterNumKeyViewBinding)ViewDataBinding.<NfilterNumKeyViewBinding>bind(component, view, R.layout.nfilter_num_key_view);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure turns the cast into a no-op, so the original throwable is thrown and the method
    // never returns normally.
    throw (T) thrown;
  }
}
