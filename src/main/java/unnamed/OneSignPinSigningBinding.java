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
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPinSigningViewModel;
import com.dalridex.oqf.uicomponent.button.UnderlineTextButton;

public abstract class OneSignPinSigningBinding extends ViewDataBinding {
  public final View contentView;

  public final FragmentContainerView fragmentContainer;

  public final IncludedLayoutBinding keypad;

  public final TextView messageText;

  public final PinTextView pinTextView;

  public final UnderlineTextButton underlineButton;

  public final View separatorView;

  public final TextView subtitleText;

  public final TextView titleText;

  @Bindable
  public OneSignPinSigningViewModel mSigningViewModel;

  public OneSignPinSigningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnderlineTextButton underlineButton, FragmentContainerView fragmentContainer,
      View contentView, View separatorView, IncludedLayoutBinding keypad,
      TextView titleText, PinTextView pinTextView, TextView subtitleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.underlineButton = underlineButton;
    this.fragmentContainer = fragmentContainer;
    this.contentView = contentView;
    this.separatorView = separatorView;
    this.keypad = keypad;
    this.titleText = titleText;
    this.pinTextView = pinTextView;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
  }

  public abstract void setSigningViewModel(OneSignPinSigningViewModel signingViewModel);

  public OneSignPinSigningViewModel getSigningViewModel() {
    return mSigningViewModel;
  }

  public static OneSignPinSigningBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The binding component is resolved through the invoker.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{126}, 214568390, 1214967455, 1253974256,
          1055610258, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The view group that these bindings are to be attached to.
   * @param attachToRoot Whether to attach the inflated hierarchy to root.
   * @param bindingComponent The binding component.
   * @return The newly created binding instance.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  public static OneSignPinSigningBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<OneSignPinSigningBinding>inflateInternal(inflater, R.layout.fragment_one_sign_pin_signing_full, root, attachToRoot, bindingComponent);
  }

  public static OneSignPinSigningBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{126}, 214568390, 1214967455, 1253974256,
          1055610258, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The binding component.
   * @return The newly created binding instance.
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  public static OneSignPinSigningBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<OneSignPinSigningBinding>inflateInternal(inflater, R.layout.fragment_one_sign_pin_signing_full, null,
        Integer.parseInt(StringDecoder.decode(new byte[]{126}, 214568390, 1214967455, 1253974256, 1055610258, false))
        > 1, bindingComponent);
  }

  public static OneSignPinSigningBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{126}, 214568390, 1214967455, 1253974256,
          1055610258, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param view The view to which to bind.
   * @param bindingComponent The binding component.
   * @return A binding instance.
   * @see #bind(View)
   */
  @Deprecated
  public static OneSignPinSigningBinding bind(View view, Object bindingComponent) {
    return (OneSignPinSigningBinding)bind(bindingComponent, view, R.layout.fragment_one_sign_pin_signing_full);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
