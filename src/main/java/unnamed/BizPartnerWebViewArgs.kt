/*
 * Groups a URL, an authorization header value and a post parameter string into one immutable
 * value.
 */
package unnamed

data class BizPartnerWebViewArgs(
    val url: String,
    val authHeader: String,
    val postParam: String
)
