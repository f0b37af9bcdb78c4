/*
 * Bridges key-protection callbacks to an unlock listener on the key manager. On success it stores
 * the unlocked bytes as the manager's sourceJson and reports success. On error or completion it
 * locks the manager before reporting failure or cancel.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.key.store.KeyProtectCallback;
import com.dalleria.omnione.core.util.AesGcmSoft;
import com.dalleria.omnione.core.util.GDPLogger;

class UnlockCallbackAdapter implements KeyProtectCallback {
  final IWKeyManagerImpl manager;

  UnlockCallbackAdapter(IWKeyManagerImpl manager, IWKeyManagerInterface.OnUnLockListener listener) {
    this.manager = manager;
    this.listener = listener;
  }

  final IWKeyManagerInterface.OnUnLockListener listener;

  @Override
  public void onSuccess(byte[] data) {
    GDPLogger.print(ProofHelper.xorDecode((Object) ""), AesGcmSoft.decode(""));
    // A fresh copy is stored, so later changes to the caller's array do not reach sourceJson; null
    // data clears it instead.
    if (data != null) {
      this.manager.sourceJson = new byte[data.length];
      System.arraycopy(data, 0, this.manager.sourceJson, 0, data.length);
    } else {
      this.manager.sourceJson = null;
    }
    this.listener.onSuccess();
  }

  @Override
  public void onError(int status) {
    // The manager is locked before the listener hears of the failure, so the listener never sees
    // it left unlocked.
    this.manager.lock();
    this.listener.onFail(status);
  }

  @Override
  public void onDone() {
    this.manager.lock();
    this.listener.onCancel();
  }
}
