/*
 * Immutable result record for a secure PIN operation, carrying a success flag, a cancel flag,
 * several data strings, an optional wallet PIN failure count, an auth token handle and error
 * fields.
 */
package unnamed

/**
 * Only success must be given; every String field defaults to the result of one identical
 * StringDecoder call, while errorCode and verifyWalletPinFailCount default to null.
 */
public data class MobileIdSecurePinResult(
    public val success: Boolean,
    public val userCanceled: Boolean = false,
    public val dummyData: String = StringDecoder.decodeStringA(-83645666, -1619667986, ByteArray(0), false),
    public val encData: String = StringDecoder.decodeStringA(-83645666, -1619667986, ByteArray(0), false),
    public val encPlainSecureData: String = StringDecoder.decodeStringA(-83645666, -1619667986, ByteArray(0), false),
    public val aesEncData: String = StringDecoder.decodeStringA(-83645666, -1619667986, ByteArray(0), false),
    public val verifyWalletPinFailCount: Int? = null,
    public val verifyWalletPinAuthTokenHandle: String = StringDecoder.decodeStringA(-83645666, -1619667986, ByteArray(0), false),
    public val errorCode: String? = null,
    public val errorMessage: String = StringDecoder.decodeStringA(-83645666, -1619667986, ByteArray(0), false),
    public val errorDetail: String = StringDecoder.decodeStringA(-83645666, -1619667986, ByteArray(0), false)
)
