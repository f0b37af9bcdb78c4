/*
 * Exposes the single Lottie animation view of the dialog_hana1q_progress layout. Factories without
 * a component fetch one through CallDispatcher.invoke with the BINDING_COMPONENT id. They forward
 * to the deprecated overloads, which hand the layout id to the ViewDataBinding base. Thrown errors
 * pass through sneakyThrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.uicomponent.R;

/**
 * Lottie 애니메이션 기반 프로그레스 다이얼로그 레이아웃 바인딩.
 */
public abstract class ProgressDialogBinding extends ViewDataBinding {
  public final LottieAnimationView progressAnimation;

  public ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView progressAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressAnimation = progressAnimation;
  }

  public static ProgressDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // Example: if the decoded number parses to 0 or 1, the dispatch gets new Object[0]; if it
      // parses to 2, it gets new Object[1].
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeStringA(554929066, 945737810, new byte[]{-116}, false)) <= 1 ? 0
                  : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ProgressDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The parent and the attach flag are forwarded untouched to the base, along with the
    // dialog_hana1q_progress layout id.
    return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.dialog_hana1q_progress, root, attachToRoot, component);
  }

  public static ProgressDialogBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeStringA(554929066, 945737810, new byte[]{-116}, false)) <= 1 ? 0
                  : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ProgressDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent, so nothing is attached even when the decoded number exceeds 1 and the
    // flag is true.
    return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.dialog_hana1q_progress, null,
        Integer.parseInt(StringDecoder.decodeStringA(554929066, 945737810, new byte[]{-116}, false)) > 1, component);
  }

  public static ProgressDialogBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeStringA(554929066, 945737810, new byte[]{-116}, false)) <= 1 ? 0
                  : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ProgressDialogBinding bind(View view, Object component) {
    // The base looks up the binding by layout id, and the result is cast from ViewDataBinding.
    return (ProgressDialogBinding)bind(component, view, R.layout.dialog_hana1q_progress);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because T is erased, this throws the original throwable, checked or not, without wrapping
    // it.
    throw (T) thrown;
  }
}
