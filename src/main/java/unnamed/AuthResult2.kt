/*
 * Models an authentication outcome as a closed set: pending, dismissed, or failed. A failure
 * carries an error code and message, each defaulting to a StringDecoder result.
 */
package unnamed

sealed interface AuthResult2 {
    data object Pending : AuthResult2
    data object Dismissed : AuthResult2
    /**
     * Callers can omit either field, and each is then filled from the same decoder call with
     * identical arguments.
     */
    data class Failed(
        val errorCode: String = StringDecoder.decodeStringH(
            byteArrayOf(),
            -534810878,
            -464495662,
            -2022423611,
            1908835558,
            false
        ),
        val errorMessage: String = StringDecoder.decodeStringH(
            byteArrayOf(),
            -534810878,
            -464495662,
            -2022423611,
            1908835558,
            false
        )
    ) : AuthResult2
}
