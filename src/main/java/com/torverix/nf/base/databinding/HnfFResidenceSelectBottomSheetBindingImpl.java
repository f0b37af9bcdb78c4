/*
 * Implements the residence bottom-sheet binding: the constructor maps the layout's views into a
 * four-slot array, keeps the root and hands the back image, header view and RecyclerView to the
 * parent class. Changes are tracked in a two-bit dirty mask guarded by synchronizing on the
 * binding. setVm and invalidateAll set bits and request a rebind, and executeBindings later takes
 * and clears the mask. When either bit is set, it reads the residence adapter from the model and
 * passes it to FOcrBindingAdapterKt.setAdapter for rvList, passing null when no model is set.
 */
package com.torverix.nf.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torverix.nf.base.BR;
import com.torverix.nf.base.R;

public class HnfFResidenceSelectBottomSheetBindingImpl extends HnfFResidenceSelectBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.back, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HnfFResidenceSelectBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 root, 1 rvList, 2 header_view, 3 back. The private
        // constructor reads them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HnfFResidenceSelectBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The all-ones mask is overwritten by invalidateAll below, which leaves only bit 0x2 set.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough, because executeBindings treats
                // either bit as a reason to rebind the adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, such as 0x1 after setVm or 0x2 after invalidateAll,
            // until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.torverix.nf.ocr.foreign.FResidenceBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.torverix.nf.ocr.foreign.FResidenceBottomSheetViewModel Vm) {
        // Stored before the flag is set, so a rebind triggered by this call sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Example: a mask of 0 becomes 0x1, and 0x1 & 0x3 is nonzero, so the next
            // executeBindings resets the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVm that arrives during binding sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setVm cannot change the model partway through
        // this pass.
        com.torverix.nf.ocr.foreign.FResidenceBottomSheetViewModel vm = mVm;
        com.torverix.nf.ocr.foreign.ResidenceAdapter vmResidenceAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.residenceAdapter
                    vmResidenceAdapter = vm.getResidenceAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs with a null adapter when vm is null, so clearing the model also passes null to
            // setAdapter.
            com.torverix.nf.ocr.foreign.FOcrBindingAdapterKt.setAdapter(this.rvList, vmResidenceAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
