/*
 * Lists web view load states; only a failure carries a WebViewError.
 */
package unnamed

sealed interface LoadState {
    data object Idle : LoadState
    data object Loading : LoadState
    data class LoadFailed(val error: WebViewError) : LoadState
    data object Empty : LoadState
}
