/*
 * Declares a suspending presentVp call that takes three strings and two nullable flags and returns
 * Result<VPResult>.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult

import kotlin.Result

interface VpPresentationService {
    suspend fun presentVp(
        didFragment: String,
        pid: String,
        extra: String,
        challengeIssuedAt: Boolean?,
        skipOtp: Boolean?,
    ): Result<VPResult>
}
