/*
 * Provides the concrete FragmentWebBinding. At construction it maps the root view tree into a
 * three-slot array keyed by sViewsWithIds, takes the web view and progress bar from slots 1 and 2,
 * and marks itself dirty. The layout has no variables or observed fields, so executeBindings only
 * clears the dirty flag. hasPendingBindings reports whether that has happened since the last
 * invalidateAll.
 */
package com.zallanix.sdk.realre.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallanix.sdk.realre.R;
import com.zallanix.sdk.realre.view.RealReWebView;

public final class FragmentWebBindingImpl extends FragmentWebBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so a new binding already counts as pending. invalidateAll sets it to 1 and
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 1);
    sViewsWithIds.put(R.id.webviewProgressbar, 2);
  }

  public FragmentWebBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // The count 3 covers the root in slot 0 plus the two id-mapped views in slots 1 and 2.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private FragmentWebBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (RealReWebView) bindings[1], (ProgressBar) bindings[2]);
    final FrameLayout FrameLayout0 = (FrameLayout) bindings[0];
    FrameLayout0.setTag(null);

    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        return (mDirtyFlags != 0);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted but stores nothing, because no variables are bound.
    return true;
  }
}
