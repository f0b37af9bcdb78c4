/*
 * Formats durations as clock strings: whole seconds become m:ss or h:mm:ss, and milliseconds
 * become h:mm:ss followed by a three-digit millisecond fraction. Both public formatters split the
 * value into hours, minutes and seconds the same way. They pad parts with the private two-digit
 * helper and cap the clock at 99:59:59 once hours exceed 99.
 */
package cloud.ixmerio.sdk.common.utils

class IxmeRioTimeUtil {



    companion object {
        // 1말 경우 01로 채운다
        private fun unitFormat(num: Int): String {
            // Only 0..9 gets a leading zero; negative values and anything from 10 up are returned
            // as plain digits.
            return (if (num in 0..9) {
                "0$num"
            } else {
                num.toString()
            })
        }

        /**
         * 초를 받아서 시분초로 변환하는 함수
         * format : m:ss 또는 h:mm:ss
         */
        fun convertSecondsToTime(sec: Long): String {
            if (sec <= 0) {
                // Zero and every negative input collapse to this one fixed string.
                return "0:00"
            }
            val hours: Int
            val minute: Int
            // The Long is narrowed to Int before dividing; for example 3725 gives minute 62, so
            // the hour branch yields hours 1, min 2, sec2 5 and the string 1:02:05.
            val second = sec.toInt()
            minute = second / 60
            return if (minute < 60) {
                val sec2 = second % 60
                "$minute:${unitFormat(sec2)}"
            } else {
                hours = minute / 60
                if (hours > 99) return "99:59:59"
                val min = minute % 60
                val sec2 = sec - (hours * 3600 + min * 60)
                "$hours:${unitFormat(min)}:${unitFormat(sec2.toInt())}"
            }
        }


        /**
         * 85000을 받아서 분초.밀리초로 변환하는 함수
         * return : 0:01:25.000
         */
        fun encodeConvertTime(millisecond: Long): String {
            val sec = millisecond / 1000
            // Anything under one full second, such as 999, returns the zero string, so its
            // fraction is not shown.
            if (sec <= 0) {
                return "00:00:00.000"
            }
            val hours: Long
            val minute: Long
            val second = sec.toInt()
            minute = (second / 60).toLong()

            val stringBuilder: StringBuilder
            if (minute < 60) {
                val sec2 = second % 60
                stringBuilder = StringBuilder()
                    .append("0").append(":").append(unitFormat(minute.toInt())).append(":")
                    .append(unitFormat(sec2))
            } else {
                hours = minute / 60
                if (hours > 99) return "99:59:59" + ".000"
                val min = minute % 60
                val sec2 = sec - (hours * 3600 + min * 60)
                stringBuilder = StringBuilder()
                    .append(hours).append(":").append(unitFormat((min.toInt()))).append(":")
                    .append(unitFormat(sec2.toInt()))
            }
            val beforeDot = stringBuilder.toString()
            // The fraction comes from the original milliseconds; for example 85000 gives sec 85,
            // minute 1, sec2 25 and the result 0:01:25.000.
            val afterDot = String.format("%03d", (millisecond % 1000))

            return "$beforeDot.$afterDot"
        }
    }
}
