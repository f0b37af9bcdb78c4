/*
 * Binds the app-exit dialog layout to typed view references and a bindable view-model slot. The
 * inflate and bind methods without a component argument first fetch a DataBindingComponent through
 * ConstantTable.invokeByCode, then hand it to the matching deprecated overload. That overload
 * calls ViewDataBinding with the fragment_app_exit_cms_dialog layout id. Any Throwable raised
 * along the way, including a failed integer parse of decoded text or a failed cast, reaches the
 * caller unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.popup.appexit.AppExitCmsDialogViewModel;

public abstract class AppExitCmsDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView subMessageText;

    @NonNull
    public final TextView titleText;

    /**
     * Bindable slot for the dialog's view model, returned as is by getViewModel.
     */
    @Bindable
    public AppExitCmsDialogViewModel mViewModel;

    /**
     * Parameters come in a different order from the field declarations (dialogLayout comes before
     * contentLayout and buttonLayout here) and each is stored by name, so callers must follow this
     * parameter list. No null check is made despite the NonNull fields.
     */
    public AppExitCmsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton primaryButton, MaterialButton secondaryButton,
            ConstraintLayout dialogLayout, ConstraintLayout contentLayout,
            ConstraintLayout buttonLayout, AppCompatImageView iconImage, TextView titleText,
            TextView messageText, TextView subMessageText, TextView noticeText) {
        // The super call must come first; it hands ViewDataBinding the binding component, the root
        // view and the count of locally observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dialogLayout = dialogLayout;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subMessageText = subMessageText;
        this.noticeText = noticeText;
    }

    /**
     * Abstract, so every concrete binding must supply it; getViewModel sees a value only if that
     * implementation writes mViewModel.
     */
    public abstract void setViewModel(@Nullable AppExitCmsDialogViewModel viewModel);

    @Nullable
    public AppExitCmsDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppExitCmsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            // The component comes from invokeByCode with a null target and code
            // decodedIntConstant198. The argument array holds one null slot only when the text
            // from decodeStringC parses above 1 (2 gives length 1, 1 gives length 0). A result of
            // another type fails the cast with ClassCastException, which rethrow passes on.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{18}, -1258102076, -1948566407, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler treat this branch as ending; rethrow itself
            // never returns.
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static AppExitCmsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here: inflateInternal inflates the fixed layout under root,
        // attaches only when attachToRoot is true, and returns the typed binding.
        return ViewDataBinding.<AppExitCmsDialogBinding>inflateInternal(inflater, R.layout.fragment_app_exit_cms_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static AppExitCmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{18}, -1258102076, -1948566407, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static AppExitCmsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null, so the inflated view is returned unattached whatever the decoded
        // comparison yields for the attach flag.
        return ViewDataBinding.<AppExitCmsDialogBinding>inflateInternal(inflater, R.layout.fragment_app_exit_cms_dialog, null, Integer.parseInt(StringDecoder.decodeStringC(new byte[]{18}, -1258102076, -1948566407, false)) > 1, component);
    }

    @NonNull
    public static AppExitCmsDialogBinding bind(@NonNull View view) {
        try {
            // Same component lookup as the inflate paths, then delegates to the two-argument bind.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{18}, -1258102076, -1948566407, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static AppExitCmsDialogBinding bind(@NonNull View view, Object component) {
        // ViewDataBinding.bind builds a binding for an already inflated view from this layout id;
        // the cast narrows the general result to this class.
        return (AppExitCmsDialogBinding)bind(component, view, R.layout.fragment_app_exit_cms_dialog);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked after erasure, so checked throwables escape
        // without a throws clause. The RuntimeException return type exists only so callers can
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
