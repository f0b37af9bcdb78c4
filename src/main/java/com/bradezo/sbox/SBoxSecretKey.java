/*
 * Wraps a secret key handle that is only adopted, never created here, and is freed natively.
 */
package com.bradezo.sbox;

public class SBoxSecretKey extends SBoxKey {
    protected long nativeCreateObject() {
        throw new RuntimeException("can't call nativeCreateObject");
    }

    SBoxSecretKey(SBoxKeyType keyType, long pData){
        super(keyType, pData);
    }

    protected native void nativeDeleteObject(long pData);
}
