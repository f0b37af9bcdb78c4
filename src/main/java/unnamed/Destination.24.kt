package unnamed

// This excerpt of the Destination interface declares its nested login outcome types: the close-login,
// dismiss, no-face, open-web and send-result actions.
sealed interface Destination {

    sealed interface LoginOutcome : Destination {

        data class SendLoginResultToHost(
            val result: LoginResult,
        ) : LoginOutcome

        data class OpenWeb(
            val screenId: String,
        ) : LoginOutcome

        data class NoFace(
            val result: String,
        ) : LoginOutcome

        data class CloseLogin(
            val screenId: String?,
            val onResult: () -> Unit,
        ) : LoginOutcome

        data object Dismiss : LoginOutcome
    }
}
