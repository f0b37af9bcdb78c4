/*
 * Binds the activity_mobile_gift_qr_scan layout, exposing a barcode scanner view between two
 * container layouts and a bindable MobileGiftQRViewModel. The public inflate and bind overloads
 * obtain a DataBindingComponent from CallDispatcher and forward it to the deprecated overloads.
 * Those call ViewDataBinding with the layout id and cast the result. Storing the view model goes
 * through a subclass's setViewModel, and rethrow passes failures up unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRViewModel;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class MobileGiftQrScanBinding extends ViewDataBinding {

    public final ConstraintLayout mainLayout;

    /**
     * Barcode scanning view from the journeyapps library, supplied by the concrete subclass.
     */
    public final DecoratedBarcodeView barcodeView;

    public final ConstraintLayout scanLayout;

    @Bindable
    public MobileGiftQRViewModel viewModel;

    /**
     * The two ConstraintLayouts must arrive as main layout then scan layout; the types match, so a
     * swap would still compile.
     */
    public MobileGiftQrScanBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout _mainLayout,
            DecoratedBarcodeView barcodeView,
            ConstraintLayout _scanLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = _mainLayout;
        this.barcodeView = barcodeView;
        this.scanLayout = _scanLayout;
    }

    public static MobileGiftQrScanBinding inflate(LayoutInflater inflater) {
        try {
            // The array length depends on the decoded text: a parse result of 1 or less gives 0,
            // and anything larger gives 1. Non-numeric text makes parseInt throw
            // NumberFormatException.
            return inflate(inflater,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-1621202278, new byte[]{90}, -1441446876, false)) <= 1
                    ? 0 : 1]));
        } catch (Throwable throwable) {
            // The RuntimeException return type only lets this stand after throw; the caught
            // throwable is what propagates.
            throw rethrow(throwable);
        }
    }

    public static MobileGiftQrScanBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        try {
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-1621202278, new byte[]{90}, -1441446876, false)) <= 1
                    ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static MobileGiftQrScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id differs in wording from the class name; this is the resource the binding
        // is tied to.
        return (MobileGiftQrScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile_gift_qr_scan, root, attachToRoot, component);
    }

    @Deprecated
    public static MobileGiftQrScanBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root the attach flag is ignored by the inflater, whatever the decoded
        // comparison yields.
        return (MobileGiftQrScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mobile_gift_qr_scan, null,
                Integer.parseInt(StringDecoder.decodeString(-1621202278, new byte[]{90}, -1441446876, false)) > 1, component);
    }

    public static MobileGiftQrScanBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-1621202278, new byte[]{90}, -1441446876, false)) <= 1
                    ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static MobileGiftQrScanBinding bind(View view, Object component) {
        // The view must come from activity_mobile_gift_qr_scan, since binding is looked up by that
        // layout id.
        return (MobileGiftQrScanBinding)bind(component, view, R.layout.activity_mobile_gift_qr_scan);
    }

    public abstract void setViewModel(MobileGiftQRViewModel viewModel);

    public MobileGiftQRViewModel getViewModel() {
        // Returns the field directly, so it is null before any model is stored.
        return viewModel;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so nothing is checked here and the original throwable leaves the method.
        throw (T) thrown;
    }
}
