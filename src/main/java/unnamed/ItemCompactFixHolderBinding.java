/*
 * Data-binding class for the item_compact_fix_holder layout. Its views, including a nested
 * LayoutHomeShimmerBinding, are final fields set once by the constructor. The inflate and bind
 * overloads without a component get one from CallDispatcher with the DEFAULT_COMPONENT id. They
 * then forward to the deprecated overloads that take an Object component, and those call
 * ViewDataBinding.inflateInternal or bind with the layout id. The class is abstract, so a concrete
 * subclass supplies the constructor arguments.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.ModuleErrorView;

public abstract class ItemCompactFixHolderBinding extends ViewDataBinding {
  public final MaterialCardView cardSummary;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final ConstraintLayout thirdLayout;

  public final ModuleErrorView moduleError;

  public final RecyclerView itemList;

  public final MaterialCardView firstCard;

  public final MaterialCardView secondCard;

  /**
   * Binding of an included layout, kept so its own views can be reached through this one.
   */
  public final LayoutHomeShimmerBinding includedBinding;

  public ItemCompactFixHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardSummary, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      ConstraintLayout thirdLayout, ModuleErrorView moduleError, RecyclerView itemList,
      MaterialCardView firstCard, MaterialCardView secondCard,
      LayoutHomeShimmerBinding includedBinding) {
    // ViewDataBinding uses _localFieldCount to size the observable fields it tracks for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSummary = cardSummary;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.moduleError = moduleError;
    this.itemList = itemList;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.includedBinding = includedBinding;
  }

  public static ItemCompactFixHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The default component is fetched first, then the four-argument overload does the
      // inflation.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(510219131, -3444593, new byte[]{-8}, -1813886583,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static ItemCompactFixHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only shapes its
    // layout params.
    return ViewDataBinding.<ItemCompactFixHolderBinding>inflateInternal(inflater, R.layout.item_compact_fix_holder, root, attachToRoot, component);
  }

  public static ItemCompactFixHolderBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(510219131, -3444593, new byte[]{-8}, -1813886583,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static ItemCompactFixHolderBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, LayoutInflater cannot attach the view, so the decoded attach flag has no
    // effect here.
    return ViewDataBinding.<ItemCompactFixHolderBinding>inflateInternal(inflater, R.layout.item_compact_fix_holder, null,
        Integer.parseInt(StringDecoder.decode(510219131, -3444593, new byte[]{-8}, -1813886583, false)) > 1,
        component);
  }

  public static ItemCompactFixHolderBinding bind(View view) {
    try {
      // Gets the default component, then defers to the two-argument bind.
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(510219131, -3444593, new byte[]{-8}, -1813886583,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static ItemCompactFixHolderBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from item_compact_fix_holder, so the
    // library returns this binding type.
    return (ItemCompactFixHolderBinding)bind(component, view, R.layout.item_compact_fix_holder);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
