/*
 * Holds the close button, Lottie animation view and two layouts of fragment_biometric_enrollment,
 * and creates that binding either by inflating the layout or by binding an existing view. Calls
 * without a component first obtain a DataBindingComponent from ConstantTable.invokeByCode. They
 * then defer to the deprecated overloads, where ViewDataBinding.inflateInternal or bind does the
 * work for the enrollment layout id. Throwables from the lookup are rethrown as they are.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.mobileid.R;

public abstract class BiometricEnrollmentBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final LottieAnimationView animationView;

  public final RelativeLayout contentLayout;

  public final LinearLayout buttonContainer;

  /**
   * Stores the four child views after the superclass has taken the binding component, root and
   * local field count.
   */
  public BiometricEnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, LottieAnimationView animationView, RelativeLayout contentLayout,
      LinearLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.buttonContainer = buttonContainer;
  }

  public static BiometricEnrollmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    try {
      // A parsed decodeString6 result sizes the empty argument array: length 0 when it is at most
      // 1, otherwise 1. The invokeByCode result is cast to DataBindingComponent before forwarding.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{-48}, 1752955774, 209116008, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      // Checked exceptions pass through unwrapped, since sneakyThrow's type parameter is inferred
      // as an unchecked type here.
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static BiometricEnrollmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If inflateInternal returns a binding of another class for this layout id, this cast throws
    // ClassCastException.
    return (BiometricEnrollmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_biometric_enrollment, root, attachToRoot, component);
  }

  public static BiometricEnrollmentBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{-48}, 1752955774, 209116008, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static BiometricEnrollmentBinding inflate(LayoutInflater inflater, Object component) {
    // The attach flag is true only when the parsed number exceeds 1, but with a null parent no
    // attachment takes place.
    return (BiometricEnrollmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_biometric_enrollment, null, Integer.parseInt(StringDecoder.decodeString6(new byte[]{-48}, 1752955774, 209116008, false)) > 1, component);
  }

  public static BiometricEnrollmentBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{-48}, 1752955774, 209116008, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static BiometricEnrollmentBinding bind(View view, Object component) {
    // Reuses a view already inflated from the enrollment layout instead of creating one.
    return (BiometricEnrollmentBinding)bind(component, view, R.layout.fragment_biometric_enrollment);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
