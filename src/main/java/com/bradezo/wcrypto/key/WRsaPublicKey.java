/*
 * Holds an RSA public key, taken from a key pair or from a JWK.
 */
package com.bradezo.wcrypto.key;

import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

/**
 * RSA public key.
 */
public class WRsaPublicKey extends WPublicKey
{
    public WRsaPublicKey(PublicKey publicKey) {
        super(publicKey);
    }

    public static WPublicKey importJwk(String jwk) {
        PublicKey key = parseJwk(jwk).getPublicKey();
        // A well-formed JWK of another key type, such as EC, is rejected here.
        if (!(key instanceof RSAPublicKey)) {
            throw new IllegalArgumentException("not an RSA key");
        }
        return new WRsaPublicKey(key);
    }
}
