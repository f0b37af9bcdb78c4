/*
 * Static helpers for SHA-256 hashing, AES-CBC with PKCS7 padding, and HMAC-SHA256, built on the
 * WMessageDigest, WCipher and WHMac classes. hashRepeated feeds the result of hash back through
 * hash to apply the digest repeatedly. Encryption and decryption failures surface as the checked
 * EncodingException, while hashing and HMAC failures become PinsignRuntimeException.
 */
package com.bradezo.pinsign25.json;

import com.bradezo.pinsign25.exception.EncodingException;
import com.bradezo.pinsign25.exception.PinsignRuntimeException;
import com.bradezo.wcrypto.WCipher;
import com.bradezo.wcrypto.WHMac;
import com.bradezo.wcrypto.WMessageDigest;
import com.bradezo.wcrypto.key.WAESKey;
import com.bradezo.wcrypto.key.WHMacKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class CryptoUtils {

    public static byte[] hash(byte[]... data) {
        try {
            // Inputs are joined in order before one digest, so hash(a, b) equals the hash of a
            // followed by b, with no separator or length prefix between them.
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            for (byte[] d : data) {
                o.write(d);
            }
            final byte[] value = o.toByteArray();
            return WMessageDigest.sha256().digest(value);
        } catch (IOException e) {
            throw new PinsignRuntimeException(e);
        } catch (Exception e) {
            throw new PinsignRuntimeException(e);
        }
    }

    public static byte[] aesEncrypt(byte[] key, byte[] iv, byte[] data) throws EncodingException {
        try {
            // The IV is cut or zero-padded to 16 bytes, the AES block size: a 20-byte iv keeps its
            // first 16 bytes, and an 8-byte one gets 8 zero bytes appended.
            byte[] newIV = Arrays.copyOf(iv, 16);
            WCipher cipher = WCipher.aes().paddingPKCS7().modeCBC()
                    .secretKey(WAESKey.importRaw(key)).iv(newIV);
            return cipher.encrypt(data);

        } catch (Exception e) {
            throw new EncodingException(e);
        }
    }

    public static byte[] hashRepeated(int count, byte[]... data) {
        byte[] v = CryptoUtils.hash(data);
        // The first digest is already done above, so count 3 yields three digests in total, and a
        // count of 1 or less still yields one.
        for (int i = 1; i < count; i++) {
            v = CryptoUtils.hash(v);
        }
        return v;
    }

    public static byte[] aesDecrypt(byte[] key, byte[] iv, byte[] data) throws EncodingException {
        try {
            byte[] newIV = Arrays.copyOf(iv, 16);
            WCipher cipher = WCipher.aes().paddingPKCS7().modeCBC()
                    .secretKey(WAESKey.importRaw(key)).iv(newIV);
            return cipher.decrypt(data);

        } catch (Exception e) {
            throw new EncodingException(e);
        }
    }

    public static byte[] hmacSha256(byte[] key, byte[] data) {
        try {
            WHMac hmac = WHMac.hmacSha256().secretKey(WHMacKey.importRaw(key));
            return hmac.hmac(data);
        } catch (Exception e) {
            throw new PinsignRuntimeException(e);
        }
    }
}
