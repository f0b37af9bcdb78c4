/*
 * Keeps the four dot images, the content text and the visibility of several views in step with two
 * LiveData values on HsMinPwFourViewModel, and sends three click targets to the model's
 * onCloseKeypad. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * affected views. Bit 0x1 is the current-length LiveData, 0x2 the content LiveData, 0x4 a new
 * model and 0x8 a full invalidation, so mask 0xd guards the dots and mask 0xe guards the content
 * views.
 */
package kr.co.callevio.mini.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kr.co.callevio.mini.BR;
import kr.co.callevio.mini.R;
import kr.co.callevio.mini.generated.callback.OnClickListener;
import kr.co.callevio.mini.view.nfilter.view.HsMinPwFourViewModel;

public class ActivityMiniCheckPwFourBindingImpl extends ActivityMiniCheckPwFourBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by resource id instead of by binding tag. Each one maps to a slot in
     * the bindings array: slots 10 to 18 come after the tagged views in slots 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nf_num_view, 10);
        sViewsWithIds.put(R.id.mini_prn_dot_area, 11);
        sViewsWithIds.put(R.id.mini_prn_dot_area_title, 12);
        sViewsWithIds.put(R.id.mini_prn_dot_group, 13);
        sViewsWithIds.put(R.id.mini_prn_notice_area, 14);
        sViewsWithIds.put(R.id.mini_tv_keypad_search, 15);
        sViewsWithIds.put(R.id.keypad_loading_1, 16);
        sViewsWithIds.put(R.id.keypad_loading_2, 17);
        sViewsWithIds.put(R.id.keypad_loading_3, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These tagged views have no id and are reachable only through these fields. mboundView2 and
     * mboundView5 get click listeners and visibility changes in executeBindings.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView5;
    // listeners
    private final OnClickListener mCallback11;
    /**
     * Each callback carries the source id given in the constructor, and _internalCallbackOnClick
     * switches on that id.
     */
    private final OnClickListener mCallback9;
    private final OnClickListener mCallback10;

    /**
     * The 19 slots hold the tagged views at indexes 0 to 9 and the id-mapped views at indexes 10
     * to 18.
     */
    public ActivityMiniCheckPwFourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed as local field count matches the two LiveData fields, ids 0 and 1, that
     * onFieldChange handles. Clearing the tags removes the markers mapBindings used to find the
     * tagged views. invalidateAll at the end schedules the first full bind.
     */
    private ActivityMiniCheckPwFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.miniContentsTv.setTag(null);
        this.miniPrnCloseArea.setTag(null);
        this.miniPrnDot1.setTag(null);
        this.miniPrnDot2.setTag(null);
        this.miniPrnDot3.setTag(null);
        this.miniPrnDot4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. 0x8 alone is enough because every guard in
                // executeBindings (0xf, 0xd, 0xe and 0x8) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet handled a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.nfilterVm == variableId) {
            setNfilterVm((HsMinPwFourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNfilterVm(@Nullable HsMinPwFourViewModel NfilterVm) {
        this.mNfilterVm = NfilterVm;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so the next pass reads both LiveData fields
            // from the new model again and re-registers their observers. The rebind is only
            // scheduled here, not run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nfilterVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNfilterVmMCurrentLenght((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeNfilterVmMContent((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNfilterVmMCurrentLenght(LiveData<Integer> NfilterVmMCurrentLenght, int fieldId) {
        // Any fieldId other than BR._all is ignored and returns false. Bit 0x1 re-runs only the
        // dot section of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfilterVmMContent(LiveData<String> NfilterVmMContent, int fieldId) {
        // Bit 0x2 re-runs only the content text and visibility section.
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
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentValue = null;
        Integer currentLengthValue = null;
        int currentLength = 0;
        boolean lengthOver2 = false;
        LiveData<Integer> nfilterVmMCurrentLenght = null;
        boolean lengthOver1 = false;
        LiveData<String> nfilterVmMContent = null;
        boolean contentEmpty = false;
        boolean lengthOver0 = false;
        boolean lengthOver3 = false;
        HsMinPwFourViewModel nfilterVm = mNfilterVm;
        Drawable dot3Background = null;
        Drawable dot2Background = null;
        Drawable dot1Background = null;
        int visibleWhenEmpty = 0;
        int goneWhenEmpty = 0;
        Drawable dot4Background = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (nfilterVm != null) {
                        nfilterVmMCurrentLenght = nfilterVm.getMCurrentLenght();
                    }
                    // Registering even when the LiveData is null drops any observer left from a
                    // previous model. LiveData changes are only delivered once a lifecycle owner
                    // has been set on the binding.
                    updateLiveDataRegistration(0, nfilterVmMCurrentLenght);

                    if (nfilterVmMCurrentLenght != null) {
                        currentLengthValue = nfilterVmMCurrentLenght.getValue();
                    }

                    // one dot is lit for each entered digit
                    currentLength = ViewDataBinding.safeUnbox(currentLengthValue);
                    // A null value unboxes to 0, so every dot stays off. Example: a length of 2
                    // makes lengthOver0 and lengthOver1 true, so dots 1 and 2 get dot_on and dots
                    // 3 and 4 get dot_off. Any length of 4 or more lights all four.
                    lengthOver2 = currentLength > 2;
                    lengthOver1 = currentLength > 1;
                    lengthOver0 = currentLength > 0;
                    lengthOver3 = currentLength > 3;
                if((dirtyFlags & 0xdL) != 0) {
                    if(lengthOver2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(lengthOver1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(lengthOver0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(lengthOver3) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    dot3Background = AppCompatResources.getDrawable(miniPrnDot3.getContext(), lengthOver2 ? R.drawable.dot_on : R.drawable.dot_off);
                    dot2Background = AppCompatResources.getDrawable(miniPrnDot2.getContext(), lengthOver1 ? R.drawable.dot_on : R.drawable.dot_off);
                    dot1Background = lengthOver0 ?
                        AppCompatResources.getDrawable(miniPrnDot1.getContext(), R.drawable.dot_on)
                        :
                        AppCompatResources.getDrawable(miniPrnDot1.getContext(), R.drawable.dot_off);
                    dot4Background = AppCompatResources.getDrawable(miniPrnDot4.getContext(), lengthOver3 ? R.drawable.dot_on : R.drawable.dot_off);
                }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (nfilterVm != null) {
                        nfilterVmMContent = nfilterVm.getMContent();
                    }
                    // Uses local field id 1, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, nfilterVmMContent);

                    if (nfilterVmMContent != null) {
                        contentValue = nfilterVmMContent.getValue();
                    }

                    // Null and the empty string both count as empty. When empty, mboundView2 is
                    // shown and mboundView1, mboundView5, the content text and the close area are
                    // hidden; any text reverses all five.
                    contentEmpty = TextUtils.isEmpty(contentValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(contentEmpty) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }

                    visibleWhenEmpty = contentEmpty ? View.VISIBLE : View.GONE;
                    goneWhenEmpty = contentEmpty ? View.GONE : View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(goneWhenEmpty);
            this.mboundView2.setVisibility(visibleWhenEmpty);
            this.mboundView5.setVisibility(goneWhenEmpty);
            TextViewBindingAdapter.setText(this.miniContentsTv, contentValue);
            this.miniContentsTv.setVisibility(goneWhenEmpty);
            this.miniPrnCloseArea.setVisibility(goneWhenEmpty);
        }
        // Listeners are attached only on a full rebind (bit 0x8). They read mNfilterVm at click
        // time, so a model change needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback11);
            this.miniPrnCloseArea.setOnClickListener(mCallback10);
        }
        // The backgrounds were computed above under the same 0xd guard.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.miniPrnDot1, dot1Background);
            ViewBindingAdapter.setBackground(this.miniPrnDot2, dot2Background);
            ViewBindingAdapter.setBackground(this.miniPrnDot3, dot3Background);
            ViewBindingAdapter.setBackground(this.miniPrnDot4, dot4Background);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All three source ids do the same thing: read the current model at click time and call
        // onCloseKeypad on it. If no model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                boolean hasViewModel = false;
                HsMinPwFourViewModel nfilterVm = mNfilterVm;

                hasViewModel = (nfilterVm) != (null);
                if (hasViewModel) {
                    nfilterVm.onCloseKeypad();
                }
                break;
            }
            case 2: {
                HsMinPwFourViewModel nfilterVm = mNfilterVm;
                boolean hasViewModel = false;

                hasViewModel = (nfilterVm) != (null);
                if (hasViewModel) {
                    nfilterVm.onCloseKeypad();
                }
                break;
            }
            case 3: {
                HsMinPwFourViewModel nfilterVm = mNfilterVm;
                boolean hasViewModel = false;

                hasViewModel = (nfilterVm) != (null);
                if (hasViewModel) {
                    nfilterVm.onCloseKeypad();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
