/*
 * Binds the QR view-pager fragment layout to its close button, camera and root layouts, indicator
 * layout, two label texts and ViewPager2. Unlike the other binding classes, it has no view-model
 * field or setter. Both inflate paths and the bind path use the same layout resource. The
 * overloads without a component obtain one through IndirectCalls, then forward it to an overload
 * that calls ViewDataBinding directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalridex.oqf.mobileid.R;

public abstract class FragmentVpQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView leftLabelText;

  @NonNull
  public final TextView rightLabelText;

  /**
   * Separate from cameraLayout, even though both are ConstraintLayout references.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentVpQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ConstraintLayout cameraLayout, LinearLayout indicatorLayout,
      TextView leftLabelText, TextView rightLabelText, ConstraintLayout rootLayout,
      ViewPager2 viewPager) {
    // The parent constructor runs first; the seven final view fields are then set from the
    // arguments in declaration order and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.cameraLayout = cameraLayout;
    this.indicatorLayout = indicatorLayout;
    this.leftLabelText = leftLabelText;
    this.rightLabelText = rightLabelText;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentVpQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    try {
      // Fetches a binding component through IndirectCalls, passing an empty array when the decoded
      // characters parse to 1 or less and a one-element array otherwise. A NumberFormatException
      // from parsing, or any failure of the call, is rethrown unchanged.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) IndirectCalls.call(null, IndirectCalls.DATA_BINDING_COMPONENT,
          new Object[Integer.parseInt(EncodedStrings.decodeChars(new byte[]{-70}, 437319133, -1339834049, -1992094002,
          -1198755670, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NonNull
  @Deprecated
  public static FragmentVpQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed QR layout and passes root, attachToRoot and component through untouched.
    return ViewDataBinding.<FragmentVpQrBinding>inflateInternal(inflater, R.layout.fragment_vp_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVpQrBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses the same component lookup, then delegates to the overload that has no parent view.
      return inflate(inflater,
          (DataBindingComponent) IndirectCalls.call(null, IndirectCalls.DATA_BINDING_COMPONENT,
          new Object[Integer.parseInt(EncodedStrings.decodeChars(new byte[]{-70}, 437319133, -1339834049, -1992094002,
          -1198755670, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NonNull
  @Deprecated
  public static FragmentVpQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, attachToRoot is taken from the decoded characters and is true
    // only when they parse to more than 1.
    return ViewDataBinding.<FragmentVpQrBinding>inflateInternal(inflater, R.layout.fragment_vp_qr, null,
        Integer.parseInt(EncodedStrings.decodeChars(new byte[]{-70}, 437319133, -1339834049, -1992094002, -1198755670,
        false)) > 1, component);
  }

  @NonNull
  public static FragmentVpQrBinding bind(@NonNull View view) {
    try {
      // Binds an existing view, using a component obtained in the same way as for inflation.
      return bind(view,
          (DataBindingComponent) IndirectCalls.call(null, IndirectCalls.DATA_BINDING_COMPONENT,
          new Object[Integer.parseInt(EncodedStrings.decodeChars(new byte[]{-70}, 437319133, -1339834049, -1992094002,
          -1198755670, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static FragmentVpQrBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding found for this view and layout is not a FragmentVpQrBinding, the cast throws
    // ClassCastException.
    return (FragmentVpQrBinding)bind(component, view, R.layout.fragment_vp_qr);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the original throwable leaves as is and no RuntimeException is ever
    // returned.
    throw (T) thrown;
  }
}
