package com.bradezo.sbox;

/**
 * Signature algorithm for "sign()" and "verify()"
 */
public enum SBoxSignType {
    // RSAPSS with SHA256
    RSAPSS_SHA256,
    // ECDSA with SHA256
    ECDSA_SHA256,
    // ECDSA with SHA384
    ECDSA_SHA384,
    // ECDSA with SHA512
    ECDSA_SHA512

}
