/*
 * Holds one claim row's display state; unless given, enabled is true only when the claim is not
 * required.
 */
package unnamed

data class VpClaimInfoItem(
    val id: String,
    val label: UiText,
    val required: Boolean,
    val checked: Boolean,
    val enabled: Boolean = !required,
)
