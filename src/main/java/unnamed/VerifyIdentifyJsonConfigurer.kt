/*
 * Applies a fixed set of kotlinx.serialization options to a JsonBuilder for use as a Json
 * configuration lambda. The serializers module, discriminator name and discriminator mode come
 * from the constructor, while the boolean flags come from decoded strings parsed as integers and
 * compared against thresholds.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class VerifyIdentifyJsonConfigurer(
    private val serializersModule: SerializersModule,
    private val classDiscriminator: String,
    private val classDiscriminatorMode: ClassDiscriminatorMode,
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // encodeDefaults, ignoreUnknownKeys, isLenient and decodeEnumsCaseInsensitive pass
        // identical decode arguments, and each is true only when the parsed integer exceeds 0.
        builder.encodeDefaults =
            StringDecoder.decode(-669463860, byteArrayOf(-100), -686657413, 323084685, -100865857, false).toInt() > 0
        builder.ignoreUnknownKeys =
            StringDecoder.decode(-669463860, byteArrayOf(-100), -686657413, 323084685, -100865857, false).toInt() > 0
        builder.isLenient =
            StringDecoder.decode(-669463860, byteArrayOf(-100), -686657413, 323084685, -100865857, false).toInt() > 0
        // The threshold here is 1, so a parsed value of 1 leaves explicitNulls false.
        builder.explicitNulls =
            StringDecoder.decode(-1407087983, byteArrayOf(122), 1912529027, -1035934298, false).toInt() > 1
        builder.serializersModule = serializersModule
        builder.classDiscriminator = classDiscriminator
        // The mode decides which encoded classes get the discriminator key written into their JSON
        // output.
        builder.classDiscriminatorMode = classDiscriminatorMode
        builder.decodeEnumsCaseInsensitive =
            StringDecoder.decode(-669463860, byteArrayOf(-100), -686657413, 323084685, -100865857, false).toInt() > 0
    }
}
