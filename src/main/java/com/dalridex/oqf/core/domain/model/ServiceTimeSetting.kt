/*
 * Sealed set of three time-setting shapes, so a when over it can cover every case without an else
 * branch.
 */
package com.dalridex.oqf.core.domain.model

sealed interface ServiceTimeSetting {
    data object DailyBlock : ServiceTimeSetting

    /**
     * Any of the four bounds may be null, while PeriodBlock requires both of its bounds.
     */
    data class AvailableTime(
        val businessStartTime: ServiceTime?,
        val businessEndTime: ServiceTime?,
        val holidayStartTime: ServiceTime?,
        val holidayEndTime: ServiceTime?,
    ) : ServiceTimeSetting

    data class PeriodBlock(
        val startDateTime: ServiceDateTime,
        val endDateTime: ServiceDateTime,
    ) : ServiceTimeSetting
}
