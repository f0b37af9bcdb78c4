/*
 * Applies one fixed set of kotlinx.serialization Json options to a builder for finish messages.
 * The class is itself a (JsonBuilder) -> Unit, so an instance can be passed wherever a Json
 * configuration lambda is expected.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

internal class FinishMessageJsonConfig(
    private val module: SerializersModule,
    private val discriminator: String,
    private val mode: ClassDiscriminatorMode,
) : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        // Each flag is set by parsing a decoded string as an integer. A non-numeric result makes
        // parseInt throw NumberFormatException, which aborts the whole configuration.
        builder.encodeDefaults = Integer.parseInt(StringDecoder.decodeStringA(-1725450360, 1613312215, byteArrayOf(), false)) > 0
        builder.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decodeStringA(-1725450360, 1613312215, byteArrayOf(), false)) > 0
        builder.isLenient = Integer.parseInt(StringDecoder.decodeStringA(-1725450360, 1613312215, byteArrayOf(), false)) > 0
        // Unlike the other flags, explicitNulls needs a parsed value above 1, not above 0.
        builder.explicitNulls = Integer.parseInt(StringDecoder.decodeStringG(-437569709, byteArrayOf(113), 1115806489, false)) > 1
        builder.serializersModule = module
        builder.classDiscriminator = discriminator
        builder.classDiscriminatorMode = mode
        builder.decodeEnumsCaseInsensitive = Integer.parseInt(StringDecoder.decodeStringA(-1725450360, 1613312215, byteArrayOf(), false)) > 0
    }
}
