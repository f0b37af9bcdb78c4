/*
 * Applies one fixed set of kotlinx.serialization Json options for start-QR-CPM messages. Invoking
 * an instance on a JsonBuilder sets every option in a single pass.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

internal class StartQrCpmJsonConfig(
    private val module: SerializersModule,
    private val discriminator: String,
    private val mode: ClassDiscriminatorMode,
) : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        // Each boolean flag is set by parsing a decoded string and testing it against a threshold.
        // A non-numeric string throws NumberFormatException before the builder is finished.
        builder.encodeDefaults = Integer.parseInt(StringDecoder.decodeStringA(-1761864371, 1662474929, byteArrayOf(-32), false)) > 0
        builder.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decodeStringA(-1761864371, 1662474929, byteArrayOf(-32), false)) > 0
        builder.isLenient = Integer.parseInt(StringDecoder.decodeStringA(-1761864371, 1662474929, byteArrayOf(-32), false)) > 0
        // explicitNulls is the only flag that needs a parsed value greater than 1.
        builder.explicitNulls = Integer.parseInt(StringDecoder.decodeStringH(158162641, -1774444854, byteArrayOf(50), 1301487474, false)) > 1
        // The module, discriminator name and mode are copied unchanged from the constructor.
        builder.serializersModule = module
        builder.classDiscriminator = discriminator
        builder.classDiscriminatorMode = mode
        builder.decodeEnumsCaseInsensitive = Integer.parseInt(StringDecoder.decodeStringA(-1761864371, 1662474929, byteArrayOf(-32), false)) > 0
    }
}
