/*
 * Gives typed access to the views of the fragment_issuance_qr_scan layout: a close button, a
 * guideline, the root constraint layout, a status label, a barcode camera view and a scan overlay
 * view. Inflation and binding follow a single path. Each component-free public method gets a
 * DataBindingComponent from MethodDispatcher.invoke and forwards it to a deprecated overload. That
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_issuance_qr_scan. All six view fields are final and set only by the
 * constructor. Errors from decoding, parsing, the cast or the dispatcher reach the caller
 * unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.mobileid.R;
import com.dalridex.oqf.mobileid.presentation.util.QrScanViewFindView;
import com.journeyapps.barcodescanner.BarcodeView;

public abstract class FragmentIssuanceQrScanBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  /**
   * Layout guideline that other views in the layout are positioned against; it has no content of
   * its own.
   */
  public final Guideline guideline;

  public final ConstraintLayout rootLayout;

  public final TextView statusText;

  /**
   * Camera preview from the journeyapps barcode scanner library, which decodes barcodes from the
   * camera frames.
   */
  public final BarcodeView barcodeView;

  public final QrScanViewFindView qrScanView;

  /**
   * Stores the six views in declaration order after the base class has been given the component,
   * root and local field count.
   */
  public FragmentIssuanceQrScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, Guideline guideline,
      ConstraintLayout rootLayout, TextView statusText, BarcodeView barcodeView,
      QrScanViewFindView qrScanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
    this.barcodeView = barcodeView;
    this.qrScanView = qrScanView;
  }

  public static FragmentIssuanceQrScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array length is 0 or 1, decided by whether the decoded string parses above 1.
      // The cast result then routes the call to the four-argument overload with the caller's root
      // and attach flag.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(-2129828976, 1580278850, new byte[]{12}, 1898913269,
                  -769170234, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // Rethrows a NumberFormatException, ClassCastException or dispatcher failure as is, so
      // callers see the original type.
      throw rethrow(thrown);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static FragmentIssuanceQrScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the QR scan layout and returns its binding, created by ViewDataBinding with the
    // supplied component.
    return ViewDataBinding.<FragmentIssuanceQrScanBinding>inflateInternal(inflater, R.layout.fragment_issuance_qr_scan, root, attachToRoot, component);
  }

  public static FragmentIssuanceQrScanBinding inflate(LayoutInflater inflater) {
    try {
      // The cast makes the second argument an Object, so this resolves to the two-argument
      // overload, which inflates without a parent.
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(-2129828976, 1580278850, new byte[]{12}, 1898913269,
                  -769170234, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static FragmentIssuanceQrScanBinding inflate(LayoutInflater inflater,
      Object component) {
    // The attach flag comes from the same decoded value, but with a null parent LayoutInflater
    // does not attach, so the view always comes back detached.
    return ViewDataBinding.<FragmentIssuanceQrScanBinding>inflateInternal(inflater, R.layout.fragment_issuance_qr_scan, null,
        Integer.parseInt(StringDecoder.decode(-2129828976, 1580278850, new byte[]{12}, 1898913269, -769170234, false))
            > 1, component);
  }

  public static FragmentIssuanceQrScanBinding bind(View view) {
    try {
      // Binds an already inflated QR scan view rather than creating one; the component is fetched
      // in the same way as for inflate.
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DATA_BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decode(-2129828976, 1580278850, new byte[]{12}, 1898913269,
                  -769170234, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentIssuanceQrScanBinding bind(View view,
      Object component) {
    // Looks up the binding for this layout id on the given view and narrows the general result to
    // this class.
    return (FragmentIssuanceQrScanBinding)bind(component, view, R.layout.fragment_issuance_qr_scan);
  }

  // Rethrows any throwable unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets checked throwables pass without a throws clause; returning
    // RuntimeException lets call sites end with throw.
    throw (T) thrown;
  }
}
