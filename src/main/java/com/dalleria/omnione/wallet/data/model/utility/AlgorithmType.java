package com.dalleria.omnione.wallet.data.model.utility;

/**
 * Key pair algorithms that the wallet generates: RSA with 2048-bit keys and EC on secp256r1.
 */
public enum AlgorithmType {
    RSA2048,
    SECP256R1
}
