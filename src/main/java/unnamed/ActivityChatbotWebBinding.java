/*
 * Provides the data-binding class for the activity_chatbot_web layout and holds its fragment
 * container view. Each inflate or bind overload without a component argument fetches one through
 * ConstantTable.invokeByCode, casts it to DataBindingComponent and forwards it to the deprecated
 * overload that takes a component. That overload calls inflateInternal or bind with the layout's
 * resource id. Any throwable from these steps reaches the caller unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class ActivityChatbotWebBinding extends ViewDataBinding {
  public final FragmentContainerView chatbotFragmentContainer;

  public ActivityChatbotWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView chatbotFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatbotFragmentContainer = chatbotFragmentContainer;
  }

  public static ActivityChatbotWebBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array is empty when the decoded integer is at most 1 and has one slot
      // otherwise. A non-numeric string makes parseInt throw, and a result that is not a
      // DataBindingComponent fails the cast; both are rethrown.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringDataSecond(-222158549, new byte[]{-14}, -1383010874, 1296141197, 349976371, false))<=1?0:1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static ActivityChatbotWebBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityChatbotWebBinding>inflateInternal(inflater, R.layout.activity_chatbot_web, root, attachToRoot, component);
  }

  public static ActivityChatbotWebBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringDataSecond(-222158549, new byte[]{-14}, -1383010874, 1296141197, 349976371, false))<=1?0:1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static ActivityChatbotWebBinding inflate(LayoutInflater inflater,
      Object component) {
    // attachToRoot is true only when the decoded integer is greater than 1, and root is null here.
    return ViewDataBinding.<ActivityChatbotWebBinding>inflateInternal(inflater, R.layout.activity_chatbot_web, null, Integer.parseInt(StringDecoder.decodeStringDataSecond(-222158549, new byte[]{-14}, -1383010874, 1296141197, 349976371, false))>1, component);
  }

  public static ActivityChatbotWebBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringDataSecond(-222158549, new byte[]{-14}, -1383010874, 1296141197, 349976371, false))<=1?0:1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static ActivityChatbotWebBinding bind(View view, Object component) {
    return (ActivityChatbotWebBinding)bind(component, view, R.layout.activity_chatbot_web);
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so a checked exception passes out without a throws
    // clause; the RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
