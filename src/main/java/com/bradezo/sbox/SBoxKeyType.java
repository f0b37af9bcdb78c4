package com.bradezo.sbox;

/**
 * Key type
 */
public enum SBoxKeyType {
    // RSA private key 1024-bit
    RSA_PRIVATE_1024,
    // RSA private key 2048-bit
    RSA_PRIVATE_2048,
    // RSA private key 4096-bit
    RSA_PRIVATE_4096,
    // RSA public key 1024-bit
    RSA_PUBLIC_1024,
    // RSA public key 2048-bit
    RSA_PUBLIC_2048,
    // RSA public key 4096-bit
    RSA_PUBLIC_4096,
    // ECC private key, 256
    EC_PRIVATE_256,
    // ECC private key, 384
    EC_PRIVATE_384,
    // ECC private key, 512
    EC_PRIVATE_512,
    // ECC public key, 256
    EC_PUBLIC_256,
    // ECC public key, 384
    EC_PUBLIC_384,
    // ECC public key, 512
    EC_PUBLIC_512,
    // AES secret key 128-bit
    AES_128,
    // AES secret key 192-bit
    AES_192,
    // AES secret key 256-bit
    AES_256,
    // HMAC secret key
    HMAC_SHA256
}
