/*
 * Immutable holder of transactionId, encAuthToken and issueProcessYn, printed under the
 * AuthTokenData label.
 */
package unnamed

data class AuthTokenData2(
val transactionId: String,
val encAuthToken: String,
val issueProcessYn: String,
) {
override fun toString(): String =
"AuthTokenData(transactionId=" + transactionId + ", encAuthToken=" + encAuthToken + ", issueProcessYn=" + issueProcessYn + ")"
}
