package com.bradezo.sbox;

/**
 * Padding type of RSA
 */
public enum SBoxRSAPadding {
    // Optimal Asymmetric Encryption Padding
    OAEP
}
