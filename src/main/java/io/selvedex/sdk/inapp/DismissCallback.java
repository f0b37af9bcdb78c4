/*
 * Reads the manager's pending message, or null when no pending reference is held, and passes it to
 * showMessage with a null second argument and true.
 */
package io.selvedex.sdk.inapp;

import io.selvedex.sdk.domain.model.DfnInAppMessage;
import io.selvedex.sdk.utils.CommonUtils;

public final class DismissCallback implements InAppCallback {
  @Override
  public void onClose() {
    InAppMessageManager manager = InAppMessageManagerHolder.manager;

    final DfnInAppMessage message = CommonUtils.isNull(manager.pendingMessage)
            ? null
            : manager.pendingMessage.get();

    manager.showMessage(message, null, true);
  }
}
