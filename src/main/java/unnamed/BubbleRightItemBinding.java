/*
 * Gives typed access to the two text views of the item_bubble_right layout, one for the bubble
 * text and one for the time. The inflate and bind overloads that take no component first fetch one
 * through CallDispatcher.invoke with the BINDING_COMPONENT id. They then delegate to the
 * deprecated overloads, which hand the layout id to the ViewDataBinding base. Anything thrown on
 * the way is rethrown as is by sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.victory.R;

public abstract class BubbleRightItemBinding extends ViewDataBinding {
  public final AppCompatTextView bubbleText;

  public final AppCompatTextView timeText;

  public BubbleRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bubbleText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleText = bubbleText;
    this.timeText = timeText;
  }

  public static BubbleRightItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The dispatch gets an argument array of length 0 when the decoded number parses to 1 or
      // less, and of length 1 otherwise. A decode that is not numeric makes parseInt throw
      // NumberFormatException, which the catch rethrows.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeMiddleBytes(2087972156, new byte[]{-80}, -1633955201, false)) <= 1
                  ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static BubbleRightItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BubbleRightItemBinding>inflateInternal(inflater, R.layout.item_bubble_right, root, attachToRoot, component);
  }

  public static BubbleRightItemBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeMiddleBytes(2087972156, new byte[]{-80}, -1633955201, false)) <= 1
                  ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static BubbleRightItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so the flag, which is true only when the decoded number exceeds 1, has
    // nothing to attach to.
    return ViewDataBinding.<BubbleRightItemBinding>inflateInternal(inflater, R.layout.item_bubble_right, null,
        Integer.parseInt(StringDecoder.decodeMiddleBytes(2087972156, new byte[]{-80}, -1633955201, false)) > 1, component);
  }

  public static BubbleRightItemBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeMiddleBytes(2087972156, new byte[]{-80}, -1633955201, false)) <= 1
                  ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static BubbleRightItemBinding bind(View view, Object component) {
    // The base bind resolves the binding for this layout id and returns it as ViewDataBinding,
    // hence the cast.
    return (BubbleRightItemBinding)bind(component, view, R.layout.item_bubble_right);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
