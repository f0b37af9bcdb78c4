package com.bradezo.wcrypto;

import com.bradezo.wcrypto.key.WPrivateKey;
import com.bradezo.wcrypto.key.WPublicKey;

/**
 * The public interface of encryption algorithms for JWE.
 *
 */
public class WJwe
{
    /**
     * Only the factory methods set this. A WJwe from the implicit public constructor has a null
     * impl.
     */
    private JweImpl impl;

    //
    // CEK(Content encryption key) are produced randomly regardless of
    // asymmetric keys. for RSA_OAEP, RSA_OAEP-256.
    //

    // RSA_OAEP key encryption.
    public static WJwe rsaOaep() {
        WJwe ret = new WJwe();

        // rsa keys given.
        ret.impl = new JweRsaOaepImpl();
        return ret;
    }

    // RSA_OAEP_256 key encryption.
    public static WJwe rsaOaep256() {
        WJwe ret = new WJwe();

        // rsa keys given.
        ret.impl = new JweRsaOaep256Impl();
        return ret;
    }

    //
    // direct & direct256 encryption method need a content encryption key
    // specified by a pre-shared symmetric key.
    //

    // direct key and AES_128_CBC_HMAC_SHA_256.
    public static WJwe direct() {
        WJwe ret = new WJwe();

        // does not need rsa keys; the content encryption key is set by directKey().
        ret.impl = new JweDirectImpl();
        return ret;
    }

    // direct key and AES_256_CBC_HMAC_SHA_512.
    public static WJwe direct256() {
        WJwe ret = new WJwe();

        // does not need rsa keys; the content encryption key is set by directKey().
        ret.impl = new JweDirect256Impl();
        return ret;
    }

    // it says jose4j to use AES_128_CBC_HMAC_SHA_256 algo.
    public WJwe a128cbc_hs256() {
        impl.a128cbc_hs256();
        return this;
    }

    // it says jose4j to use AES_256_CBC_HMAC_SHA_512 algo.
    public WJwe a256cbc_hs512() {
        impl.a256cbc_hs512();
        return this;
    }

    // getAlgorithm() method of jwe can throw InvalidAlgorithmException.
    public String algorithm() throws WJweException {
        return impl.algorithm();
    }

    // getContentEncryptionAlgorithm() method of jwe can throw
    // InvalidAlgorithmException.
    public String encryptionAlgorithm() throws WJweException {
        return impl.encryptionAlgorithm();
    }

    /**
     * Always null for direct() and direct256().
     */
    public WPublicKey publicKey() throws WKeyException {
        return impl.publicKey();
    }

    public WJwe publicKey(WPublicKey key) {
        impl.publicKey(key);
        return this;
    }

    public WPrivateKey privateKey() throws WKeyException {
        return impl.privateKey();
    }

    public WJwe privateKey(WPrivateKey key) {
        impl.privateKey(key);
        return this;
    }

    // key for content encryption method.
    // used for direct, direct256 symmetric key algorithms.
    public byte[] directKey() {
        return impl.contentEncryptionKey();
    }

    /**
     * Ignored by RSA modes. For direct modes the key length must match enc, e.g. 32 bytes for
     * A128CBC-HS256 and 64 for A256CBC-HS512.
     */
    public WJwe directKey(byte[] cek) {
        impl.directKey(cek);
        return this;
    }

    public WJoseHeader header() {
        return impl.header();
    }

    public WJwe header(WJoseHeader h) {
        impl.header(h);
        return this;
    }

    // plaintext content for encryption, or the decrypted content.
    public WJwe content(byte[] pt) {
        impl.content(pt);
        return this;
    }

    public byte[] content() throws WJweException {
        return impl.content();
    }

    public WJwe encrypt() throws WJweException {
        impl.encrypt();
        return this;
    }

    public WJwe decrypt() throws WJweException {
        impl.decrypt();
        return this;
    }

    // getter & setter of jwe compact serialization.
    public String compact() {
        return impl.compact();
    }

    /**
     * Reads only the header. Set the key and call decrypt() next, then read content().
     */
    public WJwe compact(String jwe) throws WJweException {
        impl.compact(jwe);
        return this;
    }

}
