package com.bradezo.wcrypto.key;

import com.bradezo.wcrypto.WKeyException;

import org.jose4j.jwk.PublicJsonWebKey;
import org.jose4j.lang.JoseException;

import java.security.PublicKey;

/**
 * Public key of wcrypto (RSA or ECDSA), exported and imported as JWK.
 */
public abstract class WPublicKey
{
    private final PublicKey publicKey;

    protected WPublicKey(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public PublicKey getPublicKey() {
        return publicKey;
    }

    public String exportJwk() throws WKeyException {
        try {
            return PublicJsonWebKey.Factory.newPublicJwk(publicKey).toJson();
        } catch (JoseException e) {
            throw new WKeyException(e);
        }
    }

    /** A malformed JWK is an IllegalArgumentException, as the stores report it. */
    static PublicJsonWebKey parseJwk(String jwk) {
        try {
            return PublicJsonWebKey.Factory.newPublicJwk(jwk);
        } catch (JoseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
