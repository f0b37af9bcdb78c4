/*
 * Holds a signature string and the hex-encoded public key needed to check it.
 */
package com.dalleria.omnione.wallet.data.model.utility;

public class Signature {
    String signature;
    String publicKey;

    public Signature(String sig, String pubKeyHex) {
        signature = sig;
        publicKey = pubKeyHex;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getSignature() {
        return signature;
    }
}
