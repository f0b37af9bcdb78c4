/*
 * Data-binding class for the fragment_scan_document layout, keeping final references to its views,
 * among them a capture button and a preview frame. It also holds two bindable variables, an
 * OcrDocumentViewModel and a ScanDocumentFragment. The inflate and bind overloads that take no
 * component get a DataBindingComponent from ConstantTable.invokeByCode and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id. The setters are abstract, so the concrete subclass stores the variables, and the
 * getters return the fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.document.ui.ScanDocumentFragment;
import com.dalridex.oqf.app.feature.document.viewmodel.OcrDocumentViewModel;

public abstract class ScanDocumentBinding
extends ViewDataBinding {
    @NonNull
    public final Button captureButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final TextView guideText;
    @NonNull
    public final FrameLayout previewFrame;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * Stays null until the concrete setViewModel stores a value.
     */
    @Bindable
    public OcrDocumentViewModel viewModel;
    /**
     * Stays null until the concrete setFragment stores one.
     */
    @Bindable
    public ScanDocumentFragment fragment;

    /**
     * Stores each already-found view in its field. Several parameters share a type (four
     * TextViews, three ConstraintLayouts), so their order alone decides which field each one
     * fills. object, view and n go to ViewDataBinding untouched.
     */
    public ScanDocumentBinding(Object object, View view, int n, Button button, ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, TextView textView2, FrameLayout frameLayout, TextView textView3, TextView textView4, ConstraintLayout constraintLayout3) {
        super(object, view, n);
        this.captureButton = button;
        this.headerLayout = constraintLayout;
        this.titleText = textView;
        this.contentLayout = constraintLayout2;
        this.closeImage = appCompatImageView;
        this.guideText = textView2;
        this.previewFrame = frameLayout;
        this.statusText = textView3;
        this.hintText = textView4;
        this.bottomLayout = constraintLayout3;
    }

    @NonNull
    public static ScanDocumentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        try {
            // The args array for invokeByCode has length 0 when the parsed value is at most 1 and
            // length 1 otherwise, with any slot left null.
            return ScanDocumentBinding.inflate(layoutInflater, viewGroup, attachToRoot,
                    (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeA(-923560351, -1703800278, 568979443, new byte[]{85},
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static ScanDocumentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object object) {
        // ViewDataBinding inflates fragment_scan_document and builds the concrete subclass; object
        // is passed on as the component, and viewGroup may be null.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_scan_document, viewGroup, attachToRoot, object);
    }

    @NonNull
    public static ScanDocumentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        try {
            // Same component lookup as the three-argument inflate, then inflates without a parent.
            return ScanDocumentBinding.inflate(layoutInflater,
                    (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeA(-923560351, -1703800278, 568979443, new byte[]{85},
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static ScanDocumentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // attachToRoot is true only when the parsed value exceeds 1; the parent is null, so
        // nothing is attached either way.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_scan_document, null,
                Integer.parseInt(StringDecoder.decodeA(-923560351, -1703800278, 568979443, new byte[]{85}, false)) > 1, object);
    }

    public static ScanDocumentBinding bind(@NonNull View view) {
        try {
            // Wraps an existing view instead of inflating one, using the component from
            // invokeByCode.
            return ScanDocumentBinding.bind(view,
                    (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeA(-923560351, -1703800278, 568979443, new byte[]{85},
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static ScanDocumentBinding bind(@NonNull View view, @Nullable Object object) {
        // ViewDataBinding.bind wraps the view with fragment_scan_document as the layout id, and
        // the result is cast to this type.
        return (ScanDocumentBinding)ViewDataBinding.bind(object, view, R.layout.fragment_scan_document);
    }

    /**
     * Abstract: storing the value in viewModel is left to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable OcrDocumentViewModel viewModel);

    /**
     * Returns the field as the subclass setter left it, or null if it was never set.
     */
    @Nullable
    public OcrDocumentViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract: the concrete subclass stores the value in fragment, and getFragment reads it back.
     */
    public abstract void setFragment(@Nullable ScanDocumentFragment fragment);

    @Nullable
    public ScanDocumentFragment getFragment() {
        return this.fragment;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
