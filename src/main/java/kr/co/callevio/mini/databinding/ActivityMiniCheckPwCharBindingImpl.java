/*
 * Finds the layout's views, binds three LiveData strings from HsMinPwCharViewModel (current input,
 * title, info message) to text and visibility, and routes three click targets to onCloseKeypad.
 * mDirtyFlags records what changed: 0x1 input text, 0x2 title, 0x4 info message, 0x8 a new view
 * model, 0x10 a full invalidate. Setters and onFieldChange set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes only the views those bits
 * cover. It also re-registers the LiveData observers in slots 0 to 2 that feed onFieldChange.
 */
package kr.co.callevio.mini.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.callevio.mini.BR;
import kr.co.callevio.mini.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ActivityMiniCheckPwCharBindingImpl extends ActivityMiniCheckPwCharBinding implements kr.co.callevio.mini.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get array indexes 8 to 14, after the tagged
        // bound views at 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.co.callevio.mini.R.id.nf_char_view, 8);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.mini_prn_dot_area, 9);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.mini_prn_dot_area_title, 10);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.mini_prn_dot_group, 11);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.ll_char_password, 12);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.mini_prn_notice_area, 13);
        sViewsWithIds.put(kr.co.callevio.mini.R.id.mini_tv_keypad_search, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * All bits set, so hasPendingBindings reports true even before the constructor's invalidateAll
     * replaces the value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMiniCheckPwCharBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: tagged views 0 to 7 plus the id-only views 8 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMiniCheckPwCharBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observation slots (0 input text, 1 title, 2 info message);
        // indexes 3, 4 and 5 are the bound miniContentsTv, tvPasswordInfoSmall and
        // miniPrnCloseArea.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags have already been used to find the views, so they are cleared from each bound
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.miniContentsTv.setTag(null);
        this.miniPrnCloseArea.setTag(null);
        this.tvPasswordInfoSmall.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x10, which lies in every mask tested in executeBindings, so the first pass
        // reads all three values and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, because 0x10 already makes every
                // group refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means changes that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (BR.nfilterVm == variableId) {
            setNfilterVm((kr.co.callevio.mini.view.nfilter.view.HsMinPwCharViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNfilterVm(@Nullable kr.co.callevio.mini.view.nfilter.view.HsMinPwCharViewModel NfilterVm) {
        this.mNfilterVm = NfilterVm;
        synchronized(this) {
            // 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model makes all three
            // LiveData values be read again and their observers be re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.nfilterVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 input text, 1 title, 2
        // info message; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNfilterVmMCurrentInputText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNfilterVmMTitleMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNfilterVmMInfoMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNfilterVmMCurrentInputText(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMCurrentInputText, int fieldId) {
        // Only the catch-all id marks the field dirty; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMTitleMsg(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMTitleMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMInfoMsg(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMInfoMsg, int fieldId) {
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
        synchronized(this) {
            // Bits are copied and cleared inside the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nfilterVmMCurrentInputTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMCurrentInputText = null;
        java.lang.String nfilterVmMTitleMsgGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMInfoMsg = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMTitleMsg = null;
        java.lang.String nfilterVmMInfoMsgGetValue = null;
        int nfilterVmMInfoMsgVisibilityNfilterVmMInfoMsgBooleanIsEmpty1VISIBLEViewGONE = 0;
        boolean nfilterVmMInfoMsgBooleanIsEmpty = false;
        int nfilterVmMInfoMsgVisibilityNfilterVmMInfoMsgBooleanIsEmpty0GONEViewVISIBLE = 0;
        kr.co.callevio.mini.view.nfilter.view.HsMinPwCharViewModel nfilterVm = mNfilterVm;

        // 0x1f is the union of all five bits; with no bit set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: full invalidate, new view model or a change to the input
            // text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mCurrentInputText
                        nfilterVmMCurrentInputText = nfilterVm.getMCurrentInputText();
                    }
                    // Runs even when the view model is null, so the slot follows the current
                    // LiveData and a null value clears the observer the slot held before.
                    updateLiveDataRegistration(0, nfilterVmMCurrentInputText);


                    if (nfilterVmMCurrentInputText != null) {
                        // read nfilterVm.mCurrentInputText.getValue()
                        nfilterVmMCurrentInputTextGetValue = nfilterVmMCurrentInputText.getValue();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: full invalidate, new view model or a title change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mTitleMsg
                        nfilterVmMTitleMsg = nfilterVm.getMTitleMsg();
                    }
                    updateLiveDataRegistration(1, nfilterVmMTitleMsg);


                    if (nfilterVmMTitleMsg != null) {
                        // read nfilterVm.mTitleMsg.getValue()
                        nfilterVmMTitleMsgGetValue = nfilterVmMTitleMsg.getValue();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4; the two visibilities below are computed from the info
            // message only.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mInfoMsg
                        nfilterVmMInfoMsg = nfilterVm.getMInfoMsg();
                    }
                    updateLiveDataRegistration(2, nfilterVmMInfoMsg);


                    if (nfilterVmMInfoMsg != null) {
                        // read nfilterVm.mInfoMsg.getValue()
                        nfilterVmMInfoMsgGetValue = nfilterVmMInfoMsg.getValue();
                    }


                    // read TextUtils.isEmpty(nfilterVm.mInfoMsg.getValue())
                    nfilterVmMInfoMsgBooleanIsEmpty = TextUtils.isEmpty(nfilterVmMInfoMsgGetValue);

                if((dirtyFlags & 0x1cL) != 0) {
                    if(nfilterVmMInfoMsgBooleanIsEmpty) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
                    // empty info message ? View.GONE : View.VISIBLE
                    nfilterVmMInfoMsgVisibilityNfilterVmMInfoMsgBooleanIsEmpty1VISIBLEViewGONE = ((nfilterVmMInfoMsgBooleanIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // empty info message ? View.VISIBLE : View.GONE
                    nfilterVmMInfoMsgVisibilityNfilterVmMInfoMsgBooleanIsEmpty0GONEViewVISIBLE = ((nfilterVmMInfoMsgBooleanIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: an info message that is null or "" (also when the view model is null) hides
        // mboundView1, mboundView2 and miniContentsTv and shows mboundView6 and miniPrnCloseArea;
        // "abc" gives the reverse, and tvPasswordInfoSmall shows the message text.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(nfilterVmMInfoMsgVisibilityNfilterVmMInfoMsgBooleanIsEmpty1VISIBLEViewGONE);
            this.mboundView2.setVisibility(nfilterVmMInfoMsgVisibilityNfilterVmMInfoMsgBooleanIsEmpty1VISIBLEViewGONE);
            this.mboundView6.setVisibility(nfilterVmMInfoMsgVisibilityNfilterVmMInfoMsgBooleanIsEmpty0GONEViewVISIBLE);
            this.miniContentsTv.setVisibility(nfilterVmMInfoMsgVisibilityNfilterVmMInfoMsgBooleanIsEmpty1VISIBLEViewGONE);
            this.miniPrnCloseArea.setVisibility(nfilterVmMInfoMsgVisibilityNfilterVmMInfoMsgBooleanIsEmpty0GONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPasswordInfoSmall, nfilterVmMInfoMsgGetValue);
        }
        // Listeners are attached only on a full invalidate; the listener objects never change, so
        // data changes do not need to attach them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback3);
            this.miniPrnCloseArea.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the view model or its value is missing, so the input text view is
            // cleared rather than left showing the last value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nfilterVmMCurrentInputTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniContentsTv, nfilterVmMTitleMsgGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // nfilterVm
        kr.co.callevio.mini.view.nfilter.view.HsMinPwCharViewModel nfilterVm = mNfilterVm;
        // nfilterVm != null
        boolean nfilterVmJavaLangObjectNull = false;



        // sourceId is the number given when the listener was created; if no view model is set, a
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // nfilterVm != null
                nfilterVmJavaLangObjectNull = (nfilterVm) != (null);
                if (nfilterVmJavaLangObjectNull) {


                    nfilterVm.onCloseKeypad();
                }
                break;
            }
            case 2: {
                // nfilterVm != null
                nfilterVmJavaLangObjectNull = (nfilterVm) != (null);
                if (nfilterVmJavaLangObjectNull) {


                    nfilterVm.onCloseKeypad();
                }
                break;
            }
            case 3: {
                // nfilterVm != null
                nfilterVmJavaLangObjectNull = (nfilterVm) != (null);
                if (nfilterVmJavaLangObjectNull) {


                    nfilterVm.onCloseKeypad();
                }
                break;
            }
        }
    }
}
