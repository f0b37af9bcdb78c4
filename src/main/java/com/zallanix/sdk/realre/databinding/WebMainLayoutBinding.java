/*
 * Exposes three views of the realre_web_main_layout layout as typed fields: the close button, the
 * loading view and the root ConstraintLayout. inflate creates the layout without a parent, using
 * the default binding component, and the concrete subclass fills the fields from the view tree.
 */
package com.zallanix.sdk.realre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallanix.sdk.realre.R;

public abstract class WebMainLayoutBinding extends ViewDataBinding {

  public final ImageView btnClose;

  public final View loadingView;

  public final ConstraintLayout rootLayout;

  public WebMainLayoutBinding(DataBindingComponent _bindingComponent, View _root, ImageView btnClose,
      View loadingView, ConstraintLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
  }

  public static WebMainLayoutBinding inflate(LayoutInflater inflater) {
    // A null parent with attach false leaves the caller to place the returned root into a window
    // or container.
    return (WebMainLayoutBinding) inflateInternal(inflater, R.layout.realre_web_main_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
