/*
 * Configures a kotlinx.serialization JsonBuilder for encoding and is invoked as the builder
 * lambda. It applies the given serializers module, discriminator name and discriminator mode, and
 * derives encodeDefaults and the decoding flags from decoded strings.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

internal class ToJsonStringConfig(
    private val module: SerializersModule,
    private val discriminator: String,
    private val mode: ClassDiscriminatorMode
): (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.applyJsonSettings()
    }

    private fun JsonBuilder.applyJsonSettings() {
        encodeDefaults = StringDecoder.decodeStringH(byteArrayOf(-124), 995514023, -1514564633, -1562777328, -1276243529, false).toInt() > 0
        ignoreUnknownKeys = StringDecoder.decodeStringH(byteArrayOf(-124), 995514023, -1514564633, -1562777328, -1276243529, false).toInt() > 0
        isLenient = StringDecoder.decodeStringH(byteArrayOf(-124), 995514023, -1514564633, -1562777328, -1276243529, false).toInt() > 0
        // explicitNulls uses a stricter test than the other flags in this builder: the parsed
        // integer must exceed 1 rather than 0.
        explicitNulls = StringDecoder.decodeStringG(-363310590, 178678423, 46244835, byteArrayOf(60), false).toInt() > 1
        serializersModule = module
        classDiscriminator = discriminator
        // The mode decides for which encoded objects the discriminator key is written.
        classDiscriminatorMode = mode
        decodeEnumsCaseInsensitive = StringDecoder.decodeStringH(byteArrayOf(-124), 995514023, -1514564633, -1562777328, -1276243529, false).toInt() > 0
    }

}
