/*
 * Connects a web dialog layout to two view models: a dialog model supplies a string LiveData shown
 * in the edit field and a click listener for the button view, and a title model supplies a title
 * string, a visibility Boolean and an action run when the image view is clicked. Setters and
 * LiveData change callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, rereads only the values whose bits are set, re-registers
 * LiveData observers in slots 0 to 2, and then writes the results to the views.
 */
package kr.co.callevio.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.callevio.mini.BR;
import kr.co.callevio.mini.R;

/**
 * Also acts as the target of the generated click callback, so clicks on the image view arrive in
 * _internalCallbackOnClick with source id 1.
 */
public class FragmentMiniDialogWebBindingImpl extends FragmentMiniDialogWebBinding implements kr.co.callevio.mini.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The web view has no binding expression, so it is found by its id and stored in slot 6 of the
     * array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mini_wv, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * A wrapper cached across rebinds so that a changed dialogVm listener reuses one
     * OnClickListenerImpl instead of allocating a new one.
     */
    private OnClickListenerImpl mDialogVmOnClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentMiniDialogWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root container, 1 to 5 are the bound views, and 6 is the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMiniDialogWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots. It matches the three localFieldId
        // cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (kr.co.callevio.mini.view.webview.HsMinWebView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.miniWvContainer.setTag(null);
        this.miniWvTitleArea.setTag(null);
        this.ssoInputEdit.setTag(null);
        this.testSsoGetBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new kr.co.callevio.mini.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing it, because 0x20 is part of every mask in
                // executeBindings, so it already forces every value to be reread. For example,
                // 0x20 & 0x2c, 0x28, 0x33, 0x31 and 0x32 are all nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than dialogVm or titleVm, so a caller can tell that the
        // variable does not belong to this layout.
        if (BR.dialogVm == variableId) {
            setDialogVm((kr.co.callevio.mini.view.daialog.HsMinDialogWebModel) variable);
        }
        else if (BR.titleVm == variableId) {
            setTitleVm((kr.co.callevio.mini.viewmodel.HsMinTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogVm(@Nullable kr.co.callevio.mini.view.daialog.HsMinDialogWebModel DialogVm) {
            this.mDialogVm = DialogVm;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x2c and 0x28, so the next pass rereads both the button
            // listener and the mJWS text from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dialogVm);
        super.requestRebind();
    }
    @Override
    public void setTitleVm(@Nullable kr.co.callevio.mini.viewmodel.HsMinTitleViewModel TitleVm) {
            this.mTitleVm = TitleVm;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x33, 0x31 and 0x32, so the next pass rereads the title
            // text and its visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration: 0 for title visibility, 1 for title text and 2 for mJWS. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleVmMTitleVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleVmMTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDialogVmMJWS((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleVmMTitleVisible(androidx.lifecycle.LiveData<java.lang.Boolean> TitleVmMTitleVisible, int fieldId) {
        // A LiveData change is reported as BR._all. Only that id sets the bit and returns true;
        // any other fieldId leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVmMTitle(androidx.lifecycle.LiveData<java.lang.String> TitleVmMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogVmMJWS(androidx.lifecycle.LiveData<java.lang.String> DialogVmMJWS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean titleVmMTitleVisibleGetValue = null;
        java.lang.String titleVmMTitleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxTitleVmMTitleVisibleViewVISIBLEViewGONE = 0;
        java.lang.String dialogVmMJWSGetValue = null;
        kr.co.callevio.mini.view.daialog.HsMinDialogWebModel dialogVm = mDialogVm;
        androidx.lifecycle.LiveData<java.lang.String> titleVmMTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> dialogVmMJWS = null;
        OnClickListenerImpl dialogVmOnClickListenerOnClickAndroidViewViewOnClickListener = null;
        kr.co.callevio.mini.viewmodel.HsMinTitleViewModel titleVm = mTitleVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> titleVmMTitleVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleVmMTitleVisible = false;

        // 0x2c is 0x4 (mJWS value changed), 0x8 (new dialogVm) and 0x20 (full refresh).
        if ((dirtyFlags & 0x2cL) != 0) {


            // The listener depends only on dialogVm itself, not on mJWS, so mask 0x28 leaves out
            // 0x4.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (dialogVm != null) {
                        // read dialogVm::onClickListener
                        android.view.View.OnClickListener dialogVmOnClickListener = dialogVm.getOnClickListener();


                        // When the model or its listener is null, the local stays null and the
                        // button's listener is cleared at the end of the pass.
                        if (dialogVmOnClickListener != null) {
                            // read dialogVm::onClickListener::onClick(android.view.View)
                            if (mDialogVmOnClickListenerOnClickAndroidViewViewOnClickListener == null) {
                                mDialogVmOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns the wrapper itself here, because the listener it
                            // receives is non-null.
                            dialogVmOnClickListenerOnClickAndroidViewViewOnClickListener = mDialogVmOnClickListenerOnClickAndroidViewViewOnClickListener.setValue(dialogVmOnClickListener);
                        }
                    }
            }

            if (dialogVm != null) {
                // read dialogVm::mJWS
                dialogVmMJWS = dialogVm.getMJWS();
            }
            // Runs even when dialogVm is null. Registering null empties slot 2, so a replaced
            // model's LiveData stops triggering rebinds.
            updateLiveDataRegistration(2, dialogVmMJWS);


            if (dialogVmMJWS != null) {
                // read dialogVm::mJWS.getValue()
                dialogVmMJWSGetValue = dialogVmMJWS.getValue();
            }
        }
        // 0x33 is 0x1 (visibility value), 0x2 (title value), 0x10 (new titleVm) and 0x20 (full
        // refresh).
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (titleVm != null) {
                        // read titleVm::mTitleVisible
                        titleVmMTitleVisible = titleVm.getMTitleVisible();
                    }
                    updateLiveDataRegistration(0, titleVmMTitleVisible);


                    // If titleVm, its LiveData or the value is null, the Boolean stays null and
                    // safeUnbox turns it into false, so the title views become GONE.
                    if (titleVmMTitleVisible != null) {
                        // read titleVm::mTitleVisible.getValue()
                        titleVmMTitleVisibleGetValue = titleVmMTitleVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(titleVm.mTitleVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxTitleVmMTitleVisible = androidx.databinding.ViewDataBinding.safeUnbox(titleVmMTitleVisibleGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTitleVmMTitleVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(titleVm.mTitleVisible.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxTitleVmMTitleVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTitleVmMTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x32 leaves out 0x1, so a visibility change alone does not reread the title
            // text.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (titleVm != null) {
                        // read titleVm::mTitle
                        titleVmMTitle = titleVm.getMTitle();
                    }
                    updateLiveDataRegistration(1, titleVmMTitle);


                    if (titleVmMTitle != null) {
                        // read titleVm::mTitle.getValue()
                        titleVmMTitleGetValue = titleVmMTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            // The text is null when there is no dialogVm or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssoInputEdit, dialogVmMJWSGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.testSsoGetBtn.setOnClickListener(dialogVmOnClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full refresh (0x20) attaches this listener, because mCallback15 never
            // changes.
            this.mboundView2.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleVmMTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The image, the text and the title area always share one visibility, either VISIBLE
            // or GONE.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleVmMTitleVisibleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleVmMTitleVisibleViewVISIBLEViewGONE);
            this.miniWvTitleArea.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleVmMTitleVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller clear the view's listener instead
            // of installing a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // titleVm
        kr.co.callevio.mini.viewmodel.HsMinTitleViewModel titleVm = mTitleVm;
        // titleVm != null
        boolean titleVmJavaLangObjectNull = false;
        // titleVm::onWebEit()



        titleVmJavaLangObjectNull = (titleVm) != (null);
        // sourceId is not checked because mCallback15 (id 1) is the only callback. With no
        // titleVm, the click does nothing.
        if (titleVmJavaLangObjectNull) {




            titleVm.onWebEit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleVm.mTitleVisible
        flag 1 (0x2L): titleVm.mTitle
        flag 2 (0x4L): dialogVm.mJWS
        flag 3 (0x8L): dialogVm
        flag 4 (0x10L): titleVm
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(titleVm.mTitleVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(titleVm.mTitleVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
