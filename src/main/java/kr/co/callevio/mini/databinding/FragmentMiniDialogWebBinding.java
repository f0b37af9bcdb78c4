/*
 * Typed handle onto the fragment_mini_dialog_web layout: a web view with its container and title
 * area, an EditText and a further view, together with two bound view models, HsMinDialogWebModel
 * and HsMinTitleViewModel. The static inflate and bind methods let ViewDataBinding build the
 * concrete subclass for this layout and return it as this type. That subclass fills the view
 * fields through the protected constructor and implements both setters. The getters return the
 * protected fields mDialogVm and mTitleVm, which are null until assigned.
 */
package kr.co.callevio.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.callevio.mini.R;
import kr.co.callevio.mini.view.daialog.HsMinDialogWebModel;
import kr.co.callevio.mini.view.webview.HsMinWebView;
import kr.co.callevio.mini.viewmodel.HsMinTitleViewModel;

public abstract class FragmentMiniDialogWebBinding extends ViewDataBinding {

    @NonNull
    public final HsMinWebView miniWv;

    @NonNull
    public final ConstraintLayout miniWvContainer;

    @NonNull
    public final View miniWvTitleArea;

    @NonNull
    public final EditText ssoInputEdit;

    @NonNull
    public final View testSsoGetBtn;

    @Bindable
    protected HsMinDialogWebModel mDialogVm;

    @Bindable
    protected HsMinTitleViewModel mTitleVm;

    /**
     * The views arrive from the subclass in declaration order. _localFieldCount is how many
     * observable values that subclass watches.
     */
    protected FragmentMiniDialogWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HsMinWebView miniWv, ConstraintLayout miniWvContainer, View miniWvTitleArea,
            EditText ssoInputEdit, View testSsoGetBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.miniWv = miniWv;
        this.miniWvContainer = miniWvContainer;
        this.miniWvTitleArea = miniWvTitleArea;
        this.ssoInputEdit = ssoInputEdit;
        this.testSsoGetBtn = testSsoGetBtn;
    }

    public abstract void setDialogVm(@Nullable HsMinDialogWebModel dialogVm);

    @Nullable
    public HsMinDialogWebModel getDialogVm() {
        return mDialogVm;
    }

    public abstract void setTitleVm(@Nullable HsMinTitleViewModel titleVm);

    @Nullable
    public HsMinTitleViewModel getTitleVm() {
        return mTitleVm;
    }

    @NonNull
    public static FragmentMiniDialogWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the view comes back
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMiniDialogWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMiniDialogWebBinding>inflateInternal(inflater, R.layout.fragment_mini_dialog_web, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMiniDialogWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMiniDialogWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so no parent-derived layout parameters are applied.
        return ViewDataBinding.<FragmentMiniDialogWebBinding>inflateInternal(inflater, R.layout.fragment_mini_dialog_web, null, false, component);
    }
    public static FragmentMiniDialogWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMiniDialogWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_mini_dialog_web.
        return (FragmentMiniDialogWebBinding)bind(component, view, R.layout.fragment_mini_dialog_web);
    }
}
