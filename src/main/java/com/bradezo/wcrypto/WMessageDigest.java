/*
 * Hashes a byte array with SHA-1, SHA-256, SHA-384 or SHA-512, fixed when one of the static
 * factories makes the instance.
 */
package com.bradezo.wcrypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digest of wcrypto; each factory binds one SHA algorithm.
 */
public class WMessageDigest
{
    private final String algorithm;

    private WMessageDigest(String algorithm) {
        this.algorithm = algorithm;
    }

    public static WMessageDigest sha1() {
        return new WMessageDigest("SHA-1");
    }

    public static WMessageDigest sha256() {
        return new WMessageDigest("SHA-256");
    }

    public static WMessageDigest sha384() {
        return new WMessageDigest("SHA-384");
    }

    public static WMessageDigest sha512() {
        return new WMessageDigest("SHA-512");
    }

    public byte[] digest(byte[] data) throws WCryptoException {
        try {
            // A fresh MessageDigest for each call leaves the instance with no state beyond its
            // final algorithm name; an unavailable algorithm raises NoSuchAlgorithmException,
            // which is rethrown as WCryptoException.
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new WCryptoException(e);
        }
    }
}
