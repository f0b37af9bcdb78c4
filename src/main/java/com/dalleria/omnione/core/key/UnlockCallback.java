/*
 * Completes a key-manager unlock. On success the protected result bytes are Base58-encoded and
 * stored as the proxy key in the key store's head element, and then the listener is told. If
 * saving fails, or the protection step is cancelled or reports an error, the key manager is locked
 * again before the listener is notified.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.eoscommander.crypto.util.Base58;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.data.IWHeadElement;
import com.dalleria.omnione.core.key.data.IWKeyStoreData;
import com.dalleria.omnione.core.key.store.KeyProtectCallback;

class UnlockCallback implements KeyProtectCallback {
    final IWKeyManagerImpl keyManager;
    final IWKeyManagerInterface.OnUnLockListener listener;

    UnlockCallback(IWKeyManagerImpl keyManager, IWKeyManagerInterface.OnUnLockListener listener) {
        this.keyManager = keyManager;
        this.listener = listener;
    }

    @Override
    public void onSuccess(byte[] result) {
        String encodedKey = Base58.encode(result);
        try {
            // Load, modify the head and save back, so the other key store data is rewritten
            // unchanged apart from the proxy key.
            IWKeyStoreData keyStoreData = this.keyManager.keyStore.loadData();
            IWHeadElement headElement = keyStoreData.getHead();
            headElement.setProxyKey(encodedKey);
            keyStoreData.setHead(headElement);
            this.keyManager.keyStore.saveData(keyStoreData);
        } catch (IWException e) {
            // Locking before onFail means the listener never observes an unlocked manager after a
            // failed save.
            this.keyManager.lock();
            this.listener.onFail(e.getErrorCode());
            return;
        }
        this.listener.onSuccess();

    }

    @Override
    public void onDone() {
        // Cancellation also relocks, so an interrupted unlock leaves the manager locked.
        this.keyManager.lock();
        this.listener.onCancel();
    }

    @Override
    public void onError(int i) {
        this.keyManager.lock();
        this.listener.onFail(i);
    }
}
