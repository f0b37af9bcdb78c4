/*
 * Gives typed access to the login tooltip layout: an icon, the enclosing ConstraintLayout and the
 * tip text. Callers get an instance by inflating or binding. Inflating and binding both fetch a
 * default DataBindingComponent through CallDispatcher, then reach ViewDataBinding with
 * layout_login_tool_tip. The deprecated overloads accept the component directly and skip the
 * dispatcher.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class LayoutLoginToolTipBinding extends ViewDataBinding {
  /**
   * icon, tipLayout and tipText are final, set once in the constructor and never changed
   * afterward.
   */
  public final AppCompatImageView icon;

  public final ConstraintLayout tipLayout;

  public final AppCompatTextView tipText;

  public LayoutLoginToolTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ConstraintLayout tipLayout, AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tipLayout = tipLayout;
    this.tipText = tipText;
  }

  /**
   * Inflates with no parent. The dispatcher gets an argument array of length 0 when the decoded
   * value is at most 1, and length 1 otherwise.
   */
  public static LayoutLoginToolTipBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-88}, -50182401, 2085971781, false)) <= 1 ? 0
          : 1]));
    } catch (Throwable throwable) {
      // Anything the dispatcher or inflation throws propagates unchanged. The throw keyword only
      // satisfies Java's return rules.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * When attachToRoot is true, LayoutInflater adds the view to root. When it is false, root only
   * supplies layout parameters.
   */
  public static LayoutLoginToolTipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-88}, -50182401, 2085971781, false)) <= 1 ? 0
          : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static LayoutLoginToolTipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutLoginToolTipBinding>inflateInternal(inflater, R.layout.layout_login_tool_tip, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutLoginToolTipBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is null, so LayoutInflater discards the attach flag that the decoded comparison
    // yields.
    return ViewDataBinding.<LayoutLoginToolTipBinding>inflateInternal(inflater, R.layout.layout_login_tool_tip, null,
        Integer.parseInt(StringDecoder.decode(new byte[]{-88}, -50182401, 2085971781, false)) > 1, component);
  }

  public static LayoutLoginToolTipBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-88}, -50182401, 2085971781, false)) <= 1 ? 0
          : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static LayoutLoginToolTipBinding bind(View view,
      Object component) {
    // Casts the result of ViewDataBinding.bind; a mismatched binding type raises
    // ClassCastException.
    return (LayoutLoginToolTipBinding)bind(component, view, R.layout.layout_login_tool_tip);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as it is, whether
    // checked or unchecked.
    throw (T) thrown;
  }
}
