/*
 * Binds the compact_toggle_view layout to a typed object whose six child views are final fields,
 * set once in the constructor. Callers get an instance through inflate or bind. The short
 * overloads first fetch a default DataBindingComponent through ConstantTable.invokeByCode, then
 * delegate to the overloads that take a component, which pass the layout id to ViewDataBinding.
 * Any throwable from that lookup reaches the caller unchanged through sneakyThrow, so checked
 * exceptions can escape without a throws clause.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class CompactToggleViewBinding extends ViewDataBinding {
  public final View separator;

  public final ConstraintLayout rootLayout;

  public final FrameLayout containerLayout;

  public final LinearLayout toggleLayout;

  public final TextView onLabel;

  public final TextView offLabel;

  public CompactToggleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, ConstraintLayout rootLayout, FrameLayout containerLayout,
      LinearLayout toggleLayout, TextView onLabel, TextView offLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.toggleLayout = toggleLayout;
    this.onLabel = onLabel;
    this.offLabel = offLabel;
  }

  public static CompactToggleViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array has length 0 or 1, depending on whether a decoded number exceeds 1. The
      // lookup result is cast to DataBindingComponent and handed to the four-argument overload.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(6543816, 854527743, new byte[]{-92}, -629472311, 696333887, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static CompactToggleViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CompactToggleViewBinding>inflateInternal(inflater, R.layout.compact_toggle_view, root, attachToRoot, component);
  }

  public static CompactToggleViewBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(6543816, 854527743, new byte[]{-92}, -629472311, 696333887, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static CompactToggleViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // The attach flag comes from the same decoded comparison. With a null parent the data binding
    // library does not attach anything, so the view comes back detached either way.
    return ViewDataBinding.<CompactToggleViewBinding>inflateInternal(inflater, R.layout.compact_toggle_view, null, Integer.parseInt(StringDecoder.decode(6543816, 854527743, new byte[]{-92}, -629472311, 696333887, false)) > 1, component);
  }

  public static CompactToggleViewBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(6543816, 854527743, new byte[]{-92}, -629472311, 696333887, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static CompactToggleViewBinding bind(View view, Object component) {
    // ViewDataBinding.bind finds the binding for this view tree by layout id and returns the base
    // type, so the result is cast down.
    return (CompactToggleViewBinding)bind(component, view, R.layout.compact_toggle_view);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates as is. Call
    // sites write throw sneakyThrow(...) so the compiler sees that branch end.
    throw (T) thrown;
  }
}
