package com.bradezo.wcrypto.key;

import com.bradezo.wcrypto.WKeyException;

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

    public static WPublicKey importJwk(String jwk) throws WKeyException {
        PublicKey key = parseJwk(jwk).getPublicKey();
        if (!(key instanceof RSAPublicKey)) {
            throw new WKeyException("not an RSA key");
        }
        return new WRsaPublicKey(key);
    }
}
