/*
 * Lets kotlinx.serialization store a byte array as a string value. serialize first passes the
 * encoder and the value, each with a decoded label, to a CHECK_ARGUMENT bridge call. It then
 * builds the text with Java's UTF-8 String constructor and writes it with ENCODE_STRING.
 * deserialize checks the decoder the same way, reads a string with DECODE_STRING and converts it
 * back to bytes with TO_BYTES and UTF-8. The bytes pass a CHECK_RESULT call before they are
 * returned. Bytes that are not valid UTF-8 are turned into U+FFFD characters on the way out, so
 * such input does not come back unchanged.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Writes and reads a byte array as a UTF-8 string
object ByteArraySerializer : KSerializer<ByteArray> {
    /**
     * buildSerialDescriptor is an internal, experimental API and needs this opt-in. The serial
     * name is decoded, and the kind is CONTEXTUAL, not a primitive string kind.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        StringDecoder.decode(740364894, 202579548, -834850067, byteArrayOf(), 1881754082, false),
        SerialKind.CONTEXTUAL,
    )

    override fun serialize(encoder: Encoder, value: ByteArray) {
        val emptyKey = byteArrayOf()
        val firstIndex = 0
        // Label handed to the argument check together with the encoder.
        val encoderText = StringDecoder.decode(emptyKey, -517243872, -1305700498, -578732935, false)
        // Argument array sizes and slots come from encoded constants
        val encoderArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(138000301, 1108482074, byteArrayOf(52), -293677438, false).toInt() <= 3) 2 else 3
        )
        encoderArgs[if (StringDecoder.decode(1633843890, 619746132, byteArrayOf(108), -36728478, 1396969720, false)
                .toInt() > 1) 1 else 0] = encoder
        encoderArgs[if (StringDecoder.decode(1906556370, 1891514891, byteArrayOf(-121), 758949646, false)
                .toInt() > 0) 1 else 0] = encoderText
        // Runs before any encoding, so a failed check stops serialize before anything is written.
        MethodBridge.call(null, MethodBridge.CHECK_ARGUMENT, encoderArgs)
        // Label for the check on the byte array itself.
        val valueText = StringDecoder.decode(1758999448, 249312679, byteArrayOf(), false)
        val valueArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(138000301, 1108482074, byteArrayOf(52), -293677438, false).toInt() > 1) 2 else 1
        )
        valueArgs[if (StringDecoder.decode(1633843890, 619746132, byteArrayOf(108), -36728478, 1396969720, false)
                .toInt() > 1) 1 else 0] = value
        valueArgs[if (StringDecoder.decode(1906556370, 1891514891, byteArrayOf(-121), 758949646, false)
                .toInt() > 0) 1 else 0] = valueText
        MethodBridge.call(null, MethodBridge.CHECK_ARGUMENT, valueArgs)
        // Malformed UTF-8 sequences are replaced with U+FFFD here rather than rejected.
        val text = String(value, Charsets.UTF_8)
        val encodeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(1906556370, 1891514891, byteArrayOf(-121), 758949646, false).toInt() > 0) 1 else 0
        )
        encodeArgs[if (StringDecoder.decode(1633843890, 619746132, byteArrayOf(108), -36728478, 1396969720, false)
                .toInt() > 1) 1 else firstIndex] = text
        // Writes the text through the encoder's string encoding, reached via the bridge.
        SerializationBridge.call(encoder, SerializationBridge.ENCODE_STRING, encodeArgs)
    }

    /**
     * Reverses serialize: checks the decoder, reads text, turns it into UTF-8 bytes and checks the
     * result.
     */
    override fun deserialize(decoder: Decoder): ByteArray {
        val emptyKey = byteArrayOf()
        val firstIndex = 0
        val decoderText = StringDecoder.decode(-2112101474, -1122489871, -74878752, emptyKey, false)
        val decoderArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(138000301, 1108482074, byteArrayOf(52), -293677438, false).toInt() > 1) 2 else 1
        )
        decoderArgs[if (StringDecoder.decode(1633843890, 619746132, byteArrayOf(108), -36728478, 1396969720, false)
                .toInt() > 1) 1 else 0] = decoder
        decoderArgs[if (StringDecoder.decode(1906556370, 1891514891, byteArrayOf(-121), 758949646, false)
                .toInt() > 0) 1 else 0] = decoderText
        MethodBridge.call(null, MethodBridge.CHECK_ARGUMENT, decoderArgs)
        // The decoded string is cast as nullable, and it is then used as the receiver of the byte
        // conversion.
        val text = SerializationBridge.call(
            decoder, SerializationBridge.DECODE_STRING,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(1633843890, 619746132, byteArrayOf(108), -36728478, 1396969720, false)
                        .toInt() > 1) 1 else 0
            )
        ) as String?
        val charset: Charset = Charsets.UTF_8
        val bytesArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(1906556370, 1891514891, byteArrayOf(-121), 758949646, false).toInt() > 0) 1 else 0
        )
        bytesArgs[if (StringDecoder.decode(1633843890, 619746132, byteArrayOf(108), -36728478, 1396969720, false)
                .toInt() > 1) 1 else 0] = charset
        // TO_BYTES is called on the text with the UTF-8 charset as its one argument.
        val bytes = MethodBridge.call(text, MethodBridge.TO_BYTES, bytesArgs) as ByteArray
        val resultText = StringDecoder.decode(964781670, -783215126, -141152447, byteArrayOf(), -1133079662, false)
        val resultArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(138000301, 1108482074, byteArrayOf(52), -293677438, false).toInt() > 3) 3 else 2
        )
        resultArgs[if (StringDecoder.decode(1633843890, 619746132, byteArrayOf(108), -36728478, 1396969720, false)
                .toInt() > 1) 1 else 0] = bytes
        resultArgs[if (StringDecoder.decode(1906556370, 1891514891, byteArrayOf(-121), 758949646, false)
                .toInt() > 0) 1 else firstIndex] = resultText
        // The result check gets the bytes plus a decoded label before the bytes are returned.
        MethodBridge.call(null, MethodBridge.CHECK_RESULT, resultArgs)
        return bytes
    }
}
