/*
 * Holds a local notification's title, content and optional web screen id.
 */
package unnamed

data class LocalNotificationData(
    val title: String,
    val content: String,
    val webScreenId: String?
)
