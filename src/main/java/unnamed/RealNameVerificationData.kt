/*
 * Carries a verification response's result code, optional message, transaction ID and encrypted
 * fields.
 */
package unnamed

data class RealNameVerificationData(
    val resultCode: String,
    val resultMessage: String?,
    val transactionId: String,
    val encryptedCi: String,
    val secretInitialVector: String,
    val command: String
)
