/*
 * Runs after the keypad-triggered close and asks the manager to show its pending message again. It
 * passes null when no pending reference exists, with a null second argument and true.
 */
package io.selvedex.sdk.inapp;

import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.utils.CommonUtils;

public final class ReshowCallback implements InAppCallback {
  @Override
  public void onClose() {
    InAppMessageManager manager = InAppMessageManagerHolder.manager;

    final DfnInAppMessage message = CommonUtils.isNull(manager.pendingMessage)
            ? null
            : manager.pendingMessage.get();

    manager.showMessage(message, null, true);
  }
}
