/*
 * Turns a zone-less ISO date-time string into epoch milliseconds within the given or default zone.
 */
package unnamed

import java.time.LocalDateTime
import java.time.ZoneId

fun parseToEpochMillis(dateStr: String, zoneIdStr: String = STLbgcz.STLbgdt(byteArrayOf(), 478314438, 1895437264, 786585935, -912624715, false)): Long {
    // Bad input or an unknown zone id throws instead of returning.
    val localDateTime = LocalDateTime.parse(dateStr)
    val zoneId = ZoneId.of(zoneIdStr)
    return localDateTime.atZone(zoneId).toInstant().toEpochMilli()
}
