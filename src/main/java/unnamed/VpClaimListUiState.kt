/*
 * Holds immutable state for a claim list screen: the claim items, loading and submitting flags, an
 * optional error, and a countdown.
 */
package unnamed

/**
 * Defaults describe an idle, empty screen with no error, with remainSeconds starting at 30.
 */
data class VpClaimListUiState(
    val claimItems: List<VpClaimItem> = emptyList(),
    val isLoading: Boolean = false,
    val errorMessage: UiText? = null,
    val requestTitleProviderName: String? = null,
    val remainSeconds: Int = 30,
    val isSubmitting: Boolean = false,
    val isDisabilityCredential: Boolean = false
)
