/*
 * Converts LocalTime values to and from one string using a single shared formatter, so serialize
 * and deserialize follow the same pattern. The descriptor declares that form as a primitive
 * string.
 */
package unnamed

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes and reads a [LocalTime] as a string in a fixed pattern. */
object LocalTimeSerializer : KSerializer<LocalTime> {
    /**
     * Built once when the object initializes; ofPattern throws IllegalArgumentException if the
     * supplied pattern is invalid.
     */
    private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        STLbgcz.STLbgdv(-1812279198, -400336302, byteArrayOf(), -1186442259, -1279055773, false)
    )

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        STLbgcz.STLbgds(912718459, -948047261, 1389305246, byteArrayOf(), false),
        PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: LocalTime) {
        val text = value.format(timeFormatter)
        encoder.encodeString(text)
    }

    /**
     * Throws DateTimeParseException when the decoded text does not match the formatter's pattern.
     */
    override fun deserialize(decoder: Decoder): LocalTime {
        return LocalTime.parse(decoder.decodeString(), timeFormatter)
    }
}
