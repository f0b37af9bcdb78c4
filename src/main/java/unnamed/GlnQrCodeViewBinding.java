/*
 * Data-binding class for the layout_gln_qrcode_view layout, keeping final references to that
 * layout's views, among them a BarcodeView and a GLNQRCodeBorderView. The inflate and bind
 * overloads that take no component get a DataBindingComponent from ConstantTable.invokeByCode
 * under defaultComponentCode. They then forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. Any throwable on the
 * forwarding paths reaches the caller unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.gln.presentation.GLNQRCodeBorderView;
import com.journeyapps.barcodescanner.BarcodeView;

public abstract class GlnQrCodeViewBinding
extends ViewDataBinding {
    @NonNull
    public final GLNQRCodeBorderView borderView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView flashButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BarcodeView barcodeView;
    @NonNull
    public final AppCompatTextView guideText;

    /**
     * Receives views that were already found in the inflated layout and stores each one in a
     * field; object, view and n go to ViewDataBinding untouched.
     */
    public GlnQrCodeViewBinding(Object object, View view, int n, GLNQRCodeBorderView gLNQRCodeBorderView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, BarcodeView barcodeView, AppCompatTextView appCompatTextView) {
        super(object, view, n);
        this.borderView = gLNQRCodeBorderView;
        this.backButton = appCompatImageView;
        this.flashButton = appCompatImageView2;
        this.rootLayout = constraintLayout;
        this.barcodeView = barcodeView;
        this.guideText = appCompatTextView;
    }

    @NonNull
    public static GlnQrCodeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        try {
            // The args array passed to invokeByCode has length 0 when the parsed value is at most
            // 1 and length 1 otherwise, and any slot is left null.
            return GlnQrCodeViewBinding.inflate(layoutInflater, viewGroup, attachToRoot,
                    (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeB(479693214, -960971513, -454523714, new byte[]{-56},
                    344484680, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static GlnQrCodeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object object) {
        // ViewDataBinding inflates the layout and builds the concrete binding subclass; object is
        // passed on as the component, and viewGroup may be null.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_gln_qrcode_view, viewGroup, attachToRoot, object);
    }

    @NonNull
    public static GlnQrCodeViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        try {
            // Uses the same component lookup as the three-argument inflate, then inflates with no
            // parent.
            return GlnQrCodeViewBinding.inflate(layoutInflater,
                    (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeB(479693214, -960971513, -454523714, new byte[]{-56},
                    344484680, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static GlnQrCodeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // No parent is given, and attachToRoot is true only when the parsed value exceeds 1; with
        // a null parent there is nothing to attach to.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_gln_qrcode_view, null,
                Integer.parseInt(StringDecoder.decodeB(479693214, -960971513, -454523714, new byte[]{-56}, 344484680, false))
                > 1, object);
    }

    public static GlnQrCodeViewBinding bind(@NonNull View view) {
        try {
            // Binds a view that already exists instead of inflating one, using the component from
            // invokeByCode.
            return GlnQrCodeViewBinding.bind(view,
                    (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeB(479693214, -960971513, -454523714, new byte[]{-56},
                    344484680, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static GlnQrCodeViewBinding bind(@NonNull View view, @Nullable Object object) {
        // Hands the existing view to ViewDataBinding.bind with layout_gln_qrcode_view as the
        // layout id and casts the result to this type.
        return (GlnQrCodeViewBinding)ViewDataBinding.bind(object, view, R.layout.layout_gln_qrcode_view);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
