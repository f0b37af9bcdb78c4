/*
 * Holds one shared SimpleDateFormat whose pattern comes from StringDecoder and whose locale is the
 * default read once at first access.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 날짜 포맷터 유틸리티
 */
object DateFormatter {
    /**
     * JvmStatic lets Java callers reach the formatter as a static field.
     */
    @JvmStatic
    val dateFormat = SimpleDateFormat(
        StringDecoder.decodeStringI(
            signedBytes = byteArrayOf(),
            sd1 = -1770494388,
            key1 = 1647420319,
            key2 = 1551168855,
            key3 = -1972610130,
            debugLog = false
        ),
        Locale.getDefault()
    )

}
