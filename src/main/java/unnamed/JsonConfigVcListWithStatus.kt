/*
 * Configures a kotlinx.serialization JsonBuilder when invoked as a (JsonBuilder) -> Unit function.
 * The class discriminator, serializers module and input-coercion setting are taken directly from
 * the constructor. Four boolean options are derived on every invocation: StringDecoder output is
 * converted with toInt() and tested against a threshold. Three options use decodeStringC, while
 * explicitNulls uses decodeStringH with its own arguments.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/**
 * Json builder configuration used by getVcListWithStatus.
 */
class JsonConfigVcListWithStatus(
    private val coerceInputValues: Boolean,
    private val serializersModule: SerializersModule,
    private val classDiscriminator: String,
    ) : (JsonBuilder) -> Unit {
        override fun invoke(jsonBuilder: JsonBuilder) = jsonBuilder.run {
                coerceInputValues = this@JsonConfigVcListWithStatus.coerceInputValues
                // The flag is on only when the decoded number exceeds 0, so 1 enables it and 0
                // disables it.
                ignoreUnknownKeys = StringDecoder.decodeStringC(
                    -1128111715,
                    byteArrayOf(-0x64),
                    -1461680235,
                    false,
                ).toInt() > 0
                // Identical decodeStringC arguments and the same > 0 threshold as
                // ignoreUnknownKeys.
                lenient = StringDecoder.decodeStringC(
                    -1128111715,
                    byteArrayOf(-0x64),
                    -1461680235,
                    false,
                ).toInt() > 0
                // The decoded number must be at least 2 for explicitNulls to be true; a value of 1
                // still yields false.
                explicitNulls = StringDecoder.decodeStringH(
                    -435095450,
                    425120579,
                    byteArrayOf(-0x30),
                    -1110188691,
                    -4801278,
                    false,
                ).toInt() > 1
                this.serializersModule = this@JsonConfigVcListWithStatus.serializersModule
                classDiscriminator = this@JsonConfigVcListWithStatus.classDiscriminator
                // Shares the decodeStringC arguments and the > 0 test used for ignoreUnknownKeys
                // and lenient.
                decodeEnumsCaseInsensitive = StringDecoder.decodeStringC(
                    -1128111715,
                    byteArrayOf(-0x64),
                    -1461680235,
                    false,
                ).toInt() > 0
        }
}
