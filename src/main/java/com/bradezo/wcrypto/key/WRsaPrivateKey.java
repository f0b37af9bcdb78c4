/*
 * Holds an RSA private key with its public half, read from a JWK that must carry private
 * parameters.
 */
package com.bradezo.wcrypto.key;

import org.jose4j.jwk.PublicJsonWebKey;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;

/**
 * RSA private key.
 */
public class WRsaPrivateKey extends WPrivateKey
{
    public WRsaPrivateKey(PrivateKey privateKey, PublicKey publicKey) {
        super(privateKey, publicKey);
    }

    public static WPrivateKey importJwk(String jwk) {
        PublicJsonWebKey parsed = WPublicKey.parseJwk(jwk);
        // A public-only or non-RSA JWK fails this check; a malformed one has already failed in
        // parseJwk.
        if (!(parsed.getPrivateKey() instanceof RSAPrivateKey)) {
            throw new IllegalArgumentException("not an RSA private key");
        }
        return new WRsaPrivateKey(parsed.getPrivateKey(), parsed.getPublicKey());
    }
}
