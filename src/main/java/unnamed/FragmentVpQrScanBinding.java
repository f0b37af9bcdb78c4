/*
 * Data-binding class for the fragment_vp_qr_scan layout, exposing the QR scan overlay, frame,
 * corner, hint text, barcode view and find view. Each entry point without a component first
 * obtains a DataBindingComponent by calling ConstantTable.invokeByCode with bindingComponentCode.
 * It then delegates to a deprecated overload that calls ViewDataBinding.inflateInternal or bind
 * with this layout id. Throwables on these paths propagate through rethrow without wrapping.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.mobileid.R;
import com.dalridex.oqf.mobileid.presentation.util.QrScanViewFindView;
import com.journeyapps.barcodescanner.BarcodeView;

public abstract class FragmentVpQrScanBinding extends ViewDataBinding {
   /**
    * The six view fields are final and assigned only in the constructor, so each keeps the view
    * passed in at construction.
    */
   public final View qrScanOverlay;
   public final View qrScanFrame;
   public final TextView hintText;
   public final View qrScanCorner;
   /**
    * Barcode scanning view from the barcodescanner library, exposed so callers can drive scanning
    * on it.
    */
   public final BarcodeView barcodeView;
   public final QrScanViewFindView qrScanViewFind;

   public FragmentVpQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount, View qrScanOverlay, View qrScanFrame, TextView hintText, View qrScanCorner, BarcodeView barcodeView, QrScanViewFindView qrScanViewFind) {
      // The base class is set up first, then each child view is stored in the order the
      // constructor receives them.
      super(_bindingComponent, _root, _localFieldCount);
      this.qrScanOverlay = qrScanOverlay;
      this.qrScanFrame = qrScanFrame;
      this.hintText = hintText;
      this.qrScanCorner = qrScanCorner;
      this.barcodeView = barcodeView;
      this.qrScanViewFind = qrScanViewFind;
   }

   public static FragmentVpQrScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      try {
         int code = ConstantTable.bindingComponentCode;
         // The argument array length depends on a parsed decoded string. Parsing can throw
         // NumberFormatException, which the catch rethrows.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{(byte) 229}, -773243921, 226806432, false)) <= 1 ? 0 : 1];
         Object result = ConstantTable.invokeByCode((Object)null, code, args);
         // The cast accepts a null result, which then reaches the delegate as a null component.
         return inflate(inflater, parent, attachToParent, (DataBindingComponent)result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static FragmentVpQrScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // Passes the caller's parent and attach flag through to inflateInternal unchanged, then
      // casts the base binding to this type.
      return (FragmentVpQrScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vp_qr_scan, parent, attachToParent, component);
   }

   public static FragmentVpQrScanBinding inflate(LayoutInflater inflater) {
      try {
         int code = ConstantTable.bindingComponentCode;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{(byte) 229}, -773243921, 226806432, false)) <= 1 ? 0 : 1];
         Object result = ConstantTable.invokeByCode((Object)null, code, args);
         return inflate(inflater, (DataBindingComponent)result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static FragmentVpQrScanBinding inflate(LayoutInflater inflater, Object component) {
      // No parent is supplied, and the attach flag comes from comparing a parsed decoded string
      // with 1 rather than from an argument.
      return (FragmentVpQrScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vp_qr_scan, (ViewGroup)null, Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{(byte) 229}, -773243921, 226806432, false)) > 1, component);
   }

   public static FragmentVpQrScanBinding bind(View view) {
      try {
         int code = ConstantTable.bindingComponentCode;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{(byte) 229}, -773243921, 226806432, false)) <= 1 ? 0 : 1];
         Object result = ConstantTable.invokeByCode((Object)null, code, args);
         // The two-argument bind receives the fetched component and performs the binding.
         return bind(view, (DataBindingComponent)result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Deprecated
   public static FragmentVpQrScanBinding bind(View view, Object component) {
      // Binds an already inflated view against this layout id through the base class bind.
      return (FragmentVpQrScanBinding)bind(component, view, R.layout.fragment_vp_qr_scan);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked generic cast lets checked throwables pass through undeclared.
      throw (T) thrown;
   }
}
