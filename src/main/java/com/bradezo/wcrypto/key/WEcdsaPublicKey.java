/*
 * Holds an EC public key, taken from a key pair or from a JWK.
 */
package com.bradezo.wcrypto.key;

import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;

/**
 * ECDSA public key.
 */
public class WEcdsaPublicKey extends WPublicKey
{
    public WEcdsaPublicKey(PublicKey publicKey) {
        super(publicKey);
    }

    public static WEcdsaPublicKey importJwk(String jwk) {
        PublicKey key = parseJwk(jwk).getPublicKey();
        // A well-formed JWK of another key type, such as RSA, is rejected here.
        if (!(key instanceof ECPublicKey)) {
            throw new IllegalArgumentException("not an EC key");
        }
        return new WEcdsaPublicKey(key);
    }
}
