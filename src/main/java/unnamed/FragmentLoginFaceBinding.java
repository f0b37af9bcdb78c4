/*
 * Data-binding class for the fragment_login_face layout. It keeps final references to the layout's
 * views and two bindable variables, a FaceLoginViewModel and a FaceLoginFragment, whose setters
 * are left abstract. The static inflate and bind overloads that take no component fetch one
 * through CallDispatcher.invoke with GET_DEFAULT_COMPONENT. They then delegate to the deprecated
 * component-taking overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login_face. Any throwable from the dispatch is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.login.presentation.face.FaceLoginFragment;
import com.dalridex.oqf.app.feature.login.presentation.face.FaceLoginViewModel;

public abstract class FragmentLoginFaceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Binding of an included sub-header layout, not a plain view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final SubHeaderViewBinding subHeader;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Bindable variables exposed by the getters below; the shown code writes them only through the
   * abstract setters, so a concrete subclass decides how they are stored.
   */
  @Bindable
  public FaceLoginViewModel faceLoginViewModel;

  @Bindable
  public FaceLoginFragment faceLoginFragment;

  /**
   * The view parameters come in a different order from the field declarations, so callers must
   * follow this parameter list; the base ViewDataBinding gets the component, root view and local
   * field count first.
   */
  public FragmentLoginFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loginLayout, AppCompatCheckBox rememberCheckBox, ConstraintLayout rootLayout,
      FragmentContainerView fragmentContainer, SubHeaderViewBinding subHeader,
      LottieAnimationView lottieAnimation, ImageView logoImage, ConstraintLayout contentLayout,
      AppCompatTextView titleText, AppCompatTextView descriptionText,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginLayout = loginLayout;
    this.rememberCheckBox = rememberCheckBox;
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.subHeader = subHeader;
    this.lottieAnimation = lottieAnimation;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  @NonNull
  public static FragmentLoginFaceBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // The dispatcher's argument array has length 0 or 1, chosen by whether the integer parsed
      // from the StringDecoder.decode result is at most 1; the returned object is cast to
      // DataBindingComponent and passed to the two-argument overload.
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(-1768140148, new byte[]{97}, 251461315, false)) <= 1 ? 0
                  : 1]));
    } catch (Throwable thrown) {
      // sneakyThrow never returns, so the throw here only satisfies the compiler; checked
      // exceptions from the dispatcher leave this method unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  @NonNull
  public static FragmentLoginFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    try {
      // Same component lookup as the one-argument overload, then delegates with the caller's
      // parent and attach flag.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(-1768140148, new byte[]{97}, 251461315, false)) <= 1 ? 0
                  : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login_face into the given parent, which may be null; the
    // component is passed on as is.
    return ViewDataBinding.<FragmentLoginFaceBinding>inflateInternal(inflater, R.layout.fragment_login_face, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the attach flag is whether the same parsed integer is greater than 1.
    return ViewDataBinding.<FragmentLoginFaceBinding>inflateInternal(inflater, R.layout.fragment_login_face, null,
        Integer.parseInt(StringDecoder.decode(-1768140148, new byte[]{97}, 251461315, false)) > 1, component);
  }

  public static FragmentLoginFaceBinding bind(@NonNull View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(-1768140148, new byte[]{97}, 251461315, false)) <= 1 ? 0
                  : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentLoginFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first and the layout id last; its result is cast to this
    // binding type.
    return (FragmentLoginFaceBinding)bind(component, view, R.layout.fragment_login_face);
  }

  public abstract void setFaceLoginViewModel(@Nullable FaceLoginViewModel faceLoginViewModel);

  @Nullable
  public FaceLoginViewModel getFaceLoginViewModel() {
    return faceLoginViewModel;
  }

  /**
   * Abstract like the view-model setter, so setting the fragment variable depends on the subclass.
   */
  public abstract void setFaceLoginFragment(@Nullable FaceLoginFragment faceLoginFragment);

  @Nullable
  public FaceLoginFragment getFaceLoginFragment() {
    return faceLoginFragment;
  }

  // Rethrows the throwable as is, without wrapping checked exceptions.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable object is thrown and the
    // declared RuntimeException is never returned.
    throw (T) thrown;
  }
}
