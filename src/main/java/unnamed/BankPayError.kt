/*
 * Groups an error code, a short message and a detail message as one value.
 */
package unnamed

data class BankPayError(
        val code: String,
        val message: String,
        val detailMessage: String
)
