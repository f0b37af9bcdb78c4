package com.bradezo.wcrypto;

import com.bradezo.wcrypto.key.WSecretKey;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC of wcrypto; each factory binds one hash, secretKey sets the key.
 */
public class WHMac
{
    private final String algorithm;
    private WSecretKey secretKey;

    private WHMac(String algorithm) {
        this.algorithm = algorithm;
    }

    public static WHMac hmacSha256() {
        return new WHMac("HmacSHA256");
    }

    public static WHMac hmacSha384() {
        return new WHMac("HmacSHA384");
    }

    public static WHMac hmacSha512() {
        return new WHMac("HmacSHA512");
    }

    public WHMac secretKey(WSecretKey key) {
        secretKey = key;
        return this;
    }

    public byte[] hmac(byte[] data) throws WCryptoException {
        if (secretKey == null) {
            throw new WCryptoException("secret key is not set");
        }
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(secretKey.exportRaw(), algorithm));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new WCryptoException(e);
        }
    }
}
