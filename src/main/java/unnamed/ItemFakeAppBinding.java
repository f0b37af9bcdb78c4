/*
 * Data-binding holder for item_fake_app: a checkbox, a container, an icon and two text views, plus
 * a bindable AppItem. The item is read through getItem, and setItem is left to a concrete
 * subclass. Overloads without a component get one from MethodDispatcher with defaultComponentId
 * and pass it to the deprecated overloads. Those overloads inflate or bind with
 * R.layout.item_fake_app from the core presentation R. Throwables are rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.core.presentation.R;

public abstract class ItemFakeAppBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout container;

  public final AppCompatImageView iconView;

  public final TextView titleView;

  public final TextView text;

  /**
   * Backing field for the bound item. getItem reads it, and the abstract setItem must be
   * implemented by a subclass.
   */
  @Bindable
  public AppItem mItem;

  /**
   * Stores each view exactly as passed in; the binding base class receives the component, root
   * view and field count.
   */
  public ItemFakeAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ConstraintLayout container, AppCompatImageView iconView,
      TextView titleView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.iconView = iconView;
    this.titleView = titleView;
    this.text = text;
  }

  /**
   * Abstract, so assigning mItem and refreshing the bound views is up to the implementing
   * subclass.
   */
  public abstract void setItem(AppItem item);

  /**
   * Returns mItem as it is; this is null until something assigns the field.
   */
  public AppItem getItem() {
    return mItem;
  }

  public static ItemFakeAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    try {
      // The dispatcher argument array has length 0 when the decoded string parses to 1 or less,
      // otherwise 1. Text that is not a number makes parseInt throw.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
          new Object[Integer.parseInt(StringDecoder.decodeStringD(-1268277475, 1272968300, new byte[]{34},
          142055674, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemFakeAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates item_fake_app under root and attaches it only when attachToRoot is true.
    return (ItemFakeAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fake_app, root,
        attachToRoot, component);
  }

  public static ItemFakeAppBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
          new Object[Integer.parseInt(StringDecoder.decodeStringD(-1268277475, 1272968300, new byte[]{34},
          142055674, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemFakeAppBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null, so attachment is requested only when the decoded value is greater than
    // 1.
    return (ItemFakeAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fake_app, null,
        Integer.parseInt(StringDecoder.decodeStringD(-1268277475, 1272968300, new byte[]{34}, 142055674,
        false)) > 1, component);
  }

  public static ItemFakeAppBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
          new Object[Integer.parseInt(StringDecoder.decodeStringD(-1268277475, 1272968300, new byte[]{34},
          142055674, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemFakeAppBinding bind(View view, Object component) {
    // Binds a view that already exists from this layout instead of inflating a new one.
    return (ItemFakeAppBinding) bind(component, view, R.layout.item_fake_app);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because T is inferred as RuntimeException at call sites, checked throwables escape without a
    // throws clause.
    throw (T) thrown;
  }
}
