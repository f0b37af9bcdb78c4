/*
 * Data-binding holder for the activity_ocr_document layout, which keeps the layout's
 * FragmentContainerView as a field. The overloads that take no component ask MethodDispatcher for
 * one with defaultComponentId, cast it to DataBindingComponent and pass it to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_ocr_document and cast the result. Any throwable raised along the way is
 * rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class ActivityOcrDocumentBinding extends ViewDataBinding {
  /**
   * Fragment container taken from the inflated layout; it is set once in the constructor.
   */
  public final FragmentContainerView fragmentContainer;

  public ActivityOcrDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityOcrDocumentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    try {
      // The argument array given to MethodDispatcher has length 0 when the decoded string parses
      // to 1 or less, and length 1 otherwise. Text that is not a number makes parseInt throw
      // NumberFormatException, which the catch passes on unchanged.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
          new Object[Integer.parseInt(StringDecoder.decodeString(1398735120, new byte[]{95}, -1716271478,
          -140294561, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally, so writing throw here lets the method end without a
      // return value.
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ActivityOcrDocumentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and casts the
    // binding that comes back.
    return (ActivityOcrDocumentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_ocr_document, root, attachToRoot, component);
  }

  public static ActivityOcrDocumentBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
          new Object[Integer.parseInt(StringDecoder.decodeString(1398735120, new byte[]{95}, -1716271478,
          -140294561, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ActivityOcrDocumentBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the attach flag is true only when the decoded value is above 1.
    return (ActivityOcrDocumentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_ocr_document, null,
        Integer.parseInt(StringDecoder.decodeString(1398735120, new byte[]{95}, -1716271478, -140294561,
        false)) > 1, component);
  }

  public static ActivityOcrDocumentBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
          new Object[Integer.parseInt(StringDecoder.decodeString(1398735120, new byte[]{95}, -1716271478,
          -140294561, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static ActivityOcrDocumentBinding bind(View view, Object component) {
    // Wraps a view that was already inflated from this layout, using the inherited
    // ViewDataBinding.bind, instead of inflating a new one.
    return (ActivityOcrDocumentBinding) bind(component, view, R.layout.activity_ocr_document);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Java infers T as RuntimeException at each call site, so callers need no throws clause. The
    // RuntimeException return type exists only so callers can write throw.
    throw (T) thrown;
  }
}
