/*
 * Posted after the web view is added to its parent. It checks that the view, the parent, the
 * activity and the wrapper's web view are all present, and resets inProgress and shown if any is
 * missing. It then raises the view's Z when a custom parent view is in use, requests insets and
 * installs an InsetsListener on the parent. Last, it loads into the web view a minimal HTML page
 * whose only script is scriptUrl. Visibility is left to LoadCompleteRunnable.
 */
package io.selvedex.sdk.inapp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.igaworks.v2.core.AdBrixRm;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.utils.CommonUtils;

public final class InAppShowRunnable implements Runnable {
  public final String scriptUrl;
  public final DfnInAppMessage message;
  public final Activity activity;
  public final ViewGroup parentView;
  public final View view;
  public final InAppMessageViewWrapper wrapper;

  public InAppShowRunnable(InAppMessageViewWrapper wrapper, View view, ViewGroup parentViewGroup, Activity activity, DfnInAppMessage inAppMessage, String scriptUrl) {
    this.wrapper = wrapper;
    this.view = view;
    this.parentView = parentViewGroup;
    this.activity = activity;
    this.message = inAppMessage;
    this.scriptUrl = scriptUrl;
  }

  @Override
  public void run() {
    if (CommonUtils.isNull(view)) {
      AbxLog.d("InAppMessage view is null", true);
      InAppMessageManager manager = InAppMessageManagerHolder.manager;
      manager.inProgress.set(false);
      manager.shown.set(false);
      return;
    }

    if (CommonUtils.isNull(parentView)) {
      AbxLog.d("parentViewGroup is null", true);
      InAppMessageManager manager = InAppMessageManagerHolder.manager;
      manager.inProgress.set(false);
      manager.shown.set(false);
      return;
    }

    if (CommonUtils.isNull(activity)) {
      AbxLog.d("activity is null", true);
      InAppMessageManager manager = InAppMessageManagerHolder.manager;
      manager.inProgress.set(false);
      manager.shown.set(false);
      return;
    }

    if (CommonUtils.isNull(wrapper.webView)) {
      AbxLog.d("contentView is null", true);
      InAppMessageManager manager = InAppMessageManagerHolder.manager;
      manager.inProgress.set(false);
      manager.shown.set(false);
      return;
    }

    AbxLog.d("add view: " + view + "\nfrom parent: " + parentView + "\n" + activity, true);
    if (AdBrixRm.customInAppMessageParentView != null) {
      // A Z of 24 draws the message above siblings with a lower Z inside the app-supplied parent.
      view.setZ(24.0f);
    }
    view.invalidate();
    parentView.requestApplyInsets();
    // The listener reaches this runnable through InsetsHolder.
    parentView.setOnApplyWindowInsetsListener(new InsetsListener(new InsetsHolder(this)));
    view.requestLayout();

    final String html = "" +
            "<!DOCTYPE html>\n" +
            "<html lang=\"en\"><head>\n" +
            "  <meta charset=\"UTF-8\">\n" +
            "  <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
            "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n" +
            "  <script type=\"text/javascript\" src=\"" + scriptUrl + "\"></script>\n" +
            "</head><body><div id='dfn-in-app-message-root'></body></html>";
    // The page is loaded from the string with a null base URL, so the browser fetches the script
    // from scriptUrl exactly as given.
    wrapper.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
  }
}
