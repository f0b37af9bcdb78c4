package unnamed

/**
 * Three result states, where only FAILED carries data, a string code.
 */
sealed class SignupResult {
    data object Idle : SignupResult()
    data object Ready : SignupResult()
    data class FAILED(val code: String) : SignupResult()
}
