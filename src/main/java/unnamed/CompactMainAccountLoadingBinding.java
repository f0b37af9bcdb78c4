package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.CompactMainAccountView;

public abstract class CompactMainAccountLoadingBinding extends ViewDataBinding {
  public final CompactMainAccountView compactMainAccountView;

  public CompactMainAccountLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompactMainAccountView compactMainAccountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compactMainAccountView = compactMainAccountView;
  }

  public static CompactMainAccountLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The binding component is resolved through the invoker.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-28}, 269504900, -1358763924, false)) <= 1
          ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The view group that these bindings are to be attached to.
   * @param attachToRoot Whether to attach the inflated hierarchy to root.
   * @param bindingComponent The binding component.
   * @return The newly created binding instance.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  public static CompactMainAccountLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<CompactMainAccountLoadingBinding>inflateInternal(inflater, R.layout.item_compact_main_account_hana_money_loading, root, attachToRoot, bindingComponent);
  }

  public static CompactMainAccountLoadingBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-28}, 269504900, -1358763924, false)) <= 1
          ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The binding component.
   * @return The newly created binding instance.
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  public static CompactMainAccountLoadingBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<CompactMainAccountLoadingBinding>inflateInternal(inflater, R.layout.item_compact_main_account_hana_money_loading,
        null, Integer.parseInt(StringDecoder.decode(new byte[]{-28}, 269504900, -1358763924, false)) > 1, bindingComponent);
  }

  public static CompactMainAccountLoadingBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-28}, 269504900, -1358763924, false)) <= 1
          ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param view The view to which to bind.
   * @param bindingComponent The binding component.
   * @return A binding instance.
   * @see #bind(View)
   */
  @Deprecated
  public static CompactMainAccountLoadingBinding bind(View view,
      Object bindingComponent) {
    return (CompactMainAccountLoadingBinding)bind(bindingComponent, view, R.layout.item_compact_main_account_hana_money_loading);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
