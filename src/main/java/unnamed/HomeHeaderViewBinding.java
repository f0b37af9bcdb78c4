/*
 * Data-binding class for the home_header_view layout. It keeps references to the root, title,
 * icon, toggle, four menu layouts, four Lottie animations, footer and divider, and declares no
 * bindable variable. The overloads that take no component get a default DataBindingComponent from
 * Invoker and forward to the deprecated overloads, which inflate or bind with
 * R.layout.home_header_view. Throwables on the delegating paths are rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.toggle.CompactToggleView;

public abstract class HomeHeaderViewBinding extends ViewDataBinding {
  public final LottieAnimationView animationView1;

  public final LottieAnimationView animationView2;

  public final LottieAnimationView animationView3;

  public final LottieAnimationView animationView4;

  public final ConstraintLayout contentLayout;

  public final View divider;

  public final ConstraintLayout footerLayout;

  public final TextView footerText;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout menuLayout1;

  public final ConstraintLayout menuLayout2;

  public final ConstraintLayout menuLayout3;

  public final ConstraintLayout menuLayout4;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final CompactToggleView toggleView;

  public final TextView titleText;

  /**
   * Parameters arrive in a different order from the field declarations; each is stored in the
   * field of the same name, and none is checked for null.
   */
  public HomeHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, AppCompatImageView iconImage,
      CompactToggleView toggleView, ConstraintLayout contentLayout, TextView subtitleText,
      ConstraintLayout menuLayout1, ConstraintLayout menuLayout2, ConstraintLayout menuLayout3,
      ConstraintLayout menuLayout4, LottieAnimationView animationView1,
      LottieAnimationView animationView2, LottieAnimationView animationView3,
      LottieAnimationView animationView4, ConstraintLayout footerLayout, TextView footerText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.toggleView = toggleView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.menuLayout1 = menuLayout1;
    this.menuLayout2 = menuLayout2;
    this.menuLayout3 = menuLayout3;
    this.menuLayout4 = menuLayout4;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.animationView3 = animationView3;
    this.animationView4 = animationView4;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.divider = divider;
  }

  /**
   * Goes through the two-argument deprecated overload, so no parent is given.
   */
  public static HomeHeaderViewBinding inflate(LayoutInflater inflater) {
    try {
      // The array length is 0 when the decoded int is at most 1, otherwise 1; that length is the
      // argument count passed to Invoker.
      return inflate(inflater,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(1818281409, new byte[]{112}, 1105003311, false)) <= 1
          ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Uses the same default-component lookup as the one-argument inflate, then inflates into parent.
   */
  public static HomeHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      return inflate(inflater, parent, attachToParent,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(1818281409, new byte[]{112}, 1105003311, false)) <= 1
          ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static HomeHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent true adds the inflated root to parent; false uses parent only for layout
    // parameters.
    return ViewDataBinding.<HomeHeaderViewBinding>inflateInternal(inflater, R.layout.home_header_view, parent, attachToParent, component);
  }

  @Deprecated
  public static HomeHeaderViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is supplied; attachToParent is whether a decoded int exceeds 1.
    return ViewDataBinding.<HomeHeaderViewBinding>inflateInternal(inflater, R.layout.home_header_view, null,
        Integer.parseInt(StringDecoder.decode(1818281409, new byte[]{112}, 1105003311, false)) > 1, component);
  }

  /**
   * Binds an already inflated home_header_view root, fetching the default component the same way
   * inflate does.
   */
  public static HomeHeaderViewBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(1818281409, new byte[]{112}, 1105003311, false)) <= 1
          ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static HomeHeaderViewBinding bind(View view, Object component) {
    // The cast assumes view is the root of a home_header_view layout.
    return (HomeHeaderViewBinding)bind(component, view, R.layout.home_header_view);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T throws the original object while the compiler sees no checked
    // exception.
    throw (T) thrown;
  }
}
