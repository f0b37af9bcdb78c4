/*
 * Data-binding holder for the activity_ocr_scan layout, exposing its one FragmentContainerView as
 * fragmentContainer. Each of the three public entry points, inflateBinding, inflateDefaultBinding
 * and bindView, first fetches a binding component by calling ConstantTable.invokeByCode with
 * decodedIntConstant198. It then hands that component to its deprecated ...WithComponent partner,
 * which passes R.layout.activity_ocr_scan to the ViewDataBinding base helpers inflateInternal or
 * bind. A Throwable raised during the lookup or the inflation is rethrown unchanged, whether it is
 * checked or not.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.ocr.R;

public abstract class ActivityOcrScanBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  /**
   * The generated subclass supplies the view reference, and the other three arguments go straight
   * to the ViewDataBinding constructor.
   */
  public ActivityOcrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityOcrScanBinding inflateBinding(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    try {
      // Obtains the default binding component through the dispatch table
      return inflateBindingWithComponent(inflater, root, attachToParent,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
              new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{39}, -1639570538, 1926403951,
                  -261378404, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      // Routing the throwable through the generic helper lets a checked exception from
      // invokeByCode leave this method without a throws clause or a wrapper.
      throw rethrow(e);
    }
  }

  @Deprecated
  public static ActivityOcrScanBinding inflateBindingWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // Root and attachToParent pass through untouched, and the layout id is what ties the result to
    // activity_ocr_scan.
    return (ActivityOcrScanBinding) inflateInternal(inflater, R.layout.activity_ocr_scan, root, attachToParent, component);
  }

  public static ActivityOcrScanBinding inflateDefaultBinding(LayoutInflater inflater) {
    try {
      return inflateDefaultBindingWithComponent(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
              new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{39}, -1639570538, 1926403951,
                  -261378404, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Deprecated
  public static ActivityOcrScanBinding inflateDefaultBindingWithComponent(
      LayoutInflater inflater, Object component) {
    // There is never a parent here, so attachToParent is true only when the decoded text parses to
    // an integer above 1. Integer.parseInt throws NumberFormatException if that text is not
    // numeric.
    return (ActivityOcrScanBinding) inflateInternal(inflater, R.layout.activity_ocr_scan, null,
        Integer.parseInt(StringDecoder.decodeStringD(new byte[]{39}, -1639570538, 1926403951, -261378404,
            false)) > 1, component);
  }

  public static ActivityOcrScanBinding bindView(View view) {
    try {
      return bindViewWithComponent(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
              new Object[Integer.parseInt(StringDecoder.decodeStringD(new byte[]{39}, -1639570538, 1926403951,
                  -261378404, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Deprecated
  public static ActivityOcrScanBinding bindViewWithComponent(View view,
      Object component) {
    // This binds a view that is already inflated instead of inflating a new one, using the same
    // layout id as the inflate paths.
    return (ActivityOcrScanBinding) bind(component, view, R.layout.activity_ocr_scan);
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
    // RuntimeException return type exists only so callers can write throw rethrow(e).
    throw (T) thrown;
  }
}
