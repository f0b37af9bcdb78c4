/*
 * Receives the result of a key protector operation: key bytes on success, or a numeric error code.
 */
package com.dalleria.omnione.core.key.store;

public interface KeyProtectCallback {

    public void onSuccess(byte[] password);
    public void onDone();
    public void onError(int error);
    
    
}
