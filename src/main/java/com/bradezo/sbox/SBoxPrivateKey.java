/*
 * Common parent of the RSA and EC private key wrappers.
 */
package com.bradezo.sbox;

public abstract class SBoxPrivateKey extends SBoxKey {

    SBoxPrivateKey(SBoxKeyType KeyType, long pData) {
        super(KeyType, pData);
    }
}
