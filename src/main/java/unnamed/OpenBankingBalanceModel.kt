/*
 * Carries one balance as a raw amount, its preformatted text and an expiry string.
 */
package unnamed

data class OpenBankingBalanceModel(
    val accountBalance: Double,
    val accountBalanceFormat: String,
    val expireDate: String
)
