/*
 * Maps VpSubmitHistoryData to a new entity, turning its LocalDateTime into an Instant through the
 * Asia/Seoul default zone.
 */
package com.dalridex.oqf.mobileid.safewallet.data.local.extension

import com.dalridex.oqf.mobileid.safewallet.data.local.dao.VpSubmitEntity

import unnamed.VpSubmitHistoryData

fun VpSubmitHistoryData.toVpSubmitEntity(): VpSubmitEntity {
    // id is left at its default of 0.
    return VpSubmitEntity(
        date = date.toInstant(),
        verifierName = verifierName,
        serviceName = serviceName,
        content = content,
    )
}
