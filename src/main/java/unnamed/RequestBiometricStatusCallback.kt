/*
 * Converts a success flag and an optional error message into a Result, then passes that Result and
 * the session to request.
 */
package unnamed

internal class RequestBiometricStatusCallback(
    private val sessionManager: AppSessionManager,
) : (Boolean, String?) -> Unit {
    override fun invoke(
        isSuccess: Boolean,
        errorMessage: String?,
    ) {
        invoke(sessionManager, isSuccess, errorMessage)
    }

    private fun invoke(
        sessionManager: AppSessionManager,
        isSuccess: Boolean,
        errorMessage: String?,
    ) {
        val result = if (isSuccess) {
            Result.success(Unit)
        } else {
            // A null, empty or whitespace-only message falls back to a decoded default, so a blank
            // message from the caller is never used.
            Result.failure(
                IllegalStateException(
                    errorMessage
                        ?.takeIf { it.isNotBlank() }
                        ?: StringDecoder.decode(-593197646, -79583121, byteArrayOf(), false),
                ),
            )
        }
        request(sessionManager, result)
    }
}
