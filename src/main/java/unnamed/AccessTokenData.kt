/*
 * Holds a nonce string and an access token string as one immutable value.
 */
package unnamed

data class AccessTokenData(val nonce: String, val accessToken: String)
