/*
 * Data-binding class for the export-type selection dialog layout. It exposes an included
 * sub-binding, two buttons and a bindable ExportTypeViewModel. Overloads without a component fetch
 * the default DataBindingComponent through ConstantTable.invokeByCode with GET_DEFAULT_COMPONENT.
 * They forward to the deprecated overloads, which use
 * R.layout.fragment_gov_document_export_type_select_dialog. setViewModel is abstract and left to
 * the concrete subclass, while getViewModel simply reads the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class GovDocumentExportTypeSelectDialogBinding extends ViewDataBinding {
    @NonNull
    public final IncludedLayoutBinding includedLayout;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;

    @Bindable
    public ExportTypeViewModel viewModel;

    /**
     * The parameter order differs from the field order, with both buttons first and the included
     * binding last, so callers must pass arguments in this order.
     */
    public GovDocumentExportTypeSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button primaryButton, Button secondaryButton, IncludedLayoutBinding includedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public static GovDocumentExportTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[] {7}, -1984691355, 1243703980, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    @NonNull
    public static GovDocumentExportTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id with the caller's parent, attach flag and untyped
        // component.
        return ViewDataBinding.<GovDocumentExportTypeSelectDialogBinding>inflateInternal(
                inflater, R.layout.fragment_gov_document_export_type_select_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static GovDocumentExportTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Forwards to the parentless overload, adding the default component.
            return inflate(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[] {7}, -1984691355, 1243703980, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    @NonNull
    public static GovDocumentExportTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null, and the attach flag is computed by comparing a decoded number with
        // 1.
        return ViewDataBinding.<GovDocumentExportTypeSelectDialogBinding>inflateInternal(
                inflater, R.layout.fragment_gov_document_export_type_select_dialog, null, Integer.parseInt(StringDecoder.decode(new byte[] {7}, -1984691355, 1243703980, false)) > 1, component);
    }

    public static GovDocumentExportTypeSelectDialogBinding bind(@NonNull View view) {
        try {
            // Supplies the default component to bind(View, Object) for a view that is already
            // inflated.
            return bind(view,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[] {7}, -1984691355, 1243703980, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static GovDocumentExportTypeSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The general bind call looks the view up under this layout id, and the result is cast to
        // this class.
        return (GovDocumentExportTypeSelectDialogBinding)bind(component, view, R.layout.fragment_gov_document_export_type_select_dialog);
    }

    /**
     * Abstract, so the concrete subclass decides how a new model, or null, is applied to the
     * layout.
     */
    public abstract void setViewModel(@Nullable ExportTypeViewModel viewModel);

    @Nullable
    public ExportTypeViewModel getViewModel() {
        // Returns the field as last assigned, or null if it was never set.
        return viewModel;
    }


    /**
     * Rethrows e without wrapping; the RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
