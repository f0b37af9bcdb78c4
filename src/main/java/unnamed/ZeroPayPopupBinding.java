/*
 * Data-binding class for the activity_zero_pay_popup layout, whose only exposed view is a fragment
 * container and which has no bindable variables. The non-deprecated inflate and bind overloads
 * fetch a default binding component through ReflectionBridge and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class ZeroPayPopupBinding extends ViewDataBinding {
  /**
   * Exposed as the place where fragments are hosted inside the popup.
   */
  public final FragmentContainerView fragmentContainer;

  public ZeroPayPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Looks up the default component through ReflectionBridge, with an argument array of length 1 or
   * 0 depending on whether a decoded number exceeds 1. It then forwards to the four-argument
   * inflate and rethrows any throwable unchecked.
   */
  public static ZeroPayPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ReflectionBridge.invoke(null, ReflectionBridge.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeStringS(-1421912435, 467561243, -1582686923, new byte[]{-113},
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Uses the same lookup, then goes through the two-argument overload, which supplies no parent.
   */
  public static ZeroPayPopupBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ReflectionBridge.invoke(null, ReflectionBridge.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeStringS(-1421912435, 467561243, -1582686923, new byte[]{-113},
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Deprecated
  public static ZeroPayPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Forwards every argument to inflateInternal together with the activity_zero_pay_popup layout
    // id.
    return ViewDataBinding.<ZeroPayPopupBinding>inflateInternal(inflater, R.layout.activity_zero_pay_popup, root, attachToRoot, component);
  }

  @Deprecated
  public static ZeroPayPopupBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null, and attachToRoot is true only when the decoded number exceeds 1.
    return ViewDataBinding.<ZeroPayPopupBinding>inflateInternal(inflater, R.layout.activity_zero_pay_popup, null,
        Integer.parseInt(StringDecoder.decodeStringS(-1421912435, 467561243, -1582686923, new byte[]{-113}, false)) > 1, component);
  }

  /**
   * Uses the same component lookup, but binds an already inflated view.
   */
  public static ZeroPayPopupBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) ReflectionBridge.invoke(null, ReflectionBridge.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeStringS(-1421912435, 467561243, -1582686923, new byte[]{-113},
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Deprecated
  public static ZeroPayPopupBinding bind(View view, Object component) {
    // Casts the base class's bind result for the popup layout.
    return (ZeroPayPopupBinding)bind(component, view, R.layout.activity_zero_pay_popup);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
