/*
 * Provides a data-binding handle for the item_main_account layout, whose single view field is a
 * MainAccountView. The overloads without a component fetch a DataBindingComponent via
 * ConstantTable.invokeByCode with bindingComponentCode. They then delegate to the deprecated
 * overloads, which inflate or bind R.layout.item_main_account through ViewDataBinding. Failures
 * from the lookup or the inflation are passed up unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MainAccountView;

public abstract class ItemMainAccountBinding extends ViewDataBinding {
  /**
   * Custom account view taken from the layout, set once by the constructor.
   */
  @NonNull
  public final MainAccountView mainAccountView;

  public ItemMainAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainAccountView mainAccountView) {
    // Root view, binding component and observable-field count go to ViewDataBinding before the
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainAccountView = mainAccountView;
  }

  @NonNull
  public static ItemMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Length 0 when the parsed value is at most 1, else 1. That sizes the argument array for the
      // component lookup.
      return inflate(inflater, parent, attachToParent,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(1933000719, new byte[]{-10}, -125735383, -863758009,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  @NonNull
  public static ItemMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMainAccountBinding>inflateInternal(inflater, R.layout.item_main_account, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMainAccountBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(1933000719, new byte[]{-10}, -125735383, -863758009,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  @NonNull
  public static ItemMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent is passed; attachToParent is true only for a parsed value above 1.
    return ViewDataBinding.<ItemMainAccountBinding>inflateInternal(inflater, R.layout.item_main_account, null,
        Integer.parseInt(StringDecoder.decode(1933000719, new byte[]{-10}, -125735383, -863758009, false)) > 1, component);
  }

  @NonNull
  public static ItemMainAccountBinding bind(@NonNull View view) {
    try {
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(1933000719, new byte[]{-10}, -125735383, -863758009,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  @NonNull
  public static ItemMainAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view to item_main_account and casts the generic binding back to this
    // class.
    return (ItemMainAccountBinding)bind(component, view, R.layout.item_main_account);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The throwable keeps its original type because the cast to T is erased at runtime.
    throw (T) thrown;
  }
}
