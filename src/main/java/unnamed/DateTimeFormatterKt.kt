/*
 * Turns an epoch-millisecond Long into one display string: the date, the weekday in parentheses,
 * then the time, using the shared formatters.
 */
package unnamed

import com.dalridex.oqf.common.common.util.SimpleDateFormatUtil
import java.util.Date

fun Long.formatDateTime(): String {
    val date = Date(this)
    val dateTime = "${SimpleDateFormatUtil.yyyymmdd_2.format(date)}(${SimpleDateFormatUtil.E.format(date)}) ${SimpleDateFormatUtil.hhmmss_.format(date)}"
    return dateTime
}
