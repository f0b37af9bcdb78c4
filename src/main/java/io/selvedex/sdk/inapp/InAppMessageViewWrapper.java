/*
 * Owns the web view of one in-app message and moves it on and off screen. show picks the parent,
 * which is the static custom parent view or else the activity's content view. It records the
 * focused view, then either adds the web view at once or waits for layout through
 * InAppLayoutListener. addViewToParent attaches the view invisibly and posts InAppShowRunnable to
 * load the content. close hands teardown to InAppCloseRunnable on the UI thread. Each failure path
 * here clears the shared manager's inProgress flag so a later message is not blocked.
 */
package io.selvedex.sdk.inapp;

import android.app.Activity;
import android.app.Service;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.igaworks.v2.core.AdBrixRm;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.util.DisplayUtils;
import io.selvedex.sdk.ui.InAppWebView;
import io.selvedex.sdk.ui.PendingImpression;

public final class InAppMessageViewWrapper {


  public final DfnInAppMessage inAppMessage;
  /**
   * Replaced on each show; LoadCompleteRunnable reads it to decide whether to send the impression
   * event and what it contains.
   */
  public PendingImpression pendingImpression;
  /**
   * The view that had focus when show ran. Close returns focus to it, and the keypad helpers use
   * it as the input target and window token.
   */
  public View focusedView = null;
  // The web view that holds the in app message
  public InAppWebView webView;

  public InAppMessageViewWrapper(DfnInAppMessage dfnInAppMessage) {
    this.inAppMessage = dfnInAppMessage;
  }


  /**
   * Requests the keypad with SHOW_IMPLICIT for the saved focused view, unless the input method
   * already reports it is accepting text.
   */
  public static void showSoftKeypad(InAppMessageViewWrapper wrapper, Activity activity) {
    if (CommonUtils.isNull(activity)) {
      return;
    }
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Service.INPUT_METHOD_SERVICE);
    if (CommonUtils.isNull(imm)) {
      return;
    }
    if (imm.isAcceptingText()) {
      AbxLog.i("keypad is already visible", true);
    } else {
      imm.showSoftInput(wrapper.focusedView, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  /**
   * Exceptions from the focus calls are logged and swallowed, so a focus failure does not stop the
   * rest of LoadCompleteRunnable.
   */
  public static void requestFocusInTouchMode(View view) {
    try {
      view.setFocusableInTouchMode(true);
      view.requestFocus();
    } catch (Exception e) {
      AbxLog.e("Caught exception while setting view to focusable in touch mode and requesting focus.", e, true);
    }
  }

  /**
   * Hides the keypad with a KeypadResultReceiver; once the system reports the keypad hidden, the
   * message is closed and shown again. Returns early when there is no focused view, no activity, a
   * sticky banner or no input method manager.
   */
  public void hideSoftKeypad(Activity activity) {
    if (CommonUtils.isNull(focusedView)) {
      return;
    }
    if (CommonUtils.isNull(activity)) {
      return;
    }
    // sticky banners leave the keypad open.
    if (inAppMessage.getType().equals("sticky_banner")) {
      return;
    }

    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Service.INPUT_METHOD_SERVICE);
    if (CommonUtils.isNull(imm)) {
      return;
    }

    if (!imm.isAcceptingText()) {
      AbxLog.i("keypad is not visible", true);
    } else {
      imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS, new KeypadResultReceiver(this, activity));
    }
  }


  public void show(final Activity activity,
            final DfnInAppMessage message,
            final String scriptUrl,
            final PendingImpression pendingImpression) {
    this.pendingImpression = pendingImpression;


    // A missing web view ends the attempt here, although pendingImpression has already been
    // replaced.
    if (CommonUtils.isNull(webView)) {
      AbxLog.d("view is null", true);
      InAppMessageManager manager = InAppMessageManagerHolder.manager;
      manager.inProgress.set(false);
      return;
    }

    ViewGroup parentViewGroup = null;
    if (AdBrixRm.customInAppMessageParentView != null) {
      AbxLog.d("using customInAppMessageViewGroup.", true);
      parentViewGroup = AdBrixRm.customInAppMessageParentView;
    } else {
      Window parentWindow = activity.getWindow();
      if (CommonUtils.isNull(parentWindow)) {
        AbxLog.d("parentWindow is null", true);
      } else {
        View parentDecorView = parentWindow.getDecorView();
        if (CommonUtils.isNull(parentDecorView)) {
          AbxLog.d("parentDecorView is null", true);
        } else {
          parentViewGroup = parentDecorView.findViewById(android.R.id.content);
        }
      }
    }

    if (CommonUtils.isNull(parentViewGroup)) {
      AbxLog.d("parentViewGroup is null", true);
      InAppMessageManager manager = InAppMessageManagerHolder.manager;
      manager.inProgress.set(false);
      return;
    }
    AbxLog.d("parentViewGroup : " + parentViewGroup.getChildCount(), true);
    // Captured before the message is added, so it is the app's own view that close later
    // refocuses.
    focusedView = activity.getCurrentFocus();

    // A height of 0 means the parent has not been laid out yet, so the add is deferred to
    // InAppLayoutListener, which runs once layout happens.
    if (parentViewGroup.getHeight() == 0) {
      ViewTreeObserver observer = parentViewGroup.getViewTreeObserver();
      if (observer.isAlive()) {
        observer.addOnGlobalLayoutListener(new InAppLayoutListener(this, parentViewGroup, activity, message, scriptUrl));
      }
    } else {
      AbxLog.d("Detected root view height of " + parentViewGroup.getHeight() + " in normal", true);
      addViewToParent(activity, parentViewGroup, webView, message, scriptUrl);
    }
  }


