/*
 * Converts between dp and px using display metrics, turns minutes and seconds into milliseconds,
 * and formats numbers with the Korean locale or a decoded DecimalFormat pattern. Most library
 * calls are not made directly but through CallDispatcher2, CallDispatcher3, CallDispatcher4 or
 * ConstantTable, each taking a receiver (or null), an opcode and an argument array. The display
 * metrics come from a Resources object fetched with resourcesOpCode and then read with
 * displayMetricsOpCode. No state is kept between calls, so each conversion fetches the metrics
 * again, and the methods can be called in any order.
 */
package unnamed

import android.content.res.Resources
import android.util.DisplayMetrics

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

// 인자 배열의 크기와 위치는 디코딩된 문자열 값으로 정해진다
object UnitConverter {
    // dp → px 변환
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // Fetches Resources with a null receiver, then asks it for DisplayMetrics. Each empty
        // argument array gets length 1 or 0 depending on whether a decoded value exceeds 1.
        val density = CallDispatcher3.invokeCode(
            CallDispatcher4.invokeByCode(null, CallDispatcher4.resourcesOpCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0)) as Resources,
            CallDispatcher3.displayMetricsOpCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() <= 1) 0 else 1)) as DisplayMetrics
        // Adding 0.5 before truncating rounds to the nearest int for non-negative results, e.g. 3
        // dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5. For negatives, truncation goes toward
        // zero: -3 gives -4.0, so -4.
        return (dp * density.density + 0.5f).toInt() // 반올림
    }

    // px → dp 변환
    @JvmStatic
    fun pxToDp(px: Int): Int {
        val density = CallDispatcher3.invokeCode(
            CallDispatcher4.invokeByCode(null, CallDispatcher4.resourcesOpCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0)) as Resources,
            CallDispatcher3.displayMetricsOpCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0)) as DisplayMetrics
        // Uses densityDpi / 160 as the scale rather than the density field, in float so fractions
        // survive, e.g. 480 dpi gives 3.0, so 300 px becomes 100.0 dp.
        var p = (px.toFloat() / (density.densityDpi.toFloat() / 160));
        // One-slot argument array for the float; the slot index on the next line is chosen by a
        // separate decoded comparison.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeKeysBytesKey(2035372947, 1609566293, byteArrayOf(110), -1978179418, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() <= 1) 0 else 1] = p
        // The float is turned into the returned Int by the dispatcher's floatToIntOpCode, not by a
        // Kotlin cast.
        return CallDispatcher3.invokeCode(null, CallDispatcher3.floatToIntOpCode, args) as Int
    }

    /**
     * Converts dp to a float pixel value. It turns the Number into a Float with
     * floatConvertOpCode, fetches the display metrics, and passes a unit flag, the value and the
     * metrics to CallDispatcher4's floatMetricsOpCode.
     */
    @JvmStatic
    fun dpToPxFloat(dp: Number): Float {
        // The unit flag is 1 or 0, depending on a decoded value being above 0.
        val unit = if (StringDecoder.decodeKeysBytesKey(2035372947, 1609566293, byteArrayOf(110), -1978179418, false).toInt() > 0) 1 else 0
        val value = CallDispatcher3.invokeCode(dp, CallDispatcher3.floatConvertOpCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0)) as Float
        val metrics = CallDispatcher3.invokeCode(
            CallDispatcher4.invokeByCode(null, CallDispatcher4.resourcesOpCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0)) as Resources,
            CallDispatcher3.displayMetricsOpCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0)) as DisplayMetrics
        // The array has length 4 or 3. Slot 2 always holds the metrics, while the unit flag and
        // the value each go to slot 0 or 1 according to their own decoded comparisons.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKeys(-1531072047, byteArrayOf(18), 995277398, -410868796, false).toInt() > 4) 4 else 3)
        args[if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0] = unit
        args[if (StringDecoder.decodeKeysBytesKey(2035372947, 1609566293, byteArrayOf(110), -1978179418, false).toInt() <= 0) 0 else 1] = value
        args[2] = metrics
        return CallDispatcher4.invokeByCode(null, CallDispatcher4.floatMetricsOpCode, args) as Float
    }

    /**
     * Builds on dpToPxFloat and converts its Float result to Int with the same floatToIntOpCode
     * used by pxToDp.
     */
    @JvmStatic
    fun dpToPxRounded(dp: Number): Int {
        val f = dpToPxFloat(dp)
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeKeysBytesKey(2035372947, 1609566293, byteArrayOf(110), -1978179418, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() <= 1) 0 else 1] = f
        return CallDispatcher3.invokeCode(null, CallDispatcher3.floatToIntOpCode, args) as Int
    }

    /**
     * Repeats the steps of dpToPxFloat inline rather than calling it, then converts the pixel
     * float to Int.
     */
    @JvmStatic
    fun dpNumberToPx(dp: Number): Int {
        val unit = if (StringDecoder.decodeKeysBytesKey(2035372947, 1609566293, byteArrayOf(110), -1978179418, false).toInt() > 0) 1 else 0
        val value = CallDispatcher3.invokeCode(dp, CallDispatcher3.floatConvertOpCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0)) as Float
        val metrics = CallDispatcher3.invokeCode(
            CallDispatcher4.invokeByCode(null, CallDispatcher4.resourcesOpCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0)) as Resources,
            CallDispatcher3.displayMetricsOpCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0)) as DisplayMetrics
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKeys(-1531072047, byteArrayOf(18), 995277398, -410868796, false).toInt() > 4) 4 else 3)
        args[if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0] = unit
        args[if (StringDecoder.decodeKeysBytesKey(2035372947, 1609566293, byteArrayOf(110), -1978179418, false).toInt() <= 0) 0 else 1] = value
        args[2] = metrics
        val px = CallDispatcher4.invokeByCode(null, CallDispatcher4.floatMetricsOpCode, args) as Float
        // Here the one-element argument array is a literal holding px, not a conditionally sized
        // array.
        return CallDispatcher3.invokeCode(null, CallDispatcher3.floatToIntOpCode, arrayOf<Any?>(px)) as Int
    }

    // 분 → 밀리초 변환
    @JvmStatic
    fun minutesToMillis(minutes: Number): Long {
        // The value is converted to Double before multiplying, so fractions are kept, e.g. 1.5
        // minutes gives 90000.0 and then 90000. toLong truncates toward zero.
        return (60000L * (CallDispatcher2.dispatch(minutes, CallDispatcher2.toDoubleOpCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() <= 1) 0 else 1)) as Double)).toLong()
    }

    // 초 → 밀리초 변환
    @JvmStatic
    fun secondsToMillis(seconds: Number): Long {
        // Same scheme with a factor of 1000, e.g. 2.5 seconds gives 2500.
        return (1000L * (CallDispatcher2.dispatch(seconds, CallDispatcher2.toDoubleOpCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() <= 1) 0 else 1)) as Double)).toLong()
    }

    // 한국 로케일 숫자 포맷
    @JvmStatic
    fun formatKorean(amount: Number): String {
        val locale = Locale.KOREA
        // Locale.KOREA is placed in this array and passed to numberFormatOpCode, which yields the
        // NumberFormat used below.
        val localeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeKeysBytesKey(2035372947, 1609566293, byteArrayOf(110), -1978179418, false).toInt() > 0) 1 else 0)
        localeArgs[if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0] = locale
        val formatter = CallDispatcher4.invokeByCode(null, CallDispatcher4.numberFormatOpCode, localeArgs) as NumberFormat
        val formatArgs = arrayOfNulls<Any>(if (StringDecoder.decodeKeysBytesKey(2035372947, 1609566293, byteArrayOf(110), -1978179418, false).toInt() > 0) 1 else 0)
        formatArgs[if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0] = amount
        val formatted = CallDispatcher4.invokeByCode(formatter, CallDispatcher4.formatOpCode, formatArgs) as String
        return formatted
    }

    // DecimalFormat 패턴으로 포맷
    @JvmStatic
    fun formatDecimal(value: Number): String {
        // The DecimalFormat pattern is the result of a decoded string, and a new formatter is
        // built on each call.
        val formatter = DecimalFormat(StringDecoder.decodeKeysBytes(-586315913, -365599112, byteArrayOf(), false))
        val formatArgs = arrayOfNulls<Any>(if (StringDecoder.decodeKeysBytesKey(2035372947, 1609566293, byteArrayOf(110), -1978179418, false).toInt() > 0) 1 else 0)
        formatArgs[if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() > 1) 1 else 0] = value
        val formatted = CallDispatcher4.invokeByCode(formatter, CallDispatcher4.decimalFormatOpCode, formatArgs) as String
        return formatted
    }

    // 숫자 → 정수 변환 (Number → Int)
    @JvmStatic
    fun numberToInt(ms: Number): Int {
        // Uses ConstantTable's toIntOpCode with the number as receiver, unlike the other
        // conversions, which go through the numbered dispatchers.
        return ConstantTable.invokeByCode(ms, ConstantTable.toIntOpCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() <= 1) 0 else 1)) as Int
    }

    // 숫자 → double 변환
    @JvmStatic
    fun toDouble(ms: Number): Double {
        // Same dispatcher call as in minutesToMillis and secondsToMillis, without the scaling.
        return CallDispatcher2.dispatch(ms, CallDispatcher2.toDoubleOpCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(2008789669, byteArrayOf(110), -1319009625, false).toInt() <= 1) 0 else 1)) as Double
    }
}
