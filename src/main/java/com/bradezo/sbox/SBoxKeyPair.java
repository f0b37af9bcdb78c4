/*
 * Pairs a private key with its public key, as built by key-pair generation. Both fields are set
 * once in the constructor.
 */
package com.bradezo.sbox;

public class SBoxKeyPair {
    private SBoxPrivateKey privateKey;
    private SBoxPublicKey publicKey;

    SBoxKeyPair(SBoxPrivateKey privateKey, SBoxPublicKey publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    public SBoxPrivateKey getPrivateKey() {
        return privateKey;
    }

    public SBoxPublicKey getPublicKey() {
        return publicKey;
    }
}
