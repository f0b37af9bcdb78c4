/*
 * Wraps an RSA private key handle that is freed natively; creating a new handle from Java throws
 * instead.
 */
package com.bradezo.sbox;

public class SBoxRSAPrivateKey extends SBoxPrivateKey {

    SBoxRSAPrivateKey(SBoxKeyType KeyType, long pData) {
        super(KeyType, pData);
    }

    protected native void nativeDeleteObject(long pData);

    protected long nativeCreateObject() {
        throw new RuntimeException("can't call nativeCreateObject");
    }

}
