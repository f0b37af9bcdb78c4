/*
 * Binds the activity_qr_scan layout, whose only exposed view is a FragmentContainerView, to a
 * typed ViewDataBinding. The overloads without a component get a DataBindingComponent through
 * MethodDispatcher and pass it to the deprecated overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Any throwable from
 * the dispatcher or from parsing is rethrown unchanged by sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class ActivityQrScanBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; callers reach the layout's
   * FragmentContainerView through it.
   */
  public final FragmentContainerView fragmentContainer;

  public ActivityQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityQrScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array has length 0 when the parsed decoded value is at most 1, and length 1
      // otherwise. For example, 1 gives an empty array and 3 gives one null element. A non-numeric
      // result makes parseInt throw NumberFormatException, which the catch rethrows.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-2084021199, -277153781, 1309923177, 1965958732,
                  new byte[]{39}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Deprecated
  public static ActivityQrScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityQrScanBinding>inflateInternal(inflater, R.layout.activity_qr_scan, root, attachToRoot, component);
  }

  public static ActivityQrScanBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-2084021199, -277153781, 1309923177, 1965958732,
                  new byte[]{39}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Deprecated
  public static ActivityQrScanBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is null, so the attach flag computed from the parsed value has no parent to attach
    // to.
    return ViewDataBinding.<ActivityQrScanBinding>inflateInternal(inflater, R.layout.activity_qr_scan, null,
        Integer.parseInt(StringDecoder.decodeWithFourKeys(-2084021199, -277153781, 1309923177, 1965958732, new byte[]{39}, false))
            > 1, component);
  }

  public static ActivityQrScanBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-2084021199, -277153781, 1309923177, 1965958732,
                  new byte[]{39}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Deprecated
  public static ActivityQrScanBinding bind(View view, Object component) {
    return (ActivityQrScanBinding)bind(component, view, R.layout.activity_qr_scan);
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
