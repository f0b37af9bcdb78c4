/*
 * Maps the wallet data-layer result to the domain model, carrying over only vpSubmitKey.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.NotifyVcIssuanceResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.NotifyVcIssuanceResultData

fun toNotifyVcIssuanceResult(data: NotifyVcIssuanceResultData): NotifyVcIssuanceResult {
    return NotifyVcIssuanceResult(vpSubmitKey = data.vpSubmitKey)
}
