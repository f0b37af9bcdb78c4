/*
 * Binding for the fragment_one_sign_signing_face layout that exposes no child views, only the root
 * handled by ViewDataBinding. Its inflate and bind overloads work in pairs. The short form fetches
 * a default DataBindingComponent through ConstantTable.invokeByCode and forwards to the form that
 * takes a component, which passes the layout id to the data binding library. Throwables from the
 * lookup are rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.pinsign.R;

public abstract class FragmentOneSignSigningFaceBinding extends ViewDataBinding {
  public FragmentOneSignSigningFaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // With no view fields, construction only hands the component, the root and the count of
    // observed local fields to the superclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentOneSignSigningFaceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array passed to the lookup has length 0 or 1, set by whether a decoded number
      // exceeds 1.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(2013473410, -553900404, new byte[]{-41}, 1043558772, 922380504, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentOneSignSigningFaceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentOneSignSigningFaceBinding>inflateInternal(inflater, R.layout.fragment_one_sign_signing_face, root, attachToRoot, component);
  }

  public static FragmentOneSignSigningFaceBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(2013473410, -553900404, new byte[]{-41}, 1043558772, 922380504, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentOneSignSigningFaceBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent the inflated root comes back unattached, whatever the decoded attach flag
    // turns out to be.
    return ViewDataBinding.<FragmentOneSignSigningFaceBinding>inflateInternal(inflater, R.layout.fragment_one_sign_signing_face, null, Integer.parseInt(StringDecoder.decode(2013473410, -553900404, new byte[]{-41}, 1043558772, 922380504, false)) > 1, component);
  }

  public static FragmentOneSignSigningFaceBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(2013473410, -553900404, new byte[]{-41}, 1043558772, 922380504, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentOneSignSigningFaceBinding bind(View view,
      Object component) {
    // The layout id lets ViewDataBinding map the existing view tree to this binding type. The
    // result is then cast from the base class.
    return (FragmentOneSignSigningFaceBinding)bind(component, view, R.layout.fragment_one_sign_signing_face);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // After erasure this is a plain rethrow, so checked exceptions escape without being declared.
    throw (T) thrown;
  }
}
