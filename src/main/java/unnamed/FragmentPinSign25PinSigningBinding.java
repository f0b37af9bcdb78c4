/*
 * Connects the full PIN-signing fragment layout to its button, container, dividers, included
 * header binding, text views and PinTextView, plus an optional view model. The two inflate paths
 * and the bind path each use the same layout resource. Overloads without a component get one from
 * IndirectCalls and forward it to the deprecated overload that takes a component, which calls
 * ViewDataBinding directly. setViewModel is left to subclasses, and getViewModel reads the
 * mViewModel field. Any throwable raised while decoding, parsing or making the indirect call is
 * rethrown as is.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.nshc.presentation.ui.view.PinTextView;
import com.dalridex.oqf.pinsign.R;
import com.dalridex.oqf.pinsign.presentation.signing.PinSign25PinSigningViewModel;
import com.dalridex.oqf.uicomponent.button.UnderlineTextButton;

public abstract class FragmentPinSign25PinSigningBinding extends ViewDataBinding {
  @NonNull
  public final UnderlineTextButton underlineTextButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout rather than a
   * plain view.
   */
  @NonNull
  public final HeaderBasicSubPageCloseWhiteBinding includedPinPad;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PinTextView pinTextView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  /**
   * Null until something assigns it; getViewModel hands it back without checking it.
   */
  @Bindable
  public PinSign25PinSigningViewModel mViewModel;

  public FragmentPinSign25PinSigningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnderlineTextButton underlineTextButton, FragmentContainerView fragmentContainer, View topDivider,
      View bottomDivider, HeaderBasicSubPageCloseWhiteBinding includedPinPad, TextView titleText,
      PinTextView pinTextView, TextView subtitleText, TextView messageText) {
    // The superclass constructor must run before any field is assigned. Each view reference is
    // stored once and cannot be replaced afterwards, so the instance is tied to a single inflated
    // hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.underlineTextButton = underlineTextButton;
    this.fragmentContainer = fragmentContainer;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.includedPinPad = includedPinPad;
    this.titleText = titleText;
    this.pinTextView = pinTextView;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable PinSign25PinSigningViewModel viewModel);

  @Nullable
  public PinSign25PinSigningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPinSign25PinSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    try {
      // The length of the argument array for the component lookup is 0 if the decoded string
      // parses to 1 or less, and 1 if it parses higher. Text that is not numeric throws
      // NumberFormatException, which leaves the method through rethrow.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) IndirectCalls.call(null, IndirectCalls.DATA_BINDING_COMPONENT,
          new Object[Integer.parseInt(EncodedStrings.decodeString(-85690108, new byte[]{-14}, -756499187, false)) <= 1 ? 0
          : 1]));
    } catch (Throwable thrown) {
      // Routes every failure from the lookup through rethrow so that checked exceptions need no
      // throws declaration.
      throw rethrow(thrown);
    }
  }

  @NonNull
  @Deprecated
  public static FragmentPinSign25PinSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed full-signing layout; root and attachToRoot are forwarded unchanged and
    // component may be null.
    return ViewDataBinding.<FragmentPinSign25PinSigningBinding>inflateInternal(inflater, R.layout.fragment_pin_sign25_pin_signing_full, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinSign25PinSigningBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Performs the same component lookup as the three-argument inflate, then inflates without a
      // parent.
      return inflate(inflater,
          (DataBindingComponent) IndirectCalls.call(null, IndirectCalls.DATA_BINDING_COMPONENT,
          new Object[Integer.parseInt(EncodedStrings.decodeString(-85690108, new byte[]{-14}, -756499187, false)) <= 1 ? 0
          : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NonNull
  @Deprecated
  public static FragmentPinSign25PinSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is computed rather than passed in, and it is true only when the decoded string
    // parses to more than 1.
    return ViewDataBinding.<FragmentPinSign25PinSigningBinding>inflateInternal(inflater, R.layout.fragment_pin_sign25_pin_signing_full, null,
        Integer.parseInt(EncodedStrings.decodeString(-85690108, new byte[]{-14}, -756499187, false)) > 1, component);
  }

  @NonNull
  public static FragmentPinSign25PinSigningBinding bind(@NonNull View view) {
    try {
      // Wraps a view that already exists, using a component fetched the same way as in the inflate
      // overloads.
      return bind(view,
          (DataBindingComponent) IndirectCalls.call(null, IndirectCalls.DATA_BINDING_COMPONENT,
          new Object[Integer.parseInt(EncodedStrings.decodeString(-85690108, new byte[]{-14}, -756499187, false)) <= 1 ? 0
          : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static FragmentPinSign25PinSigningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ClassCastException results if the binding produced for this view is not a
    // FragmentPinSign25PinSigningBinding.
    return (FragmentPinSign25PinSigningBinding)bind(component, view, R.layout.fragment_pin_sign25_pin_signing_full);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because T is erased, this throws the caller's throwable unchanged; the declared
    // RuntimeException return is never produced and only allows the throw rethrow(...) form.
    throw (T) thrown;
  }
}
