/*
 * Converts a domain ServiceDisableInfo into DisableServiceErrorArgs, copying its message and
 * destTransDtm value and translating its time setting. The ServiceTimeSetting variant picks the
 * matching TimeSetting variant. DailyBlock maps directly. PeriodBlock copies its start and end
 * into year-to-minute DateTime fields. AvailableTime converts each of its four optional times into
 * an hour and a minute. A separate helper zero-pads numbers to at least two digits.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.ServiceDateTime
import com.dalridex.oqf.core.domain.model.ServiceDisableInfo
import com.dalridex.oqf.core.domain.model.ServiceTime
import com.dalridex.oqf.core.domain.model.ServiceTimeSetting

fun toDisableState(info: ServiceDisableInfo): DisableServiceErrorArgs =
    buildDisableState(info)

private fun buildDisableState(info: ServiceDisableInfo): DisableServiceErrorArgs {
    val setting = info.setting

    // Declared without a value, so the compiler requires every branch of the when below to assign
    // it.
    val timeSetting: DisableServiceErrorArgs.TimeSetting?

    when (setting) {
        ServiceTimeSetting.DailyBlock -> {
            timeSetting = DisableServiceErrorArgs.TimeSetting.DailyBlock
        }

        is ServiceTimeSetting.PeriodBlock -> {
            val start = toDateTimeFields(setting.start())
            val end = toDateTimeFields(setting.end())
            timeSetting = DisableServiceErrorArgs.TimeSetting.PeriodBlock(start, end)
        }

        is ServiceTimeSetting.AvailableTime -> {
            val open = setting.open()?.let { toTimeSpan(it) }
            val close = setting.close()?.let { toTimeSpan(it) }
            val breakStart = setting.breakStart()?.let { toTimeSpan(it) }
            val breakEnd = setting.breakEnd()?.let { toTimeSpan(it) }
            timeSetting = DisableServiceErrorArgs.TimeSetting.AvailableTime(open, close, breakStart, breakEnd)
        }

        // A missing setting produces args with no time setting rather than a default variant.
        null -> {
            timeSetting = null
        }
    }

    return DisableServiceErrorArgs(
        info.message(),
        info.destTransDtm(),
        timeSetting
    )
}

private fun toDateTimeFields(dt: ServiceDateTime): DisableServiceErrorArgs.DateTime =
    dt.run {
        DisableServiceErrorArgs.DateTime(
            year(),
            month(),
            day(),
            hour(),
            minute()
        )
    }

private fun toTimeSpan(t: ServiceTime): DisableServiceErrorArgs.Time =
    t.run { DisableServiceErrorArgs.Time(hourOfDay(), minuteOfHour()) }

/**
 * For example, 7 becomes "07" while 123 stays "123", because padStart never truncates.
 */
fun formatNumber(i: Int): String = padNumber(i)

// Zero-pads the number to at least two digits
private fun padNumber(i: Int): String = i.toString().padStart(2, '0')
