/*
 * Gives typed access to the views of the keypad_char layout: a container, five row layouts,
 * thirty-six NFilterButton keys and seven ImageButtons. A binding is made either by inflating the
 * layout or by binding a view that already holds it. Each overload without a component fetches one
 * through ConstantTable.invokeByCode with GET_DEFAULT_COMPONENT and forwards to its deprecated
 * counterpart, which does the work through ViewDataBinding. The constructor only stores the views
 * it is given, so the fields stay fixed for the life of the binding. Failures leave through
 * rethrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.nshc.R;
import com.melvivio.nfilter.NFilterButton;

public abstract class KeypadCharBinding extends ViewDataBinding {
  public final ImageButton imageButton1;

  public final ImageButton imageButton2;

  public final ImageButton imageButton3;

  public final ImageButton imageButton4;

  public final ImageButton imageButton5;

  public final ImageButton imageButton6;

  public final ImageButton imageButton7;

  public final LinearLayout keypadContainer;

  /**
   * The key fields are listed in text order (1, then 10 to 19, then 2, 20 and so on), not numeric
   * order, so find a key by its name, not by its place in this list.
   */
  public final NFilterButton keypadKey1;

  public final NFilterButton keypadKey10;

  public final NFilterButton keypadKey11;

  public final NFilterButton keypadKey12;

  public final NFilterButton keypadKey13;

  public final NFilterButton keypadKey14;

  public final NFilterButton keypadKey15;

  public final NFilterButton keypadKey16;

  public final NFilterButton keypadKey17;

  public final NFilterButton keypadKey18;

  public final NFilterButton keypadKey19;

  public final NFilterButton keypadKey2;

  public final NFilterButton keypadKey20;

  public final NFilterButton keypadKey21;

  public final NFilterButton keypadKey22;

  public final NFilterButton keypadKey23;

  public final NFilterButton keypadKey24;

  public final NFilterButton keypadKey25;

  public final NFilterButton keypadKey26;

  public final NFilterButton keypadKey27;

  public final NFilterButton keypadKey28;

  public final NFilterButton keypadKey29;

  public final NFilterButton keypadKey3;

  public final NFilterButton keypadKey30;

  public final NFilterButton keypadKey31;

  public final NFilterButton keypadKey32;

  public final NFilterButton keypadKey33;

  public final NFilterButton keypadKey34;

  public final NFilterButton keypadKey35;

  public final NFilterButton keypadKey36;

  public final NFilterButton keypadKey4;

  public final NFilterButton keypadKey5;

  public final NFilterButton keypadKey6;

  public final NFilterButton keypadKey7;

  public final NFilterButton keypadKey8;

  public final NFilterButton keypadKey9;

  public final LinearLayout keypadRow1;

  public final LinearLayout keypadRow2;

  public final LinearLayout keypadRow3;

  public final LinearLayout keypadRow4;

  public final LinearLayout keypadRow5;

  /**
   * The parameter order differs from the field order: keypadContainer comes before the image
   * buttons, and the keys run 1 to 36 numerically. Callers must pass views in exactly this order;
   * swapping two arguments of the same type compiles but binds the wrong view.
   */
  public KeypadCharBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout keypadContainer, ImageButton imageButton1, ImageButton imageButton2,
      ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5,
      ImageButton imageButton6, ImageButton imageButton7, NFilterButton keypadKey1,
      NFilterButton keypadKey2, NFilterButton keypadKey3, NFilterButton keypadKey4,
      NFilterButton keypadKey5, NFilterButton keypadKey6, NFilterButton keypadKey7,
      NFilterButton keypadKey8, NFilterButton keypadKey9, NFilterButton keypadKey10,
      NFilterButton keypadKey11, NFilterButton keypadKey12, NFilterButton keypadKey13,
      NFilterButton keypadKey14, NFilterButton keypadKey15, NFilterButton keypadKey16,
      NFilterButton keypadKey17, NFilterButton keypadKey18, NFilterButton keypadKey19,
      NFilterButton keypadKey20, NFilterButton keypadKey21, NFilterButton keypadKey22,
      NFilterButton keypadKey23, NFilterButton keypadKey24, NFilterButton keypadKey25,
      NFilterButton keypadKey26, NFilterButton keypadKey27, NFilterButton keypadKey28,
      NFilterButton keypadKey29, NFilterButton keypadKey30, NFilterButton keypadKey31,
      NFilterButton keypadKey32, NFilterButton keypadKey33, NFilterButton keypadKey34,
      NFilterButton keypadKey35, NFilterButton keypadKey36, LinearLayout keypadRow1,
      LinearLayout keypadRow2, LinearLayout keypadRow3, LinearLayout keypadRow4,
      LinearLayout keypadRow5) {
    // ViewDataBinding uses _localFieldCount to size its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.imageButton6 = imageButton6;
    this.imageButton7 = imageButton7;
    this.keypadContainer = keypadContainer;
    this.keypadKey1 = keypadKey1;
    this.keypadKey10 = keypadKey10;
    this.keypadKey11 = keypadKey11;
    this.keypadKey12 = keypadKey12;
    this.keypadKey13 = keypadKey13;
    this.keypadKey14 = keypadKey14;
    this.keypadKey15 = keypadKey15;
    this.keypadKey16 = keypadKey16;
    this.keypadKey17 = keypadKey17;
    this.keypadKey18 = keypadKey18;
    this.keypadKey19 = keypadKey19;
    this.keypadKey2 = keypadKey2;
    this.keypadKey20 = keypadKey20;
    this.keypadKey21 = keypadKey21;
    this.keypadKey22 = keypadKey22;
    this.keypadKey23 = keypadKey23;
    this.keypadKey24 = keypadKey24;
    this.keypadKey25 = keypadKey25;
    this.keypadKey26 = keypadKey26;
    this.keypadKey27 = keypadKey27;
    this.keypadKey28 = keypadKey28;
    this.keypadKey29 = keypadKey29;
    this.keypadKey3 = keypadKey3;
    this.keypadKey30 = keypadKey30;
    this.keypadKey31 = keypadKey31;
    this.keypadKey32 = keypadKey32;
    this.keypadKey33 = keypadKey33;
    this.keypadKey34 = keypadKey34;
    this.keypadKey35 = keypadKey35;
    this.keypadKey36 = keypadKey36;
    this.keypadKey4 = keypadKey4;
    this.keypadKey5 = keypadKey5;
    this.keypadKey6 = keypadKey6;
    this.keypadKey7 = keypadKey7;
    this.keypadKey8 = keypadKey8;
    this.keypadKey9 = keypadKey9;
    this.keypadRow1 = keypadRow1;
    this.keypadRow2 = keypadRow2;
    this.keypadRow3 = keypadRow3;
    this.keypadRow4 = keypadRow4;
    this.keypadRow5 = keypadRow5;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true.
   */
  public static KeypadCharBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    try {
      // The fetched component is cast to DataBindingComponent, so a result of another type throws
      // ClassCastException here, which rethrow passes on.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringC(-706661933,new byte[]{34},-618635846,false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static KeypadCharBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ViewDataBinding.<KeypadCharBinding>inflateInternal(inflater, R.layout.keypad_char, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view comes back detached and gets no layout parameters from a parent.
   */
  public static KeypadCharBinding inflate(final LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringC(-706661933,new byte[]{34},-618635846,false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static KeypadCharBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // The attach flag is computed from a StringDecoder result, but with a null parent there is
    // nothing to attach to, so the view is returned detached either way.
    return ViewDataBinding.<KeypadCharBinding>inflateInternal(inflater, R.layout.keypad_char, null, Integer.parseInt(StringDecoder.decodeStringC(-706661933,new byte[]{34},-618635846,false)) > 1, component);
  }

  public static KeypadCharBinding bind(final View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringC(-706661933,new byte[]{34},-618635846,false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static KeypadCharBinding bind(final View view, final Object component) {
    // Passing keypad_char's id selects the binding generated for that layout; the cast holds only
    // if view came from that layout.
    return (KeypadCharBinding)bind(component, view, R.layout.keypad_char);
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The RuntimeException return type lets callers write throw rethrow(thrown), so the compiler
    // sees every path end in a throw.
    throw (T) thrown;
  }
}
