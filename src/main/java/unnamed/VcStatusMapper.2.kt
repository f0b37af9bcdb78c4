/*
 * Converts data-layer VC status into the domain model, building each domain VC entry from its type
 * name alone.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.govapp.VcInfo
import com.dalridex.oqf.mobileid.domain.model.govapp.VcStatusInfo
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.govapp.VcInfoData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.govapp.VcStatusInfoData

fun toVcStatusInfo(data: VcStatusInfoData): VcStatusInfo {
    // The mapping keeps the order of entries, and an empty vcs list gives a status with an empty
    // list.
    return VcStatusInfo(
        vcs = data.vcs.map(::toVcInfo),
    )
}

private fun toVcInfo(data: VcInfoData): VcInfo {
    return VcInfo(
        vcTypeName = data.vcTypeName,
    )
}
