/*
 * Holds typed references to the views of the IC-scan fragment layout used during issuance, which
 * includes a close button, a Lottie animation view and two text views. Instances come from the
 * static inflate and bind methods. The short overloads fetch a default binding component through
 * MethodDispatcher and pass it to deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_issuance_ic_scan. Failures from the dispatcher or the binding runtime are
 * thrown again unchanged by rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.mobileid.R;

public abstract class FragmentIssuanceIcScanBinding extends ViewDataBinding {

  public final ImageButton closeButton;

  public final LottieAnimationView scanAnimation;

  public final ConstraintLayout rootLayout;

  public final TextView textMessage;

  public final TextView textHint;

  /**
   * Stores the views exactly as passed, with no lookup or null check; _bindingComponent, _root and
   * _localFieldCount are handed to ViewDataBinding before any field is set.
   */
  public FragmentIssuanceIcScanBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount,

                                       ImageButton closeButton, LottieAnimationView scanAnimation,

                                       ConstraintLayout rootLayout,

                                       TextView textMessage,

                                       TextView textHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.scanAnimation = scanAnimation;
    this.rootLayout = rootLayout;
    this.textMessage = textMessage;
    this.textHint = textHint;
  }

  public static FragmentIssuanceIcScanBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
    // The dispatcher is given an argument array of length 0 when the decoded number is at most 1,
    // else length 1 with a null slot. Its result must be a DataBindingComponent, or the cast
    // throws.
    try {
      // The default binding component is fetched through the dispatcher.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeDataThenFourInts(new byte[]{-80}, -1825187983, 1620038901,
          -427982816, 1198657291, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // rethrow throws the original throwable itself; this outer throw is only there so the
      // compiler treats the branch as finished.
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static FragmentIssuanceIcScanBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed here; inflateInternal inflates under root, attaching the tree when
    // attachToRoot is true, and returns the binding.
    return ViewDataBinding.<FragmentIssuanceIcScanBinding>inflateInternal(inflater, R.layout.fragment_issuance_ic_scan, root, attachToRoot, component);
  }

  /**
   * The no-parent variant: it obtains the default component the same way and delegates to the
   * two-argument overload.
   */
  public static FragmentIssuanceIcScanBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeDataThenFourInts(new byte[]{-80}, -1825187983, 1620038901,
          -427982816, 1198657291, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static FragmentIssuanceIcScanBinding inflate(LayoutInflater inflater,
                                                      Object component) {
    // With a null parent the attach flag, true only when the decoded number exceeds 1, attaches
    // nothing, so the inflated view stands alone as the binding root.
    return ViewDataBinding.<FragmentIssuanceIcScanBinding>inflateInternal(inflater, R.layout.fragment_issuance_ic_scan, null,
        Integer.parseInt(StringDecoder.decodeDataThenFourInts(new byte[]{-80}, -1825187983, 1620038901, -427982816,
        1198657291, false)) > 1, component);
  }

  public static FragmentIssuanceIcScanBinding bind(View view) {
    try {
      // Uses the same default-component lookup as inflate, then binds the given view.
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeDataThenFourInts(new byte[]{-80}, -1825187983, 1620038901,
          -427982816, 1198657291, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static FragmentIssuanceIcScanBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding produced for this view is of another
    // class.
    return (FragmentIssuanceIcScanBinding) bind(component, view, R.layout.fragment_issuance_ic_scan);
  }

  // Rethrows whatever the dispatcher throws without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased, so checked exceptions pass out of the signatures above
    // without being declared.
    throw (T) thrown;
  }
}
