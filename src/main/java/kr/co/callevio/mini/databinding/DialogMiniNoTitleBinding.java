/*
 * Typed handle onto the views of the dialog_mini_no_title layout, plus the HsMinCustomDialog they
 * display. The static inflate and bind methods hand the layout to ViewDataBinding, which builds
 * the concrete subclass and returns it cast to this type. That subclass fills the view fields
 * through the protected constructor and implements setDialog, which stores the dialog that
 * getDialog reads back. Callers inflate or bind first, then call setDialog so that texts,
 * visibility and clicks follow that dialog.
 */
package kr.co.callevio.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.callevio.mini.R;
import kr.co.callevio.mini.view.alert.HsMinCustomDialog;

public abstract class DialogMiniNoTitleBinding extends ViewDataBinding {

    @NonNull
    public final View dialogMiniBottom;

    @NonNull
    public final TextView dialogMiniCancelBtn;

    @NonNull
    public final TextView dialogMiniConfirmBtn;

    @NonNull
    public final View dialogMiniDivideView;

    @NonNull
    public final TextView dialogMiniLeftBtn;

    @NonNull
    public final TextView dialogMiniMsgText;

    @NonNull
    public final TextView dialogMiniRightBtn;

    @Bindable
    protected HsMinCustomDialog mDialog;

    /**
     * Called only by the subclass, which passes the views it found in the inflated hierarchy in
     * this fixed order. _localFieldCount is the number of observable values the subclass watches.
     */
    protected DialogMiniNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dialogMiniBottom, TextView dialogMiniCancelBtn, TextView dialogMiniConfirmBtn,
            View dialogMiniDivideView, TextView dialogMiniLeftBtn, TextView dialogMiniMsgText,
            TextView dialogMiniRightBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMiniBottom = dialogMiniBottom;
        this.dialogMiniCancelBtn = dialogMiniCancelBtn;
        this.dialogMiniConfirmBtn = dialogMiniConfirmBtn;
        this.dialogMiniDivideView = dialogMiniDivideView;
        this.dialogMiniLeftBtn = dialogMiniLeftBtn;
        this.dialogMiniMsgText = dialogMiniMsgText;
        this.dialogMiniRightBtn = dialogMiniRightBtn;
    }

    public abstract void setDialog(@Nullable HsMinCustomDialog dialog);

    @Nullable
    public HsMinCustomDialog getDialog() {
        // Null until setDialog has been called with a dialog.
        return mDialog;
    }

    @NonNull
    public static DialogMiniNoTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. With attachToRoot false, the root only
        // supplies layout parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMiniNoTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogMiniNoTitleBinding>inflateInternal(inflater, R.layout.dialog_mini_no_title, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMiniNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMiniNoTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no parent-derived
        // layout parameters.
        return ViewDataBinding.<DialogMiniNoTitleBinding>inflateInternal(inflater, R.layout.dialog_mini_no_title, null, false, component);
    }
    public static DialogMiniNoTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMiniNoTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from dialog_mini_no_title, because the
        // cast assumes the returned binding belongs to this layout.
        return (DialogMiniNoTitleBinding)bind(component, view, R.layout.dialog_mini_no_title);
    }
}
