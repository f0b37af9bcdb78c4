package com.bradezo.sbox;

/**
 * Key-pair type for "generateKeyPair()"
 */
public enum SBoxKeyPairType {
    // RSA 1024-bit
    RSA_1024,
    // RSA 2048-bit
    RSA_2048,
    // RSA 4096-bit
    RSA_4096,
    // EC key, 256
    EC_256,
    // EC key, 384
    EC_384,
    // EC key, 512
    EC_512
}
