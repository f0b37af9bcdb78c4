/*
 * Declares a suspending call that requests a VP result for a session and reports the outcome as a
 * Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult
import kotlin.Result

interface VpResultRepository {
    /**
     * Only sessionId is required; the wallet key, encrypted message and both verification flags
     * may be null.
     */
    suspend fun requestVpResult(
        sessionId: String,
        walletKeyId: String?,
        encryptedMessage: String?,
        verifyWalletByDpop: Boolean?,
        verifyWalletByWup: Boolean?
    ): Result<VPResult>
}
