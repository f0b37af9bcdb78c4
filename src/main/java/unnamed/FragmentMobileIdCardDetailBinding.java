/*
 * Exposes the child views of the fragment_mobile_id_card_detail layout as final fields of a
 * ViewDataBinding subclass. Callers get an instance through the static inflate or bind methods.
 * The overloads without a component first fetch a DataBindingComponent through
 * ConstantTable.invokeByCode and pass it to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. Any Throwable from the
 * lookup is passed on unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalridex.oqf.mobileid.R;

public abstract class FragmentMobileIdCardDetailBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final FrameLayout cardContainer;

  public final View dimView;

  public final ViewPager2 cardPager;

  /**
   * The superclass records the component, root view and local field count first. The view
   * references are final, so they stay fixed for the life of the binding.
   */
  public FragmentMobileIdCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, FrameLayout cardContainer, View dimView,
      ViewPager2 cardPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cardContainer = cardContainer;
    this.dimView = dimView;
    this.cardPager = cardPager;
  }

  public static FragmentMobileIdCardDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // invokeByCode is called with a null receiver. Its argument array has length 1 when the
      // decoded string parses above 1, and length 0 otherwise. A string that does not parse as an
      // integer throws NumberFormatException, which the catch passes to rethrow.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringA(-1006638811, -1303844581, new byte[]{-128}, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static FragmentMobileIdCardDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout into root, attaches it only when attachToRoot is true,
    // and types the result as this binding.
    return ViewDataBinding.<FragmentMobileIdCardDetailBinding>inflateInternal(inflater, R.layout.fragment_mobile_id_card_detail, root, attachToRoot, component);
  }

  public static FragmentMobileIdCardDetailBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringA(-1006638811, -1303844581, new byte[]{-128}, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static FragmentMobileIdCardDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent passed here is null, so LayoutInflater has no parent to attach to and ignores the
    // computed attach flag.
    return ViewDataBinding.<FragmentMobileIdCardDetailBinding>inflateInternal(inflater, R.layout.fragment_mobile_id_card_detail, null, (Integer.parseInt(StringDecoder.decodeStringA(-1006638811, -1303844581, new byte[]{-128}, false)) > 1), component);
  }

  public static FragmentMobileIdCardDetailBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringA(-1006638811, -1303844581, new byte[]{-128}, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static FragmentMobileIdCardDetailBinding bind(View view,
      Object component) {
    // ViewDataBinding.bind finds the binding for an existing view tree by layout id. The cast
    // assumes the view came from this layout.
    return (FragmentMobileIdCardDetailBinding)bind(component, view, R.layout.fragment_mobile_id_card_detail);
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets any Throwable leave without a throws clause. The method never
    // returns, and callers write throw rethrow(...) so the compiler sees the branch end.
    throw (T) thrown;
  }
}
