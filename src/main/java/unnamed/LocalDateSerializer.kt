/*
 * Converts LocalDate values to and from a single string for kotlinx.serialization. One shared
 * formatter is used in both directions, so serialized output parses back to the same date.
 */
package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateSerializer : KSerializer<LocalDate> {
    /**
     * Built once when the object loads. Both serialize and deserialize depend on this pattern.
     */
    private val FORMATTER = DateTimeFormatter.ofPattern(
        STLbgcz.STLbgdu(-313651955, byteArrayOf(), 1431296889, 1039217105, 1944256026, false)
    )

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        STLbgcz.STLbgdr(-1598520667, 1111765815, byteArrayOf(), -522504142, false),
        PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: LocalDate) {
        val formatted = value.format(FORMATTER)
        encoder.encodeString(formatted)
    }

    override fun deserialize(decoder: Decoder): LocalDate {
        val raw = decoder.decodeString()
        // Input that does not match the formatter's pattern makes parse throw
        // DateTimeParseException, which reaches the decoder's caller.
        val result = LocalDate.parse(raw, FORMATTER)
        return result
    }
}
