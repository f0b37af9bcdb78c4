/*
 * Binding class for the activity_one_sign layout, holding a single FragmentContainerView. Its
 * structure matches the OCR scan binding, but its argument arrays are sized from decodeStringE.
 * inflateBinding, inflateDefaultBinding and bindView each get a DataBindingComponent from
 * ConstantTable.invokeByCode with decodedIntConstant198. They then delegate to the matching
 * deprecated ...WithComponent method, which calls inflateInternal or bind with
 * R.layout.activity_one_sign. A failure anywhere in that chain comes out of the public method as
 * the same throwable, with no wrapping.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.pinsign.R;

public abstract class ActivityOneSignBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public ActivityOneSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    // The base constructor receives the component, the root view and the local field count before
    // the container reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityOneSignBinding inflateBinding(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    // The argument array has length 0 or 1, depending on whether the decoded text parses to at
    // most 1 or above 1. If the text is not an integer, parsing fails and the catch rethrows the
    // error.
    try {
      // Obtains the default binding component through the dispatch table
      return inflateBindingWithComponent(inflater, root, attachToParent,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
              new Object[Integer.parseInt(StringDecoder.decodeStringE(-1154958723, 815260597, -820087509,
                  140106403, new byte[]{-34}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Deprecated
  public static ActivityOneSignBinding inflateBindingWithComponent(
      LayoutInflater inflater, ViewGroup root, boolean attachToParent,
      Object component) {
    // Inflation is delegated to the base helper with the caller's parent and attach flag kept as
    // given.
    return (ActivityOneSignBinding) inflateInternal(inflater, R.layout.activity_one_sign, root, attachToParent, component);
  }

  public static ActivityOneSignBinding inflateDefaultBinding(LayoutInflater inflater) {
    try {
      return inflateDefaultBindingWithComponent(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
              new Object[Integer.parseInt(StringDecoder.decodeStringE(-1154958723, 815260597, -820087509,
                  140106403, new byte[]{-34}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Deprecated
  public static ActivityOneSignBinding inflateDefaultBindingWithComponent(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent. The attach flag is the decoded integer compared with 1, so a
    // value of 2 gives true and a value of 1 gives false.
    return (ActivityOneSignBinding) inflateInternal(inflater, R.layout.activity_one_sign, null,
        Integer.parseInt(StringDecoder.decodeStringE(-1154958723, 815260597, -820087509, 140106403,
            new byte[]{-34}, false)) > 1, component);
  }

  public static ActivityOneSignBinding bindView(View view) {
    try {
      return bindViewWithComponent(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
              new Object[Integer.parseInt(StringDecoder.decodeStringE(-1154958723, 815260597, -820087509,
                  140106403, new byte[]{-34}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Deprecated
  public static ActivityOneSignBinding bindViewWithComponent(View view,
      Object component) {
    // bind checks the view against the activity_one_sign layout id rather than inflating.
    return (ActivityOneSignBinding) bind(component, view, R.layout.activity_one_sign);
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes the cast a no-op, so any throwable, checked or not, propagates unchanged.
    throw (T) thrown;
  }
}
