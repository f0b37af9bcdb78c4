/*
 * Completes a show after the message content has loaded. It makes the web view visible and brings
 * it to the front, gives it touch-mode focus for sticky banner, full screen, modal or untyped
 * messages, and marks the manager shown and no longer in progress. It then logs one impression
 * event through the tracker's controller, unless the pending impression is marked carried. If the
 * web view is already gone, it clears both inProgress and shown instead.
 */
package io.selvedex.sdk.inapp;

import android.app.Activity;
import android.view.View;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.ui.InAppWebView;
import io.selvedex.sdk.ui.PendingImpression;
import io.selvedex.sdk.command.Controller;
import io.selvedex.sdk.command.ControllerImpl;
import io.selvedex.sdk.event.LogEvent;

import java.util.HashMap;
import java.util.Map;

public final class LoadCompleteRunnable implements Runnable {
  public final InAppMessageViewWrapper wrapper;

  public LoadCompleteRunnable(InAppMessageViewWrapper wrapper,
                       Activity activity) {
    this.wrapper = wrapper;
  }

  @Override
  public void run() {
    AbxLog.d("InAppMessageViewWrapper loadComplete. " + System.currentTimeMillis(), true);

    if (CommonUtils.isNull(wrapper.webView)) {
      AbxLog.e("InAppMessageViewWrapper loadComplete failed. ", true);
      InAppMessageManager manager = InAppMessageManagerHolder.manager;
      manager.inProgress.set(false);
      manager.shown.set(false);
      return;
    }
    wrapper.webView.setVisibility(View.VISIBLE);
    wrapper.webView.bringToFront();
    wrapper.webView.invalidate();
    wrapper.webView.requestLayout();
    final InAppWebView view = wrapper.webView;

    {
      if (CommonUtils.isNull(wrapper.inAppMessage.getType())) {
        InAppMessageViewWrapper.requestFocusInTouchMode(view);
      } else {
        switch (wrapper.inAppMessage.getType()) {
          case "sticky_banner":
            InAppMessageViewWrapper.requestFocusInTouchMode(view);
            break;
          case "full_screen":
            InAppMessageViewWrapper.requestFocusInTouchMode(view);
            break;
          case "modal":
            InAppMessageViewWrapper.requestFocusInTouchMode(view);
            break;
          default:
            break;
        }
      }
    }
    {
      InAppMessageManager manager = InAppMessageManagerHolder.manager;
      manager.inProgress.set(false);
      manager.shown.set(true);
    }

    PendingImpression pendingImpression = wrapper.pendingImpression;
    // Relies on show having set pendingImpression; a null value here would throw.
    InAppMessageTracker tracker = pendingImpression.tracker;
    DfnInAppMessage message = pendingImpression.message;
    boolean carried = pendingImpression.carried;
    // A carried impression sends no event, but the visibility, focus and state updates above have
    // already run.
    if (carried) {
      AbxLog.w("send impression is blocked because it is carried.", true);
    } else {
      Map<String, Object> params = new HashMap<>();
      try {
        // The growth event params form the base map. The campaign id is added only when absent, so
        // an id already in the params wins, while event_type is always set to impression. For
        // example, params holding campaign id c1 and a message id of c2 keep c1.
        params = CommonUtils.getMapFromJSONObject(message.growthEventParam.getJson());
      } catch (Exception e) {
        // unreadable growth event params leave the map empty
      }
      if (!params.containsKey("abx:gf:campaign_id")) {
        params.put("abx:gf:campaign_id", message.getCampaignId());
      }
      params.put("abx:gf:event_type", "impression");
      Controller controller = tracker.controller;
      LogEvent event = new LogEvent("abx", "in_app_message_action",
              CommonUtils.parseValueWithDataType(params, CommonUtils.FixType.PREFIX), 0L, 0L);
      ((ControllerImpl) controller).logEvent(10, event);
    }
  }
}
