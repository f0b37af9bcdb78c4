/*
 * Receives the result of hiding the soft keypad. On RESULT_HIDDEN it sets the manager's ready flag
 * and calls retainForReuse(10). It then closes the message with restoreKeypad true and a
 * ReshowCallback, so the message is shown again. Other result codes do nothing.
 */
package io.selvedex.sdk.inapp;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

import io.selvedex.sdk.component.AbxLog;

public final class KeypadResultReceiver extends ResultReceiver {
  public final Activity activity;
  public final InAppMessageViewWrapper wrapper;

  public KeypadResultReceiver(InAppMessageViewWrapper wrapper, Activity activity) {
    // With a null Handler, results arrive on an arbitrary thread; close then moves the teardown
    // onto the UI thread through runOnUiThread.
    super(null);
    this.wrapper = wrapper;
    this.activity = activity;
  }

  @Override
  public void onReceiveResult(int resultCode, Bundle resultData) {
    super.onReceiveResult(resultCode, resultData);
    switch (resultCode) {
      case InputMethodManager.RESULT_HIDDEN:
        // user closed keypad..
        final InAppMessageManager manager = InAppMessageManagerHolder.manager;
        manager.ready.set(true);

        AbxLog.w(
                "InAppMessageViewWrapper Since the user was using the keypad, I redraw the screen.",
                true);
        manager.retainForReuse(10);
        wrapper.close(activity, true, new ReshowCallback());
        break;
    }
  }
}
