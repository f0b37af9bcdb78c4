/*
 * Creates fresh key pairs through JCA's KeyPairGenerator and wraps them in the wcrypto key
 * classes, one factory for each key type.
 */
package com.bradezo.wcrypto.key;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;

/**
 * Makes new key pairs: ECDSA on P-256 and RSA 2048.
 */
public final class WKeyGenerator
{
    private WKeyGenerator() {
    }

    public static WKeyPair ecdsa256() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            // secp256r1 is the NIST P-256 curve, whose 32-byte values fit the 64-byte R||S form of
            // SHA-256 ECDSA signatures.
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair kp = generator.generateKeyPair();
            // The private key also receives the public key, which its JWK export needs.
            return new WKeyPair(new WEcdsaPublicKey(kp.getPublic()), new WEcdsaPrivateKey(kp.getPrivate(), kp.getPublic()));
        } catch (GeneralSecurityException e) {
            // An unavailable algorithm is rethrown unchecked, so callers declare no checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    public static WKeyPair rsa2048() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair kp = generator.generateKeyPair();
            return new WKeyPair(new WRsaPublicKey(kp.getPublic()), new WRsaPrivateKey(kp.getPrivate(), kp.getPublic()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
