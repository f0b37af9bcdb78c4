/*
 * Holds one result record; plainText, manageWalletPinResult and verifyWalletPinAuthTokenHandle
 * default to the same StringDecoder.decodeString call, run per instance, while length and the four
 * nullable strings must be passed.
 */
package unnamed

/**
 * Equality, hashCode and copy cover all nine properties; verifyWalletPinFailCount stays null
 * unless supplied.
 */
data class PinNumberResult(
    val length: Int,
    val plainText: String = StringDecoder.decodeString(1688058687, ByteArray(0), 658812947, -881456171, false),
    val encData: String?,
    val aesEncData: String?,
    val dummyData: String?,
    val encPlainSecureData: String?,
    val manageWalletPinResult: String = StringDecoder.decodeString(
        1688058687,
        ByteArray(0),
        658812947,
        -881456171,
        false
    ),
    val verifyWalletPinFailCount: Int? = null,
    val verifyWalletPinAuthTokenHandle: String = StringDecoder.decodeString(
        1688058687,
        ByteArray(0),
        658812947,
        -881456171,
        false
    ),
)
