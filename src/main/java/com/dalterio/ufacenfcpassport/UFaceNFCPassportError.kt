package com.dalterio.ufacenfcpassport

/**
 * Why a passport read failed: the kind of failure and the message of its cause.
 */
class UFaceNFCPassportError(val errorCode: ErrorCode, val message: String?) {
    enum class ErrorCode {
        CARD_SERVICE_EXCEPTION,
        ILLEGAL_EXCEPTION,
        INTERRUPTED_EXCEPTION,
        INVALID_KEY_EXCEPTION,
        INVALID_MRZ_KEY,
        IO_EXCEPTION,
        NO_SUCH_ALGORITHM_EXCEPTION,
        PASSIVE_AUTH_DATA_GROUP_HASH_NOT_MACTH,
        SIGNATURE_EXCEPTION,
    }
}
