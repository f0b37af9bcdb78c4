/*
 * Links an IcContactLocation, a vertical position and a string resource through three decoded
 * label strings: a location or a y coordinate gives a label, and a label gives a resource. It also
 * searches a throwable's cause chain for a decoded text.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.IcContactLocation
import java.util.Locale

val taggingPositionTopText: String = StringDecoder.decodeStringB(-2026494782, byteArrayOf(48), -1364862700, false)

val taggingPositionCenterText: String = StringDecoder.decodeStringC(709175750, -1324705772, byteArrayOf(-71), 864501238, false)

val taggingPositionBottomText: String = StringDecoder.decodeStringD(byteArrayOf(-39), -1652357163, 433350836, false)

fun taggingPositionText(location: IcContactLocation): String? =
    when (location) {
        IcContactLocation.TAGGING_POSITION_TOP -> taggingPositionTopText
        IcContactLocation.TAGGING_POSITION_CENTER -> taggingPositionCenterText
        IcContactLocation.TAGGING_POSITION_BOTTOM -> taggingPositionBottomText
    }

fun hasMessageInCauseChain(throwable: Throwable): Boolean {
    // Follows throwable, then each cause until one is null, and is true if any message contains
    // the decoded text, ignoring case; a null message is replaced by another decoded string first.
    return generateSequence(throwable, ::causeOf).any { candidate ->
        (candidate.message ?: StringDecoder.decodeStringG(1061066192, 1993359130, -75531515, byteArrayOf(), -1739991618, false))
            .contains(StringDecoder.decodeStringI(byteArrayOf(), 1739457882, 595838759, -1104075354, -1478636817, false), ignoreCase = true)
    }
}

fun taggingPositionStringRes(value: String?): Int {
    // Trims and upper-cases with Locale.ROOT before comparing against the same decoded labels as
    // the constants; null stays null and maps to the unknown resource.
    val normalized = value?.trim()?.uppercase(Locale.ROOT)
    return when (normalized) {
        StringDecoder.decodeStringB(-2026494782, byteArrayOf(48), -1364862700, false) -> R.string.ic_scan_tagging_position_top
        StringDecoder.decodeStringC(709175750, -1324705772, byteArrayOf(-71), 864501238, false) -> R.string.ic_scan_tagging_position_center
        StringDecoder.decodeStringD(byteArrayOf(-39), -1652357163, 433350836, false) -> R.string.ic_scan_tagging_position_bottom
        else -> R.string.ic_scan_tagging_position_unknown
    }
}

fun taggingPositionAt(y: Double, height: Int): String? {
    // A zero or negative height yields null instead of a band.
    if (height <= 0) return null
    // Thirds of the height: with height 300, y 99 gives the top label, y 150 the center label, and
    // y 200 or more the bottom label.
    return when {
        y < height / 3.0 -> StringDecoder.decodeStringB(-2026494782, byteArrayOf(48), -1364862700, false)
        y < height * 2.0 / 3.0 -> StringDecoder.decodeStringC(709175750, -1324705772, byteArrayOf(-71), 864501238, false)
        else -> StringDecoder.decodeStringD(byteArrayOf(-39), -1652357163, 433350836, false)
    }
}

private fun causeOf(throwable: Throwable): Throwable? = throwable.cause
