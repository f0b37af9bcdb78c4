package unnamed

import java.time.LocalTime

data class TimeRange(override val start: LocalTime, override val endInclusive: LocalTime) : ClosedRange<LocalTime> {

	override fun contains(value: LocalTime): Boolean {
		// A range whose start lies after its end wraps around midnight
		return if (start <= endInclusive) {
			super.contains(value)
		} else {
			value >= start || value <= endInclusive
		}
	}

	override fun toString(): String {
		return "PushNotificationTimeRange(start=$start, endInclusive=$endInclusive)"
	}
}
