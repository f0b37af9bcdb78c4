/*
 * Holds an hour, minute and second, ordered by hour, then minute, then second.
 */
package com.dalridex.oqf.core.domain.model

data class ScreenSettingTime(
    val hour: Int,
    val minute: Int,
    val second: Int
) : Comparable<ScreenSettingTime> {

    fun isZero() = hour == 0 && minute == 0 && second == 0

    override fun compareTo(other: ScreenSettingTime): Int = when {
        // Example: 1:59:59 sorts before 2:00:00, since the hours differ.
        hour != other.hour -> hour.compareTo(other.hour)
        minute != other.minute -> minute.compareTo(other.minute)
        else -> second.compareTo(other.second)
    }
}
