package com.bradezo.pinsign25.android;

/**
 * BerryInfo가 JWS 지갑인지 X.509 기반 지갑인지 구분하는 enum 타입
 *
 */
public enum BerryType {
    /**
     * CertFilter's type filter compares a berry's type against these two values.
     */
    JWS,
    X509
}
