/*
 * Passes a VC issuance notification through unchanged: all six arguments go to MobileIdService2 in
 * the same order, and its Result is returned as is, with no checks or logging.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.NotifyVcIssuanceResult
import javax.inject.Inject
import kotlin.Result

/**
 * [VcIssuanceService5] 구현체 — [MobileIdService2] 에 그대로 위임합니다.
 */
class VcIssuanceNotifierImpl @Inject constructor(
    private val mobileIdService: MobileIdService2,
) : VcIssuanceService5 {

    override suspend fun notifyVcIssuance(
        orgCode: String,
        userName: String,
        caoDi: String,
        subId: String,
        traceId: String,
        success: Boolean
    ): Result<NotifyVcIssuanceResult> = mobileIdService.notifyVcIssuance(
        orgCode,
        userName,
        caoDi,
        subId,
        traceId,
        success,
    )
}
