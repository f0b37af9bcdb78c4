/*
 * Declares the typed binding for the activity_mini_input_prn layout. Public final fields give
 * direct access to its views, including thirteen numbered dots, thirteen numbered text views and a
 * hyphen image, plus a bindable HsMinSsnVerfyViewModel slot. All the static inflate and bind
 * methods funnel into ViewDataBinding's inflateInternal or bind with this layout id, using the
 * default binding component unless the caller passes one. The view model setter is abstract, so a
 * concrete subclass decides how a new model reaches the views.
 */
package kr.co.callevio.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.callevio.mini.view.nfilter.view.HsMinSsnVerfyViewModel;

/**
 * Base type that callers hold. The cast in each factory method assumes the data binding runtime
 * returns a binding of this type for the layout.
 */
public abstract class ActivityMiniInputPrnBinding extends ViewDataBinding {

    @Bindable
    protected HsMinSsnVerfyViewModel mNfilterVm;
    /**
     * Each view field is assigned exactly once, in the constructor, and cannot be reassigned
     * afterwards.
     */
    public final android.widget.ImageView keypadLoading1;
    public final android.widget.ImageView keypadLoading2;
    public final android.widget.ImageView keypadLoading3;
    public final android.view.View minPrnDotGuide;
    public final android.widget.ImageView miniNfilterClose;
    public final android.widget.TextView miniNfilterTitle;
    public final android.widget.TextView miniPrn13Msg;
    public final android.widget.ImageView miniPrnDot1;
    public final android.widget.ImageView miniPrnDot10;
    public final android.widget.ImageView miniPrnDot11;
    public final android.widget.ImageView miniPrnDot12;
    public final android.widget.ImageView miniPrnDot13;
    public final android.widget.ImageView miniPrnDot2;
    public final android.widget.ImageView miniPrnDot3;
    public final android.widget.ImageView miniPrnDot4;
    public final android.widget.ImageView miniPrnDot5;
    public final android.widget.ImageView miniPrnDot6;
    public final android.widget.ImageView miniPrnDot7;
    public final android.widget.ImageView miniPrnDot8;
    public final android.widget.ImageView miniPrnDot9;
    public final android.widget.ImageView miniPrnHyphen;
    public final android.view.View miniPrnNoticeArea;
    public final android.widget.TextView miniPrnText1;
    public final android.widget.TextView miniPrnText10;
    public final android.widget.TextView miniPrnText11;
    public final android.widget.TextView miniPrnText12;
    public final android.widget.TextView miniPrnText13;
    public final android.widget.TextView miniPrnText2;
    public final android.widget.TextView miniPrnText3;
    public final android.widget.TextView miniPrnText4;
    public final android.widget.TextView miniPrnText5;
    public final android.widget.TextView miniPrnText6;
    public final android.widget.TextView miniPrnText7;
    public final android.widget.TextView miniPrnText8;
    public final android.widget.TextView miniPrnText9;
    public final android.widget.TextView miniTvKeypadSearch;
    public final android.view.View nfNumView;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks and is passed straight
     * to ViewDataBinding. The view arguments are only stored, so a subclass must pass its views in
     * exactly this parameter order; a swap would silently put views in the wrong fields.
     */
    protected ActivityMiniInputPrnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView keypadLoading1
        , android.widget.ImageView keypadLoading2
        , android.widget.ImageView keypadLoading3
        , android.view.View minPrnDotGuide
        , android.widget.ImageView miniNfilterClose
        , android.widget.TextView miniNfilterTitle
        , android.widget.TextView miniPrn13Msg
        , android.widget.ImageView miniPrnDot1
        , android.widget.ImageView miniPrnDot10
        , android.widget.ImageView miniPrnDot11
        , android.widget.ImageView miniPrnDot12
        , android.widget.ImageView miniPrnDot13
        , android.widget.ImageView miniPrnDot2
        , android.widget.ImageView miniPrnDot3
        , android.widget.ImageView miniPrnDot4
        , android.widget.ImageView miniPrnDot5
        , android.widget.ImageView miniPrnDot6
        , android.widget.ImageView miniPrnDot7
        , android.widget.ImageView miniPrnDot8
        , android.widget.ImageView miniPrnDot9
        , android.widget.ImageView miniPrnHyphen
        , android.view.View miniPrnNoticeArea
        , android.widget.TextView miniPrnText1
        , android.widget.TextView miniPrnText10
        , android.widget.TextView miniPrnText11
        , android.widget.TextView miniPrnText12
        , android.widget.TextView miniPrnText13
        , android.widget.TextView miniPrnText2
        , android.widget.TextView miniPrnText3
        , android.widget.TextView miniPrnText4
        , android.widget.TextView miniPrnText5
        , android.widget.TextView miniPrnText6
        , android.widget.TextView miniPrnText7
        , android.widget.TextView miniPrnText8
        , android.widget.TextView miniPrnText9
        , android.widget.TextView miniTvKeypadSearch
        , android.view.View nfNumView
    ) {
        // The super call must come first; after it, each argument is stored without any checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.keypadLoading1 = keypadLoading1;
        this.keypadLoading2 = keypadLoading2;
        this.keypadLoading3 = keypadLoading3;
        this.minPrnDotGuide = minPrnDotGuide;
        this.miniNfilterClose = miniNfilterClose;
        this.miniNfilterTitle = miniNfilterTitle;
        this.miniPrn13Msg = miniPrn13Msg;
        this.miniPrnDot1 = miniPrnDot1;
        this.miniPrnDot10 = miniPrnDot10;
        this.miniPrnDot11 = miniPrnDot11;
        this.miniPrnDot12 = miniPrnDot12;
        this.miniPrnDot13 = miniPrnDot13;
        this.miniPrnDot2 = miniPrnDot2;
        this.miniPrnDot3 = miniPrnDot3;
        this.miniPrnDot4 = miniPrnDot4;
        this.miniPrnDot5 = miniPrnDot5;
        this.miniPrnDot6 = miniPrnDot6;
        this.miniPrnDot7 = miniPrnDot7;
        this.miniPrnDot8 = miniPrnDot8;
        this.miniPrnDot9 = miniPrnDot9;
        this.miniPrnHyphen = miniPrnHyphen;
        this.miniPrnNoticeArea = miniPrnNoticeArea;
        this.miniPrnText1 = miniPrnText1;
        this.miniPrnText10 = miniPrnText10;
        this.miniPrnText11 = miniPrnText11;
        this.miniPrnText12 = miniPrnText12;
        this.miniPrnText13 = miniPrnText13;
        this.miniPrnText2 = miniPrnText2;
        this.miniPrnText3 = miniPrnText3;
        this.miniPrnText4 = miniPrnText4;
        this.miniPrnText5 = miniPrnText5;
        this.miniPrnText6 = miniPrnText6;
        this.miniPrnText7 = miniPrnText7;
        this.miniPrnText8 = miniPrnText8;
        this.miniPrnText9 = miniPrnText9;
        this.miniTvKeypadSearch = miniTvKeypadSearch;
        this.nfNumView = nfNumView;
    }
    /**
     * Abstract, so the concrete binding can store the model, flag its rebind state and schedule a
     * refresh in its own way.
     */
    public abstract void setNfilterVm(@Nullable HsMinSsnVerfyViewModel NfilterVm);
    /**
     * Returns the last model stored, or null if none has been set.
     */
    @Nullable
    public HsMinSsnVerfyViewModel getNfilterVm() {
        return mNfilterVm;
    }

    /**
     * Inflates the layout under the given parent with the default component. As with
     * LayoutInflater, attachToRoot decides whether the new root is added to that parent.
     */
    @NonNull
    public static ActivityMiniInputPrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that lets a caller supply the component object; the runtime's result is cast to this
     * type.
     */
    @NonNull
    @Deprecated
    public static ActivityMiniInputPrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMiniInputPrnBinding)inflateInternal(inflater, kr.co.callevio.mini.R.layout.activity_mini_input_prn, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityMiniInputPrnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the new root is not attached and gets no layout params
     * from a parent.
     */
    @NonNull
    @Deprecated
    public static ActivityMiniInputPrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMiniInputPrnBinding)inflateInternal(inflater, kr.co.callevio.mini.R.layout.activity_mini_input_prn, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout rather than inflating a new one.
     */
    public static ActivityMiniInputPrnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id, so the runtime builds the binding for activity_mini_input_prn around
     * the given view.
     */
    @Deprecated
    public static ActivityMiniInputPrnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMiniInputPrnBinding)bind(component, view, kr.co.callevio.mini.R.layout.activity_mini_input_prn);
    }
}
