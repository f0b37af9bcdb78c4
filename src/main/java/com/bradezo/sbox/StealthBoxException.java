/*
 * Checked exception that carries a numeric error code with either a message or a cause. Codes are
 * grouped by range: the 1000s for file, network and master key conditions, and 5001 and 5002 for
 * argument and state errors. The 5100s cover encryption, 5203 key size, and the 5300s the master
 * table, storage, password and missing keys. 6001 marks a bad native object and 9999 an unknown
 * error.
 */
package com.bradezo.sbox;

public class StealthBoxException extends Exception {
    public static final int FILE_NAME_IS_TOO_BIG = 1001;
    public static final int NO_MORE_SPACE = 1002;
    public static final int FILE_IS_TOO_BIG = 1003;
    public static final int FILE_NOT_FOUND = 1004;
    public static final int OUT_BUFFER_IS_NOT_VALID = 1005;
    public static final int INVALID_UUID = 1006;
    public static final int NETWORK_ERROR = 1007;
    public static final int NOT_FOUND_MASTERKEY = 1008;

    public static final int ILLEGAL_ARGUMENT_ERROR = 5001;

    public static final int ILLEGAL_STATE_ERROR = 5002;

    public static final int ENCRYPT_ERROR = 5101;
    public static final int DECRYPT_ERROR = 5102;

    public static final int INVALID_KEY_SIZE_ERROR = 5203;

    public static final int MASTER_TABLE_ERROR = 5301;
    public static final int STORAGE_REMOVE_ERROR = 5302;
    public static final int INVALID_PASSWORD_ERROR = 5303;
    public static final int NOT_FOUND_KEY = 5304;

    public static final int INVALID_NATIVEOBJECT = 6001;

    public static final int UNKNOWN_ERROR = 9999;

    /**
     * Set once by either constructor and read through getCode.
     */
    private final int code;

    public StealthBoxException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public StealthBoxException(int code, Throwable throwable) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
