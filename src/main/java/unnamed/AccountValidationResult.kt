package unnamed

/**
 * Result of account number validation.
 */
sealed class AccountValidationResult {

    /** Validation succeeded with bank information */
    data class Valid(
        val bankCode: String,
        val bankName: String,
        val accountNo: String
    ) : AccountValidationResult()

    data object Invalid : AccountValidationResult()
}
