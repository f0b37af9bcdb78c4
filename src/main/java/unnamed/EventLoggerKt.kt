/*
 * Top-level helpers that format messages and forward errors, events, statuses and timings to the
 * MAXY singleton returned by getInstance(). The start functions return an IntervalT that must be
 * passed back to the matching end function. Callers also keep their own millisecond start time,
 * which the end and duration helpers subtract from System.currentTimeMillis() to get the elapsed
 * time.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

import kr.co.lorsanix.mpas.MAXY
import kr.co.lorsanix.mpas.u.IntervalT

fun logError(tag: String?, msg: String, e: Exception) {
    // A null tag falls back to a fixed decoded default, which becomes both the event domain and
    // the message prefix; the other two error helpers do the same.
    val domain = tag ?: StringDecoder.decodeStringF(1401534398, byteArrayOf(), -855007791, false)
    MAXY.getInstance().event_Error(domain, domain + " , " + msg + " : " + e.message
            + " , " + e.cause?.toString())
}

/**
 * Logs the throwable's toString() instead of only its message, so the class name is included; a
 * missing cause is concatenated as the text null.
 */
fun logThrowable(tag: String?, msg: String, e: Throwable) {
    val domain = tag ?: StringDecoder.decodeStringF(1401534398, byteArrayOf(), -855007791, false)
    MAXY.getInstance().event_Error(domain, domain + " , " + msg + " : " + e.toString()
            + " , " + e.cause?.toString())
}

fun logErrorMessage(tag: String?, msg: String, errorMessage: String) {
    val domain = tag ?: StringDecoder.decodeStringF(1401534398, byteArrayOf(), -855007791, false)
    MAXY.getInstance().event_Error(domain, domain + " , " + msg + " : " + errorMessage)
}

fun logEvent(tag: String, msg: String) {
    MAXY.getInstance().event(tag, msg)
}

fun startNativeAction(tag: String): IntervalT {
    // The pattern is decoded on every call, and each call builds its own SimpleDateFormat, so no
    // formatter instance is shared between threads.
    val formatter = SimpleDateFormat(StringDecoder.decodeStringG(-1005072052, 1838937114, -1798236932, 1940057299, byteArrayOf(), false), Locale.getDefault())
    val date: kotlin.String = formatter.format(System.currentTimeMillis())
    val i = MAXY.getInstance().event_StartNativeAction(tag, "[" + date + "]")
    return i
}

/**
 * Closes the interval with the IntervalT from startNativeAction, then reports elapsed time
 * separately through logDuration.
 */
fun endNativeAction(tag: String, i: IntervalT, startTime: Long, message: String? = null) {
    // A supplied message gets a closing parenthesis appended; a null message uses a decoded
    // default instead.
    val msg = if (message == null) StringDecoder.decodeStringD(-1898802191, -660412863, 875101401, byteArrayOf(), false) else "" + message + ")"
    val formatter = SimpleDateFormat(StringDecoder.decodeStringG(-1005072052, 1838937114, -1798236932, 1940057299, byteArrayOf(), false), Locale.getDefault())
    val date: kotlin.String = formatter.format(System.currentTimeMillis())
    MAXY.getInstance().event_EndNativeAction(tag, msg + " [" + date + "]", i)
    logDuration(tag, msg, startTime)
}

fun startTimedNativeAction(tag: String): IntervalT {
    val formatter = SimpleDateFormat(StringDecoder.decodeStringG(-1005072052, 1838937114, -1798236932, 1940057299, byteArrayOf(), false), Locale.getDefault())
    val date: kotlin.String = formatter.format(System.currentTimeMillis())
    val i: IntervalT = MAXY.getInstance().event_StartNativeAction(tag, "" + date + "]")
    return i
}

fun endTimedNativeAction(tag: String, i: IntervalT, startTime: Long? = null) {
    val formatter = SimpleDateFormat(StringDecoder.decodeStringG(-1005072052, 1838937114, -1798236932, 1940057299, byteArrayOf(), false), Locale.getDefault())
    val date: kotlin.String = formatter.format(System.currentTimeMillis())
    MAXY.getInstance().event_EndNativeAction(tag, "" + date + "]", i)
    // Elapsed time is only reported when a start time was given
    startTime?.let { logCustomTag(tag, it) }
}

fun logStatus(tag: String, msg: String) {
    MAXY.getInstance().status(tag, msg)
}

fun logDuration(tag: String, msg: String, startTime: Long) {
    // Elapsed time is now minus startTime, so startTime 1000 and a current time of 1250 report 250
    // milliseconds.
    MAXY.getInstance().logTag_Duration(tag, msg, System.currentTimeMillis() - startTime)
}

fun logCustomTag(tag: String, startTime: Long, message: String? = null) {
    val millis = System.currentTimeMillis()
    val duration = millis - startTime
    // Follows the same message rule as endNativeAction and sends the computed duration along with
    // the custom tag.
    MAXY.getInstance().event_CustomTag(tag, if (message == null) StringDecoder.decodeStringD(-1898802191, -660412863, 875101401, byteArrayOf(), false) else "" + message + ")", duration)
}
