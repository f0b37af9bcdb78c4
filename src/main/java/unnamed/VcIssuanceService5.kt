/*
 * Suspending contract for reporting a VC issuance, returning the outcome wrapped in Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.NotifyVcIssuanceResult

interface VcIssuanceService {
    /**
     * An omitted notify is recomputed per call; non-integer text makes parseInt throw
     * NumberFormatException.
     */
    suspend fun notifyVcIssuance(
        issuanceId: String,
        userId: String,
        vcType: String,
        vcNo: String? = null,
        vcStatus: String? = null,
        // Default comes from an encrypted numeric constant
        notify: Boolean = Integer.parseInt(
            StringDecryptor.decrypt(1815769557, -139217500, -767369230, byteArrayOf(87), 1538239289, false)
        ) > 1
    ): Result<NotifyVcIssuanceResult>
}
