/*
 * Provides the concrete WebMainLayoutBinding. At construction it maps the inflated tree into a
 * six-slot array keyed by sViewsWithIds, picks out the close button, loading view and root, and
 * marks itself dirty. The layout has no variables or observed fields, so executeBindings only
 * clears the dirty flag, and hasPendingBindings reports whether a rebind is still outstanding.
 */
package com.zallanix.sdk.realre.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallanix.sdk.realre.R;

public final class WebMainLayoutBindingImpl extends WebMainLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so a new binding counts as pending. invalidateAll sets it to 1 and
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    // Five ids take slots 1 to 5 and slot 0 holds the root, which is why mapBindings is asked for
    // 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loadingView, 1);
    sViewsWithIds.put(R.id.cl_realre_webview_title, 2);
    sViewsWithIds.put(R.id.iv_realre_webview_logo, 3);
    sViewsWithIds.put(R.id.iv_realre_webview_btn_close, 4);
    sViewsWithIds.put(R.id.container, 5);
  }

  public WebMainLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private WebMainLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // btnClose comes from slot 4, the iv_realre_webview_btn_close view, and rootLayout from slot
    // 0, the root. Slots 2, 3 and 5 are mapped but are not kept as fields.
    super(_bindingComponent, _root, (ImageView) bindings[4], (View) bindings[1], (ConstraintLayout) bindings[0]);
    rootLayout.setTag(null);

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
    return true;
  }
}
