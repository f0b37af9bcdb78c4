/*
 * Typed data-binding holder for the keypad_num layout: public final references to ten
 * NFilterButton keys, five row LinearLayouts, two ImageButtons and a clear Button. The overloads
 * without a component obtain a default DataBindingComponent from CallDispatcher and forward to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal to create the layout,
 * or the superclass bind to wrap an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.nshc.R;
import com.melvivio.nfilter.NFilterButton;

public abstract class KeypadNumBinding extends ViewDataBinding {
  /**
   * The ten NFilterButton fields run keyButton1 to keyButton9 then keyButton0, matching the
   * constructor's parameter order.
   */
  public final NFilterButton keyButton1;

  public final NFilterButton keyButton2;

  public final NFilterButton keyButton3;

  public final NFilterButton keyButton4;

  public final NFilterButton keyButton5;

  public final NFilterButton keyButton6;

  public final NFilterButton keyButton7;

  public final NFilterButton keyButton8;

  public final NFilterButton keyButton9;

  public final NFilterButton keyButton0;

  /**
   * rowLayout1 to rowLayout4 come before the image and clear buttons in the parameter list, while
   * rowLayout5 comes last.
   */
  public final LinearLayout rowLayout1;

  public final LinearLayout rowLayout2;

  public final LinearLayout rowLayout3;

  public final LinearLayout rowLayout4;

  public final ImageButton imageButton1;

  public final ImageButton imageButton2;

  public final Button clearButton;

  public final LinearLayout rowLayout5;

  /**
   * Arguments are assigned purely by position, and many share the type NFilterButton or
   * LinearLayout, so swapping two still compiles but puts a view in the wrong field.
   */
  public KeypadNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NFilterButton keyButton1, NFilterButton keyButton2, NFilterButton keyButton3,
      NFilterButton keyButton4, NFilterButton keyButton5, NFilterButton keyButton6,
      NFilterButton keyButton7, NFilterButton keyButton8, NFilterButton keyButton9,
      NFilterButton keyButton0, LinearLayout rowLayout1, LinearLayout rowLayout2,
      LinearLayout rowLayout3, LinearLayout rowLayout4, ImageButton imageButton1,
      ImageButton imageButton2, Button clearButton, LinearLayout rowLayout5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyButton1 = keyButton1;
    this.keyButton2 = keyButton2;
    this.keyButton3 = keyButton3;
    this.keyButton4 = keyButton4;
    this.keyButton5 = keyButton5;
    this.keyButton6 = keyButton6;
    this.keyButton7 = keyButton7;
    this.keyButton8 = keyButton8;
    this.keyButton9 = keyButton9;
    this.keyButton0 = keyButton0;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.clearButton = clearButton;
    this.rowLayout5 = rowLayout5;
  }

  public static KeypadNumBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The argument array is empty when the int parsed from StringDecoder is at most 1 and holds
    // one null slot when it is larger. The dispatcher's result must be a DataBindingComponent or
    // the cast throws.
    try {
      // The default component is fetched through the call dispatcher
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.dispatch(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{9}, -2083559911,
                  -2090549684, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // A NumberFormatException, ClassCastException or anything the dispatcher throws reaches the
      // caller as the same object, not wrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static KeypadNumBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout is attached to root only when attachToRoot is true; component is handed to
    // ViewDataBinding unchanged.
    return ViewDataBinding.<KeypadNumBinding>inflateInternal(inflater, R.layout.keypad_num, root, attachToRoot, component);
  }

  public static KeypadNumBinding inflate(LayoutInflater inflater) {
    try {
      // Same default-component lookup as the three-argument inflate, but the inflation goes
      // through the two-argument deprecated overload with no parent.
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.dispatch(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{9}, -2083559911,
                  -2090549684, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static KeypadNumBinding inflate(LayoutInflater inflater,
      Object component) {
    // Root is null, and the attach flag reuses the parsed int that sizes the dispatcher array,
    // true only when it exceeds 1.
    return ViewDataBinding.<KeypadNumBinding>inflateInternal(inflater, R.layout.keypad_num, null,
        Integer.parseInt(StringDecoder.decodeStringB(new byte[]{9}, -2083559911, -2090549684, false)) > 1,
        component);
  }

  /**
   * Wraps a view that already exists instead of inflating one.
   */
  public static KeypadNumBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.dispatch(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{9}, -2083559911,
                  -2090549684, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static KeypadNumBinding bind(View view, Object component) {
    // The superclass bind is told the layout id keypad_num and returns a ViewDataBinding, which is
    // cast here.
    return (KeypadNumBinding)bind(component, view, R.layout.keypad_num);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets checked exceptions escape without a throws clause, and the
    // RuntimeException return type lets callers write it as a throw statement.
    throw (T) thrown;
  }
}
