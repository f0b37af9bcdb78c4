/*
 * Data-binding holder for fragment_qr_scan that keeps its scanner layout, DecoratedBarcodeView,
 * guideline and content layout as final fields. The overloads without a component get one from
 * MethodDispatcher with defaultComponentId, cast it to DataBindingComponent and pass it to the
 * deprecated overloads. Those overloads run ViewDataBinding.inflateInternal or bind against
 * R.layout.fragment_qr_scan and cast the result. Any throwable on the way is rethrown unchecked by
 * sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class FragmentQrScanBinding extends ViewDataBinding {
  public final ConstraintLayout scannerLayout;

  /**
   * Barcode scanning view from the journeyapps barcodescanner package, taken from the inflated
   * layout.
   */
  public final DecoratedBarcodeView barcodeView;

  public final Guideline guideline;

  public final ConstraintLayout contentLayout;

  /**
   * Each view argument is stored as given; the superclass receives the component, root view and
   * local field count.
   */
  public FragmentQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout scannerLayout, DecoratedBarcodeView barcodeView, Guideline guideline,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerLayout = scannerLayout;
    this.barcodeView = barcodeView;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
  }

  public static FragmentQrScanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    try {
      // The parameter array has length 0 if the decoded string parses to 1 or less, and 1
      // otherwise. Text that is not a number makes parseInt throw NumberFormatException, which
      // reaches the caller through sneakyThrow.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
          new Object[Integer.parseInt(StringDecoder.decodeString(31816155, new byte[]{8}, 1268637370, -916291689,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentQrScanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_qr_scan into root and attaches it only if attachToRoot is true.
    return (FragmentQrScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_scan, root,
        attachToRoot, component);
  }

  public static FragmentQrScanBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
          new Object[Integer.parseInt(StringDecoder.decodeString(31816155, new byte[]{8}, 1268637370, -916291689,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentQrScanBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the attach flag depends on whether the decoded value is greater than
    // 1.
    return (FragmentQrScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_scan, null,
        Integer.parseInt(StringDecoder.decodeString(31816155, new byte[]{8}, 1268637370, -916291689, false)) > 1,
        component);
  }

  public static FragmentQrScanBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.defaultComponentId,
          new Object[Integer.parseInt(StringDecoder.decodeString(31816155, new byte[]{8}, 1268637370, -916291689,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentQrScanBinding bind(View view, Object component) {
    // Binds a view that is already inflated instead of creating a new one.
    return (FragmentQrScanBinding) bind(component, view, R.layout.fragment_qr_scan);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException where this is called, so callers declare nothing. The
    // return type only lets them write throw.
    throw (T) thrown;
  }
}
