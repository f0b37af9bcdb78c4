/*
 * Declares the binding for the main web layout: the web view and its container as public fields, a
 * bindable contentsVm reference, and factory methods. Each inflate overload inflates
 * fragment_mini_main_web, and each bind overload attaches to a view that is already inflated.
 * Overloads without a component argument pass the default component from DataBindingUtil. The
 * concrete subclass decides what setContentsVm does.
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
import kr.co.callevio.mini.view.main.HsMinMainViewModel;
import kr.co.callevio.mini.view.webview.HsMinWebView;

public abstract class FragmentMiniMainWebBinding extends ViewDataBinding {
    @NonNull
    public final HsMinWebView miniWv;
    @NonNull
    public final ConstraintLayout miniWvContainer;
    /**
     * Written only by the subclass's setContentsVm. getContentsVm returns it unchanged, null
     * included.
     */
    @Bindable
    protected HsMinMainViewModel mContentsVm;

    protected FragmentMiniMainWebBinding(Object _bindingComponent, View _root, int _localFieldCount, HsMinWebView miniWv, ConstraintLayout miniWvContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.miniWv = miniWv;
        this.miniWvContainer = miniWvContainer;
    }

    public abstract void setContentsVm(@Nullable HsMinMainViewModel contentsVm);

    @Nullable
    public HsMinMainViewModel getContentsVm() {
        return mContentsVm;
    }

    @NonNull
    public static FragmentMiniMainWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both inflate paths
        // produce the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMiniMainWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMiniMainWebBinding>inflateInternal(inflater, R.layout.fragment_mini_main_web, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMiniMainWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMiniMainWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned root is not attached to
        // any view group.
        return ViewDataBinding.<FragmentMiniMainWebBinding>inflateInternal(inflater, R.layout.fragment_mini_main_web, null, false, component);
    }
    public static FragmentMiniMainWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMiniMainWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_mini_main_web. The layout id is
        // checked by the data binding library.
        return (FragmentMiniMainWebBinding)bind(component, view, R.layout.fragment_mini_main_web);
    }
}
