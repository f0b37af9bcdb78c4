/*
 * Concrete binding for the contents fragment. It shows or hides the title area, back image and
 * title text from the mTitleVisible LiveData of HsMinTitleViewModel, and puts the value of mTitle
 * in the text. Replacing titleVm, an emission from either LiveData, or a call to invalidateAll
 * sets bits in mDirtyFlags. executeBindings takes those bits, re-registers observation of the
 * current LiveData objects and updates only the views the bits select. The bits are: 0x1
 * visibility LiveData changed, 0x2 title LiveData changed, 0x4 titleVm replaced, 0x10 full
 * refresh. A click on the back image calls onBackPressed on the title view model set at that
 * moment.
 */
package kr.co.callevio.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.callevio.mini.BR;
import kr.co.callevio.mini.R;

public class FragmentMiniContentsBindingImpl extends FragmentMiniContentsBinding implements kr.co.callevio.mini.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the web view is found by its id, into slot 4. The other slots come from the layout
        // mapping.
        sViewsWithIds.put(R.id.mini_wv, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Title text. Its visibility follows mTitleVisible together with the slot-2 image and the
     * title area.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback16;

    public FragmentMiniContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMiniContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: slot 0 observes mTitleVisible and slot 1 observes mTitle,
        // matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (kr.co.callevio.mini.view.webview.HsMinWebView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.miniWvContainer.setTag(null);
        this.miniWvTitleArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new kr.co.callevio.mini.generated.callback.OnClickListener(this, 1);
        // The initial full refresh wires the back listener and binds the title state even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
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
        // titleVm and contentsVm are accepted. Any other id returns false.
        if (BR.titleVm == variableId) {
            setTitleVm((kr.co.callevio.mini.viewmodel.HsMinTitleViewModel) variable);
        }
        else if (BR.contentsVm == variableId) {
            setContentsVm((kr.co.callevio.mini.view.contents.HsMinContentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleVm(@Nullable kr.co.callevio.mini.viewmodel.HsMinTitleViewModel TitleVm) {
        this.mTitleVm = TitleVm;
        synchronized(this) {
            // 0x4 refreshes both the visibility and the title text, because both LiveData objects
            // come from this view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleVm);
        super.requestRebind();
    }
    @Override
    public void setContentsVm(@Nullable kr.co.callevio.mini.view.contents.HsMinContentsViewModel ContentsVm) {
        // Only stored: no dirty bit, notification or rebind follows, and executeBindings never
        // reads it.
        this.mContentsVm = ContentsVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The ids are the slots passed to updateLiveDataRegistration in executeBindings.
                return onChangeTitleVmMTitleVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleVmMTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleVmMTitleVisible(androidx.lifecycle.LiveData<java.lang.Boolean> TitleVmMTitleVisible, int fieldId) {
        // A LiveData emission arrives as BR._all. Returning true tells the base class a rebind is
        // needed, and other ids are ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so changes arriving mid-bind schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> titleVmMTitleVisible = null;
        java.lang.Boolean titleVmMTitleVisibleGetValue = null;
        boolean titleVmMTitleVisibleGetValueBoolean = false;
        java.lang.String titleVmMTitleGetValue = null;
        int titleVmMTitleVisibleViewVISIBLETo0ViewGONETo8 = 0;
        kr.co.callevio.mini.viewmodel.HsMinTitleViewModel titleVm = mTitleVm;
        androidx.lifecycle.LiveData<java.lang.String> titleVmMTitle = null;

        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 covers a full refresh, a new titleVm or a visibility emission.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (titleVm != null) {
                        // read titleVm.mTitleVisible
                        titleVmMTitleVisible = titleVm.getMTitleVisible();
                    }
                    // Re-points slot 0 at the current LiveData, or at null when titleVm is null.
                    // Emissions from a replaced view model are then no longer observed.
                    updateLiveDataRegistration(0, titleVmMTitleVisible);


                    if (titleVmMTitleVisible != null) {
                        // read titleVm.mTitleVisible.getValue()
                        titleVmMTitleVisibleGetValue = titleVmMTitleVisible.getValue();
                    }


                    // read safeUnbox(titleVm.mTitleVisible.getValue())
                    titleVmMTitleVisibleGetValueBoolean = ViewDataBinding.safeUnbox(titleVmMTitleVisibleGetValue);
                // safeUnbox above turns a null value into false, so a missing or unset
                // mTitleVisible hides the title views.
                if((dirtyFlags & 0x15L) != 0) {
                    if(titleVmMTitleVisibleGetValueBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read titleVm.mTitleVisible.getValue() ? View.VISIBLE : View.GONE
                    titleVmMTitleVisibleViewVISIBLETo0ViewGONETo8 = ((titleVmMTitleVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 covers a full refresh, a new titleVm or a title emission. A title-only emission
            // (0x2) skips the visibility work above.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (titleVm != null) {
                        // read titleVm.mTitle
                        titleVmMTitle = titleVm.getMTitle();
                    }
                    // Slot 1 follows the current mTitle in the same way.
                    updateLiveDataRegistration(1, titleVmMTitle);


                    if (titleVmMTitle != null) {
                        // read titleVm.mTitle.getValue()
                        titleVmMTitleGetValue = titleVmMTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is set once per full refresh and reads mTitleVm at click time.
            this.mboundView2.setOnClickListener(mCallback16);
        }
        // Worked case: mTitleVisible holding true makes the image, title text and title area
        // VISIBLE. False or null makes all three GONE.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(titleVmMTitleVisibleViewVISIBLETo0ViewGONETo8);
            this.mboundView3.setVisibility(titleVmMTitleVisibleViewVISIBLETo0ViewGONETo8);
            this.miniWvTitleArea.setVisibility(titleVmMTitleVisibleViewVISIBLETo0ViewGONETo8);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleVmMTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        kr.co.callevio.mini.viewmodel.HsMinTitleViewModel titleVm = mTitleVm;
        // titleVm != null
        boolean titleVmJavaLangObjectNull = false;
        // Only one click listener exists, so sourceId is not consulted. With no title view model,
        // the click does nothing.
        titleVmJavaLangObjectNull = (titleVm) != (null);
        if (titleVmJavaLangObjectNull) {
            titleVm.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
