/*
 * Wraps the activity_mobile_id_vp layout, whose only bound view is a FragmentContainerView. The
 * inflate and bind overloads without a component fetch the default one through
 * ConstantTable.invokeByCode with GET_DEFAULT_COMPONENT. They then forward to deprecated variants
 * that call ViewDataBinding with the layout id. Every failure leaves through rethrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.mobileid.R;

public abstract class MobileIdVpBinding extends ViewDataBinding {
  /**
   * The binding only holds this reference; which fragment it shows is decided by whatever
   * FragmentManager targets it.
   */
  public final FragmentContainerView fragmentContainer;

  public MobileIdVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static MobileIdVpBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    try {
      // A fetched component that is not a DataBindingComponent fails the cast here.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringF(176385267,-227350462,new byte[]{110},708707346,-1298862011,false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static MobileIdVpBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // Attaches to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<MobileIdVpBinding>inflateInternal(inflater, R.layout.activity_mobile_id_vp, root, attachToRoot, component);
  }

  public static MobileIdVpBinding inflate(final LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringF(176385267,-227350462,new byte[]{110},708707346,-1298862011,false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static MobileIdVpBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // With a null parent, the flag computed from the StringDecoder result cannot attach anything,
    // so the view is always returned detached.
    return ViewDataBinding.<MobileIdVpBinding>inflateInternal(inflater, R.layout.activity_mobile_id_vp, null, Integer.parseInt(StringDecoder.decodeStringF(176385267,-227350462,new byte[]{110},708707346,-1298862011,false)) > 1, component);
  }

  public static MobileIdVpBinding bind(final View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringF(176385267,-227350462,new byte[]{110},708707346,-1298862011,false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static MobileIdVpBinding bind(final View view, final Object component) {
    // The cast succeeds only when view was inflated from activity_mobile_id_vp.
    return (MobileIdVpBinding)bind(component, view, R.layout.activity_mobile_id_vp);
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked, so the original throwable, checked or not, is what the
    // caller sees.
    throw (T) thrown;
  }
}
