/*
 * Concrete binding for the no-title dialog layout: it finds the views, keeps a bitmask of pending
 * work, and on each rebind copies the message, button texts and visibility from the
 * HsMinCustomDialog into the views. setDialog and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * applies only the updates they select. Four OnClickListener instances, each carrying an id, route
 * clicks back into _internalCallbackOnClick, which calls leftClick or rightClick on whatever
 * dialog is set at click time. Bit 0x1 means the dialog changed, and bit 0x2 means a full refresh
 * including listener setup.
 */
package kr.co.callevio.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.callevio.mini.BR;
import kr.co.callevio.mini.R;

public class DialogMiniNoTitleBindingImpl extends DialogMiniNoTitleBinding implements kr.co.callevio.mini.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included. Only the bottom view is located by its id, into slot 8 of the
        // bindings array, while mapBindings fills the remaining slots from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_mini_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed view in slot 4, shown only while the dialog is in selected mode.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own id: mCallback5 is 1,
     * mCallback6 is 2, mCallback7 is 3 and mCallback8 is 4.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    public DialogMiniNoTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slots 0 through 8, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogMiniNoTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the tags that were needed only to locate these views.
        this.dialogMiniCancelBtn.setTag(null);
        this.dialogMiniConfirmBtn.setTag(null);
        this.dialogMiniDivideView.setTag(null);
        this.dialogMiniLeftBtn.setTag(null);
        this.dialogMiniMsgText.setTag(null);
        this.dialogMiniRightBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback8 = new kr.co.callevio.mini.generated.callback.OnClickListener(this, 4);
        mCallback6 = new kr.co.callevio.mini.generated.callback.OnClickListener(this, 2);
        mCallback7 = new kr.co.callevio.mini.generated.callback.OnClickListener(this, 3);
        mCallback5 = new kr.co.callevio.mini.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so texts, visibility and listeners are applied even
        // before setDialog. With no dialog, all texts are null, confirm and cancel are visible,
        // and the divider, left, right and slot-4 views are gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 is replaced by 0x2, which already covers
                // everything 0x1 would update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dialog variable exists here. Any other id returns false, so the caller knows it
        // was not applied.
        if (BR.dialog == variableId) {
            setDialog((kr.co.callevio.mini.view.alert.HsMinCustomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable kr.co.callevio.mini.view.alert.HsMinCustomDialog Dialog) {
        // Assigned before the rebind request, so the scheduled pass reads the new dialog.
        this.mDialog = Dialog;
        synchronized(this) {
            // OR keeps any pending full-refresh bit 0x2 instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change arriving during the bind
        // therefore sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dialogMIsOneButton = false;
        boolean dialogMIsSelected = false;
        java.lang.String dialogMMsg = null;
        int dialogMIsSelectedViewGONETo8ViewVISIBLETo0 = 0;
        java.lang.String dialogMLeftText = null;
        java.lang.String dialogMRightText = null;
        int dialogMIsSelectedViewVISIBLETo0ViewGONETo8 = 0;
        kr.co.callevio.mini.view.alert.HsMinCustomDialog dialog = mDialog;
        int dialogMIsOneButtonViewVISIBLETo0ViewGONETo8 = 0;
        boolean notDialogMIsSelectedAndNotDialogMIsOneButton = false;
        int notDialogMIsSelectedAndNotDialogMIsOneButtonViewVISIBLETo0ViewGONETo8 = 0;

        // Either bit reads the dialog. A null dialog leaves every flag false and every text null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dialog != null) {
                // read dialog.mLeftText
                dialogMLeftText = dialog.getMLeftText();
                // read dialog.mMsg
                dialogMMsg = dialog.getMMsg();
                // read dialog.mIsSelected
                dialogMIsSelected = dialog.getMIsSelected();
                // read dialog.mRightText
                dialogMRightText = dialog.getMRightText();
                // read dialog.mIsOneButton
                dialogMIsOneButton = dialog.getMIsOneButton();
            }


            // read !dialog.mIsSelected & !dialog.mIsOneButton
            notDialogMIsSelectedAndNotDialogMIsOneButton = !dialogMIsSelected & !dialogMIsOneButton;
            if((dirtyFlags & 0x3L) != 0) {
                if(!dialogMIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogMIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogMIsOneButton) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read dialog.mIsSelected ? View.GONE : View.VISIBLE
            dialogMIsSelectedViewGONETo8ViewVISIBLETo0 = ((dialogMIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read dialog.mIsSelected ? View.VISIBLE : View.GONE
            dialogMIsSelectedViewVISIBLETo0ViewGONETo8 = ((dialogMIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read dialog.mIsOneButton ? View.VISIBLE : View.GONE
            dialogMIsOneButtonViewVISIBLETo0ViewGONETo8 = ((dialogMIsOneButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(notDialogMIsSelectedAndNotDialogMIsOneButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read (!dialog.mIsSelected & !dialog.mIsOneButton) ? View.VISIBLE : View.GONE
            notDialogMIsSelectedAndNotDialogMIsOneButtonViewVISIBLETo0ViewGONETo8 = ((notDialogMIsSelectedAndNotDialogMIsOneButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Worked case: mIsSelected false and mIsOneButton true gives confirm visible, cancel gone,
        // divider visible, and the left, right and slot-4 views gone. mIsSelected true shows left,
        // right and slot 4 and hides confirm and cancel, whatever mIsOneButton is.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cancel and left buttons both show mLeftText, and the confirm and right buttons
            // both show mRightText. Which pair is visible depends on mIsSelected.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogMiniCancelBtn, dialogMLeftText);
            this.dialogMiniCancelBtn.setVisibility(notDialogMIsSelectedAndNotDialogMIsOneButtonViewVISIBLETo0ViewGONETo8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogMiniConfirmBtn, dialogMRightText);
            this.dialogMiniConfirmBtn.setVisibility(dialogMIsSelectedViewGONETo8ViewVISIBLETo0);
            this.dialogMiniDivideView.setVisibility(dialogMIsOneButtonViewVISIBLETo0ViewGONETo8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogMiniLeftBtn, dialogMLeftText);
            this.dialogMiniLeftBtn.setVisibility(dialogMIsSelectedViewVISIBLETo0ViewGONETo8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogMiniMsgText, dialogMMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogMiniRightBtn, dialogMRightText);
            this.dialogMiniRightBtn.setVisibility(dialogMIsSelectedViewVISIBLETo0ViewGONETo8);
            this.mboundView4.setVisibility(dialogMIsSelectedViewVISIBLETo0ViewGONETo8);
        }
        // Listeners are attached only on a full refresh (0x2). They read mDialog when clicked, so
        // replacing the dialog needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dialogMiniCancelBtn.setOnClickListener(mCallback7);
            this.dialogMiniConfirmBtn.setOnClickListener(mCallback8);
            this.dialogMiniLeftBtn.setOnClickListener(mCallback5);
            this.dialogMiniRightBtn.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 3 (the left and cancel buttons) call leftClick. Ids 2 and 4 (the right and
        // confirm buttons) call rightClick.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                kr.co.callevio.mini.view.alert.HsMinCustomDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                // A click while no dialog is set does nothing.
                if (dialogJavaLangObjectNull) {
                    dialog.rightClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                kr.co.callevio.mini.view.alert.HsMinCustomDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.rightClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                kr.co.callevio.mini.view.alert.HsMinCustomDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.leftClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                kr.co.callevio.mini.view.alert.HsMinCustomDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.leftClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
