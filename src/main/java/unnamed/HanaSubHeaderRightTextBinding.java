/*
 * Provides the data-binding class for the hana_sub_header_right_text layout and exposes its icon
 * image, title text and right text views. Overloads without a component argument obtain one
 * through ConstantTable.invokeByCode under defaultBindingComponentCode and pass it, cast to
 * DataBindingComponent, to the deprecated overloads. Those overloads do the inflating or binding
 * against the layout's resource id. Failures anywhere in that chain are rethrown as they are,
 * without wrapping.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.uicomponent.R;

public abstract class HanaSubHeaderRightTextBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final TextView rightText;

  public final TextView titleText;

  /**
   * The views arrive as icon, title, right text, which is not the order the fields are declared
   * in, so callers must follow this parameter order.
   */
  public HanaSubHeaderRightTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, TextView titleText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.rightText = rightText;
  }

  public static HanaSubHeaderRightTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // Array length depends on the decoded integer: at most 1 gives an empty array, anything
      // larger gives one slot. A non-numeric decoded string makes parseInt throw
      // NumberFormatException, which rethrow passes on.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringDataFirst(new byte[]{-126}, 1875076271, -1300732620, 110794842, 2078805432, false))<=1?0:1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static HanaSubHeaderRightTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HanaSubHeaderRightTextBinding>inflateInternal(inflater, R.layout.hana_sub_header_right_text, root, attachToRoot, component);
  }

  public static HanaSubHeaderRightTextBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringDataFirst(new byte[]{-126}, 1875076271, -1300732620, 110794842, 2078805432, false))<=1?0:1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static HanaSubHeaderRightTextBinding inflate(LayoutInflater inflater,
      Object component) {
    // With root null, attachToRoot is just the result of comparing the decoded integer with 1.
    return ViewDataBinding.<HanaSubHeaderRightTextBinding>inflateInternal(inflater, R.layout.hana_sub_header_right_text, null, Integer.parseInt(StringDecoder.decodeStringDataFirst(new byte[]{-126}, 1875076271, -1300732620, 110794842, 2078805432, false))>1, component);
  }

  public static HanaSubHeaderRightTextBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringDataFirst(new byte[]{-126}, 1875076271, -1300732620, 110794842, 2078805432, false))<=1?0:1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static HanaSubHeaderRightTextBinding bind(View view, Object component) {
    // The base bind result is cast to this class, and the layout id passed ties the lookup to
    // hana_sub_header_right_text.
    return (HanaSubHeaderRightTextBinding)bind(component, view, R.layout.hana_sub_header_right_text);
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast to T a no-op at run time, so the original throwable, checked or not,
    // is what propagates.
    throw (T) thrown;
  }
}
