/*
 * Maps submit metadata to history data, and maps stored history data to the history model.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.VPSubmitMeta

/**
 * Built once when the file loads, from STLbgcz.STLbgdp.
 */
private val LOG_TAG = STLbgcz.STLbgdp(byteArrayOf(), 29193545, 438617403, -319607830, false)

/**
 * Fills verifierCode with the privacyList entries, joined by a separator from STLbgcz.STLbgdq. No
 * id is passed here.
 */
internal fun VPSubmitMeta.toVpSubmitHistoryData(): VpSubmitHistoryData {
    return VpSubmitHistoryData(
        verifierName = verifierName,
        serviceName = serviceName,
        verifierCode = privacyList.joinToString(
            STLbgcz.STLbgdq(-424811283, byteArrayOf(-121), -1361973259, 385366647, false)
        ),
    )
}

/**
 * Copies all four fields, including id, unchanged.
 */
internal fun VpSubmitHistoryData.toVpSubmitHistory(): VpSubmitHistory {
    return VpSubmitHistory(
        id = id,
        verifierName = verifierName,
        serviceName = serviceName,
        verifierCode = verifierCode,
    )
}
