/*
 * Converts a data-layer status record into the domain VcStatusResult, copying the flag and code
 * and mapping each status to its same-named domain value.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusResult
import com.dalridex.oqf.mobileid.domain.model.VcStatusType
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcStatusTypeData

fun toVcStatusResult(data: VcStatusData2): VcStatusResult {
    return VcStatusResult(
        data.isSafeWallet,
        data.vcStatusType.toVcStatusType(),
        data.vcStatusCode,
    )
}

private fun VcStatusTypeData.toVcStatusType(): VcStatusType {
    // With no else branch, adding a VcStatusTypeData value breaks compilation until it is mapped
    // here.
    return when (this) {
        VcStatusTypeData.NONE -> VcStatusType.NONE
        VcStatusTypeData.NORMAL -> VcStatusType.NORMAL
        VcStatusTypeData.SUSPENDED -> VcStatusType.SUSPENDED
        VcStatusTypeData.RENEW_REQUIRED -> VcStatusType.RENEW_REQUIRED
        VcStatusTypeData.DISPOSED -> VcStatusType.DISPOSED
    }
}
