/*
 * Tears down a shown in-app message on the UI thread. It finds the parent the message was added to
 * and removes the web view, then returns focus to the view that had focus before the show. It then
 * blanks and destroys the web view, resets the shared manager state and notifies the callback. The
 * parent is the static custom parent view when set, otherwise the activity's content view. Each
 * early return leaves the manager flags and the web view untouched and skips the callback.
 */
package io.selvedex.sdk.inapp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import com.igaworks.v2.core.AdBrixRm;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.ui.InAppWebView;

public final class InAppCloseRunnable implements Runnable {
  /**
   * When true, the soft keypad is not reshown after close; the keypad-hidden path in
   * KeypadResultReceiver passes true.
   */
  public final boolean restoreKeypad;
  public final Activity activity;
  public final InAppCallback callback;
  public final InAppMessageViewWrapper wrapper;

  public InAppCloseRunnable(InAppMessageViewWrapper wrapper,
                     Activity activity,
                     boolean restoreKeypad,
                     InAppCallback callback) {
    this.wrapper = wrapper;
    this.activity = activity;
    this.restoreKeypad = restoreKeypad;
    this.callback = callback;
  }

  @Override
  public void run() {
    InAppWebView view = wrapper.webView;
    final Activity currentActivity = activity;
    if (CommonUtils.isNull(currentActivity)) {
      AbxLog.d("activity is null", true);
      return;
    }

    if (CommonUtils.isNull(view)) {
      AbxLog.d("view is null", true);
      return;
    }

    ViewGroup parentViewGroup = null;
    if (AdBrixRm.customInAppMessageParentView != null) {
      AbxLog.d("using customInAppMessageViewGroup.", true);
      parentViewGroup = AdBrixRm.customInAppMessageParentView;
    } else {
      Window parentWindow = currentActivity.getWindow();
      if (CommonUtils.isNull(parentWindow)) {
        AbxLog.d("parentWindow is null", true);
      } else {
        View parentDecorView = parentWindow.getDecorView();
        if (CommonUtils.isNull(parentDecorView)) {
          AbxLog.d("parentDecorView is null", true);
        } else {
          // Uses the same lookup as InAppMessageViewWrapper.show, so removal targets the parent
          // the view was added to.
          parentViewGroup = parentDecorView.findViewById(android.R.id.content);
        }
      }
    }

    if (CommonUtils.isNull(parentViewGroup)) {
      AbxLog.d("parentView is null", true);
      return;
    }

    try {
      parentViewGroup.removeView(view);
      AbxLog.d("Removed view: " + view + "\nfrom parent: " + parentViewGroup + "\n" + currentActivity, true);

    } catch (IllegalStateException exception) {
      AbxLog.e(exception, true);
      return;
    }


    if (CommonUtils.notNull(wrapper.focusedView)) {
      AbxLog.d("Returning focus to previouslyFocusedView. View: " + wrapper.focusedView, true);
      wrapper.focusedView.requestFocus();
      final InAppMessageManager manager = InAppMessageManagerHolder.manager;
      // Reshows the keypad only when the manager's ready flag is set and restoreKeypad is false,
      // then clears ready so the reshow happens once.
      if (manager.ready.get() && !restoreKeypad) {
        InAppMessageViewWrapper.showSoftKeypad(wrapper, activity);
        manager.ready.set(false);
      }
    }

    // release the web view of the closed message
    AbxLog.d("InAppMessageViewWrapper finishView", true);
    WebView webView = wrapper.webView;
    if (webView != null) {
      // Disables JavaScript and loads a blank page before destroying. Nulling the field makes the
      // webView null checks in the show, load and close paths treat the message as gone.
      webView.getSettings().setJavaScriptEnabled(false);
      wrapper.webView.loadUrl("about:blank");
      wrapper.webView.removeAllViews();
      wrapper.webView.destroy();
      wrapper.webView = null;
    }
    final InAppMessageManager manager = InAppMessageManagerHolder.manager;
    manager.shown.set(false);
    manager.inProgress.set(false);
    // Clears and drops the manager's references to the factory and the activity that showed the
    // message, so neither is held after close.
    if(CommonUtils.notNull(manager.viewFactoryRef)) {
      manager.viewFactoryRef.clear();
      manager.viewFactoryRef = null;
    }
    if(CommonUtils.notNull(manager.shownActivity)) {
      manager.shownActivity.clear();
      manager.shownActivity = null;
    }

    // Runs last, after shown and inProgress are reset, so a ReshowCallback can start a new show
    // without being blocked.
    if(CommonUtils.notNull(callback)) {
      callback.onClose();
    }
  }
}
