/*
 * Lists the CA module's errors, each with a numeric code and a message returned through ErrorInfo.
 * The thousands digit groups them: 31xxx for node fetch, 32xxx for crypto and 33xxx for DID
 * documents.
 */
package com.dalleria.omnione.ca.exception;

/**
 * Error codes of the CA module (node fetch, crypto, DID document checks): a number and a message
 * each, handed to {@link CAException}.
 */
public enum CAErrorCode implements ErrorInfo {
    /**
     * Nothing checks that codes are unique; two entries with the same number would be told apart
     * only by their names.
     */
    ERR_CODE_BCFETCH_DID_NOT_EXIST(31001, "Bcfetch did not exist"),
    ERR_CODE_BCFETCH_INVALID_CONNECTION(31002, "Bcfetch invalid connection"),
    ERR_CODE_BCFETCH_INVALID_DID(31003, "Bcfetch invalid did"),
    ERR_CODE_BCFETCH_INVALID_HOST_URL(31004, "Bcfetch invalid host url"),
    ERR_CODE_BCFETCH_JSON_SERIALIZATION_FAIL_TO_OBJECT(31005, "Bcfetch json serialization fail to object"),
    ERR_CODE_BCFETCH_NODE_SERVER_ERROR(31006, "Bcfetch node server error"),
    ERR_CODE_CRYPTO_DECRYPT_FAIL(32001, "Crypto decrypt fail"),
    ERR_CODE_CRYPTO_ENCRYPT_FAIL(32002, "Crypto encrypt fail"),
    ERR_CODE_CRYPTO_GENSRANDOM_FAIL(32003, "Crypto gensrandom fail"),
    ERR_CODE_CRYPTO_HASH_ALGORITHM(32004, "Crypto hash algorithm"),
    ERR_CODE_CRYPTO_INVALID_PUBLIC_KEY(32005, "Crypto invalid public key"),
    ERR_CODE_CRYPTO_INVALID_SIGN_VALUE(32006, "Crypto invalid sign value"),
    ERR_CODE_CRYPTO_NOT_MATCHED_RECOVERY_KEY(32007, "Crypto not matched recovery key"),
    ERR_CODE_INVALID_DID_DOCUMENT(33001, "Invalid did document");

    private final int code;
    private final String msg;

    /**
     * Each constant fixes its code and message when the enum is loaded, and neither value changes
     * afterwards.
     */
    CAErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
