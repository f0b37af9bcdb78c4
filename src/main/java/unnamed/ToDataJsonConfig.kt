/*
 * Acts as the builder block passed when the Json instance is created. It copies the constructor's
 * coerce flag, module and discriminator into the JsonBuilder, and sets four more flags from parsed
 * decoded strings.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

// Builder settings for the Json instance used to decode the response data.
class ToDataJsonConfig(
    private val coerceInputValues: Boolean,
    private val module: SerializersModule,
    private val classDiscriminator: String,
) : (JsonBuilder) -> Unit {
    /**
     * It mutates the given builder and returns nothing, so the settings apply only to the Json
     * being built.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.coerceInputValues = coerceInputValues
        // ignoreUnknownKeys, lenient and decodeEnumsCaseInsensitive all use the same string and
        // the same > 0 test, so they are either all true or all false.
        builder.ignoreUnknownKeys =
            (Integer.parseInt(
                StringDecoder.decodeStringH(
                    1629375666,
                    byteArrayOf(114),
                    957342635,
                    -1321292437,
                    1144388422,
                    false,
                )
            ) > 0)
        builder.lenient =
            (Integer.parseInt(
                StringDecoder.decodeStringH(
                    1629375666,
                    byteArrayOf(114),
                    957342635,
                    -1321292437,
                    1144388422,
                    false,
                )
            ) > 0)
        // Unlike the other three flags, explicitNulls uses a different string and a stricter > 1
        // threshold. A parsed value of 1 therefore gives false here while still giving true for
        // the > 0 flags.
        builder.explicitNulls =
            (Integer.parseInt(
                StringDecoder.decodeStringD(
                    byteArrayOf(-104),
                    214063300,
                    574479093,
                    1502575604,
                    false,
                )
            ) > 1)
        builder.serializersModule = module
        builder.classDiscriminator = classDiscriminator
        builder.decodeEnumsCaseInsensitive =
            (Integer.parseInt(
                StringDecoder.decodeStringH(
                    1629375666,
                    byteArrayOf(114),
                    957342635,
                    -1321292437,
                    1144388422,
                    false,
                )
            ) > 0)
    }
}
