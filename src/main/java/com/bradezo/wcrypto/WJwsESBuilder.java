package com.bradezo.wcrypto;

import com.bradezo.wcrypto.key.WEcdsaPrivateKey;
import com.bradezo.wcrypto.key.WEcdsaPublicKey;
import com.bradezo.wcrypto.key.WPrivateKey;
import com.bradezo.wcrypto.key.WPublicKey;

import java.security.Key;

/**
 * JWS with ECDSA keys (ES256, ES384, ES512); the S/V process is the one of WJwsRSBuilder.
 */
public class WJwsESBuilder extends WJwsRSBuilder
{
    public static final WJwsESBuilder build(ESSignAlgorithm alg)
    {
        WJwsESBuilder ret = new WJwsESBuilder();
        ret.init(alg.getAlgorithm());
        return ret;
    }

    @Override
    protected Key verifyKey(WPublicKey publicKey)
    {
        return ((WEcdsaPublicKey)publicKey).getPublicKey();
    }

    @Override
    protected Key signKey(WPrivateKey privateKey)
    {
        return ((WEcdsaPrivateKey)privateKey).getPrivateKey();
    }
}
