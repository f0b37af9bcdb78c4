/*
 * Data-binding class for the fragment_one_sign_cloud_upload layout, holding its send button,
 * fragment container, keypad sub-binding, title, PIN, description and message views, plus a
 * bindable view model. The non-deprecated inflate and bind overloads fetch a default binding
 * component through ReflectionBridge and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. A subclass implements
 * setViewModel, while getViewModel returns the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.nshc.presentation.ui.view.PinTextView;
import com.dalridex.oqf.pinsign.R;
import com.dalridex.oqf.pinsign.presentation.upload.OneSignCloudUploadViewModel;
import com.dalridex.oqf.uicomponent.button.UnderlineTextButton;

public abstract class OneSignCloudUploadFragmentBinding extends ViewDataBinding {
  public final UnderlineTextButton sendButton;

  public final FragmentContainerView fragmentContainer;

  /**
   * This is a nested binding of the HeaderBasicSubPageCloseWhite type, not a plain view, so its
   * own views are reached through it.
   */
  public final HeaderBasicSubPageCloseWhiteBinding keypad;

  public final TextView titleText;

  public final PinTextView pinTextView;

  public final TextView descriptionText;

  public final TextView messageText;

  /**
   * Returned unchanged by getViewModel.
   */
  @Bindable
  public OneSignCloudUploadViewModel mViewModel;

  public OneSignCloudUploadFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnderlineTextButton sendButton, FragmentContainerView fragmentContainer,
      HeaderBasicSubPageCloseWhiteBinding keypad, TextView titleText, PinTextView pinTextView,
      TextView descriptionText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.fragmentContainer = fragmentContainer;
    this.keypad = keypad;
    this.titleText = titleText;
    this.pinTextView = pinTextView;
    this.descriptionText = descriptionText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(OneSignCloudUploadViewModel viewModel);

  public OneSignCloudUploadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Looks up the default component through ReflectionBridge, with an argument array of length 1 or
   * 0 depending on whether a decoded number exceeds 1. It then forwards to the four-argument
   * inflate and rethrows any throwable unchecked.
   */
  public static OneSignCloudUploadFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ReflectionBridge.invoke(null, ReflectionBridge.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeStringP(new byte[]{95}, 989385952, 367955483, -2050142116,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Uses the same component lookup, then goes through the two-argument overload, so the view is
   * inflated with no parent.
   */
  public static OneSignCloudUploadFragmentBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ReflectionBridge.invoke(null, ReflectionBridge.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeStringP(new byte[]{95}, 989385952, 367955483, -2050142116,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Passes every argument straight to inflateInternal together with the
   * fragment_one_sign_cloud_upload layout id.
   */
  @Deprecated
  public static OneSignCloudUploadFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<OneSignCloudUploadFragmentBinding>inflateInternal(inflater, R.layout.fragment_one_sign_cloud_upload, root, attachToRoot, component);
  }

  @Deprecated
  public static OneSignCloudUploadFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is always null here, and attachToRoot is true only when the decoded number
    // exceeds 1.
    return ViewDataBinding.<OneSignCloudUploadFragmentBinding>inflateInternal(inflater, R.layout.fragment_one_sign_cloud_upload, null,
        Integer.parseInt(StringDecoder.decodeStringP(new byte[]{95}, 989385952, 367955483, -2050142116, false)) > 1, component);
  }

  /**
   * Uses the same component lookup as inflate, but binds an existing view instead of inflating
   * one.
   */
  public static OneSignCloudUploadFragmentBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) ReflectionBridge.invoke(null, ReflectionBridge.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeStringP(new byte[]{95}, 989385952, 367955483, -2050142116,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Deprecated
  public static OneSignCloudUploadFragmentBinding bind(View view,
      Object component) {
    // Casts the base class's bind result for this layout.
    return (OneSignCloudUploadFragmentBinding)bind(component, view, R.layout.fragment_one_sign_cloud_upload);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
