package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class ModuleErrorViewBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final ImageView iconImage;

  public final TextView messageText;

  public final TextView actionText;

  public final ConstraintLayout rootLayout;

  public ModuleErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout rootLayout, ImageView iconImage,
      TextView messageText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  public static ModuleErrorViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The binding component is resolved through the invoker.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(-331167494, 172349478, new byte[]{68}, 1182328197,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The view group that these bindings are to be attached to.
   * @param attachToRoot Whether to attach the inflated hierarchy to root.
   * @param bindingComponent The binding component.
   * @return The newly created binding instance.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  public static ModuleErrorViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ModuleErrorViewBinding>inflateInternal(inflater, R.layout.module_error_view, root, attachToRoot, bindingComponent);
  }

  public static ModuleErrorViewBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(-331167494, 172349478, new byte[]{68}, 1182328197,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The binding component.
   * @return The newly created binding instance.
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  public static ModuleErrorViewBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ModuleErrorViewBinding>inflateInternal(inflater, R.layout.module_error_view, null,
        Integer.parseInt(StringDecoder.decode(-331167494, 172349478, new byte[]{68}, 1182328197, false)) > 1, bindingComponent);
  }

  public static ModuleErrorViewBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(-331167494, 172349478, new byte[]{68}, 1182328197,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param view The view to which to bind.
   * @param bindingComponent The binding component.
   * @return A binding instance.
   * @see #bind(View)
   */
  @Deprecated
  public static ModuleErrorViewBinding bind(View view, Object bindingComponent) {
    return (ModuleErrorViewBinding)bind(bindingComponent, view, R.layout.module_error_view);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
