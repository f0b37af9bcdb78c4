/*
 * Decides whether a date string lies more than thirty whole days before today. The input is parsed
 * with the shared DateFormatter format. The current time is formatted and then parsed again with
 * that same format, so both instants carry the same precision before they are subtracted. Each
 * library call goes through the ConstantTable or CallDispatcher dispatchers, and nothing here
 * catches what they throw.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class DateRangeChecker @Inject constructor() {
    fun isOlderThanThirtyDays(vcDate: String): Boolean {
        // This decoded text goes into the parameter check below, alongside vcDate.
        val missing = StringDecoder.decode(
            byteArrayOf(), 780074494, -1495313203, -1735634934, false
        )

        // Parameter null check
        ConstantTable.invokeByCode(null, ConstantTable.checkParameterCode, arrayOfNulls<Any?>(
            if (Integer.parseInt(StringDecoder.decode(1877994151, byteArrayOf(-109), 1884185233, -1235962208, -1690412402, false)) <= 3) 2 else 3
        ).apply {
            // The array size and each slot index come from comparisons on numbers parsed from
            // StringDecoder output. vcDate and the decoded text must land in different slots.
            this[if (Integer.parseInt(StringDecoder.decode(-2015333976, byteArrayOf(117), 1746999622, -1864198211, false)) <= 1) 0 else 1] = vcDate
            this[if (Integer.parseInt(StringDecoder.decode(-1956014649, 1751820512, 1806419258, byteArrayOf(26), 781231920, false)) > 0) 1 else 0] = missing
        })

        // Parse the given date with the shared format
        val dateFormatter = DateFormatter.getDateFormat()
        // The formatter is the receiver and vcDate the only argument. The result is cast to Date,
        // so any other type throws ClassCastException.
        val parsedDate = CallDispatcher.dispatch(
            dateFormatter,
            CallDispatcher.decodedValue108,
            arrayOfNulls<Any?>(
                if (Integer.parseInt(StringDecoder.decode(-1956014649, 1751820512, 1806419258, byteArrayOf(26), 781231920, false)) > 0) 1 else 0
            ).apply {
                this[if (Integer.parseInt(StringDecoder.decode(-2015333976, byteArrayOf(117), 1746999622, -1864198211, false)) <= 1) 0 else 1] = vcDate
            }
        ) as Date

        ConstantTable.invokeByCode(null, ConstantTable.checkNotNullCode, arrayOfNulls<Any?>(
            if (Integer.parseInt(StringDecoder.decode(-1956014649, 1751820512, 1806419258, byteArrayOf(26), 781231920, false)) > 0) 1 else 0
        ).apply {
            this[if (Integer.parseInt(StringDecoder.decode(-2015333976, byteArrayOf(117), 1746999622, -1864198211, false)) <= 1) 0 else 1] = parsedDate
        })

        // Milliseconds since the epoch for the document date, read from the Date through the
        // getTimeCode dispatch.
        val docTimeMs = CallDispatcher2.dispatch(
            parsedDate, CallDispatcher2.getTimeCode, arrayOfNulls<Any?>(
                if (Integer.parseInt(StringDecoder.decode(-2015333976, byteArrayOf(117), 1746999622, -1864198211, false)) <= 1) 0 else 1
            )
        ) as Long

        // Today's date, formatted and parsed again with the same format
        val formatterCallbacks = DateFormatter.getDateFormat()
        val formatterValueFormatter = DateFormatter.getDateFormat()
        val nowMs = ConstantTable.invokeByCode(
            null, ConstantTable.currentTimeCode, arrayOfNulls<Any?>(
                if (Integer.parseInt(StringDecoder.decode(-2015333976, byteArrayOf(117), 1746999622, -1864198211, false)) <= 1) 0 else 1
            )
        ) as Long

        // nowMs passes through the decodedIntConstant187 dispatch, is formatted to text and is
        // parsed back. Any fields the format leaves out are therefore dropped from today, just as
        // they were from vcDate.
        val formattedNowDate = CallDispatcher.dispatch(
            formatterCallbacks, CallDispatcher.decodedValue108, arrayOfNulls<Any?>(
                1
            ).apply {
                this[0] = CallDispatcher3.invokeCode(
                    formatterValueFormatter, CallDispatcher3.formatCode, arrayOfNulls<Any?>(
                        1
                    ).apply {
                        this[0] = ConstantTable.invokeByCode(
                            null, ConstantTable.decodedIntConstant187, arrayOfNulls<Any?>(
                                if (Integer.parseInt(StringDecoder.decode(-1956014649, 1751820512, 1806419258, byteArrayOf(26), 781231920, false)) > 0) 1 else 0
                            ).apply {
                                this[0] = nowMs
                            }
                        ) as Long
                    }
                ) as String
            }
        ) as Date
        ConstantTable.invokeByCode(
            null, ConstantTable.checkNotNullCode, arrayOfNulls<Any?>(
                1
            ).apply {
                this[0] = formattedNowDate
            }
        )

        val nowTimeMs = CallDispatcher2.dispatch(
            formattedNowDate, CallDispatcher2.getTimeCode, arrayOfNulls<Any?>(
                0
            )
        ) as Long

        // 86400000 is the number of milliseconds in a day (24 × 60 × 60 × 1000). Long division
        // truncates toward zero, so a gap of 30 days and 23 hours counts as 30.
        val diffDays = (nowTimeMs - docTimeMs) / 86400000
        // The comparison is strict: exactly 30 days gives false and 31 gives true. A date in the
        // future yields a negative count, which also gives false.
        return diffDays > 30
    }
}
