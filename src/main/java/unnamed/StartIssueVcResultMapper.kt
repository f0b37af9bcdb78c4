/*
 * Converts an SDK VcStartResult into StartIssueVcResultData by copying four fields.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.StartIssueVcResultData
import com.samsung.android.ssiframework.sdk.data.VcStartResult

object StartIssueVcResultMapper {

    @JvmStatic
    fun toData(
        answer: VcStartResult,
    ): StartIssueVcResultData {
        // Arguments are positional, so their order must match the StartIssueVcResultData
        // constructor parameters.
        return StartIssueVcResultData(
            answer.did,
            answer.sessionId,
            answer.verifyType,
            answer.verifyPin
        )
    }
}
