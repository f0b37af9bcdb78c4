/*
 * Asks the session's walletExpiryInfoProvider for expiry information and returns it wrapped by
 * resultWrapCode as a Result<WalletExpiryInfoResult>. Like the other lambdas here, it first runs
 * the markerCode and resultConsumerCode calls. Their array sizes and indexes are derived at
 * runtime from StringDecoder output.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletExpiryInfoResult

// Fetches the wallet expiry info and returns it wrapped as a Result.
class PrerequisiteExecutorWalletExpiryLambda(private val appSessionManager: AppSessionManager) {

    suspend fun invoke(): Result<WalletExpiryInfoResult> {
        ConstantTable.invokeByCode(null, ConstantTable.markerCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(953484122, byteArrayOf(-11), -563387643, false)) > 1) 1 else 0))
        ConstantTable.invokeByCode(null, ConstantTable.resultConsumerCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringF(290477269, 487707166, 836134353, 1750380432, byteArrayOf(-115), false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringC(953484122, byteArrayOf(-11), -563387643, false)) > 1) 1 else 0] = Unit })

        val walletExpiryInfoProvider = appSessionManager.session.walletExpiryInfoProvider
        // The provider is read from the session on each invocation, so a session replaced on the
        // manager is picked up.
        val result = walletExpiryInfoProvider.fetchWalletExpiryInfo()

        // The slot here is chosen with a <= 1 test, the inverted form of the > 1 tests above.
        // Because of erasure, the generic cast to Result is not checked at runtime.
        return ConstantTable.invokeByCode(null, ConstantTable.resultWrapCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringF(290477269, 487707166, 836134353, 1750380432, byteArrayOf(-115), false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringC(953484122, byteArrayOf(-11), -563387643, false)) <= 1) 0 else 1] = result }) as Result<WalletExpiryInfoResult>
    }
}