  /**
   * Detaches the view from this parent and from any other parent. It stops if the view is still
   * attached or a message is already shown. Otherwise it adds the view invisibly with
   * type-specific layout params and posts InAppShowRunnable, so content loads after the add.
   */
  public void addViewToParent(final Activity activity, ViewGroup parentViewGroup, View inAppMessageView, final DfnInAppMessage message, final String scriptUrl) {
    AbxLog.d("adding inAppMessageView to parentViewGroup", true);
    try {
      parentViewGroup.removeView(inAppMessageView);
      if (CommonUtils.notNull(inAppMessageView.getParent())) {
        AbxLog.d("view's parent is removed. because view already has a parent.", true);
        ((ViewGroup) inAppMessageView.getParent()).removeView((ViewGroup) inAppMessageView);
      }
      if (CommonUtils.notNull(inAppMessageView.getParent())) {
        AbxLog.d("view already has a parent", true);
        InAppMessageManager manager = InAppMessageManagerHolder.manager;
        manager.inProgress.set(false);
        return;
      }
      {
        InAppMessageManager manager = InAppMessageManagerHolder.manager;
        if (manager.shown.get()) {
          AbxLog.d("InAppMessage is already shown", true);
          manager.inProgress.set(false);
          return;
        }
      }
      // Stays invisible until LoadCompleteRunnable makes it visible after the page has loaded.
      inAppMessageView.setVisibility(View.INVISIBLE);
      parentViewGroup.addView(inAppMessageView, getLayoutParams(activity));
      parentViewGroup.post(new InAppShowRunnable(this, inAppMessageView, parentViewGroup, activity, message, scriptUrl));
    } catch (Exception e) {
      AbxLog.e("addInAppMessageViewToViewGroup failed. ", e, true);
      InAppMessageManager manager = InAppMessageManagerHolder.manager;
      manager.inProgress.set(false);
    }
  }


  /**
   * Defaults to MATCH_PARENT in both directions (-1, -1), and a missing message or type keeps that
   * default. A sticky banner gets full width, a height of 98dp and 8dp left, right and top
   * margins. Its gravity is TOP unless a non-empty position other than "top" selects BOTTOM:
   * "bottom" gives BOTTOM, while an empty or null position keeps TOP.
   */
  public FrameLayout.LayoutParams getLayoutParams(Activity activity) {
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);

    if (CommonUtils.isNull(inAppMessage)) {
      AbxLog.d("getLayoutParams inAppMessage is null", true);
      return lp;
    }

    if (CommonUtils.isNull(inAppMessage.getType())) {
      AbxLog.d("getLayoutParams inAppMessageType is null", true);
      return lp;
    }

    if ("sticky_banner".equals(inAppMessage.getType())) {
      lp = new FrameLayout.LayoutParams(-1, (int) DisplayUtils.dpToPx(activity, 98.0F));
      lp.gravity = Gravity.CENTER_HORIZONTAL;
      lp.rightMargin = (int) DisplayUtils.dpToPx(activity, 8.0F);
      lp.leftMargin = (int) DisplayUtils.dpToPx(activity, 8.0F);
      lp.topMargin = (int) DisplayUtils.dpToPx(activity, 8.0F);
      lp.gravity = Gravity.TOP;

      String stickyBannerAlign = inAppMessage.getPosition();
      if (!CommonUtils.isNullOrEmpty(stickyBannerAlign)) {
        if (stickyBannerAlign.equals("top")) {
          lp.gravity = Gravity.TOP;
        } else {
          lp.gravity = Gravity.BOTTOM;
        }
        AbxLog.d("getLayoutParams inAppMessageType stickyBannerAlign : " + stickyBannerAlign, true);
      }
    }

    return lp;
  }

  /**
   * With no activity or no web view there is nothing to remove, so it clears inProgress and calls
   * the callback at once. Otherwise teardown and the callback run later in InAppCloseRunnable on
   * the UI thread.
   */
  public void close(Activity activity, boolean restoreKeypad, InAppCallback callback) {
    AbxLog.d("closeInAppMessageView", true);

    if (CommonUtils.isNull(activity)) {
      AbxLog.d("activity is null", true);
      InAppMessageManager manager = InAppMessageManagerHolder.manager;
      manager.inProgress.set(false);
      if(CommonUtils.notNull(callback)) {
        callback.onClose();
      }
      return;
    }

    if (CommonUtils.isNull(webView)) {
      AbxLog.d("view is null", true);
      InAppMessageManager manager = InAppMessageManagerHolder.manager;
      manager.inProgress.set(false);
      if(CommonUtils.notNull(callback)) {
        callback.onClose();
      }
      return;
    }

    activity.runOnUiThread(new InAppCloseRunnable(this, activity, restoreKeypad, callback));
  }
}
