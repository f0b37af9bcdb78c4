/*
 * Turns the outcome of a key-protection prompt into calls on an unlock listener. On success it
 * stores a copy of the returned key on the manager, calls IWKeyManagerImpl.access$7800 on it, and
 * reports success. An error from the prompt, an IWException from that step, or a finish with no
 * key locks the manager first, then reports failure or cancellation.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.store.KeyProtectCallback;

class KeyUnlockCallbackAdapter implements KeyProtectCallback {
   final IWKeyManagerInterface.OnUnLockListener unlockListener;
   final IWKeyManagerImpl keyManager;

   KeyUnlockCallbackAdapter(IWKeyManagerImpl keyManager, IWKeyManagerInterface.OnUnLockListener unlockListener) {
      this.keyManager = keyManager;
      this.unlockListener = unlockListener;
   }

   @Override
   public void onSuccess(byte[] unlockKey) {
      if (unlockKey != null) {
         // The key is copied into a new array, so the caller's buffer can change afterwards
         // without affecting the manager.
         this.keyManager.unlockKey = new byte[unlockKey.length];
         System.arraycopy(unlockKey, 0, this.keyManager.unlockKey, 0, unlockKey.length);
      } else {
         this.keyManager.unlockKey = null;
      }

      try {
         IWKeyManagerImpl.access$7800(this.keyManager);
      } catch (IWException e) {
         // The manager is locked before the listener hears of the failure, so the listener sees
         // the locked state.
         this.keyManager.lock();
         this.unlockListener.onFail(e.getErrorCode());
         return;
      }

      this.unlockListener.onSuccess();
   }

   @Override
   public void onError(int errorCode) {
      this.keyManager.lock();
      this.unlockListener.onFail(errorCode);
   }

   @Override
   public void onDone() {
      // A finish that never reached onSuccess is reported as a cancellation, again after locking.
      this.keyManager.lock();
      this.unlockListener.onCancel();
   }
}
