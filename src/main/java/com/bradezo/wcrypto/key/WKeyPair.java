/*
 * Pairs a public key with its private key. Both are set once in the constructor and returned as
 * given, with no check that they belong together.
 */
package com.bradezo.wcrypto.key;

/**
 * A public key with its private key.
 */
public class WKeyPair
{
    private final WPublicKey publicKey;
    private final WPrivateKey privateKey;

    public WKeyPair(WPublicKey publicKey, WPrivateKey privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public WPublicKey publicKey() {
        return publicKey;
    }

    public WPrivateKey privateKey() {
        return privateKey;
    }
}
