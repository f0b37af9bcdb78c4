package com.dalleria.omnione.wallet.data.http;

/**
 * Result codes in the issuer server's responses (ResponseData.resultCode).
 */
public enum SsiResultCode {
    /** The server carried out the request. */
    OK(0);

    private final int value;

    SsiResultCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
