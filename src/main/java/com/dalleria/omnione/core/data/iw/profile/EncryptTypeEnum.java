package com.dalleria.omnione.core.data.iw.profile;

/**
 * How a profile asks for the presented data to be encrypted, as the number sent in its
 * "encryptType" field (the AES key length in bytes; 0 when nothing is encrypted).
 */
public enum EncryptTypeEnum {
    NONE(0);

    private final int val;

    EncryptTypeEnum(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
