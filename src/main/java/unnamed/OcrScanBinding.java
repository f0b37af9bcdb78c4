/*
 * Binds the fragment_ocr_scan layout to an OcrScanViewModel through Android data binding. It
 * exposes the scan screen's buttons, containers, overlay view, OcrScanner and texts as final
 * fields. The factories without a component argument get a DataBindingComponent from
 * ConstantTable.invokeByCode. They delegate to deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind with this layout id. Throwables from the lookup are
 * rethrown unchanged. The view model is read through getViewModel and written through the abstract
 * setViewModel that a concrete subclass supplies.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.ocr.R;
import com.dalridex.oqf.ocr.presentation.viewmodel.OcrScanViewModel;

import io.velrerel.ocr.OcrScanner;

public abstract class OcrScanBinding
extends ViewDataBinding {
    /**
     * The four image buttons are filled from the first four constructor arguments, in the order
     * back, flash, gallery, close.
     */
    public final AppCompatImageView backButton;
    public final AppCompatImageView flashButton;
    public final AppCompatImageView galleryButton;
    public final AppCompatImageView closeButton;
    public final ConstraintLayout topBar;
    public final ConstraintLayout bottomPanel;
    /**
     * A plain View, not a layout, so only generic View methods are available on it without a cast.
     */
    public final View scanOverlay;
    public final ConstraintLayout cameraContainer;
    public final ConstraintLayout guideFrame;
    public final ConstraintLayout resultContainer;
    /**
     * The OcrScanner view from the layout, held as given; this class calls no scanner methods
     * itself.
     */
    public final OcrScanner scanner;
    public final TextView titleText;
    public final TextView hintText;
    public final AppCompatTextView descriptionText;
    @Bindable
    public OcrScanViewModel viewModel;

    /**
     * Arguments are assigned by position. The ConstraintLayouts go to topBar and bottomPanel, then
     * to cameraContainer, guideFrame and resultContainer, with view2 between them as scanOverlay.
     * The two TextViews become titleText then hintText. Reordering same-typed arguments at a call
     * site swaps fields without any error.
     */
    public OcrScanBinding(Object object, View view, int n, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, OcrScanner ocrScanner, TextView textView, TextView textView2, AppCompatTextView appCompatTextView) {
        super(object, view, n);
        this.backButton = appCompatImageView;
        this.flashButton = appCompatImageView2;
        this.galleryButton = appCompatImageView3;
        this.closeButton = appCompatImageView4;
        this.topBar = constraintLayout;
        this.bottomPanel = constraintLayout2;
        this.scanOverlay = view2;
        this.cameraContainer = constraintLayout3;
        this.guideFrame = constraintLayout4;
        this.resultContainer = constraintLayout5;
        this.scanner = ocrScanner;
        this.titleText = textView;
        this.hintText = textView2;
        this.descriptionText = appCompatTextView;
    }

    public static OcrScanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        try {
            // The argument array for invokeByCode has length 1 only when the decoded text parses
            // to an integer above 1, otherwise 0. A parse failure throws NumberFormatException,
            // which the catch rethrows.
            return OcrScanBinding.inflate(layoutInflater, viewGroup, bl, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decode(1167487092, -1592955595, -305568486, new byte[]{-13}, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            // rethrowUnchecked never returns; the leading throw lets the method compile without a
            // return after the catch.
            throw OcrScanBinding.rethrowUnchecked(throwable);
        }
    }

    @Deprecated
    public static OcrScanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // Where the three-argument factory ends up; object is passed to inflateInternal as the
        // binding component.
        return (OcrScanBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_ocr_scan, viewGroup, bl, object);
    }

    public static OcrScanBinding inflate(LayoutInflater layoutInflater) {
        try {
            // Same component lookup as in the three-argument factory, delegating to the overload
            // with no parent.
            return OcrScanBinding.inflate(layoutInflater, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decode(1167487092, -1592955595, -305568486, new byte[]{-13}, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            throw OcrScanBinding.rethrowUnchecked(throwable);
        }
    }

    @Deprecated
    public static OcrScanBinding inflate(LayoutInflater layoutInflater, Object object) {
        // A null parent makes LayoutInflater ignore the attach flag, so the decoded comparison
        // does not change how the view is returned.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_ocr_scan, null, Integer.parseInt(StringDecoder.decode(1167487092, -1592955595, -305568486, new byte[]{-13}, false)) > 1, object);
    }

    public static OcrScanBinding bind(View view) {
        try {
            // The bound view gets its component from the same lookup used for inflating.
            return OcrScanBinding.bind(view, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decode(1167487092, -1592955595, -305568486, new byte[]{-13}, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            throw OcrScanBinding.rethrowUnchecked(throwable);
        }
    }

    @Deprecated
    public static OcrScanBinding bind(View view, Object object) {
        // Attaches this binding to an existing view by passing it, with this layout id, to
        // ViewDataBinding.bind.
        return (OcrScanBinding)OcrScanBinding.bind(object, view, R.layout.fragment_ocr_scan);
    }

    public OcrScanViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract; the concrete binding class decides how a new view model is stored and passed on to
     * the views.
     */
    public abstract void setViewModel(OcrScanViewModel viewModel);

    // Rethrows any throwable without declaring it as checked.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
