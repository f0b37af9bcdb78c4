/*
 * Binds a six-dot password-entry layout to an HsMinPwSixViewModel through data binding. Three
 * LiveData values drive the screen: an Integer length lights dots one to six, a main text switches
 * between a content group and a close area, and a sub text fills a second label. Changes are
 * tracked in a bit mask. Setters and LiveData callbacks set bits under a lock, and requestRebind
 * schedules executeBindings, which takes and clears the mask and updates only the views whose
 * inputs changed. Three click listeners are built in the constructor and attached on the full
 * rebind, and each one routes to the view model's onCloseKeypad.
 */
package kr.co.callevio.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.callevio.mini.BR;
import kr.co.callevio.mini.R;

/**
 * Concrete binding that fills the parent's view fields from the mapped view array. It is also the
 * click target for the generated listener objects, which call back into _internalCallbackOnClick
 * with their source id.
 */
public class ActivityMiniCheckPwSixBindingImpl extends ActivityMiniCheckPwSixBinding implements kr.co.callevio.mini.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null and mapBindings handles only views in this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have an id but no binding expression to their slot in the
     * bindings array. Slots 14 to 24 are filled this way, while slots 0 to 13 come from tagged
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must match a cast in the private constructor; for example nf_num_view at slot
        // 14 becomes the last view argument passed to super.
        sViewsWithIds.put(kr.co.callevio.mini.R.id.nf_num_view, 14);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.mini_prn_dot_area, 15);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.mini_prn_dot_area_title, 16);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.mini_prn_dot_group, 17);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.mini_prn_notice_area, 18);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.mini_tv_keypad_search, 19);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.keypad_loading_1, 20);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.keypad_loading_2, 21);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.keypad_loading_3, 22);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.input, 23);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.input_done_type, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with expressions but no id are held only here, as mboundViewN, where N is their slot
     * in the bindings array. mboundView1, 2 and 5 show while the content text is non-empty, and
     * mboundView7 shows while it is empty.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Click listeners with source ids 1, 2 and 3. mCallback12 goes on mboundView2, mCallback13 on
     * miniPrnCloseArea and mCallback14 on mboundView7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Mask of pending work: 0x1 means the length LiveData changed, 0x2 the content, 0x4 the sub
     * content, 0x8 a replaced view model, and 0x10 a full rebind. It is read and written only
     * inside synchronized(this) blocks, so a change flagged during a rebind is not lost when
     * executeBindings clears the mask.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * Public entry for an inflated root. mapBindings walks the hierarchy and returns an array of
     * 25 views, indexed either by tag or through the sViewsWithIds table.
     */
    public ActivityMiniCheckPwSixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the mapped array: views with an id go up to the parent's public fields, views without
     * one are kept here, and each tagged view has its binding tag cleared.
     */
    private ActivityMiniCheckPwSixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching localFieldId 0 to 2 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // The parent's tagged views also get their binding tags cleared, the same as the local
        // ones.
        this.miniContentsTv1.setTag(null);
        this.miniContentsTv2.setTag(null);
        this.miniPrnCloseArea.setTag(null);
        this.miniPrnDot1.setTag(null);
        this.miniPrnDot2.setTag(null);
        this.miniPrnDot3.setTag(null);
        this.miniPrnDot4.setTag(null);
        this.miniPrnDot5.setTag(null);
        this.miniPrnDot6.setTag(null);
        // Attaches this binding to the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new kr.co.callevio.mini.generated.callback.OnClickListener(this, 1);
        mCallback13 = new kr.co.callevio.mini.generated.callback.OnClickListener(this, 2);
        mCallback14 = new kr.co.callevio.mini.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x10, so the first executeBindings refreshes every view and attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x10 rather than or-ing it in. That is enough because 0x10
     * passes every 0x19, 0x1a, 0x1c and 0x10 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the executeBindings
     * call that clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.nfilterVm. Any other id returns false and leaves the binding unchanged, and
     * a value of the wrong type fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.nfilterVm == variableId) {
            setNfilterVm((kr.co.callevio.mini.view.nfilter.view.HsMinPwSixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before flagging bit 0x8, so the scheduled pass reads the new instance. A
     * null model is allowed: all dots show as off, both texts are cleared, and the close area is
     * shown.
     */
    @Override
    public void setNfilterVm(@Nullable kr.co.callevio.mini.view.nfilter.view.HsMinPwSixViewModel NfilterVm) {
        this.mNfilterVm = NfilterVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers on this binding that nfilterVm changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.nfilterVm);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId 0, 1 or 2 emits a change. Each case
     * sets its own dirty bit, and returning true makes the binding schedule a rebind; unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNfilterVmMCurrentLenght((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeNfilterVmMContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNfilterVmMSubContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Length changes arrive with BR._all because LiveData has no per-property id. Any other
     * fieldId is ignored and returns false, as in the two handlers below.
     */
    private boolean onChangeNfilterVmMCurrentLenght(androidx.lifecycle.LiveData<java.lang.Integer> NfilterVmMCurrentLenght, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMContent(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMSubContent(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMSubContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind in two stages: it snapshots and clears the mask, computes only the values
     * whose input bits are set, then applies them in blocks guarded by the same masks. Each mask
     * combines one source bit with 0x8 and 0x10, so a new model or a full rebind refreshes every
     * group: 0x19 for the dots, 0x1a for the content group and 0x1c for the sub text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it in one locked step means a change flagged after this
        // point sets fresh bits and schedules another pass, rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at neutral values. When a group's bit is clear they are neither computed
        // nor applied, so these defaults never reach a view.
        int nfilterVmMCurrentLenghtGetValue = 0;
        android.graphics.drawable.Drawable miniPrnDot3AndroidDrawableDotOnMiniPrnDot3AndroidDrawableDotOff = null;
        android.graphics.drawable.Drawable miniPrnDot2AndroidDrawableDotOnMiniPrnDot2AndroidDrawableDotOff = null;
        boolean nfilterVmMCurrentLenghtGetValueGreaterThan1 = false;
        boolean nfilterVmMCurrentLenghtGetValueGreaterThan4 = false;
        android.graphics.drawable.Drawable miniPrnDot6AndroidDrawableDotOnMiniPrnDot6AndroidDrawableDotOff = null;
        boolean nfilterVmMCurrentLenghtGetValueGreaterThan2 = false;
        boolean nfilterVmMContentIsEmpty = false;
        boolean nfilterVmMSubContentIsEmpty = false;
        int nfilterVmMContentIsEmptyViewGONEViewVISIBLE = 0;
        boolean nfilterVmMCurrentLenghtGetValueGreaterThan3 = false;
        android.graphics.drawable.Drawable miniPrnDot1AndroidDrawableDotOnMiniPrnDot1AndroidDrawableDotOff = null;
        boolean nfilterVmMCurrentLenghtGetValueGreaterThan5 = false;
        boolean nfilterVmMCurrentLenghtGetValueGreaterThan0 = false;
        // Reads the field once, so the whole pass works on one model instance even if setNfilterVm
        // runs meanwhile.
        kr.co.callevio.mini.view.nfilter.view.HsMinPwSixViewModel nfilterVm = mNfilterVm;
        java.lang.String nfilterVmMContentGetValue = null;
        android.graphics.drawable.Drawable miniPrnDot5AndroidDrawableDotOnMiniPrnDot5AndroidDrawableDotOff = null;
        int nfilterVmMSubContentIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMSubContent = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMContent = null;
        android.graphics.drawable.Drawable miniPrnDot4AndroidDrawableDotOnMiniPrnDot4AndroidDrawableDotOff = null;
        androidx.lifecycle.LiveData<java.lang.Integer> nfilterVmMCurrentLenght = null;
        int nfilterVmMContentIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String nfilterVmMSubContentGetValue = null;

        // 0x1f covers every source bit; the inner 0x19 test then narrows the work to the dots.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (nfilterVm != null) {
                        // read NfilterVm.mCurrentLenght
                        nfilterVmMCurrentLenght = nfilterVm.getMCurrentLenght();
                    }
                    // Re-registers slot 0 on every pass, so the observer follows whichever
                    // LiveData the current model returns, including null.
                    updateLiveDataRegistration(0, nfilterVmMCurrentLenght);


                    // A missing LiveData or a null value leaves the length at 0, because safeUnbox
                    // maps null to 0, so every dot shows as off.
                    if (nfilterVmMCurrentLenght != null) {
                        // read NfilterVm.mCurrentLenght.getValue()
                        nfilterVmMCurrentLenghtGetValue = androidx.databinding.ViewDataBinding.safeUnbox(nfilterVmMCurrentLenght.getValue());
                    }


                    // read (NfilterVm.mCurrentLenght.getValue()) > (3)
                    nfilterVmMCurrentLenghtGetValueGreaterThan3 = (nfilterVmMCurrentLenghtGetValue) > (3);
                    // read (NfilterVm.mCurrentLenght.getValue()) > (1)
                    nfilterVmMCurrentLenghtGetValueGreaterThan1 = (nfilterVmMCurrentLenghtGetValue) > (1);
                    // read (NfilterVm.mCurrentLenght.getValue()) > (5)
                    nfilterVmMCurrentLenghtGetValueGreaterThan5 = (nfilterVmMCurrentLenghtGetValue) > (5);
                    // read (NfilterVm.mCurrentLenght.getValue()) > (0)
                    nfilterVmMCurrentLenghtGetValueGreaterThan0 = (nfilterVmMCurrentLenghtGetValue) > (0);
                    // read (NfilterVm.mCurrentLenght.getValue()) > (4)
                    nfilterVmMCurrentLenghtGetValueGreaterThan4 = (nfilterVmMCurrentLenghtGetValue) > (4);
                    // read (NfilterVm.mCurrentLenght.getValue()) > (2)
                    nfilterVmMCurrentLenghtGetValueGreaterThan2 = (nfilterVmMCurrentLenghtGetValue) > (2);
                // Records in high bits of the local mask which way each comparison went. These
                // bits live only in this local copy.
                if((dirtyFlags & 0x19L) != 0) {
                    if(nfilterVmMCurrentLenghtGetValueGreaterThan2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(nfilterVmMCurrentLenghtGetValueGreaterThan1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(nfilterVmMCurrentLenghtGetValueGreaterThan5) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(nfilterVmMCurrentLenghtGetValueGreaterThan0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(nfilterVmMCurrentLenghtGetValueGreaterThan4) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(nfilterVmMCurrentLenghtGetValueGreaterThan3) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (NfilterVm.mCurrentLenght.getValue()) > (2) ? @drawable/dot_on : @drawable/dot_off
                    miniPrnDot3AndroidDrawableDotOnMiniPrnDot3AndroidDrawableDotOff = ((nfilterVmMCurrentLenghtGetValueGreaterThan2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot3.getContext(), R.drawable.dot_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot3.getContext(), R.drawable.dot_off)));
                    // read (NfilterVm.mCurrentLenght.getValue()) > (1) ? @drawable/dot_on : @drawable/dot_off
                    miniPrnDot2AndroidDrawableDotOnMiniPrnDot2AndroidDrawableDotOff = ((nfilterVmMCurrentLenghtGetValueGreaterThan1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot2.getContext(), R.drawable.dot_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot2.getContext(), R.drawable.dot_off)));
                    // read (NfilterVm.mCurrentLenght.getValue()) > (5) ? @drawable/dot_on : @drawable/dot_off
                    miniPrnDot6AndroidDrawableDotOnMiniPrnDot6AndroidDrawableDotOff = ((nfilterVmMCurrentLenghtGetValueGreaterThan5) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot6.getContext(), R.drawable.dot_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot6.getContext(), R.drawable.dot_off)));
                    // read (NfilterVm.mCurrentLenght.getValue()) > (0) ? @drawable/dot_on : @drawable/dot_off
                    miniPrnDot1AndroidDrawableDotOnMiniPrnDot1AndroidDrawableDotOff = ((nfilterVmMCurrentLenghtGetValueGreaterThan0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot1.getContext(), R.drawable.dot_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot1.getContext(), R.drawable.dot_off)));
                    // read (NfilterVm.mCurrentLenght.getValue()) > (4) ? @drawable/dot_on : @drawable/dot_off
                    miniPrnDot5AndroidDrawableDotOnMiniPrnDot5AndroidDrawableDotOff = ((nfilterVmMCurrentLenghtGetValueGreaterThan4) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot5.getContext(), R.drawable.dot_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot5.getContext(), R.drawable.dot_off)));
                    // read (NfilterVm.mCurrentLenght.getValue()) > (3) ? @drawable/dot_on : @drawable/dot_off
                    miniPrnDot4AndroidDrawableDotOnMiniPrnDot4AndroidDrawableDotOff = ((nfilterVmMCurrentLenghtGetValueGreaterThan3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot4.getContext(), R.drawable.dot_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot4.getContext(), R.drawable.dot_off)));
            }
        }
        // The content group runs on bit 0x2, 0x8 or 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (nfilterVm != null) {
                    // read NfilterVm.mContent
                    nfilterVmMContent = nfilterVm.getMContent();
                }
                // Slot 1 follows the content LiveData, so edits to it arrive through onFieldChange
                // case 1.
                updateLiveDataRegistration(1, nfilterVmMContent);


                if (nfilterVmMContent != null) {
                    // read NfilterVm.mContent.getValue()
                    nfilterVmMContentGetValue = nfilterVmMContent.getValue();
                }


                // read TextUtils.isEmpty(NfilterVm.mContent.getValue())
                nfilterVmMContentIsEmpty = android.text.TextUtils.isEmpty(nfilterVmMContentGetValue);
            // Branch bits for empty versus non-empty content, kept in the local mask like the
            // length branches.
            if((dirtyFlags & 0x1aL) != 0) {
                if(nfilterVmMContentIsEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read TextUtils.isEmpty(NfilterVm.mContent.getValue()) ? View.GONE : View.VISIBLE
                nfilterVmMContentIsEmptyViewGONEViewVISIBLE = ((nfilterVmMContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(NfilterVm.mContent.getValue()) ? View.VISIBLE : View.GONE
                nfilterVmMContentIsEmptyViewVISIBLEViewGONE = ((nfilterVmMContentIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The sub-content group runs on bit 0x4, 0x8 or 0x10 and observes through slot 2.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (nfilterVm != null) {
                    // read NfilterVm.mSubContent
                    nfilterVmMSubContent = nfilterVm.getMSubContent();
                }
                updateLiveDataRegistration(2, nfilterVmMSubContent);


                if (nfilterVmMSubContent != null) {
                    // read NfilterVm.mSubContent.getValue()
                    nfilterVmMSubContentGetValue = nfilterVmMSubContent.getValue();
                }


                // read TextUtils.isEmpty(NfilterVm.mSubContent.getValue())
                nfilterVmMSubContentIsEmpty = android.text.TextUtils.isEmpty(nfilterVmMSubContentGetValue);
            // Branch bits for empty versus non-empty sub content.
            if((dirtyFlags & 0x1cL) != 0) {
                if(nfilterVmMSubContentIsEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read TextUtils.isEmpty(NfilterVm.mSubContent.getValue()) ? View.GONE : View.VISIBLE
                nfilterVmMSubContentIsEmptyViewGONEViewVISIBLE = ((nfilterVmMSubContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // TextUtils.isEmpty is true for null or zero-length text. Empty content hides mboundView1,
        // mboundView2, mboundView5 and miniContentsTv1 and shows mboundView7 and miniPrnCloseArea;
        // non-empty content swaps the two sets, so only one set is visible at a time.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(nfilterVmMContentIsEmptyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(nfilterVmMContentIsEmptyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(nfilterVmMContentIsEmptyViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(nfilterVmMContentIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniContentsTv1, nfilterVmMContentGetValue);
            this.miniContentsTv1.setVisibility(nfilterVmMContentIsEmptyViewGONEViewVISIBLE);
            this.miniPrnCloseArea.setVisibility(nfilterVmMContentIsEmptyViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind, because the listener objects never change. A new view model
        // needs no new listeners, since the callbacks read mNfilterVm at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView7.setOnClickListener(mCallback14);
            this.miniPrnCloseArea.setOnClickListener(mCallback13);
        }
        // A null or empty sub text hides miniContentsTv2; otherwise it is shown with that text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniContentsTv2, nfilterVmMSubContentGetValue);
            this.miniContentsTv2.setVisibility(nfilterVmMSubContentIsEmptyViewGONEViewVISIBLE);
        }
        // Dot n gets dot_on when the length is greater than n minus 1. For example, length 3
        // lights dots 1 to 3 and leaves 4 to 6 on dot_off; a length of 6 or more lights all six,
        // and 0 or below lights none.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.miniPrnDot1, miniPrnDot1AndroidDrawableDotOnMiniPrnDot1AndroidDrawableDotOff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.miniPrnDot2, miniPrnDot2AndroidDrawableDotOnMiniPrnDot2AndroidDrawableDotOff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.miniPrnDot3, miniPrnDot3AndroidDrawableDotOnMiniPrnDot3AndroidDrawableDotOff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.miniPrnDot4, miniPrnDot4AndroidDrawableDotOnMiniPrnDot4AndroidDrawableDotOff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.miniPrnDot5, miniPrnDot5AndroidDrawableDotOnMiniPrnDot5AndroidDrawableDotOff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.miniPrnDot6, miniPrnDot6AndroidDrawableDotOnMiniPrnDot6AndroidDrawableDotOff);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources call onCloseKeypad, so mboundView2, the close area and mboundView7
        // behave alike. The ids are the numbers passed when the listeners were built.
        switch(sourceId) {
            // Source 1 is mboundView2, which is visible only while the content text is non-empty.
            case 1: {
                // localize variables for thread safety
                // NfilterVm
                kr.co.callevio.mini.view.nfilter.view.HsMinPwSixViewModel nfilterVm = mNfilterVm;
                // NfilterVm != null
                boolean nfilterVmJavaLangObjectNull = false;



                // The model is read into a local once and checked there, so one cleared between
                // the check and the call cannot throw. With no model set, the click does nothing.
                nfilterVmJavaLangObjectNull = (nfilterVm) != (null);
                if (nfilterVmJavaLangObjectNull) {

                    nfilterVm.onCloseKeypad();
                }
                break;
            }
            // Source 2 is miniPrnCloseArea, which is visible only while the content text is empty.
            case 2: {
                // localize variables for thread safety
                // NfilterVm
                kr.co.callevio.mini.view.nfilter.view.HsMinPwSixViewModel nfilterVm = mNfilterVm;
                // NfilterVm != null
                boolean nfilterVmJavaLangObjectNull = false;



                nfilterVmJavaLangObjectNull = (nfilterVm) != (null);
                if (nfilterVmJavaLangObjectNull) {

                    nfilterVm.onCloseKeypad();
                }
                break;
            }
            // Source 3 is mboundView7, which is also visible only while the content text is empty.
            case 3: {
                // localize variables for thread safety
                // NfilterVm
                kr.co.callevio.mini.view.nfilter.view.HsMinPwSixViewModel nfilterVm = mNfilterVm;
                // NfilterVm != null
                boolean nfilterVmJavaLangObjectNull = false;



                nfilterVmJavaLangObjectNull = (nfilterVm) != (null);
                if (nfilterVmJavaLangObjectNull) {

                    nfilterVm.onCloseKeypad();
                }
                break;
            }
        }
    }
}
