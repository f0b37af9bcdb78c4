/*
 * Gives typed access to the two text views of the item_bubble_left layout: the message body and
 * its time label. Every public entry point without a component argument obtains a
 * DataBindingComponent from MethodDispatcher.invoke. It then passes that component to a deprecated
 * overload, which inflates R.layout.item_bubble_left or binds an existing view through
 * ViewDataBinding. The decoded and parsed value sets only the size of the argument array given to
 * the dispatcher, plus the attach flag in the parentless inflate. Any failure along the way is
 * rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.victory.R;

public abstract class ItemBubbleLeftBinding extends ViewDataBinding {
  /**
   * Text view for the message body, set once by the constructor.
   */
  public final AppCompatTextView messageText;

  /**
   * Text view for the time shown with the message, set once by the constructor.
   */
  public final AppCompatTextView timeText;

  public ItemBubbleLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView messageText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.timeText = timeText;
  }

  public static ItemBubbleLeftBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // Builds a dispatcher argument array of length 0 or 1, depending on whether the decoded
      // string parses above 1, then forwards to the four-argument overload with the cast
      // component.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(534781676, -1778155766, new byte[]{80}, -312741883,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // Whatever was thrown, whether a parse error, a failed cast or a dispatcher exception,
      // leaves here unchanged.
      throw rethrow(thrown);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static ItemBubbleLeftBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the bubble layout with the caller's parent and attach flag; ViewDataBinding creates
    // the binding object.
    return ViewDataBinding.<ItemBubbleLeftBinding>inflateInternal(inflater, R.layout.item_bubble_left, root, attachToRoot, component);
  }

  public static ItemBubbleLeftBinding inflate(LayoutInflater inflater) {
    try {
      // Because the cast value has static type Object, this call resolves to the two-argument
      // overload, not to this method itself.
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(534781676, -1778155766, new byte[]{80}, -312741883,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static ItemBubbleLeftBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null, so LayoutInflater ignores the computed attach flag and the view is
    // returned unattached.
    return ViewDataBinding.<ItemBubbleLeftBinding>inflateInternal(inflater, R.layout.item_bubble_left, null,
        Integer.parseInt(StringDecoder.decode(534781676, -1778155766, new byte[]{80}, -312741883, false)) > 1, component);
  }

  public static ItemBubbleLeftBinding bind(View view) {
    try {
      // Binds an existing bubble view instead of inflating; the component comes from the same
      // dispatcher call.
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(534781676, -1778155766, new byte[]{80}, -312741883,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemBubbleLeftBinding bind(View view, Object component) {
    // Looks up the binding for this layout id on the view and narrows it from ViewDataBinding to
    // this class.
    return (ItemBubbleLeftBinding)bind(component, view, R.layout.item_bubble_left);
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // With T erased, no cast check runs, so even a checked exception escapes without being
    // declared.
    throw (T) thrown;
  }
}
