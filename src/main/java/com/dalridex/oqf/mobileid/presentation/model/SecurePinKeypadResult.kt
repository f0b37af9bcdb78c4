/*
 * Models the outcome of a secure PIN keypad session as one immutable, serializable value, with
 * success and cancel flags, several string payloads, a wallet PIN fail count, and error fields.
 * Every non-null string property defaults to the same decodeStringC call with identical arguments,
 * and the overridden toString renders all twelve properties in declaration order.
 */
package com.dalridex.oqf.mobileid.presentation.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Only success has no default, so a decoded payload must carry it; missing keys for the other
 * properties take their defaults, and only verifyWalletPinFailCount and errorCode can be null,
 * which lets a caller tell an absent count or code from a present one.
 */
@Serializable
data class SecurePinKeypadResult(
    val success: Boolean,
    val userCanceled: Boolean = false,
    val encData: String = StringDecoder.decodeStringC(
        -868766849,
        byteArrayOf(),
        2110954208,
        193390375,
        false
    ),
    val aesEncData: String = StringDecoder.decodeStringC(
        -868766849,
        byteArrayOf(),
        2110954208,
        193390375,
        false
    ),
    val dummyData: String = StringDecoder.decodeStringC(
        -868766849,
        byteArrayOf(),
        2110954208,
        193390375,
        false
    ),
    val encPlainSecureData: String = StringDecoder.decodeStringC(
        -868766849,
        byteArrayOf(),
        2110954208,
        193390375,
        false
    ),
    val manageWalletPinResult: String = StringDecoder.decodeStringC(
        -868766849,
        byteArrayOf(),
        2110954208,
        193390375,
        false
    ),
    val verifyWalletPinFailCount: Int? = null,
    val verifyWalletPinAuthTokenHandle: String = StringDecoder.decodeStringC(
        -868766849,
        byteArrayOf(),
        2110954208,
        193390375,
        false
    ),
    val errorCode: String? = null,
    val errorMessage: String = StringDecoder.decodeStringC(
        -868766849,
        byteArrayOf(),
        2110954208,
        193390375,
        false
    ),
    val errorDetail: String = StringDecoder.decodeStringC(
        -868766849,
        byteArrayOf(),
        2110954208,
        193390375,
        false
    )
) {
    // encData is appended directly after userCanceled, without a label of its own
    override fun toString(): String =
        "SecurePinKeypadResult(success=$success, userCanceled=$userCanceled$encData" +
            ", aesEncData=$aesEncData, dummyData=$dummyData, encPlainSecureData=$encPlainSecureData" +
            ", manageWalletPinResult=$manageWalletPinResult" +
            ", verifyWalletPinFailCount=$verifyWalletPinFailCount" +
            ", verifyWalletPinAuthTokenHandle=$verifyWalletPinAuthTokenHandle" +
            ", errorCode=$errorCode, errorMessage=$errorMessage, errorDetail=$errorDetail)"
}
