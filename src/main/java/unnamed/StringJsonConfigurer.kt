/*
 * Builds the encoding configuration: toJsonString passes an instance to Json(from, builderAction),
 * whose invoke copies the module, discriminator name and discriminator mode into the JsonBuilder
 * and sets five boolean flags from numbers returned by StringDecoder.decode; toInt throws if a
 * decoded string is not an integer.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class StringJsonConfigurer(
    private val serializersModule: SerializersModule,
    private val classDiscriminator: String,
    private val classDiscriminatorMode: ClassDiscriminatorMode
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            this.encodeDefaults =
                StringDecoder.decode(1281499096, 565612117, byteArrayOf(56), 1266933350, false).toInt() > 0
            this.ignoreUnknownKeys =
                StringDecoder.decode(1281499096, 565612117, byteArrayOf(56), 1266933350, false).toInt() > 0
            this.isLenient =
                StringDecoder.decode(1281499096, 565612117, byteArrayOf(56), 1266933350, false).toInt() > 0
            // explicitNulls alone needs a decoded value above 1, whereas every other flag here
            // needs only a value above 0.
            this.explicitNulls =
                StringDecoder.decode(-464010391, byteArrayOf(70), -388456814, false).toInt() > 1
            this.serializersModule = this@StringJsonConfigurer.serializersModule
            this.classDiscriminator = this@StringJsonConfigurer.classDiscriminator
            this.classDiscriminatorMode = this@StringJsonConfigurer.classDiscriminatorMode
            this.decodeEnumsCaseInsensitive =
                StringDecoder.decode(1281499096, 565612117, byteArrayOf(56), 1266933350, false).toInt() > 0
        }
    }
}
