/*
 * Gives typed access to the views of the fragment_wallet_renewal_guide_complete layout and carries
 * a bindable view model. The views include a material button, a close button, a Lottie animation,
 * a top bar, two linear layouts, a root layout, and title and description texts. Subclasses must
 * implement setViewModel, while getViewModel reads the mViewModel field, which is null until
 * something assigns it. Component-free inflate and bind overloads fetch a component through
 * CallDispatcher.invoke with the BINDING_COMPONENT id. They forward to the deprecated overloads,
 * which pass the layout id to the ViewDataBinding base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.mobileid.R;
import com.dalridex.oqf.mobileid.presentation.viewmodel.WalletRenewalGuideCompleteViewModel;

public abstract class WalletRenewalGuideCompleteBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final ImageButton closeButton;

  public final LottieAnimationView animationView;

  public final RelativeLayout topBar;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView descriptionText;

  @Bindable
  public WalletRenewalGuideCompleteViewModel mViewModel;

  public WalletRenewalGuideCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, ImageButton closeButton,
      LottieAnimationView animationView, RelativeLayout topBar, LinearLayout firstLayout,
      LinearLayout secondLayout, ConstraintLayout rootLayout, TextView titleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.closeButton = closeButton;
    this.animationView = animationView;
    this.topBar = topBar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Abstract, so the concrete binding decides how the new view model is stored and pushed to the
   * views.
   */
  public abstract void setViewModel(WalletRenewalGuideCompleteViewModel viewModel);

  /**
   * Returns the field directly, which is null if nothing has assigned it.
   */
  public WalletRenewalGuideCompleteViewModel getViewModel() {
    return mViewModel;
  }

  public static WalletRenewalGuideCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The component dispatch receives new Object[0] when the decoded number is 1 or less, and
      // new Object[1] otherwise. parseInt throws NumberFormatException on a non-numeric decode,
      // and the catch rethrows it.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeThirdBytes(-1616495863, 1277863015, new byte[]{-96}, -310088137,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static WalletRenewalGuideCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<WalletRenewalGuideCompleteBinding>inflateInternal(inflater, R.layout.fragment_wallet_renewal_guide_complete, root, attachToRoot, component);
  }

  public static WalletRenewalGuideCompleteBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeThirdBytes(-1616495863, 1277863015, new byte[]{-96}, -310088137,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static WalletRenewalGuideCompleteBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the inflated view is returned unattached, regardless of the flag
    // computed from the decoded number.
    return ViewDataBinding.<WalletRenewalGuideCompleteBinding>inflateInternal(inflater, R.layout.fragment_wallet_renewal_guide_complete, null,
        Integer.parseInt(StringDecoder.decodeThirdBytes(-1616495863, 1277863015, new byte[]{-96}, -310088137, false)) > 1, component);
  }

  public static WalletRenewalGuideCompleteBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeThirdBytes(-1616495863, 1277863015, new byte[]{-96}, -310088137,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static WalletRenewalGuideCompleteBinding bind(View view, Object component) {
    // The base bind is typed ViewDataBinding, so its result is cast to this class.
    return (WalletRenewalGuideCompleteBinding)bind(component, view, R.layout.fragment_wallet_renewal_guide_complete);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erased cast: the original throwable, checked or not, propagates without wrapping.
    throw (T) thrown;
  }
}
