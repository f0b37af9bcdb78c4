/*
 * Derives a key, an IV and a MAC key from a seed and a password by repeated SHA-256 and keeps them
 * in fields for the getters. Call deriveKeyWithSeed first: until then, or after clean, the getters
 * return null.
 */
package com.dalleria.omnione.core.key.data;

import com.dalleria.omnione.core.eoscommander.crypto.digest.Sha256;
import com.dalleria.omnione.core.util.AesGcmSoft;

import java.io.UnsupportedEncodingException;

public class IWKdf {
    protected byte[] key = null;
    protected byte[] iv = null;
    protected byte[] macKey = null;

    public IWKdf(){}

    /**
     * Releases all three arrays, so the getters return null until the next derivation.
     */
    public void clean() {
        if (key != null) {
            key = null;
        }
        if (iv != null) {
            iv = null;
        }
        if (macKey != null) {
            macKey = null;
        }
    }

    public byte[] getKey() {
        return key;
    }

    public void deriveKeyWithSeed(byte[] seed, String password, int iteration) {
        clean();
        byte[] tmp = seed;
        byte[] val = null;

        byte[] pwd = null;
        try {
            // If the charset is unsupported the exception is only printed and pwd stays null, so
            // the length read below throws NullPointerException.
            pwd = password.getBytes(AesGcmSoft.decode(""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The hash input is the seed bytes followed by the password bytes; a 16-byte seed and an
        // 8-byte password give 24 bytes.
        byte[] mergedField = new byte[tmp.length + pwd.length];
        System.arraycopy(tmp, 0, mergedField, 0, tmp.length);
        System.arraycopy(pwd, 0, mergedField, tmp.length, pwd.length);
        tmp = mergedField;

        // hashes at least once, even for a non-positive iteration count
        int i = 0;
        // Each round hashes the previous digest, so an iteration of 3 gives
        // SHA-256(SHA-256(SHA-256(seed + pwd))), 32 bytes.
        do {
            val = Sha256.from(tmp).getBytes();
            tmp = val;
        } while (++i < iteration);
        key = new byte[val.length];
        System.arraycopy(val, 0, key, 0, val.length);

        // The IV and MAC key are chained from the key: iv = SHA-256(key) and macKey = SHA-256(iv).
        iv = Sha256.from(key).getBytes();
        macKey = Sha256.from(iv).getBytes();
    }

    public byte[] getIv() {
        return iv;
    }

    public byte[] getMacKey() {
        return macKey;
    }
}
