/*
 * Binds the item_trust_data layout, which has a title and a value text view, to a TrustDataItem.
 * Inflation and binding go through the same two steps as the other binding classes: a
 * CallDispatcher lookup for the default component, then a ViewDataBinding call that uses this
 * layout id. The item itself reaches the views through the abstract setViewModel, which a concrete
 * subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.victory.R;

public abstract class ItemTrustDataBinding extends ViewDataBinding {
  /**
   * Both text views are final and are filled once by the constructor from the inflated hierarchy.
   */
  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  @Bindable
  public TrustDataItem viewModel;

  public ItemTrustDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * Abstract, so the concrete binding subclass decides how the item is stored.
   */
  public abstract void setViewModel(TrustDataItem viewModel);

  public TrustDataItem getViewModel() {
    return viewModel;
  }

  /**
   * Passes a parentless inflate through the component lookup. The lookup's argument array has
   * length 0 or 1, depending on whether the decoded integer exceeds 1.
   */
  public static ItemTrustDataBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -1745077112, -2058210873, -1677030503,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      // The throw here exists only so the method ends without a return. sneakyThrow already throws
      // the original error.
      throw sneakyThrow(throwable);
    }
  }

  public static ItemTrustDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -1745077112, -2058210873, -1677030503,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static ItemTrustDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTrustDataBinding>inflateInternal(inflater, R.layout.item_trust_data, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemTrustDataBinding inflate(LayoutInflater inflater,
      Object component) {
    // LayoutInflater ignores the computed attach flag whenever root is null, as it is here.
    return ViewDataBinding.<ItemTrustDataBinding>inflateInternal(inflater, R.layout.item_trust_data, null,
        Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -1745077112, -2058210873, -1677030503, false)) > 1, component);
  }

  public static ItemTrustDataBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-13}, -1745077112, -2058210873, -1677030503,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static ItemTrustDataBinding bind(View view,
      Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so a view from a different layout
    // fails with ClassCastException.
    return (ItemTrustDataBinding)bind(component, view, R.layout.item_trust_data);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
