/*
 * Converts submission history between the stored VpSubmitEntity and VpSubmitHistoryData, turning
 * the entity's Instant into a wall-clock LocalDateTime in the Seoul zone and back. toData drops
 * the id, and toVpSubmitEntity always sets it to 0.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local.dao

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

import unnamed.VpSubmitHistoryData

const val SEOUL_ZONE_ID = "Asia/Seoul"

/**
 * ZoneId.of throws for an unknown zone id. Callers here never pass one, so the Seoul default
 * applies; for example, 15:00 UTC becomes 00:00 local time on the next day.
 */
private fun Instant.toLocalDateTime(zonedId: String = SEOUL_ZONE_ID): LocalDateTime {
    return atZone(ZoneId.of(zonedId)).toLocalDateTime()
}

private fun LocalDateTime.toInstant(zonedId: String = SEOUL_ZONE_ID): Instant {
    return atZone(ZoneId.of(zonedId)).toInstant()
}

fun VpSubmitEntity.toData(): VpSubmitHistoryData {
    return VpSubmitHistoryData(
        date = this.date.toLocalDateTime(),
        verifierName = this.verifierName,
        serviceName = this.serviceName,
        content = this.content
    )
}

fun VpSubmitHistoryData.toVpSubmitEntity(): VpSubmitEntity {
    return VpSubmitEntity(
        id = 0,
        date = this.date.toInstant(),
        verifierName = this.verifierName,
        serviceName = this.serviceName,
        content = this.content
    )
}
