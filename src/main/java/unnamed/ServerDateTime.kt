/*
 * Bundles a calendar date, a time of day and a business-day flag into one value.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime

data class ServerDateTime(
    val date: LocalDate,
    val time: LocalTime,
    val isBusinessDay: Boolean
)
