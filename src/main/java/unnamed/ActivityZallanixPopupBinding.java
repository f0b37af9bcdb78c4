/*
 * Data-binding class for the activity_zallanix_popup layout. Callers reach it through two inflate
 * forms or bind, none of which takes a component. Each of these gets a DataBindingComponent from
 * ConstantTable.invokeByCode and passes it to an overload that takes the component as Object. That
 * overload calls ViewDataBinding's inflateInternal or bind with R.layout.activity_zallanix_popup.
 * Any throwable raised while getting the component reaches the caller unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

/**
 * Binding for R.layout.activity_zallanix_popup, which holds a single fragment container view set once
 * in the constructor.
 */
public abstract class ActivityZallanixPopupBinding extends ViewDataBinding {
  public final FragmentContainerView zallanixPopupFragmentContainer;

  public ActivityZallanixPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView zallanixPopupFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zallanixPopupFragmentContainer = zallanixPopupFragmentContainer;
  }

  public static ActivityZallanixPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The component lookup gets an argument array of length 0 or 1, chosen by whether a decoded
    // string parsed as an integer is at most 1. If that string is not numeric, parseInt throws
    // NumberFormatException, and the catch below forwards it.
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{104}, -171887060, 1715316714, 1466446574,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      // rethrow never returns normally; the throw keyword is only there so the compiler sees this
      // path end.
      throw rethrow(throwable);
    }
  }

  /**
   * Passes root and attachToRoot straight to inflateInternal, so the popup layout is added to root
   * only when attachToRoot is true.
   */
  @Deprecated
  public static ActivityZallanixPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityZallanixPopupBinding>inflateInternal(inflater, R.layout.activity_zallanix_popup, root, attachToRoot, component);
  }

  public static ActivityZallanixPopupBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{104}, -171887060, 1715316714, 1466446574,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * There is no parent here, and the attach flag is true only when the decoded integer is greater
   * than 1, the reverse of the at-most-1 test used for the array length above.
   */
  @Deprecated
  public static ActivityZallanixPopupBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityZallanixPopupBinding>inflateInternal(inflater, R.layout.activity_zallanix_popup, null,
        Integer.parseInt(StringDecoder.decode(new byte[]{104}, -171887060, 1715316714, 1466446574, false)) > 1, component);
  }

  public static ActivityZallanixPopupBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{104}, -171887060, 1715316714, 1466446574,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static ActivityZallanixPopupBinding bind(View view, Object component) {
    // The view must come from activity_zallanix_popup for the cast to this type to hold.
    return (ActivityZallanixPopupBinding)bind(component, view, R.layout.activity_zallanix_popup);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased and unchecked, so the original throwable, checked or not, propagates
    // as it is. The RuntimeException return type exists so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
