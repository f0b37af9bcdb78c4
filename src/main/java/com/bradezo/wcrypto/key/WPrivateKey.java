/*
 * Base of the RSA and ECDSA private keys. It holds the JCA private key and its public half, so
 * both can be written as one JWK.
 */
package com.bradezo.wcrypto.key;

import org.jose4j.jwk.JsonWebKey;
import org.jose4j.jwk.PublicJsonWebKey;
import org.jose4j.lang.JoseException;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Private key of wcrypto (RSA or ECDSA) with its public half, exported and imported as JWK.
 */
public abstract class WPrivateKey
{
    private final PrivateKey privateKey;
    private final PublicKey publicKey;

    protected WPrivateKey(PrivateKey privateKey, PublicKey publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    public String exportJwk() {
        try {
            // The JWK is built from the public key, which fixes its key type and public
            // parameters; the private key is then added, and INCLUDE_PRIVATE writes it out as
            // well.
            PublicJsonWebKey jwk = PublicJsonWebKey.Factory.newPublicJwk(publicKey);
            jwk.setPrivateKey(privateKey);
            return jwk.toJson(JsonWebKey.OutputControlLevel.INCLUDE_PRIVATE);
        } catch (JoseException e) {
            throw new IllegalStateException(e);
        }
    }
}
