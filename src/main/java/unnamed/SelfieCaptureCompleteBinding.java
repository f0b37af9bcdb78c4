/*
 * Provides a data-binding handle for the fragment_selfie_capture_complete layout. It exposes its
 * buttons, Lottie animation, nested layouts and text views, plus a bindable
 * VerificationProcessingViewModel. The overloads without a component obtain a DataBindingComponent
 * through ConstantTable.invokeByCode with bindingComponentCode. They pass it to the deprecated
 * overloads, which inflate or bind the layout through ViewDataBinding. setViewModel is abstract,
 * so the concrete subclass supplies its body, while getViewModel reads the shared mViewModel
 * field. Throwables on any of these paths are rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.mobileid.R;
import com.dalridex.oqf.mobileid.presentation.viewmodel.VerificationProcessingViewModel;

public abstract class SelfieCaptureCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Material button from the layout, distinct from the two plain ImageButtons above.
   */
  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Lottie view taken from the layout; this class only holds the reference.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so AppCompat text features are
   * available on it.
   */
  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView timerText;

  @Bindable
  public VerificationProcessingViewModel mViewModel;

  public SelfieCaptureCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton closeButton, MaterialButton confirmButton,
      LottieAnimationView animationView, RelativeLayout rootLayout,
      ConstraintLayout contentLayout, LinearLayout headerLayout, LinearLayout bodyLayout,
      LinearLayout footerLayout, ConstraintLayout bottomLayout, LinearLayout resultLayout,
      TextView titleText, TextView subtitleText, AppCompatTextView descriptionText,
      TextView messageText, TextView noticeText, TextView hintText, TextView guideText,
      TextView counterText, TextView timerText) {
    // The superclass gets the component, root and observable-field count; each view is then stored
    // exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.animationView = animationView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.resultLayout = resultLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.messageText = messageText;
    this.noticeText = noticeText;
    this.hintText = hintText;
    this.guideText = guideText;
    this.counterText = counterText;
    this.timerText = timerText;
  }

  /**
   * Abstract here; the concrete binding class provides the body.
   */
  public abstract void setViewModel(@Nullable VerificationProcessingViewModel viewModel);

  @Nullable
  public VerificationProcessingViewModel getViewModel() {
    // Returns the field as it stands, which is null until something assigns it.
    return mViewModel;
  }

  @NonNull
  public static SelfieCaptureCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The argument array is empty when the parsed value is at most 1, else one slot long. A
      // NumberFormatException from parseInt is rethrown by the catch.
      return inflate(inflater, parent, attachToParent,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(-883759965, new byte[]{-59}, 1316822593, -508790388,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  @NonNull
  public static SelfieCaptureCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout from the imported R class, so the layout must exist in that resource
    // set.
    return ViewDataBinding.<SelfieCaptureCompleteBinding>inflateInternal(inflater, R.layout.fragment_selfie_capture_complete, parent, attachToParent, component);
  }

  @NonNull
  public static SelfieCaptureCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(-883759965, new byte[]{-59}, 1316822593, -508790388,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  @NonNull
  public static SelfieCaptureCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent; attachToParent is true only when the parsed value is above 1.
    return ViewDataBinding.<SelfieCaptureCompleteBinding>inflateInternal(inflater, R.layout.fragment_selfie_capture_complete, null,
        Integer.parseInt(StringDecoder.decode(-883759965, new byte[]{-59}, 1316822593, -508790388, false)) > 1, component);
  }

  @NonNull
  public static SelfieCaptureCompleteBinding bind(@NonNull View view) {
    try {
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(-883759965, new byte[]{-59}, 1316822593, -508790388,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  @NonNull
  public static SelfieCaptureCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view to this layout and casts the generic result to this class.
    return (SelfieCaptureCompleteBinding)bind(component, view, R.layout.fragment_selfie_capture_complete);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure turns the cast to T into a no-op, so checked throwables escape undeclared. The
    // return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
