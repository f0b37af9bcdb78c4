/*
 * Binds the fragment_preview_document layout to typed view fields and a bindable
 * OcrDocumentViewModel. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, then keeps each view reference. Overloads without a component fetch one through
 * ConstantTable.invokeByCode with bindingComponentCode and forward to the deprecated overloads
 * that take a component. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.document.viewmodel.OcrDocumentViewModel;

/**
 * Silences the unchecked (T) cast inside sneakyThrow.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentPreviewDocumentBinding extends ViewDataBinding {

    /**
     * View references from the inflated layout are assigned once in the constructor and never
     * reassigned afterwards.
     */
    public final ConstraintLayout bottomLayout;

    public final AppCompatImageView backImage;

    public final ImageView previewImage;

    public final Guideline guideline;

    public final TextView pageText;

    public final MaterialButton confirmButton;

    public final MaterialButton retakeButton;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final TextView titleText;

    public final ConstraintLayout topLayout;

    /**
     * Starts null unless a subclass assigns it; getViewModel only reads this field, and storing
     * into it is left to the concrete setViewModel.
     */
    @Bindable
    public OcrDocumentViewModel viewModel;

    /**
     * The parameter order differs from the field order (pageText is second, backImage seventh), so
     * a subclass must pass views by position in this list. Swapping the two MaterialButtons or the
     * several ConstraintLayouts would still compile but bind the wrong views.
     */
    public FragmentPreviewDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, TextView pageText, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ImageView previewImage, AppCompatImageView backImage, MaterialButton confirmButton, TextView titleText, ConstraintLayout topLayout, MaterialButton retakeButton, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.backImage = backImage;
        this.previewImage = previewImage;
        this.guideline = guideline;
        this.pageText = pageText;
        this.confirmButton = confirmButton;
        this.retakeButton = retakeButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }

    /**
     * Calls invokeByCode with a null target; the argument array length depends on whether a parsed
     * decoded value is at most 1. The result is cast to DataBindingComponent before delegating,
     * and any Throwable passes through sneakyThrow unchanged.
     */
    public static FragmentPreviewDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringA(1220421092, -1278135327, new byte[]{63}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static FragmentPreviewDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the layout resource produces a binding of this type; otherwise
        // ClassCastException is thrown.
        return (FragmentPreviewDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview_document, root, attachToRoot, component);
    }

    /**
     * Follows the same component lookup as the three-argument overload, but with no parent.
     */
    public static FragmentPreviewDocumentBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringA(1220421092, -1278135327, new byte[]{63}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static FragmentPreviewDocumentBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root nothing can be attached; the attach flag is the parsed decoded value
        // compared with 1.
        return (FragmentPreviewDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview_document, null, Integer.parseInt(StringDecoder.decodeStringA(1220421092, -1278135327, new byte[]{63}, false)) > 1, component);
    }

    /**
     * Wraps an already inflated view rather than inflating; the component is obtained as in
     * inflate.
     */
    public static FragmentPreviewDocumentBinding bind(View view) {
        try {
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringA(1220421092, -1278135327, new byte[]{63}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static FragmentPreviewDocumentBinding bind(View view, Object component) {
        // Uses ViewDataBinding's static bind with this layout id and casts the result.
        return (FragmentPreviewDocumentBinding) bind(component, view, R.layout.fragment_preview_document);
    }

    /**
     * Abstract, so storing the model and any refresh of bound views is up to the concrete
     * subclass.
     */
    public abstract void setViewModel(OcrDocumentViewModel viewModel);

    public OcrDocumentViewModel getViewModel() {
        return this.viewModel;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
