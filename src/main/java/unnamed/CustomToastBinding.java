/*
 * Data binding for the custom toast layout, exposing its blur, image and text views as fields. The
 * two-argument inflate, the one-argument inflate and bind obtain a component from
 * ConstantTable.invokeByCode with no target and defaultComponentCode. They forward it to the
 * deprecated overloads, which inflate or bind the layout through ViewDataBinding. Throwables from
 * the component lookup or the forwarded call are rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.uicomponent.R;
import com.dalridex.oqf.uicomponent.component.blur.BlurView;

public abstract class CustomToastBinding extends ViewDataBinding {
  public final BlurView blurView;

  public final ImageView imageView;

  public final TextView textView;

  /**
   * Subclasses pass in views already located in the layout. The fields are final, so a binding
   * keeps the same three views for its whole life.
   */
  public CustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.imageView = imageView;
    this.textView = textView;
  }

  public static CustomToastBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array has length 0 or 1, chosen by comparing the parsed number with 1, and is
      // never filled. A result that is not a DataBindingComponent throws ClassCastException, which
      // the catch rethrows.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null,ConstantTable.defaultComponentCode,new Object[Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{ 19 },1403346955,-29463032,-781602013,false)) <= 1? 0 : 1 ]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static CustomToastBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates layout_custom_toast under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_toast, root, attachToRoot, component);
  }

  public static CustomToastBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null,ConstantTable.defaultComponentCode,new Object[Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{ 19 },1403346955,-29463032,-781602013,false)) <= 1? 0 : 1 ]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static CustomToastBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the attach flag comes from the parsed number being above 1 rather than from
    // a literal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_toast, null, Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{ 19 },1403346955,-29463032,-781602013,false)) > 1, component);
  }

  public static CustomToastBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null,ConstantTable.defaultComponentCode,new Object[Integer.parseInt(StringDecoder.decodeBytesThreeInts(new byte[]{ 19 },1403346955,-29463032,-781602013,false)) <= 1? 0 : 1 ]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static CustomToastBinding bind(View view, Object component) {
    // The cast narrows the returned binding to this class. A binding of any other type throws
    // ClassCastException here.
    return (CustomToastBinding)bind(component, view, R.layout.layout_custom_toast);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
