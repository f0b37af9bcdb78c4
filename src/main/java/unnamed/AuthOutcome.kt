/*
 * Auth outcome: a JSON payload on success, or an optional code and message on failure.
 */
package unnamed

sealed interface AuthOutcome {
    data class IcAuthSuccess(val payloadJson: String) : AuthOutcome
    data class IcAuthFailure(val errorCode: String?, val errorMessage: UiText ) : AuthOutcome
}
