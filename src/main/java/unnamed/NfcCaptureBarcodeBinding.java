/*
 * Binds the activity_nfc_capture_barcode layout, which holds a BarcodeView, toolbar icon, card,
 * preview images, containers and an instruction text. It exposes them as final fields with no
 * bindable variables. The factories without a component argument get a DataBindingComponent from
 * ConstantTable.invokeByCode. They then delegate to the deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind with this layout id. Any throwable from the lookup is
 * rethrown unchanged, so callers see the original exception even if it is checked. Once built, the
 * binding only hands out view references; all behaviour stays with whoever uses the fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;
import com.journeyapps.barcodescanner.BarcodeView;

public abstract class NfcCaptureBarcodeBinding
extends ViewDataBinding {
    /**
     * The barcode scanning view from the layout; like every field below, it is fixed once the
     * constructor has run.
     */
    public final BarcodeView barcodeView;
    public final AppCompatImageView toolbarIcon;
    public final MaterialCardView cardView;
    public final ImageView previewImage;
    public final ConstraintLayout previewContainer;
    public final ImageView iconImage;
    public final ConstraintLayout bottomContainer;
    public final AppCompatTextView instructionText;

    /**
     * Arguments map by position: the first ImageView becomes previewImage and the second
     * iconImage, and the first ConstraintLayout becomes previewContainer and the second
     * bottomContainer. Swapping two arguments of the same type at a call site would silently swap
     * those fields.
     */
    public NfcCaptureBarcodeBinding(Object object, View view, int n, BarcodeView barcodeView, AppCompatImageView appCompatImageView, MaterialCardView materialCardView, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView) {
        super(object, view, n);
        this.barcodeView = barcodeView;
        this.toolbarIcon = appCompatImageView;
        this.cardView = materialCardView;
        this.previewImage = imageView;
        this.previewContainer = constraintLayout;
        this.iconImage = imageView2;
        this.bottomContainer = constraintLayout2;
        this.instructionText = appCompatTextView;
    }

    public static NfcCaptureBarcodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        try {
            // The invokeByCode argument array is empty unless the decoded text parses to an
            // integer above 1. Text that does not parse throws NumberFormatException, which is
            // caught and rethrown unchanged.
            return NfcCaptureBarcodeBinding.inflate(layoutInflater, viewGroup, bl, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decode(1473598024, -240934051, new byte[]{72}, -1153694996, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            // The call to rethrowUnchecked always throws, so the leading throw only satisfies the
            // compiler's need for a return or throw.
            throw NfcCaptureBarcodeBinding.rethrowUnchecked(throwable);
        }
    }

    @Deprecated
    public static NfcCaptureBarcodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // Where the three-argument factory ends up; object goes through to inflateInternal as the
        // binding component.
        return (NfcCaptureBarcodeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_nfc_capture_barcode, viewGroup, bl, object);
    }

    public static NfcCaptureBarcodeBinding inflate(LayoutInflater layoutInflater) {
        try {
            // Same component lookup as in the three-argument factory; only the overload it
            // delegates to differs, one with no parent.
            return NfcCaptureBarcodeBinding.inflate(layoutInflater, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decode(1473598024, -240934051, new byte[]{72}, -1153694996, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            throw NfcCaptureBarcodeBinding.rethrowUnchecked(throwable);
        }
    }

    @Deprecated
    public static NfcCaptureBarcodeBinding inflate(LayoutInflater layoutInflater, Object object) {
        // The parent is null, so the attach flag chosen by the decoded comparison is ignored by
        // LayoutInflater and the view is returned without being attached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_nfc_capture_barcode, null, Integer.parseInt(StringDecoder.decode(1473598024, -240934051, new byte[]{72}, -1153694996, false)) > 1, object);
    }

    public static NfcCaptureBarcodeBinding bind(View view) {
        try {
            // The component comes from the same lookup used for inflation, so a bound view and an
            // inflated view get the same component.
            return NfcCaptureBarcodeBinding.bind(view, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decode(1473598024, -240934051, new byte[]{72}, -1153694996, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            throw NfcCaptureBarcodeBinding.rethrowUnchecked(throwable);
        }
    }

    @Deprecated
    public static NfcCaptureBarcodeBinding bind(View view, Object object) {
        // Hands the existing view and this layout id to ViewDataBinding.bind and casts the result
        // to this binding type.
        return (NfcCaptureBarcodeBinding)NfcCaptureBarcodeBinding.bind(object, view, R.layout.activity_nfc_capture_barcode);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
