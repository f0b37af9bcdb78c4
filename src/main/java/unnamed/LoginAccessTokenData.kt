/*
 * Pairs an access token with the id of the user it belongs to.
 */
package unnamed

data class LoginAccessTokenData(
    val oneAccessToken: String,
    val userId: String,
)
