/*
 * Implements the main web binding with no expressions to evaluate. The constructor maps the
 * container and the web view, and setContentsVm only stores the model, without marking anything
 * dirty or requesting a rebind. executeBindings just clears the dirty flags, and onFieldChange
 * reports no change because no LiveData or observable is registered.
 */
package kr.co.callevio.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.callevio.mini.BR;
import kr.co.callevio.mini.R;

public class FragmentMiniMainWebBindingImpl extends FragmentMiniMainWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The web view has an id but no binding expression, so it is located by id and placed in
        // slot 1. The root container takes slot 0.
        sViewsWithIds.put(R.id.mini_wv, 1);
    }

    public FragmentMiniMainWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMiniMainWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData slots exist and onFieldChange is never given a field
        // to handle.
        super(bindingComponent, root, 0
            , (kr.co.callevio.mini.view.webview.HsMinWebView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.miniWvContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It keeps hasPendingBindings true until
                // executeBindings clears it.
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
        if (BR.contentsVm == variableId) {
            setContentsVm((kr.co.callevio.mini.view.main.HsMinMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentsVm(@Nullable kr.co.callevio.mini.view.main.HsMinMainViewModel ContentsVm) {
            // Sets no dirty bit and requests no rebind, so a new model has no effect on the views.
            this.mContentsVm = ContentsVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the pass's only effect. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentsVm
        flag 1 (0x2L): null
    flag mapping end*/
}
