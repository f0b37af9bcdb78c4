/*
 * Converts between Instant and LocalDateTime through a named zone, which is Asia/Seoul unless
 * another zone ID is passed.
 */
package com.dalridex.oqf.mobileid.safewallet.data.local.extension

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * An unknown zone ID makes ZoneId.of throw.
 */
fun LocalDateTime.toInstant(zonedId: String = "Asia/Seoul"): Instant {
    return atZone(ZoneId.of(zonedId)).toInstant()
}

fun Instant.toLocalDateTime(zonedId: String = "Asia/Seoul"): LocalDateTime {
    return atZone(ZoneId.of(zonedId)).toLocalDateTime()
}
