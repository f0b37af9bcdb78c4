package com.bradezo.wcrypto;

import com.bradezo.wcrypto.key.WSecretKey;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric cipher of wcrypto. Setters return this object. AES defaults to CBC mode with PKCS#7
 * padding; without an iv a random one is made on encrypt and can be read back with iv().
 */
public class WCipher
{
    private final String algorithm;
    private String mode = "CBC";
    private String padding = "PKCS5Padding";
    private WSecretKey secretKey;
    private byte[] iv;

    private WCipher(String algorithm) {
        this.algorithm = algorithm;
    }

    public static WCipher aes() {
        return new WCipher("AES");
    }

    public WCipher modeCBC() {
        mode = "CBC";
        return this;
    }

    public WCipher modeECB() {
        mode = "ECB";
        return this;
    }

    public WCipher paddingPKCS7() {
        // PKCS#7 on 16-byte blocks is what JCE names PKCS5Padding.
        padding = "PKCS5Padding";
        return this;
    }

    public WCipher paddingNone() {
        padding = "NoPadding";
        return this;
    }

    public WCipher secretKey(WSecretKey key) {
        secretKey = key;
        return this;
    }

    public WCipher iv(byte[] iv) {
        this.iv = iv;
        return this;
    }

    public byte[] iv() {
        return iv;
    }

    public byte[] encrypt(byte[] data) throws WCryptoException {
        if ("CBC".equals(mode) && iv == null) {
            iv = new byte[16];
            new SecureRandom().nextBytes(iv);
        }
        return doFinal(Cipher.ENCRYPT_MODE, data);
    }

    public byte[] decrypt(byte[] data) throws WCryptoException {
        if ("CBC".equals(mode) && iv == null) {
            throw new WCryptoException("iv is not set");
        }
        return doFinal(Cipher.DECRYPT_MODE, data);
    }

    private byte[] doFinal(int opmode, byte[] data) throws WCryptoException {
        if (secretKey == null) {
            throw new WCryptoException("secret key is not set");
        }
        try {
            Cipher cipher = Cipher.getInstance(algorithm + "/" + mode + "/" + padding);
            SecretKeySpec keySpec = new SecretKeySpec(secretKey.exportRaw(), algorithm);
            if ("ECB".equals(mode)) {
                cipher.init(opmode, keySpec);
            } else {
                cipher.init(opmode, keySpec, new IvParameterSpec(iv));
            }
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new WCryptoException(e);
        }
    }
}
