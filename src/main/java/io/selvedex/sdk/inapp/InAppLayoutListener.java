/*
 * Delays adding the message web view until the parent has been laid out. show registers this
 * listener when the parent's height is still 0. On the first global layout it removes any copy of
 * the web view already in the parent, runs addViewToParent again and unregisters itself.
 */
package io.selvedex.sdk.inapp;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.utils.CommonUtils;

public final class InAppLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final String scriptUrl;
  public final DfnInAppMessage message;
  public final Activity activity;
  public final ViewGroup parentView;
  public final InAppMessageViewWrapper wrapper;

  public InAppLayoutListener(InAppMessageViewWrapper wrapper, ViewGroup parentViewGroup, Activity activity, DfnInAppMessage inAppMessage, String scriptUrl) {
    this.wrapper = wrapper;
    this.parentView = parentViewGroup;
    this.activity = activity;
    this.message = inAppMessage;
    this.scriptUrl = scriptUrl;
  }

  @Override
  public void onGlobalLayout() {
    // A missing parent or web view ends the attempt by clearing inProgress, so a later message can
    // try again.
    if (CommonUtils.isNull(parentView)) {
      AbxLog.d("parentViewGroup is null", true);
      InAppMessageManagerHolder.manager.inProgress.set(false);
      return;
    }

    if (CommonUtils.isNull(wrapper.webView)) {
      AbxLog.d("contentView is null", true);
      InAppMessageManagerHolder.manager.inProgress.set(false);
      return;
    }

    AbxLog.d("Detected root view height of " + parentView.getHeight() + " in onGlobalLayout", true);
    parentView.removeView(wrapper.webView);
    wrapper.addViewToParent(activity, parentView, wrapper.webView, message, scriptUrl);
    // Unregistered after the add, so later layout passes do not add the view again.
    parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
