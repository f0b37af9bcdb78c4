/*
 * Models, as a closed set of data cases, why a service is refused: a member division outside the
 * required ones, or a time outside the business-day or holiday ranges.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.MemberDivision
import com.dalridex.oqf.core.domain.model.ScreenSettingTime

sealed interface ServiceRestriction {
    /**
     * Pairs the customer's current division with the divisions the service requires.
     */
    data class InvalidMemberDivision(
        val customerName: String,
        val current: MemberDivision,
        val requireList: List<MemberDivision>
    ) : ServiceRestriction

    /**
     * Each time range comes with a flag telling whether that day type has a setting; the access
     * guide may be null.
     */
    data class OutOfServiceTime(
        val hasBusinessDaySettingTime: Boolean,
        val businessServiceTimeRange: ClosedRange<ScreenSettingTime>,
        val hasHolidaySettingTime: Boolean,
        val holidayServiceTimeRange: ClosedRange<ScreenSettingTime>,
        val accessGuide: ScreenAccessGuide?,
    ) : ServiceRestriction
}
