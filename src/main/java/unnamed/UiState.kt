/*
 * Three UI states: idle, an error with a message and a refresh callback, or a public key.
 */
package unnamed

sealed interface UiState {
    data object Idle : UiState
    data class Error(
        val message: UiText,
        val onRefreshClick: () -> Unit,
    ) : UiState

    data class PublicKey(val publicKey: String) : UiState
}
