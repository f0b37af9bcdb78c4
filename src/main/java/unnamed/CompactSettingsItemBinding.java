/*
 * Data-binding class for the item_compact_home_settings layout, holding its title TextView and a
 * bindable view model. The inflate and bind overloads that take no component fetch a default
 * DataBindingComponent through Invoker. They then delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. Any Throwable raised on that path is
 * rethrown unchanged by the generic rethrow helper.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class CompactSettingsItemBinding extends ViewDataBinding {
  public final TextView titleText;

  /**
   * This class's constructor does not set it, so getViewModel returns null until setViewModel or a
   * subclass assigns it.
   */
  @Bindable
  public CompactSettingsViewModel mViewModel;

  public CompactSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(CompactSettingsViewModel viewModel);

  public CompactSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public static CompactSettingsItemBinding inflate(LayoutInflater inflater) {
    try {
      // The argument array has length 0 or 1, chosen by whether a decoded string parsed as an int
      // is at most 1. If the decoded text is not a number, parseInt throws NumberFormatException,
      // which the catch passes on.
      return inflate(inflater,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{74}, -821538756, 1066498995, false)) <= 1 ? 0
          : 1]));
    } catch (Throwable thrown) {
      // rethrow never returns; the throw only lets the compiler treat this branch as ending.
      throw rethrow(thrown);
    }
  }

  public static CompactSettingsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      return inflate(inflater, parent, attachToParent,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{74}, -821538756, 1066498995, false)) <= 1 ? 0
          : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static CompactSettingsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<CompactSettingsItemBinding>inflateInternal(inflater, R.layout.item_compact_home_settings, parent, attachToParent, component);
  }

  @Deprecated
  public static CompactSettingsItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, attachToParent is the result of a decoded int being greater than 1.
    return ViewDataBinding.<CompactSettingsItemBinding>inflateInternal(inflater, R.layout.item_compact_home_settings, null,
        Integer.parseInt(StringDecoder.decode(new byte[]{74}, -821538756, 1066498995, false)) > 1, component);
  }

  public static CompactSettingsItemBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{74}, -821538756, 1066498995, false)) <= 1 ? 0
          : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static CompactSettingsItemBinding bind(View view, Object component) {
    // The cast assumes view is the root of an item_compact_home_settings layout.
    return (CompactSettingsItemBinding)bind(component, view, R.layout.item_compact_home_settings);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
