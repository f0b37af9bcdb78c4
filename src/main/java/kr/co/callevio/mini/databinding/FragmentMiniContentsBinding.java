/*
 * Typed handle onto the fragment_mini_contents layout: a web view, its container and a title area,
 * plus two bound view models, HsMinContentsViewModel and HsMinTitleViewModel. The static inflate
 * and bind methods let ViewDataBinding create the concrete subclass. That subclass supplies the
 * views through the protected constructor and implements both setters, and the getters return the
 * fields those setters fill. Set the view models after inflating so the title area and title text
 * can reflect HsMinTitleViewModel.
 */
package kr.co.callevio.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.callevio.mini.R;
import kr.co.callevio.mini.view.contents.HsMinContentsViewModel;
import kr.co.callevio.mini.view.webview.HsMinWebView;
import kr.co.callevio.mini.viewmodel.HsMinTitleViewModel;

public abstract class FragmentMiniContentsBinding extends ViewDataBinding {

    @NonNull
    public final HsMinWebView miniWv;

    @NonNull
    public final ConstraintLayout miniWvContainer;

    @NonNull
    public final View miniWvTitleArea;

    /**
     * Null until setContentsVm is called, and the subclass only stores it.
     */
    @Bindable
    protected HsMinContentsViewModel mContentsVm;

    /**
     * Once set, this is the source of the title text, the title visibility and the back action.
     */
    @Bindable
    protected HsMinTitleViewModel mTitleVm;

    /**
     * The views arrive in the order the fields are declared. _localFieldCount is the number of
     * observable values the subclass watches.
     */
    protected FragmentMiniContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HsMinWebView miniWv, ConstraintLayout miniWvContainer, View miniWvTitleArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.miniWv = miniWv;
        this.miniWvContainer = miniWvContainer;
        this.miniWvTitleArea = miniWvTitleArea;
    }

    public abstract void setContentsVm(@Nullable HsMinContentsViewModel contentsVm);

    @Nullable
    public HsMinContentsViewModel getContentsVm() {
        return mContentsVm;
    }

    public abstract void setTitleVm(@Nullable HsMinTitleViewModel titleVm);

    @Nullable
    public HsMinTitleViewModel getTitleVm() {
        return mTitleVm;
    }

    @NonNull
    public static FragmentMiniContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to the app-wide binding component. With attachToRoot false, the view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMiniContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMiniContentsBinding>inflateInternal(inflater, R.layout.fragment_mini_contents, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMiniContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMiniContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same layout, inflated with no parent, so no parent-derived layout parameters apply.
        return ViewDataBinding.<FragmentMiniContentsBinding>inflateInternal(inflater, R.layout.fragment_mini_contents, null, false, component);
    }
    public static FragmentMiniContentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMiniContentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view hierarchy was inflated from fragment_mini_contents.
        return (FragmentMiniContentsBinding)bind(component, view, R.layout.fragment_mini_contents);
    }
}
