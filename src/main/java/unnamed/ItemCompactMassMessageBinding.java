/*
 * Data-binding class for the item_compact_mass_message layout. It covers a card holding a layout,
 * two images and a text, plus a bindable MassMessageItem. Callers store the item through the
 * abstract setItem, which a concrete subclass must implement, and read it back with getItem. The
 * inflate and bind variants that take no component get one from ConstantTable.invokeByCode. They
 * forward it to overloads that call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_compact_mass_message.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;

public abstract class ItemCompactMassMessageBinding extends ViewDataBinding {
  public final MaterialCardView massCardView;

  public final ConstraintLayout massLayout;

  public final ImageView massIcon;

  public final ImageView massArrow;

  public final TextView massText;

  @Bindable
  public MassMessageUiState.Success2.MassMessageItem mItem;

  public ItemCompactMassMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView massCardView, ConstraintLayout massLayout,
      ImageView massIcon, ImageView massArrow, TextView massText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.massCardView = massCardView;
    this.massLayout = massLayout;
    this.massIcon = massIcon;
    this.massArrow = massArrow;
    this.massText = massText;
  }

  /**
   * Implementations are expected to store the item in mItem and refresh the bound views; this
   * class only declares the method.
   */
  public abstract void setItem(MassMessageUiState.Success2.MassMessageItem item);

  /**
   * Returns whatever mItem holds at the moment, which is null until an implementation of setItem
   * stores something.
   */
  public MassMessageUiState.Success2.MassMessageItem getItem() {
    return mItem;
  }

  public static ItemCompactMassMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The component lookup uses an argument array of length 0 or 1, chosen by whether the decoded
    // integer is at most 1. Parse failures are forwarded by the catch.
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
          new Object[Integer.parseInt(StringDecoder.decode(-2122635, 417535528, -1686094547, new byte[]{-106},
          1447387011, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static ItemCompactMassMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCompactMassMessageBinding>inflateInternal(inflater, R.layout.item_compact_mass_message, root, attachToRoot, component);
  }

  public static ItemCompactMassMessageBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
          new Object[Integer.parseInt(StringDecoder.decode(-2122635, 417535528, -1686094547, new byte[]{-106},
          1447387011, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static ItemCompactMassMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Without a parent, the layout is attached only if the decoded integer exceeds 1.
    return ViewDataBinding.<ItemCompactMassMessageBinding>inflateInternal(inflater, R.layout.item_compact_mass_message, null,
        Integer.parseInt(StringDecoder.decode(-2122635, 417535528, -1686094547, new byte[]{-106}, 1447387011, false))
        > 1, component);
  }

  public static ItemCompactMassMessageBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
          new Object[Integer.parseInt(StringDecoder.decode(-2122635, 417535528, -1686094547, new byte[]{-106},
          1447387011, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static ItemCompactMassMessageBinding bind(View view,
      Object component) {
    // The view must come from item_compact_mass_message for this cast to succeed.
    return (ItemCompactMassMessageBinding)bind(component, view, R.layout.item_compact_mass_message);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast rethrows the original throwable undeclared. The RuntimeException return type
    // lets callers end the path with throw.
    throw (T) thrown;
  }
}
