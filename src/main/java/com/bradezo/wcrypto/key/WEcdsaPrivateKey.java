/*
 * Holds an EC private key with its public half, read from a JWK that must carry private
 * parameters.
 */
package com.bradezo.wcrypto.key;

import org.jose4j.jwk.PublicJsonWebKey;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;

/**
 * ECDSA private key.
 */
public class WEcdsaPrivateKey extends WPrivateKey
{
    public WEcdsaPrivateKey(PrivateKey privateKey, PublicKey publicKey) {
        super(privateKey, publicKey);
    }

    public static WEcdsaPrivateKey importJwk(String jwk) {
        PublicJsonWebKey parsed = WPublicKey.parseJwk(jwk);
        // A public-only JWK has no private key, so this instanceof check fails and the JWK is
        // rejected just like an RSA one.
        if (!(parsed.getPrivateKey() instanceof ECPrivateKey)) {
            throw new IllegalArgumentException("not an EC private key");
        }
        return new WEcdsaPrivateKey(parsed.getPrivateKey(), parsed.getPublicKey());
    }
}
