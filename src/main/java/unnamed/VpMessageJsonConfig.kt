/*
 * Builds the Json configuration used for VP messages. An instance acts as the configuration
 * lambda, and its invoke sets every option on the given builder in one call.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

internal class VpMessageJsonConfig(
    private val module: SerializersModule,
    private val discriminator: String,
    private val mode: ClassDiscriminatorMode,
) : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        // Each boolean flag is set by parsing a decoded string as an integer and comparing it with
        // a threshold. If the decoded text is not numeric, parseInt throws and the configuration
        // stops part-way.
        builder.encodeDefaults = Integer.parseInt(StringDecoder.decodeStringC(1495199814, -316065871, byteArrayOf(114), 698369062, -1847455490, false)) > 0
        builder.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decodeStringC(1495199814, -316065871, byteArrayOf(114), 698369062, -1847455490, false)) > 0
        builder.isLenient = Integer.parseInt(StringDecoder.decodeStringC(1495199814, -316065871, byteArrayOf(114), 698369062, -1847455490, false)) > 0
        // explicitNulls uses a different decoded value and needs it to be above 1.
        builder.explicitNulls = Integer.parseInt(StringDecoder.decodeStringD(-1958389216, -685770, -216076919, byteArrayOf(), -1316660235, false)) > 1
        // The serializers module and the discriminator settings are taken directly from the
        // constructor arguments.
        builder.serializersModule = module
        builder.classDiscriminator = discriminator
        builder.classDiscriminatorMode = mode
        // decodeEnumsCaseInsensitive reuses the same decoded value as the first three flags.
        builder.decodeEnumsCaseInsensitive = Integer.parseInt(StringDecoder.decodeStringC(1495199814, -316065871, byteArrayOf(114), 698369062, -1847455490, false)) > 0
    }
}
