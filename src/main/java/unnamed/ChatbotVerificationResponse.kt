/*
 * Immutable value holding a URL, project id, access token and string extras.
 */
package unnamed

data class ChatbotVerificationResponse(
    val url: String,
    val projectId: String,
    val accessToken: String,
    val extras: Map<String, String>
)
