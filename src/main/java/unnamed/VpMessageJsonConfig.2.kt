/*
 * Fills a JsonBuilder with the injected serializers module and class-discriminator name and mode,
 * plus five boolean options derived from STLbgcz calls.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class VpMessageJsonConfig(
    private val module: SerializersModule,
    private val classDiscriminatorName: String,
    private val classDiscriminatorMode: ClassDiscriminatorMode
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // The four flags that use this expression compare its Int value with 0, so a result of 0
        // or below turns each of them off.
        builder.encodeDefaults = STLbgcz.STLbgdn(-1464361525, byteArrayOf(30), 321114813, false).toInt() > 0
        builder.ignoreUnknownKeys = STLbgcz.STLbgdn(-1464361525, byteArrayOf(30), 321114813, false).toInt() > 0
        builder.isLenient = STLbgcz.STLbgdn(-1464361525, byteArrayOf(30), 321114813, false).toInt() > 0
        // explicitNulls needs a value above 1 instead: 2 turns it on, while 1 leaves it off.
        builder.explicitNulls = STLbgcz.STLbgdr(-485192193, -743138345, byteArrayOf(39), -503739682, false).toInt() > 1
        builder.serializersModule = module
        builder.classDiscriminator = classDiscriminatorName
        builder.classDiscriminatorMode = classDiscriminatorMode
        builder.decodeEnumsCaseInsensitive = STLbgcz.STLbgdn(-1464361525, byteArrayOf(30), 321114813, false).toInt() > 0
    }
}
