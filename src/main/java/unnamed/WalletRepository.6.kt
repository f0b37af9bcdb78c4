/*
 * Wallet operations as suspend functions, each returning a successful Result holding null whatever
 * arguments it receives.
 */
package unnamed

class WalletRepository {
    /**
     * These bodies have no suspension point, so calls complete without suspending.
     */
    suspend fun getServiceTerms(first: String, second: String, third: String, fourth: String): Result<Any?> =
        Result.success(null)

    suspend fun registerTermsAgreement(first: String, second: String, terms: List<*>): Result<Any?> =
        Result.success(null)

    suspend fun checkVcIssuanceEligibility(first: String, second: String, third: String): Result<Any?> =
        Result.success(null)

    suspend fun getIcCardTaggingPosition(first: String, second: String): Result<Any?> =
        Result.success(null)

    suspend fun getVcIssuanceTerms(first: String, second: String, third: String, fourth: String): Result<Any?> =
        Result.success(null)

    suspend fun getVcStatusDetail(first: String, second: String, third: String, fourth: String): Result<Any?> =
        Result.success(null)

    /**
     * Every method succeeds, so isFailure is always false on these results and getOrNull always
     * yields null.
     */
    suspend fun getWalletIdStatus(first: String): Result<Any?> =
        Result.success(null)

    suspend fun notifyWalletDeleted(first: String, second: String, third: String, fourth: String): Result<Any?> =
        Result.success(null)

    suspend fun requestDidStart(first: String, second: String): Result<Any?> =
        Result.success(null)
}
