package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.pinsign.R;
import com.dalridex.oqf.pinsign.presentation.signing.OneSignPatternSigningViewModel;
import com.dalridex.oqf.uicomponent.button.UnderlineTextButton;

public abstract class OneSignPatternSigningBinding extends ViewDataBinding {
  public final ImageButton imageButton;

  public final UnderlineTextButton underlineButton;

  public final AppCompatCheckBox checkBox;

  public final FragmentContainerView fragmentContainer;

  public final FrameLayout frameLayout;

  public final TextView titleText;

  public final TextView descriptionText;

  public final View divider;

  @Bindable
  public OneSignPatternSigningViewModel viewModel;

  public OneSignPatternSigningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton, UnderlineTextButton underlineButton, AppCompatCheckBox checkBox,
      FragmentContainerView fragmentContainer, FrameLayout frameLayout, TextView titleText,
      TextView descriptionText, View divider) {
    // _localFieldCount tells ViewDataBinding how many observable fields this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.underlineButton = underlineButton;
    this.checkBox = checkBox;
    this.fragmentContainer = fragmentContainer;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  /**
   * Implemented by the concrete subclass; getViewModel only returns whatever this field currently
   * holds.
   */
  public abstract void setViewModel(OneSignPatternSigningViewModel viewModel);

  public OneSignPatternSigningViewModel getViewModel() {
    return viewModel;
  }

  public static OneSignPatternSigningBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // Gets the default component, then lets the four-argument overload inflate.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-82}, -679547862, 87019232,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static OneSignPatternSigningBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the new tree joins root; when false, root only supplies layout
    // params.
    return ViewDataBinding.<OneSignPatternSigningBinding>inflateInternal(inflater, R.layout.fragment_one_sign_pattern_signing, root, attachToRoot, component);
  }

  public static OneSignPatternSigningBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-82}, -679547862, 87019232,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static OneSignPatternSigningBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null, so the decoded attach flag cannot attach the view anywhere.
    return ViewDataBinding.<OneSignPatternSigningBinding>inflateInternal(inflater, R.layout.fragment_one_sign_pattern_signing, null,
        Integer.parseInt(StringDecoder.decode(new byte[]{-82}, -679547862, 87019232, false)) > 1, component);
  }

  public static OneSignPatternSigningBinding bind(View view) {
    try {
      // Fetches the default component and defers to the two-argument bind.
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-82}, -679547862, 87019232,
                  false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static OneSignPatternSigningBinding bind(View view, Object component) {
    // The cast holds only if the view came from fragment_one_sign_pattern_signing, so that the
    // library returns this binding type.
    return (OneSignPatternSigningBinding)bind(component, view, R.layout.fragment_one_sign_pattern_signing);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
