/*
 * Configures a kotlinx.serialization JsonBuilder when invoked as a (JsonBuilder) -> Unit function.
 * Three settings are copied from constructor arguments. Four boolean flags are computed on each
 * call by decoding a string through StringDecoder, converting it with toInt() and comparing it
 * with a threshold. The instance holds only immutable fields, so the same object can configure
 * several builders.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/**
 * Json builder configuration used by getSupportVcTypes.
 */
class JsonConfigSupportVcTypes(
    private val coerceInputValues: Boolean,
    private val serializersModule: SerializersModule,
    private val classDiscriminator: String,
    ) : (JsonBuilder) -> Unit {
        override fun invoke(jsonBuilder: JsonBuilder) = jsonBuilder.run {
                // The labelled this@ reads the constructor field; run makes the builder the
                // innermost receiver, so the left side sets the builder property.
                coerceInputValues = this@JsonConfigSupportVcTypes.coerceInputValues
                // The flag is true only when the decoded value converts to a number above 0, for
                // example 1 gives true and 0 gives false.
                ignoreUnknownKeys = StringDecoder.decodeStringC(
                    1090668518,
                    byteArrayOf(0x3C),
                    2074769300,
                    false,
                ).toInt() > 0
                // Uses the same decoder arguments and the same > 0 threshold as ignoreUnknownKeys.
                lenient = StringDecoder.decodeStringC(
                    1090668518,
                    byteArrayOf(0x3C),
                    2074769300,
                    false,
                ).toInt() > 0
                // Different decoder arguments and a stricter > 1 test: a decoded value of 1 leaves
                // explicitNulls false, while it would enable the > 0 flags.
                explicitNulls = StringDecoder.decodeStringC(
                    1164163271,
                    byteArrayOf(-0x30),
                    -210693842,
                    false,
                ).toInt() > 1
                this.serializersModule = this@JsonConfigSupportVcTypes.serializersModule
                classDiscriminator = this@JsonConfigSupportVcTypes.classDiscriminator
                decodeEnumsCaseInsensitive = StringDecoder.decodeStringC(
                    1090668518,
                    byteArrayOf(0x3C),
                    2074769300,
                    false,
                ).toInt() > 0

        }
    }
