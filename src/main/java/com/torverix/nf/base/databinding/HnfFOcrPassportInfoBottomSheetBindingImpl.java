/*
 * Shows the passport number and expiry values from the view model's DetectionInfo LiveData in this
 * bottom sheet, and sends four button clicks back to FOcrPassportInfoViewModel. setViewModel or a
 * change in the LiveData raises a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits under a lock, re-reads the LiveData and rewrites both texts. Only on a full
 * refresh does it also attach listeners and pass fixed keys to setLangCd. Each OnClickListener
 * wrapper carries a source id that _internalCallbackOnClick maps to a view-model method.
 */
package com.torverix.nf.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torverix.nf.base.BR;
import com.torverix.nf.base.R;
import com.torverix.nf.ocr.foreign.FOcrBindingAdapterKt;

public class HnfFOcrPassportInfoBottomSheetBindingImpl extends HnfFOcrPassportInfoBottomSheetBinding implements com.torverix.nf.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id rather than by tag take slots 10 to 12 of the bindings array,
        // after the tagged views in slots 0 to 9, and are not bound to data.
        sViewsWithIds.put(R.id.header_view, 10);
        sViewsWithIds.put(R.id.dot, 11);
        sViewsWithIds.put(R.id.btn_layout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root layout (slot 0) and a text view (slot 1) with no superclass field; mboundView1 only
     * receives a setLangCd key.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HnfFOcrPassportInfoBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tree into 13 slots, which the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HnfFOcrPassportInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves field 0 for the detectionInfo LiveData; the views follow the
        // superclass constructor's order, so slot 12 becomes btnLayout and slot 4 the passportNo
        // edit text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        // Drops the tag each bound view carried for mapBindings; the id-only views in slots 10 to
        // 12 keep theirs.
        this.close.setTag(null);
        this.expiry.setTag(null);
        this.expiryTv.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.next.setTag(null);
        this.passportNo.setTag(null);
        this.passportNoTv.setTag(null);
        this.reload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torverix.nf.base.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.torverix.nf.base.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.torverix.nf.base.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.torverix.nf.base.generated.callback.OnClickListener(this, 2);
        // Placed after the listeners exist, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4 (full refresh); bit 0x1 marks a LiveData value change and 0x2
                // a new view model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel ViewModel) {
        // Stored first so the rebind sees it; null makes the next pass write null to both texts
        // and stop observing the old LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is ever registered, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetectionInfo((androidx.lifecycle.LiveData<io.velrerel.creditcard.DetectionInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetectionInfo(androidx.lifecycle.LiveData<io.velrerel.creditcard.DetectionInfo> ViewModelDetectionInfo, int fieldId) {
        // A change reported under BR._all marks bit 0x1 and returns true so the base class
        // schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear is atomic, so bits set by changes during the pass survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.StringBuffer viewModelDetectionInfoIdPassportNo = null;
        androidx.lifecycle.LiveData<io.velrerel.creditcard.DetectionInfo> viewModelDetectionInfo = null;
        io.velrerel.creditcard.DetectionInfo viewModelDetectionInfoGetValue = null;
        java.lang.String viewModelDetectionInfoIdExpiry = null;
        com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel viewModel = mViewModel;

        // Any of the three bits triggers a re-read. For example, a LiveData update leaves 0x1, so
        // both texts are rewritten while listeners and keys are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detectionInfo
                    viewModelDetectionInfo = viewModel.getDetectionInfo();
                }
                // Moves the observation in slot 0 to the current view model's LiveData, or clears
                // it when there is none.
                updateLiveDataRegistration(0, viewModelDetectionInfo);


                if (viewModelDetectionInfo != null) {
                    // read viewModel.detectionInfo.getValue()
                    viewModelDetectionInfoGetValue = viewModelDetectionInfo.getValue();
                }


                // A missing view model, LiveData or value leaves both locals null.
                if (viewModelDetectionInfoGetValue != null) {
                    // read viewModel.detectionInfo.getValue().idPassportNo
                    viewModelDetectionInfoIdPassportNo = viewModelDetectionInfoGetValue.idPassportNo;
                    // read viewModel.detectionInfo.getValue().idExpiry
                    viewModelDetectionInfoIdExpiry = viewModelDetectionInfoGetValue.idExpiry;
                }
        }
        // Only a full refresh attaches listeners and sets the fixed keys, none of which depend on
        // the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.close.setOnClickListener(mCallback2);
            this.expiry.setOnClickListener(mCallback3);
            FOcrBindingAdapterKt.setLangCd(this.expiryTv, "unt_00_00_119");
            FOcrBindingAdapterKt.setLangCd(this.info, "unt_00_01_529");
            FOcrBindingAdapterKt.setLangCd(this.mboundView1, "unt_00_01_530");
            this.next.setOnClickListener(mCallback5);
            FOcrBindingAdapterKt.setLangCd(this.next, "unt_00_01_705");
            FOcrBindingAdapterKt.setLangCd(this.passportNoTv, "unt_00_01_741");
            this.reload.setOnClickListener(mCallback4);
            FOcrBindingAdapterKt.setLangCd(this.reload, "unt_00_01_740");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The StringBuffer idPassportNo is passed as a CharSequence into the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiry, viewModelDetectionInfoIdExpiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportNo, viewModelDetectionInfoIdPassportNo);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the constructor: 1 close, 2 expiry, 3 reload, 4 next; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null check is on the local copy taken above, so no view model means the
                // click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A tap on the expiry text opens expiryDateClick.
                    viewModel.expiryDateClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The reload button calls retryClick.
                    viewModel.retryClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The next button calls nextClick.
                    viewModel.nextClick();
                }
                break;
            }
        }
    }
}
