/*
 * Closed outcome of a profile request: success carries a transaction code and profile, and failure
 * carries a UiText message.
 */
package unnamed

sealed interface VpProfileResult {

    data class VpProfileSuccess(
        val transactionCode: String,
        val profile: String,
    ) : VpProfileResult

    data class VpProfileFailure(
        val errorMessage: UiText,
    ) : VpProfileResult

}
