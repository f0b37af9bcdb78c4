/*
 * Provides a data-binding handle for the item_all_account layout. It exposes a card, three
 * constraint layouts, an included InsightBoxBinding, an icon and two text views. The overloads
 * without a component resolve a DataBindingComponent through ConstantTable.invokeByCode with
 * bindingComponentCode. They then delegate to the deprecated overloads, which inflate or bind
 * R.layout.item_all_account through ViewDataBinding. Throwables from either step propagate
 * unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;

public abstract class ItemAllAccountBinding extends ViewDataBinding {
  /**
   * Outer card of the row, supplied by the generated subclass together with the other view fields.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  /**
   * Binding of an included layout rather than a plain view, so the views inside it are reached
   * through this object.
   */
  @NonNull
  public final InsightBoxBinding insightBox;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  /**
   * Stores each view reference as given. The superclass receives the binding component, the root
   * view and the number of observable local fields.
   */
  public ItemAllAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout accountLayout, ConstraintLayout detailLayout,
      ConstraintLayout actionLayout, InsightBoxBinding insightBox, ImageView iconImage,
      TextView nameText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.accountLayout = accountLayout;
    this.detailLayout = detailLayout;
    this.actionLayout = actionLayout;
    this.insightBox = insightBox;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.amountText = amountText;
  }

  @NonNull
  public static ItemAllAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The argument array has length 0 when the decoded value parses to at most 1, otherwise 1. A
      // parse failure is rethrown by the catch below.
      return inflate(inflater, parent, attachToParent,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -414578535, 1009726038, false)) <= 1
          ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  @NonNull
  public static ItemAllAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight through, so the caller decides whether the inflated row
    // joins parent at once.
    return ViewDataBinding.<ItemAllAccountBinding>inflateInternal(inflater, R.layout.item_all_account, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAllAccountBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -414578535, 1009726038, false)) <= 1
          ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  @NonNull
  public static ItemAllAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, and attachToParent becomes true only when the parsed value is greater
    // than 1.
    return ViewDataBinding.<ItemAllAccountBinding>inflateInternal(inflater, R.layout.item_all_account, null,
        Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -414578535, 1009726038, false)) > 1, component);
  }

  @NonNull
  public static ItemAllAccountBinding bind(@NonNull View view) {
    try {
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -414578535, 1009726038, false)) <= 1
          ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  @NonNull
  public static ItemAllAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against item_all_account and casts the generic result back to
    // this type.
    return (ItemAllAccountBinding)bind(component, view, R.layout.item_all_account);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets checked throwables pass undeclared. Callers write throw rethrow(...) so
    // the compiler sees the catch branch end.
    throw (T) thrown;
  }
}
