/*
 * Pairs a public key and a private key as raw bytes with the algorithm type they were made for.
 */
package com.dalleria.omnione.wallet.data.model.utility;

public class KeyPair {
    byte[] publicKey;
    byte[] privateKey;
    AlgorithmType algorithmType;

    /**
     * Keeps references to the caller's arrays rather than copies, so changes made outside are
     * visible through the getters.
     */
    public KeyPair(byte[] pubKey, byte[] privKey, AlgorithmType algType) {
        publicKey = pubKey;
        privateKey = privKey;
        algorithmType = algType;
    }

    public AlgorithmType getAlgorithmType() {
        return algorithmType;
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }
}
