/*
 * Saves a start and end time window into two string settings, clears both, or rebuilds the pair
 * from them. Every write and removal touches both keys in the same order, start first.
 */
package unnamed

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject
import javax.inject.Singleton

/** Stores the notification block window as ISO local time strings in the data store. */
@Singleton
class NotificationBlockTimer @Inject constructor(private val dataStore: ApplicationScopedHelper) {

    /**
     * Uses the same formatter as parseTime so stored strings parse back; for example, 22:00 is
     * written as "22:00:00".
     */
    private fun LocalTime.formatTime(): String = format(DateTimeFormatter.ISO_LOCAL_TIME)

    /**
     * The first value is stored as the start and the second as the end, as given, so a window like
     * 22:00 to 07:00 is kept unchanged.
     */
    suspend fun setNotificationBlockTimeEnabled(timeRange: Pair<LocalTime, LocalTime>) {
        dataStore.setValue(SettingsKeys.PinNumberKey.STRING_SETTING_12, timeRange.first.formatTime())
        dataStore.setValue(SettingsKeys.PinNumberKey.STRING_SETTING_13, timeRange.second.formatTime())
    }

    suspend fun removeNotificationBlockTime() {
        dataStore.removeValue(SettingsKeys.PinNumberKey.STRING_SETTING_12)
        dataStore.removeValue(SettingsKeys.PinNumberKey.STRING_SETTING_13)
    }

    /** Returns null unless both the start and the end time are stored and parse. */
    suspend fun getNotificationBlockTime(): Pair<LocalTime, LocalTime>? {
        val start = dataStore.getValue(SettingsKeys.PinNumberKey.STRING_SETTING_12)
        val startTime = start?.let { parseTime(it) }
        val end = dataStore.getValue(SettingsKeys.PinNumberKey.STRING_SETTING_13)
        val endTime = end?.let { parseTime(it) }
        return if (startTime != null && endTime != null) startTime to endTime else null
    }

    /**
     * Turns a malformed stored string into null instead of an exception, so the getter returns
     * null rather than failing.
     */
    private fun parseTime(timeString: String): LocalTime? {
        return try {
            LocalTime.parse(timeString, DateTimeFormatter.ISO_LOCAL_TIME)
        } catch (e: DateTimeParseException) {
            null
        }
    }
}
