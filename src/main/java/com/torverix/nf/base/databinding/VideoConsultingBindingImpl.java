/*
 * Concrete binding for video_consulting that maps views by index and tracks pending work in a
 * single dirty-flag word. The constructor collects views with mapBindings, passes them to the base
 * constructor, tags the root and then calls invalidateAll, which sets bit 0x2 and requests a
 * rebind. executeBindings later only clears the flags, and the view model stored by setVm is not
 * applied to any view.
 */
package com.torverix.nf.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torverix.nf.base.BR;
import com.torverix.nf.base.R;

public class VideoConsultingBindingImpl extends VideoConsultingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 of the mapped array is the root; these entries assign slots 1 to 3, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layer, 1);
        sViewsWithIds.put(R.id.local, 2);
        sViewsWithIds.put(R.id.remote, 3);
    }

    public VideoConsultingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoConsultingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If no header_layer view is mapped, headerLayer is passed as null instead of a nested
        // binding. Zero local fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.torverix.nf.base.databinding.HnfHeaderLayerBinding.bind((View) bindings[1]) : null
            , (com.portsip.PortSIPVideoRenderer) bindings[2]
            , (com.portsip.PortSIPVideoRenderer) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's existing tag before setRootTag stores this binding on the root.
        this.rootViewVideoConsulting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Field initializers run before this
                // constructor body, so the all-ones starting value of mDirtyFlags is always
                // overwritten by the first call from the constructor.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.vm; any other id leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.torverix.nf.victory.viewmodel.VideoConsultingViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.torverix.nf.victory.viewmodel.VideoConsultingViewmodel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
