/*
 * Holds typed references to the views of layout_gln_qrcode_atm_view using the androidx
 * ViewDataBinding pattern; these include a BarcodeView, a GLNQRCodeAtmBorderView, an ImageButton
 * and four corner ImageViews. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component first obtain one through ConstantTable.invokeByCode. No bindable variable is
 * declared, so the class exposes only views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.gln.presentation.GLNQRCodeAtmBorderView;
import com.journeyapps.barcodescanner.BarcodeView;

public abstract class LayoutGlnQrcodeAtmViewBinding extends ViewDataBinding {

    @NonNull
    public final BarcodeView barcodeView;

    @NonNull
    public final GLNQRCodeAtmBorderView borderView;

    @NonNull
    public final FrameLayout previewContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final ImageButton flashButton;

    @NonNull
    public final ImageView cornerTopLeft;

    @NonNull
    public final ImageView cornerTopRight;

    @NonNull
    public final ImageView cornerBottomLeft;

    @NonNull
    public final ImageView cornerBottomRight;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView guideText;

    /**
     * Each field receives the parameter of the same name. The four corner ImageViews and the two
     * TextViews share types, so a caller that swaps their positions still compiles but wires the
     * wrong views.
     */
    public LayoutGlnQrcodeAtmViewBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        BarcodeView barcodeView,
        GLNQRCodeAtmBorderView borderView,
        FrameLayout previewContainer,
        TextView titleText,
        AppCompatImageView backImage,
        ImageButton flashButton,
        ImageView cornerTopLeft,
        ImageView cornerTopRight,
        ImageView cornerBottomLeft,
        ImageView cornerBottomRight,
        ConstraintLayout rootLayout,
        TextView guideText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
        this.borderView = borderView;
        this.previewContainer = previewContainer;
        this.titleText = titleText;
        this.backImage = backImage;
        this.flashButton = flashButton;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerBottomRight = cornerBottomRight;
        this.rootLayout = rootLayout;
        this.guideText = guideText;
    }

    /**
     * Fetches a component, then delegates to the deprecated two-argument inflate, so the result
     * has no parent.
     */
    @NonNull
    public static LayoutGlnQrcodeAtmViewBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // The invokeByCode argument array has length 0 when the parsed number is at most 1,
            // and length 1 otherwise. A result that is not a DataBindingComponent fails the cast,
            // and every throwable leaves through rethrowUnchecked unchanged.
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new java.lang.Object[Integer.parseInt(StringDecoder.decodeValueFour(-2083268804, 1807307494, new byte[] {11}, 716280927, 789925292, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Uses the same component lookup, then the four-argument inflate, which applies root and
     * attachToRoot.
     */
    @NonNull
    public static LayoutGlnQrcodeAtmViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new java.lang.Object[Integer.parseInt(StringDecoder.decodeValueFour(-2083268804, 1807307494, new byte[] {11}, 716280927, 789925292, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @NonNull
    @Deprecated
    public static LayoutGlnQrcodeAtmViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and with attachToRoot true the inflated view
        // is also added to that root.
        return (LayoutGlnQrcodeAtmViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gln_qrcode_atm_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutGlnQrcodeAtmViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null, LayoutInflater ignores the attach flag derived from the parsed number,
        // so the view is never attached here.
        return (LayoutGlnQrcodeAtmViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gln_qrcode_atm_view, null, Integer.parseInt(StringDecoder.decodeValueFour(-2083268804, 1807307494, new byte[] {11}, 716280927, 789925292, false)) > 1, component);
    }

    /**
     * Binds a view that already exists instead of inflating one; the component is fetched the same
     * way as in inflate.
     */
    public static LayoutGlnQrcodeAtmViewBinding bind(@NonNull View view) {
        try {
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new java.lang.Object[Integer.parseInt(StringDecoder.decodeValueFour(-2083268804, 1807307494, new byte[] {11}, 716280927, 789925292, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static LayoutGlnQrcodeAtmViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the binding that ViewDataBinding.bind returns for this layout id to be
        // this class.
        return (LayoutGlnQrcodeAtmViewBinding)bind(component, view, R.layout.layout_gln_qrcode_atm_view);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
