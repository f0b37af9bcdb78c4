/*
 * Binding for the fragment_vp_progress layout. It holds two LottieAnimationView references and the
 * root ConstraintLayout as final fields assigned in the constructor. The short inflate and bind
 * overloads fetch a default DataBindingComponent through ConstantTable.invokeByCode, cast it, and
 * delegate to the overloads that take a component; those pass R.layout.fragment_vp_progress to
 * ViewDataBinding. A failure in the lookup surfaces as the original throwable through sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.mobileid.R;

public abstract class FragmentVpProgressBinding extends ViewDataBinding {
  /**
   * This binding only stores the reference. Nothing here starts or stops playback, so animation
   * control belongs to whoever holds the binding.
   */
  public final LottieAnimationView firstAnimation;

  public final LottieAnimationView secondAnimation;

  public final ConstraintLayout rootLayout;

  public FragmentVpProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView firstAnimation, LottieAnimationView secondAnimation,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAnimation = firstAnimation;
    this.secondAnimation = secondAnimation;
    this.rootLayout = rootLayout;
  }

  public static FragmentVpProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The lookup's argument array has length 0 or 1, chosen by comparing a decoded number with
      // 1. This overload's decoder call takes fewer arguments than those in the other files.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(-1384967541, 893048059, new byte[]{-13}, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentVpProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentVpProgressBinding>inflateInternal(inflater, R.layout.fragment_vp_progress, root, attachToRoot, component);
  }

  public static FragmentVpProgressBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(-1384967541, 893048059, new byte[]{-13}, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentVpProgressBinding inflate(LayoutInflater inflater,
      Object component) {
    // Because the parent ViewGroup is null, the decoded attach flag has no effect, and the caller
    // receives a detached root view.
    return ViewDataBinding.<FragmentVpProgressBinding>inflateInternal(inflater, R.layout.fragment_vp_progress, null, Integer.parseInt(StringDecoder.decode(-1384967541, 893048059, new byte[]{-13}, false)) > 1, component);
  }

  public static FragmentVpProgressBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(-1384967541, 893048059, new byte[]{-13}, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentVpProgressBinding bind(View view, Object component) {
    // Maps an existing view, inflated from fragment_vp_progress, to this binding by layout id,
    // then narrows the base type returned by ViewDataBinding.
    return (FragmentVpProgressBinding)bind(component, view, R.layout.fragment_vp_progress);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast disappears at runtime, so the caught throwable is thrown again exactly as
    // it was.
    throw (T) thrown;
  }
}
