package com.bradezo.wcrypto;

import com.bradezo.wcrypto.key.WPrivateKey;
import com.bradezo.wcrypto.key.WPublicKey;
import com.bradezo.wcrypto.key.WSecretKey;

import java.security.Key;

/**
 * JWS with a shared secret (HS256, HS384, HS512): the secret key both signs and verifies; the
 * S/V process is the one of WJwsRSBuilder.
 */
public class WJwsHSBuilder extends WJwsRSBuilder
{
    private WSecretKey secretKey;

    public static final WJwsHSBuilder build(HSSignAlgorithm alg)
    {
        WJwsHSBuilder ret = new WJwsHSBuilder();
        ret.init(alg.getAlgorithm());
        return ret;
    }

    @Override
    public WJws secretKey(WSecretKey secretKey) throws WKeyException
    {
        this.secretKey = secretKey;
        // hands the secret to a parsed jws as publicKey() hands a public key.
        return publicKey(null);
    }

    @Override
    public WSecretKey secretKey() throws WKeyException
    {
        return secretKey;
    }

    @Override
    protected Key verifyKey(WPublicKey publicKey)
    {
        return secretKey.getSecretKey();
    }

    @Override
    protected Key signKey(WPrivateKey privateKey)
    {
        return secretKey.getSecretKey();
    }
}
