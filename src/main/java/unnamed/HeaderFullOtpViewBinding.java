/*
 * Typed data-binding holder for the header_full_otp_view layout, whose constructor stores its
 * views. The overloads without a component fetch a default DataBindingComponent through
 * CallDispatcher and delegate to their deprecated counterparts. Those counterparts call
 * ViewDataBinding's inflateInternal or bind with R.layout.header_full_otp_view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.nshc.R;
import com.dalridex.oqf.nshc.presentation.ui.view.PinTextView;

public abstract class HeaderFullOtpViewBinding extends ViewDataBinding {
  public final View headerView;

  public final AppCompatImageView logoImage;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView hintText;

  public final PinTextView pinInput;

  /**
   * Each view parameter goes to the field of the same name; _bindingComponent, _root and
   * _localFieldCount go only to the superclass.
   */
  public HeaderFullOtpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, AppCompatImageView logoImage, ConstraintLayout rootLayout, TextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView hintText, PinTextView pinInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.pinInput = pinInput;
  }

  public static HeaderFullOtpViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The dispatcher's argument array has length 0 when the parsed int is at most 1 and length 1
    // otherwise (a parsed 3 gives one null slot); the result is cast, so a
    // non-DataBindingComponent throws ClassCastException.
    try {
      // The default component is fetched through the call dispatcher
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.dispatch(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(-1617797964, new byte[]{-75},
                  150551652, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // Any throwable, including NumberFormatException from parseInt, is rethrown unchanged rather
      // than wrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static HeaderFullOtpViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<HeaderFullOtpViewBinding>inflateInternal(inflater, R.layout.header_full_otp_view, root, attachToRoot, component);
  }

  public static HeaderFullOtpViewBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.dispatch(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(-1617797964, new byte[]{-75},
                  150551652, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static HeaderFullOtpViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, and attachToRoot comes from the same parsed int that sizes the arrays
    // above, true only when it exceeds 1.
    return ViewDataBinding.<HeaderFullOtpViewBinding>inflateInternal(inflater, R.layout.header_full_otp_view, null,
        Integer.parseInt(StringDecoder.decodeKeyBytesKey(-1617797964, new byte[]{-75}, 150551652, false)) > 1,
        component);
  }

  public static HeaderFullOtpViewBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.dispatch(null, CallDispatcher.DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeKeyBytesKey(-1617797964, new byte[]{-75},
                  150551652, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static HeaderFullOtpViewBinding bind(View view, Object component) {
    // The superclass bind returns a plain ViewDataBinding, hence the cast.
    return (HeaderFullOtpViewBinding)bind(component, view, R.layout.header_full_otp_view);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast to T unchecked, so checked exceptions escape without a throws clause;
    // the RuntimeException return type lets callers write throw sneakyThrow(...) so every catch
    // path ends in a throw.
    throw (T) thrown;
  }
}
