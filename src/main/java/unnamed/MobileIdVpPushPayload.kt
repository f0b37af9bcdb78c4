/*
 * Immutable value of four non-null strings, compared and copied field by field.
 */
package unnamed

data class MobileIdVpPushPayload(
    val m200Base64: String,
    val mode: String,
    val title: String,
    val content: String,
)
