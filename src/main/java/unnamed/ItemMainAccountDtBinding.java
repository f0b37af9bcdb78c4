/*
 * Holds a typed reference to the one MainAccountView in the main-account list item layout and
 * creates itself from that layout. The short inflate and bind methods fetch a default binding
 * component through MethodDispatcher and forward to deprecated overloads. Those overloads pass
 * R.layout.item_main_account_dt and the component to ViewDataBinding. Anything thrown on the way
 * is thrown again unchanged by rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MainAccountView;

public abstract class ItemMainAccountDtBinding extends ViewDataBinding {

  public final MainAccountView mainAccountView;

  /**
   * The view comes in already found, and the constructor stores it as given; the first three
   * arguments go to ViewDataBinding, which requires the super call before the field is set.
   */
  public ItemMainAccountDtBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                  MainAccountView mainAccountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainAccountView = mainAccountView;
  }

  public static ItemMainAccountDtBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
    // The argument array for the dispatcher has length 0 if the decoded number is at most 1,
    // otherwise length 1 with a null slot; the returned object is cast to DataBindingComponent.
    try {
      // The default binding component is fetched through the dispatcher.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeFourIntsThenData(-1979899712, -281433793, 433957299,
          -1939657811, new byte[]{-95}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // Only the throw inside rethrow runs; writing throw here just tells the compiler that the
      // method exits.
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static ItemMainAccountDtBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates this item layout under root, attaching it when attachToRoot is true, and returns
    // the binding that inflateInternal creates.
    return ViewDataBinding.<ItemMainAccountDtBinding>inflateInternal(inflater, R.layout.item_main_account_dt, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component obtained the same way as above.
   */
  public static ItemMainAccountDtBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeFourIntsThenData(-1979899712, -281433793, 433957299,
          -1939657811, new byte[]{-95}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static ItemMainAccountDtBinding inflate(LayoutInflater inflater,
                                                 Object component) {
    // Because the parent is null, the computed attach flag (true only for a decoded number above
    // 1) cannot attach the item anywhere.
    return ViewDataBinding.<ItemMainAccountDtBinding>inflateInternal(inflater, R.layout.item_main_account_dt, null,
        Integer.parseInt(StringDecoder.decodeFourIntsThenData(-1979899712, -281433793, 433957299, -1939657811,
        new byte[]{-95}, false)) > 1, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static ItemMainAccountDtBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeFourIntsThenData(-1979899712, -281433793, 433957299,
          -1939657811, new byte[]{-95}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static ItemMainAccountDtBinding bind(View view, Object component) {
    // Narrowing cast from the general binding type; it fails with ClassCastException if the view's
    // binding belongs to another class.
    return (ItemMainAccountDtBinding) bind(component, view, R.layout.item_main_account_dt);
  }

  // Rethrows whatever the dispatcher throws without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked, erased cast lets any throwable, including checked ones, leave unchanged.
    throw (T) thrown;
  }
}
