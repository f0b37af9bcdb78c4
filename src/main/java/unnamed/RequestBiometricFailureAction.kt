/*
 * Reports a biometric failure without arguments by passing request a failed Result that wraps an
 * IllegalStateException with a decoded message.
 */
package unnamed

internal class RequestBiometricFailureAction(
    private val sessionManager: AppSessionManager,
) : () -> Unit {
    override fun invoke() {
        request(
            sessionManager,
            Result.failure(
                IllegalStateException(
                    StringDecoder.decodeExtended(1096865824, byteArrayOf(), 1573856637, -595992450, -1031689677, false)
                ),
            ),
        )
    }
}
