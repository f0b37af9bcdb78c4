/*
 * Wraps the activity_pinsign25_sign layout from the pinsign module and holds its fragment
 * container. Each non-deprecated inflate or bind call gets a default component through
 * CallDispatcher and hands it to an explicit-component overload. That overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Failures are
 * rethrown as they are, without wrapping.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.pinsign.R;

public abstract class ActivityPinSign25SignBinding extends ViewDataBinding {
  /**
   * Final, and assigned only by the constructor.
   */
  public final FragmentContainerView fragmentContainer;

  public ActivityPinSign25SignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityPinSign25SignBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-117}, -430784173, 1796466329, -1147151087,
          -2048344756, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Uses the same component lookup as the one-argument inflate. When attachToRoot is true,
   * LayoutInflater adds the inflated view to root; otherwise root only supplies layout parameters.
   */
  public static ActivityPinSign25SignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-117}, -430784173, 1796466329, -1147151087,
          -2048344756, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      // Rethrows the original throwable, checked or not, so callers see the dispatcher's own
      // exception type.
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static ActivityPinSign25SignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPinSign25SignBinding>inflateInternal(inflater, R.layout.activity_pinsign25_sign, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPinSign25SignBinding inflate(LayoutInflater inflater,
      Object component) {
    // Because root is null here, LayoutInflater disregards the boolean that the decoded value
    // produces.
    return ViewDataBinding.<ActivityPinSign25SignBinding>inflateInternal(inflater, R.layout.activity_pinsign25_sign, null,
        Integer.parseInt(StringDecoder.decode(new byte[]{-117}, -430784173, 1796466329, -1147151087, -2048344756,
        false)) > 1, component);
  }

  public static ActivityPinSign25SignBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-117}, -430784173, 1796466329, -1147151087,
          -2048344756, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static ActivityPinSign25SignBinding bind(View view,
      Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id. A binding of any other type
    // fails here with ClassCastException.
    return (ActivityPinSign25SignBinding)bind(component, view, R.layout.activity_pinsign25_sign);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
