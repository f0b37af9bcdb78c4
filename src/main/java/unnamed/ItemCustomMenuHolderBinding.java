/*
 * Binds the item_custom_menu_holder layout, keeping its child views as final fields and the bound
 * menu item in mItem. The overloads without a component fetch a default DataBindingComponent
 * through a CallDispatcher dispatch and forward it to the deprecated overloads that take one.
 * Those overloads call ViewDataBinding.inflateInternal or bind with the layout id. setItem is left
 * to subclasses, and getItem only reads mItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.ModuleErrorView;

public abstract class ItemCustomMenuHolderBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout3;

  public final ModuleErrorView moduleErrorView;

  public final IncludedLayout includeFirst;

  public final IncludedLayout includeSecond;

  public final ConstraintLayout upperContainer;

  public final RecyclerView ivClose;

  public final LayoutHomeShimmerBinding tvTitle;

  @Bindable
  public CustomMenuModel.Success2.Item mItem;

  /**
   * Hands the component, the root view and the local field count to ViewDataBinding, then keeps
   * each child reference for the life of the binding.
   */
  public ItemCustomMenuHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ModuleErrorView moduleErrorView,
      IncludedLayout includeFirst, IncludedLayout includeSecond, ConstraintLayout upperContainer,
      RecyclerView ivClose, LayoutHomeShimmerBinding tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.moduleErrorView = moduleErrorView;
    this.includeFirst = includeFirst;
    this.includeSecond = includeSecond;
    this.upperContainer = upperContainer;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(CustomMenuModel.Success2.Item item);

  public CustomMenuModel.Success2.Item getItem() {
    return mItem;
  }

  /**
   * Fetches the default component with a dispatch whose argument array is 0 or 1 long, depending
   * on a decoded string compared with 1. It then delegates to the overload that takes a component,
   * keeping root and attachToRoot as given.
   */
  public static ItemCustomMenuHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeWithThreeTrailingKeys(new byte[] {113}, -477820091,
                  110054779, -537248646, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemCustomMenuHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout by its resource id; when attachToRoot is true, the new view is added to
    // root.
    return ViewDataBinding.<ItemCustomMenuHolderBinding>inflateInternal(inflater, R.layout.item_custom_menu_holder, root, attachToRoot, component);
  }

  /**
   * Parentless variant: it also resolves the default component first, then passes it to the
   * two-argument overload.
   */
  public static ItemCustomMenuHolderBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeWithThreeTrailingKeys(new byte[] {113}, -477820091,
                  110054779, -537248646, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemCustomMenuHolderBinding inflate(LayoutInflater inflater,
      Object component) {
    // root is null here, and attachToRoot is not a literal: it comes from the same decoded string,
    // true only when the parsed value is above 1.
    return ViewDataBinding.<ItemCustomMenuHolderBinding>inflateInternal(inflater, R.layout.item_custom_menu_holder, null,
        Integer.parseInt(StringDecoder.decodeWithThreeTrailingKeys(new byte[] {113}, -477820091, 110054779,
            -537248646, false)) > 1, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The view must come from
   * this layout.
   */
  public static ItemCustomMenuHolderBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeWithThreeTrailingKeys(new byte[] {113}, -477820091,
                  110054779, -537248646, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ItemCustomMenuHolderBinding bind(View view, Object component) {
    // ViewDataBinding.bind looks up the binding for the layout id; the result is cast to this
    // class.
    return (ItemCustomMenuHolderBinding)bind(component, view, R.layout.item_custom_menu_holder);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
