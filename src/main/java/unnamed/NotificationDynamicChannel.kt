/*
 * Pairs a notification channel id with a sound resource id.
 */
package unnamed

data class NotificationDynamicChannel(
    val channelId: String,
    val soundResId: Int,
)
