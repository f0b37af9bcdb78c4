/*
 * Gives typed access to the activity_confirm_document_images layout and exposes its fragment
 * container as a final field. The public inflate and bind methods get a default binding component
 * through CallDispatcher. They then forward to deprecated overloads that take the component
 * explicitly, and those overloads ask ViewDataBinding to inflate or bind the layout resource. Any
 * throwable raised on the dispatcher path is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class ActivityConfirmDocumentImagesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated view tree and never reassigned.
   */
  public final FragmentContainerView fragmentContainer;

  public ActivityConfirmDocumentImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Inflates with no parent. The dispatcher result is cast to DataBindingComponent and passed to
   * the two-argument overload. The argument array has length 0 when the decoded integer is at most
   * 1, and length 1 otherwise.
   */
  public static ActivityConfirmDocumentImagesBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(-90970002, 51485539, new byte[]{13}, 1873877494, false))
          <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      // sneakyThrow never returns normally. The throw keyword only lets this method end without a
      // return value, so checked exceptions leave it undeclared.
      throw sneakyThrow(throwable);
    }
  }

  public static ActivityConfirmDocumentImagesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(-90970002, 51485539, new byte[]{13}, 1873877494, false))
          <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static ActivityConfirmDocumentImagesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityConfirmDocumentImagesBinding>inflateInternal(inflater, R.layout.activity_confirm_document_images, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityConfirmDocumentImagesBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root, LayoutInflater ignores the attach flag, so this decoded comparison never
    // attaches the view to anything.
    return ViewDataBinding.<ActivityConfirmDocumentImagesBinding>inflateInternal(inflater, R.layout.activity_confirm_document_images, null,
        Integer.parseInt(StringDecoder.decode(-90970002, 51485539, new byte[]{13}, 1873877494, false)) > 1, component);
  }

  public static ActivityConfirmDocumentImagesBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(-90970002, 51485539, new byte[]{13}, 1873877494, false))
          <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static ActivityConfirmDocumentImagesBinding bind(View view,
      Object component) {
    return (ActivityConfirmDocumentImagesBinding)bind(component, view, R.layout.activity_confirm_document_images);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
