/*
 * Exposes the web view and progress bar of the realre_fragment_web layout as typed fields. bind
 * attaches to a root that is already inflated, using the default binding component, and the
 * concrete subclass supplies the views.
 */
package com.zallanix.sdk.realre.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallanix.sdk.realre.R;
import com.zallanix.sdk.realre.view.RealReWebView;

public abstract class FragmentWebBinding extends ViewDataBinding {

  public final RealReWebView webview;

  public final ProgressBar webviewProgressbar;

  public FragmentWebBinding(DataBindingComponent _bindingComponent, View _root, RealReWebView webview,
      ProgressBar webviewProgressbar) {
    // The 0 declares that there are no observable fields to track, which is consistent with the
    // subclass's onFieldChange always returning false.
    super((Object) _bindingComponent, _root, 0);
    this.webview = webview;
    this.webviewProgressbar = webviewProgressbar;
  }

  public static FragmentWebBinding bind(View root) {
    return (FragmentWebBinding) bind(DataBindingUtil.getDefaultComponent(), root, R.layout.realre_fragment_web);
  }
}
