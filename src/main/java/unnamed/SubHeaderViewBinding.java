/*
 * Data binding for the sub header layout, exposing its three image views, title and subtitle text
 * views, and top and bottom layouts. The overloads without a component obtain one from
 * ConstantTable.invokeByCode with defaultComponentCode and pass it to the deprecated overloads,
 * which inflate or bind the layout through ViewDataBinding. Any throwable is rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.uicomponent.R;

public abstract class SubHeaderViewBinding extends ViewDataBinding {
  public final ImageView centerImageView;

  public final ImageView leftImageView;

  public final ImageView rightImageView;

  public final TextView titleTextView;

  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final TextView subtitleTextView;

  /**
   * The parameter order differs from the field order: topLayout and bottomLayout come before
   * titleTextView and subtitleTextView. Callers must follow this signature, or the same-typed
   * views would land in the wrong fields.
   */
  public SubHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerImageView, ImageView leftImageView, ImageView rightImageView,
      LinearLayout topLayout, LinearLayout bottomLayout, TextView titleTextView,
      TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerImageView = centerImageView;
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
  }

  public static SubHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array has length 0 or 1, chosen by comparing the parsed number with 1, and is
      // never filled. A result that is not a DataBindingComponent throws ClassCastException, which
      // the catch rethrows.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null,ConstantTable.defaultComponentCode,new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-563424547,1588242998,new byte[]{ -118 },false)) <= 1? 0 : 1 ]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static SubHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the sub header layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hana_sub_header_view, root, attachToRoot, component);
  }

  public static SubHeaderViewBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null,ConstantTable.defaultComponentCode,new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-563424547,1588242998,new byte[]{ -118 },false)) <= 1? 0 : 1 ]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static SubHeaderViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the attach flag is the parsed number being above 1 rather than a literal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hana_sub_header_view, null, Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-563424547,1588242998,new byte[]{ -118 },false)) > 1, component);
  }

  public static SubHeaderViewBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null,ConstantTable.defaultComponentCode,new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytes(-563424547,1588242998,new byte[]{ -118 },false)) <= 1? 0 : 1 ]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static SubHeaderViewBinding bind(View view, Object component) {
    // The cast narrows the returned binding to this class. Any other binding type throws
    // ClassCastException here.
    return (SubHeaderViewBinding)bind(component, view, R.layout.hana_sub_header_view);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
