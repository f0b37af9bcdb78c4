/*
 * Binds a screen of thirteen digit positions to an HsMinSsnVerfyViewModel. Thirteen LiveData
 * strings fill thirteen text views, and one LiveData integer holding the current length decides,
 * for each position, whether a placeholder dot or its text is visible and which dot drawable it
 * shows. Changes are tracked in the bit field mDirtyFlags, with one bit for each observed
 * LiveData, one for the view model itself and one for a full refresh. The onFieldChange handlers,
 * setNfilterVm and invalidateAll set these bits. executeBindings later takes and clears them under
 * the object lock, re-reads only the flagged sources and writes the results into the views. A
 * click on the close view goes through mCallback4 to _internalCallbackOnClick, which forwards it
 * to the view model's onCloseKeypad.
 */
package kr.co.callevio.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.callevio.mini.BR;
import kr.co.callevio.mini.R;

/**
 * Implements the callback Listener so that the click listener built in the constructor can route
 * clicks back into this object through _internalCallbackOnClick.
 */
public class ActivityMiniInputPrnBindingImpl extends ActivityMiniInputPrnBinding implements kr.co.callevio.mini.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slot indexes in the bindings array that mapBindings fills, for views
     * located by id rather than by binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once per class load and shared by every instance, so the id-to-slot table must
        // match the layout that every instance inflates.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 28 to 37 hold views that are only referenced, not bound. For example, nf_num_view
        // lands in bindings[28], which the private constructor passes as the last argument to the
        // superclass.
        sViewsWithIds.put(R.id.nf_num_view, 28);
        sViewsWithIds.put(R.id.mini_nfilter_title, 29);
        sViewsWithIds.put(R.id.mini_prn_13_msg, 30);
        sViewsWithIds.put(R.id.min_prn_dot_guide, 31);
        sViewsWithIds.put(R.id.mini_prn_hyphen, 32);
        sViewsWithIds.put(R.id.mini_prn_notice_area, 33);
        sViewsWithIds.put(R.id.mini_tv_keypad_search, 34);
        sViewsWithIds.put(R.id.keypad_loading_1, 35);
        sViewsWithIds.put(R.id.keypad_loading_2, 36);
        sViewsWithIds.put(R.id.keypad_loading_3, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Public entry point. It asks mapBindings to walk the inflated root and collect 38 views into
     * an array, slots 0 to 37, before the private constructor hands them out.
     */
    public ActivityMiniInputPrnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the collected view array into the typed fields of the superclass, keeps the root
     * layout, wires the click listener and schedules the first full bind.
     */
    private ActivityMiniInputPrnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable local field slots. It matches cases 0 to 13 in
        // onFieldChange and the slot ids passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[28]
            );
        // Slot 0 is always the root ConstraintLayout of this layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view that takes part in a binding expression has its tag reset to null once it has
        // been located. That covers the root, the close view and the thirteen dot and thirteen
        // text views.
        this.rootLayout.setTag(null);
        this.miniNfilterClose.setTag(null);
        this.miniPrnDot1.setTag(null);
        this.miniPrnDot10.setTag(null);
        this.miniPrnDot11.setTag(null);
        this.miniPrnDot12.setTag(null);
        this.miniPrnDot13.setTag(null);
        this.miniPrnDot2.setTag(null);
        this.miniPrnDot3.setTag(null);
        this.miniPrnDot4.setTag(null);
        this.miniPrnDot5.setTag(null);
        this.miniPrnDot6.setTag(null);
        this.miniPrnDot7.setTag(null);
        this.miniPrnDot8.setTag(null);
        this.miniPrnDot9.setTag(null);
        this.miniPrnText1.setTag(null);
        this.miniPrnText10.setTag(null);
        this.miniPrnText11.setTag(null);
        this.miniPrnText12.setTag(null);
        this.miniPrnText13.setTag(null);
        this.miniPrnText2.setTag(null);
        this.miniPrnText3.setTag(null);
        this.miniPrnText4.setTag(null);
        this.miniPrnText5.setTag(null);
        this.miniPrnText6.setTag(null);
        this.miniPrnText7.setTag(null);
        this.miniPrnText8.setTag(null);
        this.miniPrnText9.setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback4 = new kr.co.callevio.mini.generated.callback.OnClickListener(this, 1);
        // Must run last in the constructor, after mCallback4 exists, because the scheduled bind
        // attaches that listener.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Bit 0x8000 appears in every mask tested by executeBindings, so
     * every LiveData is re-read, every view is rewritten and the close listener is re-attached.
     */
    @Override
    public void invalidateAll() {
        // The lock guards both flag words against concurrent writes from the change handlers and
        // setNfilterVm.
        synchronized(this) {
                // Overwrites any bits already pending rather than adding to them. That is enough
                // because the full-refresh bit alone triggers every branch. It also narrows the
                // all-ones starting value to just this bit.
                mDirtyFlags = 0x8000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true while either flag word is nonzero, meaning a change has been recorded that
     * executeBindings has not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads happen under the same lock used by the writers, so a flag set at the same
            // moment by another thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by variable id. Only BR.nfilterVm is recognised. An object of another
     * type under that id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared for any unknown id, so callers can tell whether this
        // layout declares the variable.
        boolean variableSet = true;
        if (BR.nfilterVm == variableId) {
            setNfilterVm((kr.co.callevio.mini.view.nfilter.view.HsMinSsnVerfyViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model. Bit 0x4000 appears in every LiveData mask, so the next bind
     * re-reads and re-registers all fourteen LiveData from the new model. Passing null makes them
     * all null, which leaves every text null and the length 0.
     */
    @Override
    public void setNfilterVm(@Nullable kr.co.callevio.mini.view.nfilter.view.HsMinSsnVerfyViewModel NfilterVm) {
        // The field is written outside the lock. Only the dirty bit is guarded.
        this.mNfilterVm = NfilterVm;
        synchronized(this) {
            // Adds bit 14 to any bits already pending instead of replacing them.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that its nfilterVm property changed.
        notifyPropertyChanged(BR.nfilterVm);
        // Schedules executeBindings to apply the new model.
        super.requestRebind();
    }

    /**
     * Entry point for observer notifications. localFieldId is the slot number under which a
     * LiveData was registered in executeBindings. For example, a change in slot 7 (mCurrentLenght)
     * ends up setting bit 0x80.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the LiveData type registered in that slot. The slots must stay in
        // step with the updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeNfilterVmMNum8((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNfilterVmMNum13((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNfilterVmMNum4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNfilterVmMNum9((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNfilterVmMNum1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNfilterVmMNum12((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNfilterVmMNum5((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                // Slot 7 is the only Integer LiveData; the other thirteen slots carry Strings.
                return onChangeNfilterVmMCurrentLenght((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeNfilterVmMNum11((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeNfilterVmMNum2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeNfilterVmMNum6((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeNfilterVmMNum7((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeNfilterVmMNum10((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeNfilterVmMNum3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Any slot outside 0 to 13 is ignored, so no rebind is requested.
        return false;
    }
    /**
     * Handles slot 0. Only a BR._all notification counts, and it marks bit 0x1 so that only mNum8
     * and miniPrnText8 are refreshed. Returning true asks the base class to schedule a rebind.
     * Every other fieldId returns false and changes nothing.
     */
    private boolean onChangeNfilterVmMNum8(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMNum8, int fieldId) {
        // LiveData changes are reported as BR._all, which is the only id acted on here and in the
        // sibling handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMNum13(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMNum13, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMNum4(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMNum4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMNum9(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMNum9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMNum1(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMNum1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMNum12(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMNum12, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMNum5(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMNum5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 7. Its bit 0x80 drives the whole dot and text visibility block, so one length
     * change rewrites all twenty-six views plus seven backgrounds.
     */
    private boolean onChangeNfilterVmMCurrentLenght(androidx.lifecycle.LiveData<java.lang.Integer> NfilterVmMCurrentLenght, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMNum11(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMNum11, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMNum2(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMNum2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMNum6(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMNum6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMNum7(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMNum7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMNum10(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMNum10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMNum3(androidx.lifecycle.LiveData<java.lang.String> NfilterVmMNum3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies recorded changes to the views. For each source whose bit, or the view-model bit 14
     * or full-refresh bit 15, is set, it fetches the LiveData, re-registers the observer in its
     * slot and reads the current value. It then calls the setters that match those same masks.
     */
    @Override
    protected void executeBindings() {
        // A local copy is taken so the long computation runs without holding the lock.
        long dirtyFlags = 0;
        // The flags are taken and cleared together, so a change arriving during the work sets a
        // fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so one pass works on a single view model even if setNfilterVm
        // runs at the same time.
        kr.co.callevio.mini.view.nfilter.view.HsMinSsnVerfyViewModel nfilterVm = mNfilterVm;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMNum1 = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMNum2 = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMNum3 = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMNum4 = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMNum5 = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMNum6 = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMNum7 = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMNum8 = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMNum9 = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMNum10 = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMNum11 = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMNum12 = null;
        androidx.lifecycle.LiveData<java.lang.String> nfilterVmMNum13 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> nfilterVmMCurrentLenght = null;
        java.lang.String nfilterVmMNum1GetValue = null;
        java.lang.String nfilterVmMNum2GetValue = null;
        java.lang.String nfilterVmMNum3GetValue = null;
        java.lang.String nfilterVmMNum4GetValue = null;
        java.lang.String nfilterVmMNum5GetValue = null;
        java.lang.String nfilterVmMNum6GetValue = null;
        java.lang.String nfilterVmMNum7GetValue = null;
        java.lang.String nfilterVmMNum8GetValue = null;
        java.lang.String nfilterVmMNum9GetValue = null;
        java.lang.String nfilterVmMNum10GetValue = null;
        java.lang.String nfilterVmMNum11GetValue = null;
        java.lang.String nfilterVmMNum12GetValue = null;
        java.lang.String nfilterVmMNum13GetValue = null;
        java.lang.Integer nfilterVmMCurrentLenghtGetValue = null;
        // Defaults matter when the length branch is skipped. The visibility and drawable values
        // are then unused, because the setters below are guarded by the same 0xc080 mask.
        int currentLength = 0;
        int miniPrnDot1Visibility = 0;
        int miniPrnDot2Visibility = 0;
        int miniPrnDot3Visibility = 0;
        int miniPrnDot4Visibility = 0;
        int miniPrnDot5Visibility = 0;
        int miniPrnDot6Visibility = 0;
        int miniPrnDot7Visibility = 0;
        int miniPrnDot8Visibility = 0;
        int miniPrnDot9Visibility = 0;
        int miniPrnDot10Visibility = 0;
        int miniPrnDot11Visibility = 0;
        int miniPrnDot12Visibility = 0;
        int miniPrnDot13Visibility = 0;
        int miniPrnText1Visibility = 0;
        int miniPrnText2Visibility = 0;
        int miniPrnText3Visibility = 0;
        int miniPrnText4Visibility = 0;
        int miniPrnText5Visibility = 0;
        int miniPrnText6Visibility = 0;
        int miniPrnText7Visibility = 0;
        int miniPrnText8Visibility = 0;
        int miniPrnText9Visibility = 0;
        int miniPrnText10Visibility = 0;
        int miniPrnText11Visibility = 0;
        int miniPrnText12Visibility = 0;
        int miniPrnText13Visibility = 0;
        // Only positions 7 to 13 get a background drawable; positions 1 to 6 change visibility
        // only.
        android.graphics.drawable.Drawable miniPrnDot7Background = null;
        android.graphics.drawable.Drawable miniPrnDot8Background = null;
        android.graphics.drawable.Drawable miniPrnDot9Background = null;
        android.graphics.drawable.Drawable miniPrnDot10Background = null;
        android.graphics.drawable.Drawable miniPrnDot11Background = null;
        android.graphics.drawable.Drawable miniPrnDot12Background = null;
        android.graphics.drawable.Drawable miniPrnDot13Background = null;

        // Skips all reads when none of the sixteen low bits is set.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Mask 0xc001 combines full refresh (0x8000), view model (0x4000) and mNum8 (0x1). The
            // same three-part pattern repeats for each slot below.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // With a null view model the LiveData stays null, which clears the
                    // registration and leaves the value null.
                    if (nfilterVm != null) {
                        // read nfilterVm.mNum8
                        nfilterVmMNum8 = nfilterVm.getMNum8();
                    }
                    // Points observer slot 0 at the current LiveData. After a model swap,
                    // notifications then come from the new object, and onFieldChange's slot number
                    // stays meaningful.
                    updateLiveDataRegistration(0, nfilterVmMNum8);


                    // A null LiveData leaves the text value null.
                    if (nfilterVmMNum8 != null) {
                        // read nfilterVm.mNum8.getValue()
                        nfilterVmMNum8GetValue = nfilterVmMNum8.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mNum13
                        nfilterVmMNum13 = nfilterVm.getMNum13();
                    }
                    updateLiveDataRegistration(1, nfilterVmMNum13);


                    if (nfilterVmMNum13 != null) {
                        // read nfilterVm.mNum13.getValue()
                        nfilterVmMNum13GetValue = nfilterVmMNum13.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mNum4
                        nfilterVmMNum4 = nfilterVm.getMNum4();
                    }
                    updateLiveDataRegistration(2, nfilterVmMNum4);


                    if (nfilterVmMNum4 != null) {
                        // read nfilterVm.mNum4.getValue()
                        nfilterVmMNum4GetValue = nfilterVmMNum4.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mNum9
                        nfilterVmMNum9 = nfilterVm.getMNum9();
                    }
                    updateLiveDataRegistration(3, nfilterVmMNum9);


                    if (nfilterVmMNum9 != null) {
                        // read nfilterVm.mNum9.getValue()
                        nfilterVmMNum9GetValue = nfilterVmMNum9.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mNum1
                        nfilterVmMNum1 = nfilterVm.getMNum1();
                    }
                    updateLiveDataRegistration(4, nfilterVmMNum1);


                    if (nfilterVmMNum1 != null) {
                        // read nfilterVm.mNum1.getValue()
                        nfilterVmMNum1GetValue = nfilterVmMNum1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mNum12
                        nfilterVmMNum12 = nfilterVm.getMNum12();
                    }
                    updateLiveDataRegistration(5, nfilterVmMNum12);


                    if (nfilterVmMNum12 != null) {
                        // read nfilterVm.mNum12.getValue()
                        nfilterVmMNum12GetValue = nfilterVmMNum12.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mNum5
                        nfilterVmMNum5 = nfilterVm.getMNum5();
                    }
                    updateLiveDataRegistration(6, nfilterVmMNum5);


                    if (nfilterVmMNum5 != null) {
                        // read nfilterVm.mNum5.getValue()
                        nfilterVmMNum5GetValue = nfilterVmMNum5.getValue();
                    }
            }
            // Length block. Every dot and text visibility is derived from one integer, so any
            // change to it recomputes all of them.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mCurrentLenght
                        nfilterVmMCurrentLenght = nfilterVm.getMCurrentLenght();
                    }
                    // Slot 7 must match case 7 in onFieldChange and bit 0x80.
                    updateLiveDataRegistration(7, nfilterVmMCurrentLenght);


                    // A null LiveData or a null value both end up as length 0 through safeUnbox
                    // below.
                    if (nfilterVmMCurrentLenght != null) {
                        // read nfilterVm.mCurrentLenght.getValue()
                        nfilterVmMCurrentLenghtGetValue = nfilterVmMCurrentLenght.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(nfilterVm.mCurrentLenght.getValue())
                    currentLength = androidx.databinding.ViewDataBinding.safeUnbox(nfilterVmMCurrentLenghtGetValue);
                    // The flags compare the length against the position number. Positions 1 to 6
                    // use greater-than tests on length, and positions 7 to 13 use equality for
                    // visibility and greater-than for the background.
                    boolean lengthAbove2 = currentLength > 2;
                    boolean lengthIs9 = currentLength == 9;
                    boolean lengthAbove5 = currentLength > 5;
                    boolean lengthAbove11 = currentLength > 11;
                    boolean lengthAbove13 = currentLength > 13;
                    boolean lengthAbove0 = currentLength > 0;
                    boolean lengthAbove8 = currentLength > 8;
                    boolean lengthIs7 = currentLength == 7;
                    boolean lengthAbove10 = currentLength > 10;
                    boolean lengthIs11 = currentLength == 11;
                    boolean lengthAbove3 = currentLength > 3;
                    boolean lengthIs10 = currentLength == 10;
                    boolean lengthAbove12 = currentLength > 12;
                    boolean lengthAbove1 = currentLength > 1;
                    boolean lengthIs13 = currentLength == 13;
                    boolean lengthIs8 = currentLength == 8;
                    boolean lengthAbove9 = currentLength > 9;
                    boolean lengthAbove4 = currentLength > 4;
                    boolean lengthIs12 = currentLength == 12;
                    boolean lengthAbove7 = currentLength > 7;
                // Each block records the result of one comparison by OR-ing one of a pair of high
                // bits into the local dirtyFlags copy. mDirtyFlags itself is not touched.
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthAbove2) {
                            dirtyFlags |= 2305843009213693952L;
                    }
                    else {
                            dirtyFlags |= 1152921504606846976L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthIs9) {
                            dirtyFlags |= 134217728L;
                    }
                    else {
                            dirtyFlags |= 67108864L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthAbove5) {
                            dirtyFlags |= 36028797019095040L;
                    }
                    else {
                            dirtyFlags |= 18014398509547520L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthAbove11) {
                            dirtyFlags |= 2251799813685248L;
                    }
                    else {
                            dirtyFlags |= 1125899906842624L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthAbove13) {
                            dirtyFlags |= 2147483648L;
                    }
                    else {
                            dirtyFlags |= 1073741824L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthAbove0) {
                            dirtyFlags |= 576469548396445696L;
                    }
                    else {
                            dirtyFlags |= 288234774198222848L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthAbove8) {
                            dirtyFlags |= 8388608L;
                    }
                    else {
                            dirtyFlags |= 4194304L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthIs7) {
                            dirtyFlags |= 175921860444160L;
                    }
                    else {
                            dirtyFlags |= 87960930222080L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthAbove10) {
                            dirtyFlags |= 34359738368L;
                    }
                    else {
                            dirtyFlags |= 17179869184L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthIs11) {
                            dirtyFlags |= 9007336693694464L;
                    }
                    else {
                            dirtyFlags |= 4503668346847232L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthAbove3) {
                            dirtyFlags |= 524288L;
                    }
                    else {
                            dirtyFlags |= 262144L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthAbove12) {
                            dirtyFlags |= 2199023255552L;
                    }
                    else {
                            dirtyFlags |= 1099511627776L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthAbove1) {
                            dirtyFlags |= 33554432L;
                    }
                    else {
                            dirtyFlags |= 16777216L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthIs8) {
                            dirtyFlags |= -9223372028264841216L;
                    }
                    else {
                            dirtyFlags |= 4611686022722355200L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthAbove9) {
                            dirtyFlags |= 2097152L;
                    }
                    else {
                            dirtyFlags |= 1048576L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthAbove4) {
                            dirtyFlags |= 144678138029277184L;
                    }
                    else {
                            dirtyFlags |= 72339069014638592L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthIs12) {
                            dirtyFlags |= 549755813888L;
                    }
                    else {
                            dirtyFlags |= 274877906944L;
                    }
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(lengthAbove7) {
                            dirtyFlags |= 536870912L;
                    }
                    else {
                            dirtyFlags |= 268435456L;
                    }
                }


                // For positions 1 to 6, the text appears and the dot hides once the length passes
                // that position. With length 3, texts 1 to 3 are visible and dots 4 to 6 remain.
                miniPrnText3Visibility = ((lengthAbove2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                miniPrnDot3Visibility = ((lengthAbove2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // For positions 7 to 13, the text shows and the dot hides only while the length
                // equals that position. With length 8, only text 8 is visible among these, and
                // dots 7 and 9 to 13 stay visible.
                miniPrnDot9Visibility = ((lengthIs9) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                miniPrnText9Visibility = ((lengthIs9) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                miniPrnText6Visibility = ((lengthAbove5) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                miniPrnDot6Visibility = ((lengthAbove5) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // Positions 7 to 13 switch to dot_on once the length passes them. With length 8,
                // dot 7 gets dot_on while dots 8 to 13 keep dot_off.
                miniPrnDot11Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot11.getContext(), (lengthAbove11) ? (R.drawable.dot_on) : (R.drawable.dot_off));
                miniPrnDot13Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot13.getContext(), (lengthAbove13) ? (R.drawable.dot_on) : (R.drawable.dot_off));
                // At length 0, as with a null view model, every dot is visible and every text is
                // hidden.
                miniPrnDot1Visibility = ((lengthAbove0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                miniPrnText1Visibility = ((lengthAbove0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                miniPrnDot8Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot8.getContext(), (lengthAbove8) ? (R.drawable.dot_on) : (R.drawable.dot_off));
                // With length 7 the seventh dot is hidden and its text shown. Its background still
                // uses dot_off, because the test for it is greater than 7.
                miniPrnText7Visibility = ((lengthIs7) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                miniPrnDot7Visibility = ((lengthIs7) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                miniPrnDot10Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot10.getContext(), (lengthAbove10) ? (R.drawable.dot_on) : (R.drawable.dot_off));
                miniPrnText11Visibility = ((lengthIs11) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                miniPrnDot11Visibility = ((lengthIs11) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                miniPrnText4Visibility = ((lengthAbove3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                miniPrnDot4Visibility = ((lengthAbove3) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                miniPrnDot10Visibility = ((lengthIs10) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                miniPrnText10Visibility = ((lengthIs10) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                miniPrnDot12Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot12.getContext(), (lengthAbove12) ? (R.drawable.dot_on) : (R.drawable.dot_off));
                miniPrnText2Visibility = ((lengthAbove1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                miniPrnDot2Visibility = ((lengthAbove1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // Position 13 shows its text only at exactly 13.
                miniPrnText13Visibility = ((lengthIs13) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                miniPrnDot13Visibility = ((lengthIs13) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                miniPrnText8Visibility = ((lengthIs8) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                miniPrnDot8Visibility = ((lengthIs8) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                miniPrnDot9Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot9.getContext(), (lengthAbove9) ? (R.drawable.dot_on) : (R.drawable.dot_off));
                miniPrnDot5Visibility = ((lengthAbove4) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                miniPrnText5Visibility = ((lengthAbove4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                miniPrnText12Visibility = ((lengthIs12) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                miniPrnDot12Visibility = ((lengthIs12) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // Backgrounds are fetched through AppCompatResources with each view's own context,
                // so they are resolved against that view's theme.
                miniPrnDot7Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(miniPrnDot7.getContext(), (lengthAbove7) ? (R.drawable.dot_on) : (R.drawable.dot_off));
            }
            // Remaining slots follow the same pattern: 8 is mNum11, 9 mNum2, 10 mNum6 and 11
            // mNum7.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mNum11
                        nfilterVmMNum11 = nfilterVm.getMNum11();
                    }
                    updateLiveDataRegistration(8, nfilterVmMNum11);


                    if (nfilterVmMNum11 != null) {
                        // read nfilterVm.mNum11.getValue()
                        nfilterVmMNum11GetValue = nfilterVmMNum11.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mNum2
                        nfilterVmMNum2 = nfilterVm.getMNum2();
                    }
                    updateLiveDataRegistration(9, nfilterVmMNum2);


                    if (nfilterVmMNum2 != null) {
                        // read nfilterVm.mNum2.getValue()
                        nfilterVmMNum2GetValue = nfilterVmMNum2.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mNum6
                        nfilterVmMNum6 = nfilterVm.getMNum6();
                    }
                    updateLiveDataRegistration(10, nfilterVmMNum6);


                    if (nfilterVmMNum6 != null) {
                        // read nfilterVm.mNum6.getValue()
                        nfilterVmMNum6GetValue = nfilterVmMNum6.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mNum7
                        nfilterVmMNum7 = nfilterVm.getMNum7();
                    }
                    updateLiveDataRegistration(11, nfilterVmMNum7);


                    if (nfilterVmMNum7 != null) {
                        // read nfilterVm.mNum7.getValue()
                        nfilterVmMNum7GetValue = nfilterVmMNum7.getValue();
                    }
            }
            // Mask 0xd000 is full refresh, view model and bit 0x1000 for mNum10 in slot 12.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mNum10
                        nfilterVmMNum10 = nfilterVm.getMNum10();
                    }
                    updateLiveDataRegistration(12, nfilterVmMNum10);


                    if (nfilterVmMNum10 != null) {
                        // read nfilterVm.mNum10.getValue()
                        nfilterVmMNum10GetValue = nfilterVmMNum10.getValue();
                    }
            }
            // Mask 0xe000 is full refresh, view model and bit 0x2000 for mNum3 in slot 13.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (nfilterVm != null) {
                        // read nfilterVm.mNum3
                        nfilterVmMNum3 = nfilterVm.getMNum3();
                    }
                    updateLiveDataRegistration(13, nfilterVmMNum3);


                    if (nfilterVmMNum3 != null) {
                        // read nfilterVm.mNum3.getValue()
                        nfilterVmMNum3GetValue = nfilterVmMNum3.getValue();
                    }
            }
        }
        // The listener is attached only on a full refresh. A later setNfilterVm does not re-attach
        // it, but the callback reads mNfilterVm at click time anyway.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Clicks on the close view reach _internalCallbackOnClick with source id 1.
            this.miniNfilterClose.setOnClickListener(mCallback4);
        }
        // The same mask as the length block ensures the views receive values computed in this
        // pass, not the zero defaults.
        if ((dirtyFlags & 0xc080L) != 0) {

            this.miniPrnDot1.setVisibility(miniPrnDot1Visibility);
            this.miniPrnDot10.setVisibility(miniPrnDot10Visibility);
            // Background changes go through the data binding adapter rather than a direct view
            // call.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.miniPrnDot10, miniPrnDot10Background);
            this.miniPrnDot11.setVisibility(miniPrnDot11Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.miniPrnDot11, miniPrnDot11Background);
            this.miniPrnDot12.setVisibility(miniPrnDot12Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.miniPrnDot12, miniPrnDot12Background);
            this.miniPrnDot13.setVisibility(miniPrnDot13Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.miniPrnDot13, miniPrnDot13Background);
            this.miniPrnDot2.setVisibility(miniPrnDot2Visibility);
            this.miniPrnDot3.setVisibility(miniPrnDot3Visibility);
            this.miniPrnDot4.setVisibility(miniPrnDot4Visibility);
            this.miniPrnDot5.setVisibility(miniPrnDot5Visibility);
            this.miniPrnDot6.setVisibility(miniPrnDot6Visibility);
            this.miniPrnDot7.setVisibility(miniPrnDot7Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.miniPrnDot7, miniPrnDot7Background);
            this.miniPrnDot8.setVisibility(miniPrnDot8Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.miniPrnDot8, miniPrnDot8Background);
            this.miniPrnDot9.setVisibility(miniPrnDot9Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.miniPrnDot9, miniPrnDot9Background);
            this.miniPrnText1.setVisibility(miniPrnText1Visibility);
            this.miniPrnText10.setVisibility(miniPrnText10Visibility);
            this.miniPrnText11.setVisibility(miniPrnText11Visibility);
            this.miniPrnText12.setVisibility(miniPrnText12Visibility);
            this.miniPrnText13.setVisibility(miniPrnText13Visibility);
            this.miniPrnText2.setVisibility(miniPrnText2Visibility);
            this.miniPrnText3.setVisibility(miniPrnText3Visibility);
            this.miniPrnText4.setVisibility(miniPrnText4Visibility);
            this.miniPrnText5.setVisibility(miniPrnText5Visibility);
            this.miniPrnText6.setVisibility(miniPrnText6Visibility);
            this.miniPrnText7.setVisibility(miniPrnText7Visibility);
            this.miniPrnText8.setVisibility(miniPrnText8Visibility);
            this.miniPrnText9.setVisibility(miniPrnText9Visibility);
        }
        // Each text view is written only when its own slot, the view model or full refresh is
        // dirty.
        if ((dirtyFlags & 0xc010L) != 0) {

            // Position 1 gets the value of mNum1. Slot 4 and bit 0x10 tie the two together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPrnText1, nfilterVmMNum1GetValue);
        }
        // Position 10 uses the 0xd000 mask, which belongs to mNum10.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPrnText10, nfilterVmMNum10GetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPrnText11, nfilterVmMNum11GetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPrnText12, nfilterVmMNum12GetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPrnText13, nfilterVmMNum13GetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPrnText2, nfilterVmMNum2GetValue);
        }
        // Position 3 uses the 0xe000 mask, which belongs to mNum3.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPrnText3, nfilterVmMNum3GetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPrnText4, nfilterVmMNum4GetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPrnText5, nfilterVmMNum5GetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPrnText6, nfilterVmMNum6GetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPrnText7, nfilterVmMNum7GetValue);
        }
        // Position 8 is tied to slot 0 and bit 0x1.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPrnText8, nfilterVmMNum8GetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Position 9 is tied to slot 3 and bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miniPrnText9, nfilterVmMNum9GetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // nfilterVm
        kr.co.callevio.mini.view.nfilter.view.HsMinSsnVerfyViewModel nfilterVm = mNfilterVm;
        // nfilterVm != null
        boolean nfilterVmJavaLangObjectNull = false;



        // The view model is read at click time. If it is null, the click does nothing.
        nfilterVmJavaLangObjectNull = (nfilterVm) != (null);
        if (nfilterVmJavaLangObjectNull) {




            // sourceId is not checked, so any click routed to this callback closes the keypad
            // through the view model.
            nfilterVm.onCloseKeypad();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word. It starts with every bit set, invalidateAll and executeBindings reset it
     * to zero, and hasPendingBindings treats any nonzero value as pending work.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nfilterVm.mNum8
        flag 1 (0x2L): nfilterVm.mNum13
        flag 2 (0x4L): nfilterVm.mNum4
        flag 3 (0x8L): nfilterVm.mNum9
        flag 4 (0x10L): nfilterVm.mNum1
        flag 5 (0x20L): nfilterVm.mNum12
        flag 6 (0x40L): nfilterVm.mNum5
        flag 7 (0x80L): nfilterVm.mCurrentLenght
        flag 8 (0x100L): nfilterVm.mNum11
        flag 9 (0x200L): nfilterVm.mNum2
        flag 10 (0x400L): nfilterVm.mNum6
        flag 11 (0x800L): nfilterVm.mNum7
        flag 12 (0x1000L): nfilterVm.mNum10
        flag 13 (0x2000L): nfilterVm.mNum3
        flag 14 (0x4000L): nfilterVm
        flag 15 (0x8000L): null
    flag mapping end*/
}
