/*
 * Signs and verifies byte arrays with ECDSA or RSA keys using SHA-256 or SHA-384, chosen through
 * chained setters before sign or verify are called. The JCA algorithm name is built from the hash
 * and the key algorithm. ECDSA signatures are converted between JCA's DER form and a fixed-length
 * form on each call.
 */
package com.bradezo.wcrypto;

import com.bradezo.wcrypto.key.WPrivateKey;
import com.bradezo.wcrypto.key.WPublicKey;

import org.jose4j.jws.EcdsaUsingShaAlgorithm;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Signature;

/**
 * Digital signature of wcrypto. ECDSA signatures are the concatenated R||S form that JWS uses
 * (RFC 7518 3.4); RSA signatures are PKCS#1 v1.5.
 */
public class WSignature
{
    private final String keyAlgorithm;
    private String hash = "SHA256";
    /**
     * Byte length of the concatenated R||S signature: 64 is two 32-byte values for SHA-256, and 96
     * is two 48-byte values for SHA-384. sha256 and sha384 keep it in step with hash.
     */
    private int ecOutputLength = 64;
    private WPublicKey publicKey;
    private WPrivateKey privateKey;

    private WSignature(String keyAlgorithm) {
        this.keyAlgorithm = keyAlgorithm;
    }

    public static WSignature ecdsa() {
        return new WSignature("ECDSA");
    }

    public static WSignature rsa() {
        return new WSignature("RSA");
    }

    public WSignature sha256() {
        hash = "SHA256";
        ecOutputLength = 64;
        return this;
    }

    public WSignature sha384() {
        hash = "SHA384";
        ecOutputLength = 96;
        return this;
    }

    public WSignature publicKey(WPublicKey key) {
        publicKey = key;
        return this;
    }

    public WSignature privateKey(WPrivateKey key) {
        privateKey = key;
        return this;
    }

    public byte[] sign(byte[] data) throws WCryptoException {
        if (privateKey == null) {
            throw new WCryptoException("private key is not set");
        }
        try {
            // For example, hash "SHA384" and key algorithm "ECDSA" give "SHA384withECDSA".
            Signature signature = Signature.getInstance(hash + "with" + keyAlgorithm);
            signature.initSign(privateKey.getPrivateKey());
            signature.update(data);
            byte[] sig = signature.sign();
            // JCA returns DER; ECDSA output is padded into ecOutputLength bytes so its length is
            // fixed.
            return "ECDSA".equals(keyAlgorithm) ? EcdsaUsingShaAlgorithm.convertDerToConcatenated(sig, ecOutputLength) : sig;
        } catch (GeneralSecurityException | IOException e) {
            throw new WCryptoException(e);
        }
    }

    public boolean verify(byte[] data, byte[] sig) throws WCryptoException {
        if (publicKey == null) {
            throw new WCryptoException("public key is not set");
        }
        try {
            Signature signature = Signature.getInstance(hash + "with" + keyAlgorithm);
            signature.initVerify(publicKey.getPublicKey());
            signature.update(data);
            // The fixed-length ECDSA input is turned back into DER before JCA checks it; false
            // means a mismatch, while a bad key or format throws.
            return signature.verify("ECDSA".equals(keyAlgorithm) ? EcdsaUsingShaAlgorithm.convertConcatenatedToDer(sig) : sig);
        } catch (GeneralSecurityException | IOException e) {
            throw new WCryptoException(e);
        }
    }
}
