/*
 * Gives typed access to the views of the activity_camera_giro layout, either by inflating that
 * layout or by binding a view that already holds it. The three public methods that take no
 * component argument each get a DataBindingComponent from MethodDispatcher.invoke and pass it to
 * the matching deprecated overload. Those overloads do the real work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Any throwable raised on the way,
 * including one from Integer.parseInt, reaches the caller unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.ocr.R;

public abstract class ActivityCameraGiroBinding extends ViewDataBinding {
  /**
   * The fragment host view declared in the layout, assigned once in the constructor and never
   * replaced.
   */
  public final FragmentContainerView fragmentContainer;

  /**
   * Hands the component, root view and local field count to ViewDataBinding, then keeps the
   * container view that the caller found in the layout.
   */
  public ActivityCameraGiroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityCameraGiroBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array has length 0 when the decoded string parses to 1 or less, and length 1
      // otherwise. The cast result makes this call pick the four-argument overload below, so root
      // and attachToRoot pass through untouched.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(1080588966, new byte[]{29}, 570035202, -707933750,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // A NumberFormatException from parseInt, a ClassCastException from the cast, or anything
      // thrown inside invoke leaves here unchanged.
      throw rethrow(thrown);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static ActivityCameraGiroBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout under the given parent with the given attach flag, and lets
    // ViewDataBinding build the binding with the supplied component.
    return ViewDataBinding.<ActivityCameraGiroBinding>inflateInternal(inflater, R.layout.activity_camera_giro, root, attachToRoot, component);
  }

  public static ActivityCameraGiroBinding inflate(LayoutInflater inflater) {
    try {
      // The component lookup matches the three-argument inflate, but because the cast value is an
      // Object the call resolves to the two-argument overload, which uses a null parent.
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(1080588966, new byte[]{29}, 570035202, -707933750,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static ActivityCameraGiroBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, LayoutInflater ignores the attach flag, so this comparison does not
    // change the outcome and the inflated view is returned unattached.
    return ViewDataBinding.<ActivityCameraGiroBinding>inflateInternal(inflater, R.layout.activity_camera_giro, null,
        Integer.parseInt(StringDecoder.decode(1080588966, new byte[]{29}, 570035202, -707933750, false)) > 1, component);
  }

  public static ActivityCameraGiroBinding bind(View view) {
    try {
      // Wraps a view that already holds this layout instead of inflating a new one; the component
      // comes from the same MethodDispatcher call.
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(1080588966, new byte[]{29}, 570035202, -707933750,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityCameraGiroBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, and the cast
    // narrows it to this class.
    return (ActivityCameraGiroBinding)bind(component, view, R.layout.activity_camera_giro);
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so this cast does no check at run time and a checked exception propagates
    // without being declared. The RuntimeException return type lets callers write throw
    // rethrow(...), so the compiler sees that branch end.
    throw (T) thrown;
  }
}
