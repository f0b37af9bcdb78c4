/*
 * Applies a fixed set of kotlinx.serialization Json options to a JsonBuilder, together with the
 * serializers module and class-discriminator settings supplied to the constructor. Because it is a
 * Function1<JsonBuilder, Unit>, it can be passed as the builder action when a Json instance is
 * created.
 */
package unnamed

import kotlin.Unit
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class ErrorMessageJsonConfig(
    val serializersModule: SerializersModule,
    val classDiscriminator: String,
    val classDiscriminatorMode: ClassDiscriminatorMode
): Function1<JsonBuilder, Unit>{

    /**
     * Only forwards to configure, so both entry points configure the builder the same way.
     */
    override fun invoke(p1: JsonBuilder) {
        configure(p1)
    }


    fun configure(builder: JsonBuilder) {
        // encodeDefaults, ignoreUnknownKeys, isLenient and decodeEnumsCaseInsensitive all use the
        // same parsed string and the same > 0 test, so they always get one shared value; changing
        // only one of these calls would split them.
        builder.encodeDefaults = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1347892262, byteArrayOf(95),
            -531294893, 1360709651, -1828157747, false)) > 0
        builder.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1347892262,
            byteArrayOf(95), -531294893, 1360709651, -1828157747, false)) > 0
        builder.isLenient = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1347892262, byteArrayOf(95),
            -531294893, 1360709651, -1828157747, false)) > 0
        // explicitNulls is tested against a different string and the stricter threshold > 1, so it
        // can differ from the other flags.
        builder.explicitNulls = Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(116), 74149561,
            -458179757, false)) > 1
        // These three settings are copied unchanged from the constructor, so every builder gets
        // the same module and discriminator.
        builder.serializersModule = serializersModule
        builder.classDiscriminator = classDiscriminator
        builder.classDiscriminatorMode = classDiscriminatorMode
        builder.decodeEnumsCaseInsensitive = Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1347892262,
            byteArrayOf(95), -531294893, 1360709651, -1828157747, false)) > 0

    }
}
