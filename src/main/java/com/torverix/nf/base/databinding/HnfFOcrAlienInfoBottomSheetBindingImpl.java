/*
 * Shows the detected text values of a DetectionInfo held in the view model's LiveData (nation,
 * visa type, masked number, name and issue date) in this bottom sheet, and routes five button
 * clicks back to FOcrAlienInfoViewModel. setViewModel or a LiveData change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits, re-reads
 * the LiveData value and rewrites the texts. Only on a full refresh does it also attach the click
 * listeners and pass each label a fixed key through setLangCd. Clicks arrive through
 * OnClickListener wrappers that carry a numeric source id, which _internalCallbackOnClick turns
 * into a view-model call; mDirtyFlags is the shared state and is read and written under
 * synchronized(this).
 */
package com.torverix.nf.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torverix.nf.base.BR;
import com.torverix.nf.base.R;
import com.torverix.nf.ocr.foreign.FOcrBindingAdapterKt;

public class HnfFOcrAlienInfoBottomSheetBindingImpl extends HnfFOcrAlienInfoBottomSheetBinding implements com.torverix.nf.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag take slots 16 to 18 of the
        // bindings array, after the tagged views in slots 0 to 15; they get no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 16);
        sViewsWithIds.put(R.id.dot, 17);
        sViewsWithIds.put(R.id.btn_layout, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (slot 0) and a text view (slot 1) have no public field in the superclass, so
     * they are held here; mboundView1 only ever receives a setLangCd key.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree into a 19-slot array, which the private constructor then
     * reads by slot.
     */
    public HnfFOcrAlienInfoBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HnfFOcrAlienInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because exactly one observable, the detectionInfo LiveData,
        // is watched as field 0; the views follow in the superclass's parameter order, and each
        // cast must match the view in that slot or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tag each bound view carried so mapBindings could locate it; the id-only views
        // in slots 16 to 18 keep theirs.
        this.close.setTag(null);
        this.info.setTag(null);
        this.issueDate.setTag(null);
        this.issueDateTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.nameTv.setTag(null);
        this.national.setTag(null);
        this.nationalTv.setTag(null);
        this.next.setTag(null);
        this.regNo.setTag(null);
        this.regNoTv.setTag(null);
        this.reload.setTag(null);
        this.visaType.setTag(null);
        this.visaTypeTv.setTag(null);
        // Tags the root with this binding so DataBindingUtil lookups on the root view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.torverix.nf.base.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.torverix.nf.base.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.torverix.nf.base.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.torverix.nf.base.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.torverix.nf.base.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are built, because the first binding pass attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 0x4, the full-refresh bit, rather than OR-ing it in; the other bits are 0x1
        // for a detectionInfo value change and 0x2 for a new view model, and any of the three
        // makes executeBindings rewrite the texts.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; the flags only return to zero when
            // executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torverix.nf.ocr.foreign.front.FOcrAlienInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torverix.nf.ocr.foreign.front.FOcrAlienInfoViewModel ViewModel) {
        // Stored before the flag is raised, so the rebind sees the new view model; null is allowed
        // and makes the next pass write null to all five texts and drop the LiveData observation.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only one registered, by updateLiveDataRegistration in executeBindings, so
        // every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetectionInfo((androidx.lifecycle.LiveData<io.velrerel.creditcard.DetectionInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetectionInfo(androidx.lifecycle.LiveData<io.velrerel.creditcard.DetectionInfo> ViewModelDetectionInfo, int fieldId) {
        // Only the whole-object change id marks bit 0x1; returning true tells the base class a
        // rebind is needed.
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
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetectionInfoIdVisaType = null;
        java.lang.StringBuffer viewModelDetectionInfoIdNumberMasking = null;
        java.lang.StringBuffer viewModelDetectionInfoIdName = null;
        java.lang.StringBuffer viewModelDetectionInfoIdIssueDate = null;
        androidx.lifecycle.LiveData<io.velrerel.creditcard.DetectionInfo> viewModelDetectionInfo = null;
        io.velrerel.creditcard.DetectionInfo viewModelDetectionInfoGetValue = null;
        java.lang.String viewModelDetectionInfoIdNation = null;
        com.torverix.nf.ocr.foreign.front.FOcrAlienInfoViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits. For example, setViewModel alone leaves 0x2, so this
        // block and the text block run while the 0x4 block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detectionInfo
                    viewModelDetectionInfo = viewModel.getDetectionInfo();
                }
                // Re-registers slot 0 on every such pass, so a new view model's LiveData is
                // observed in place of the old one; with a null view model, slot 0 is left
                // unwatched.
                updateLiveDataRegistration(0, viewModelDetectionInfo);


                if (viewModelDetectionInfo != null) {
                    // read viewModel.detectionInfo.getValue()
                    viewModelDetectionInfoGetValue = viewModelDetectionInfo.getValue();
                }


                // If the view model, its LiveData or the LiveData's value is missing, all five
                // locals stay null and the text block writes null to every field.
                if (viewModelDetectionInfoGetValue != null) {
                    // read viewModel.detectionInfo.getValue().idNation
                    viewModelDetectionInfoIdNation = viewModelDetectionInfoGetValue.idNation;
                    // read viewModel.detectionInfo.getValue().idVisaType
                    viewModelDetectionInfoIdVisaType = viewModelDetectionInfoGetValue.idVisaType;
                    // read viewModel.detectionInfo.getValue().idNumberMasking
                    viewModelDetectionInfoIdNumberMasking = viewModelDetectionInfoGetValue.idNumberMasking;
                    // read viewModel.detectionInfo.getValue().idName
                    viewModelDetectionInfoIdName = viewModelDetectionInfoGetValue.idName;
                    // read viewModel.detectionInfo.getValue().idIssueDate
                    viewModelDetectionInfoIdIssueDate = viewModelDetectionInfoGetValue.idIssueDate;
                }
        }
        // Listeners and setLangCd keys do not depend on the view model, so they are set only on a
        // full refresh; a later setViewModel keeps the ones from the first pass. The next button
        // gets both a listener and a key.
        if ((dirtyFlags & 0x4L) != 0) {

            this.close.setOnClickListener(mCallback6);
            FOcrBindingAdapterKt.setLangCd(this.info, "unt_00_01_529");
            this.issueDate.setOnClickListener(mCallback8);
            FOcrBindingAdapterKt.setLangCd(this.issueDateTv, "unt_00_01_739");
            FOcrBindingAdapterKt.setLangCd(this.mboundView1, "unt_00_01_530");
            FOcrBindingAdapterKt.setLangCd(this.nameTv, "unt_00_01_738");
            FOcrBindingAdapterKt.setLangCd(this.nationalTv, "unt_00_00_106");
            this.next.setOnClickListener(mCallback10);
            FOcrBindingAdapterKt.setLangCd(this.next, "unt_00_01_705");
            FOcrBindingAdapterKt.setLangCd(this.regNoTv, "unt_00_00_105");
            this.reload.setOnClickListener(mCallback9);
            FOcrBindingAdapterKt.setLangCd(this.reload, "unt_00_01_740");
            this.visaType.setOnClickListener(mCallback7);
            FOcrBindingAdapterKt.setLangCd(this.visaTypeTv, "unt_00_00_107");
        }
        // Runs on the same bits as the read block above, so the views always receive the values
        // read in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueDate, viewModelDetectionInfoIdIssueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelDetectionInfoIdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.national, viewModelDetectionInfoIdNation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regNo, viewModelDetectionInfoIdNumberMasking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visaType, viewModelDetectionInfoIdVisaType);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId values are 1 close, 2 visaType, 3 issueDate, 4 reload and 5 next, as given in
        // the constructor; any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torverix.nf.ocr.foreign.front.FOcrAlienInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The check is made on the local copy, so a setViewModel(null) on another thread
                // cannot make the call below fail; with no view model, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torverix.nf.ocr.foreign.front.FOcrAlienInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A click on the visaType view is handled by residenceClick.
                    viewModel.residenceClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.torverix.nf.ocr.foreign.front.FOcrAlienInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A click on the issueDate text goes to issueDateClick.
                    viewModel.issueDateClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.torverix.nf.ocr.foreign.front.FOcrAlienInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The reload button calls retryClick.
                    viewModel.retryClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.torverix.nf.ocr.foreign.front.FOcrAlienInfoViewModel viewModel = mViewModel;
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
