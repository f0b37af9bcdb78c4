/*
 * Common parent of the RSA and EC public key wrappers.
 */
package com.bradezo.sbox;

public abstract class SBoxPublicKey extends SBoxKey {

    SBoxPublicKey(SBoxKeyType KeyType, long pData) {
        super(KeyType, pData);
    }
}
