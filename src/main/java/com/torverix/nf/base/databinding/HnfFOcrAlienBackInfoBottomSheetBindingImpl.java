/*
 * Concrete binding for the alien back info bottom sheet. It wires four click listeners to the view
 * model and fills fixed texts through setLangCd. It also keeps the end date view's enabled state
 * and text in step with two LiveData values of the view model. State lives in the mDirtyFlags bit
 * set: setViewModel, invalidateAll and the LiveData change handlers set bits under the object's
 * lock and request a rebind. executeBindings later takes and clears the bits and re-reads only the
 * expressions whose bits were set, and clicks enter through _internalCallbackOnClick, which
 * dispatches on the id each listener got at construction.
 */
package com.torverix.nf.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torverix.nf.base.BR;
import com.torverix.nf.base.R;

public class HnfFOcrAlienBackInfoBottomSheetBindingImpl extends HnfFOcrAlienBackInfoBottomSheetBinding implements com.torverix.nf.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression, here slots 8 to 10. The remaining slots are located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This sheet has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 8);
        sViewsWithIds.put(R.id.dot, 9);
        sViewsWithIds.put(R.id.btn_layout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A text view with no public field, kept privately because only its localized text is bound.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each listener forwards to _internalCallbackOnClick with a fixed id: mCallback11 is 1
     * (close), mCallback12 is 2 (end date), mCallback13 is 3 (reload) and mCallback14 is 4 (next).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public HnfFOcrAlienBackInfoBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, indices 0 to 10, one slot per bound or id-bearing
        // view. The private constructor casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HnfFOcrAlienBackInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields observed. It matches registration slots 0 and 1
        // used in executeBindings and the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        // Clearing each view's tag removes the binding marker once its slot has been read.
        this.close.setTag(null);
        this.endDate.setTag(null);
        this.endDateTv.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.next.setTag(null);
        this.reload.setTag(null);
        // setRootTag stores this binding on the root view, so looking up the binding from that
        // view later finds this instance.
        setRootTag(root);
        // listeners
        mCallback13 = new com.torverix.nf.base.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.torverix.nf.base.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.torverix.nf.base.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.torverix.nf.base.generated.callback.OnClickListener(this, 2);
        // Sets flag 3, so the first executeBindings sets the listeners and texts. Because 0x8 is
        // part of both the 0xd and 0xe masks, that pass also evaluates both view model
        // expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from LiveData changes not yet
            // executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id leaves the binding untouched and
        // returns false so the caller can tell.
        if (BR.viewModel == variableId) {
            setViewModel((com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new model re-reads the expiry flag and
            // the detection info. Listeners and texts are left alone, since clicks read mViewModel
            // at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isEnableExpiry and 1
        // for detectionInfo. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnableExpiry((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDetectionInfo((androidx.lifecycle.LiveData<io.velrerel.creditcard.DetectionInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableExpiry(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnableExpiry, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and reports true. Other field ids
        // return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetectionInfo(androidx.lifecycle.LiveData<io.velrerel.creditcard.DetectionInfo> ViewModelDetectionInfo, int fieldId) {
        // Same rule, but sets bit 0x2, so only the detection info expression is re-read: for
        // example, flags 0x2 pass the 0xe mask but fail 0xd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared while holding the lock. A change that arrives during the
        // view updates therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableExpiryGetValue = false;
        java.lang.String viewModelDetectionInfoIdAlienExpiryDateIdx0 = null;
        com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnableExpiry = null;
        java.lang.String[] viewModelDetectionInfoIdAlienExpiryDate = null;
        androidx.lifecycle.LiveData<io.velrerel.creditcard.DetectionInfo> viewModelDetectionInfo = null;
        io.velrerel.creditcard.DetectionInfo viewModelDetectionInfoGetValue = null;
        java.lang.Boolean viewModelIsEnableExpiryGetValue = null;

        // 0xf covers all four flags. Locals stay null or false when their branch is skipped, which
        // is harmless because each view update below is guarded by the same mask as the read that
        // feeds it.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: the isEnableExpiry LiveData changed, the model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableExpiry
                        viewModelIsEnableExpiry = viewModel.isEnableExpiry();
                    }
                    // Called even when viewModel is null, so observation slot 0 always follows the
                    // current model's LiveData, or is cleared when there is none.
                    updateLiveDataRegistration(0, viewModelIsEnableExpiry);


                    // With no LiveData, or with a null value, safeUnbox turns the Boolean into
                    // false.
                    if (viewModelIsEnableExpiry != null) {
                        // read viewModel.isEnableExpiry.getValue()
                        viewModelIsEnableExpiryGetValue = viewModelIsEnableExpiry.getValue();
                    }


                    // read safeUnbox(viewModel.isEnableExpiry.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableExpiryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableExpiryGetValue);
            }
            // 0xe is flags 1, 2 and 3, the detection info counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detectionInfo
                        viewModelDetectionInfo = viewModel.getDetectionInfo();
                    }
                    // Re-points observation slot 1 at the current detectionInfo LiveData, or
                    // clears it when there is none.
                    updateLiveDataRegistration(1, viewModelDetectionInfo);


                    if (viewModelDetectionInfo != null) {
                        // read viewModel.detectionInfo.getValue()
                        viewModelDetectionInfoGetValue = viewModelDetectionInfo.getValue();
                    }


                    // Each step of the chain to idAlienExpiryDate[0] is null-checked, so a missing
                    // model, LiveData, value or array leaves the text null.
                    if (viewModelDetectionInfoGetValue != null) {
                        // read viewModel.detectionInfo.getValue().idAlienExpiryDate
                        viewModelDetectionInfoIdAlienExpiryDate = viewModelDetectionInfoGetValue.idAlienExpiryDate;
                    }



                    // getFromArray returns null instead of throwing when index 0 is out of range,
                    // so an empty array also yields null text.
                    if (viewModelDetectionInfoIdAlienExpiryDate != null) {
                        // read viewModel.detectionInfo.getValue().idAlienExpiryDate[0]
                        viewModelDetectionInfoIdAlienExpiryDateIdx0 = getFromArray(viewModelDetectionInfoIdAlienExpiryDate, 0);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs on full invalidation, such as the first pass after construction. Listeners and
            // localized texts do not depend on the model, so model or LiveData changes do not
            // reset them.
            this.close.setOnClickListener(mCallback11);
            this.endDate.setOnClickListener(mCallback12);
            // Each view gets a fixed key, and the setLangCd adapter decides what text to show for
            // it.
            com.torverix.nf.ocr.foreign.FOcrBindingAdapterKt.setLangCd(this.endDateTv, "unt_00_00_113");
            com.torverix.nf.ocr.foreign.FOcrBindingAdapterKt.setLangCd(this.info, "unt_00_01_529");
            com.torverix.nf.ocr.foreign.FOcrBindingAdapterKt.setLangCd(this.mboundView1, "unt_00_01_530");
            this.next.setOnClickListener(mCallback14);
            com.torverix.nf.ocr.foreign.FOcrBindingAdapterKt.setLangCd(this.next, "unt_00_01_705");
            this.reload.setOnClickListener(mCallback13);
            com.torverix.nf.ocr.foreign.FOcrBindingAdapterKt.setLangCd(this.reload, "unt_00_01_740");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The view is therefore disabled while there is no model or the LiveData holds null.
            this.endDate.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableExpiryGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null first element clears the end date text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, viewModelDetectionInfoIdAlienExpiryDateIdx0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the fixed id given to each listener in the constructor. Ids outside 1 to 4
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call use the
                // same object even if setViewModel runs in between. A click while no model is set
                // is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same pattern for the end date view, id 2.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.expiryDateClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same pattern for the reload button, id 3, which calls retryClick.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.retryClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same pattern for the next button, id 4.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.nextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnableExpiry
        flag 1 (0x2L): viewModel.detectionInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
