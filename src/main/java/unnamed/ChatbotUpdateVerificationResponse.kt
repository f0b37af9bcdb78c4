/*
 * Holds an access token together with a map of extra string values.
 */
package unnamed

data class ChatbotUpdateVerificationResponse(
    val accessToken: String,
    val extras: Map<String, String>,
)
