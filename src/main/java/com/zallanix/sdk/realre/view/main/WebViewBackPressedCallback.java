/*
 * Handles the system back press for WebViewActivity. While the loading controller reports pending
 * work, the press is ignored. Otherwise the callback closes a custom view that the chrome client
 * is showing, or else sends a backPressed script call to the page. If the container holds no
 * WebFragment, it finishes the activity instead.
 */
package com.zallanix.sdk.realre.view.main;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.zallanix.sdk.realre.R;

public final class WebViewBackPressedCallback extends OnBackPressedCallback {

  // ==============================================================================================
  // vars

  public final WebViewActivity activity;

  // ==============================================================================================
  // constructor

  /**
   * <pre>
   * 생성자
   * </pre>
   *
   * @param activity
   */
  public WebViewBackPressedCallback(final WebViewActivity activity) {
    // 생성자
    super(true);

    this.activity = activity;
  }

  // ==============================================================================================
  // Inherits

  @Override
  public final void handleOnBackPressed() {
    // 인디케이터가 있음, 즉, 로딩 중 임
    if(activity.loadingController != null && activity.loadingController.pendingCount > 0) {
      // Ignoring the press while pendingCount is above 0 means back has no effect until loading
      // finishes.
      return;
    }

    // Looked up on every press because the container's fragment can change; any other fragment
    // type clears the activity's cached webFragment.
    Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);

    if(fragment instanceof WebFragment) {
      activity.webFragment = (WebFragment)fragment;
    }
    else {
      activity.webFragment = null;
    }

    // Fragment 가 있으면,
    if(activity.webFragment != null) {
      // Closing an open custom view uses up this press, so the page gets no backPressed call that
      // time.
      if(activity.webFragment.webController != null) {
        // 커스텀 뷰가 있다면,
        if(activity.webFragment.webController.chromeClient != null
            && activity.webFragment.webController.chromeClient.customView != null) {
          // 커스텀 뷰 닫기
          activity.webFragment.webController.chromeClient.dismissCustomView(); return;
        }
      }

      // backPressed 이벤트 호출
      activity.webFragment.evaluateScript("backPressed", "");
    }
    else {
      // 종료
      activity.finish();
    }
  }

}
