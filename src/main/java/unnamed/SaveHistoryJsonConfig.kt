/*
 * Fills a JsonBuilder with fixed kotlinx.serialization flags plus the serializers module and
 * class-discriminator settings held by the instance. As a Function1<JsonBuilder, Unit>, it fits
 * the builder-action slot of the Json factory.
 */
package unnamed

import kotlin.Unit
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class SaveHistoryJsonConfig(
    val serializersModule: SerializersModule,
    val classDiscriminator: String,
    val classDiscriminatorMode: ClassDiscriminatorMode
)   : Function1<JsonBuilder, Unit> {
    
    /**
     * Delegates to configure, so calling the instance and calling configure have the same effect.
     */
    override fun invoke(p1: JsonBuilder) {
        configure(p1)
    }


    fun configure(builder: JsonBuilder) {
        // encodeDefaults, ignoreUnknownKeys, isLenient and decodeEnumsCaseInsensitive share the
        // same parsed string and the same > 0 test, so they always end up equal.
        builder.encodeDefaults = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-1373834701, 1674521094,
            byteArrayOf(55), -1456412841, false)) > 0
        builder.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-1373834701, 1674521094,
            byteArrayOf(55), -1456412841, false)) > 0
        builder.isLenient = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-1373834701, 1674521094,
            byteArrayOf(55), -1456412841, false)) > 0
        // explicitNulls uses its own string and a > 1 threshold, so its value is set independently
        // of the other flags.
        builder.explicitNulls = Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(290993513, 1271689644,
            -598901934, byteArrayOf(27), false)) > 1
        // The module and discriminator settings come straight from the constructor arguments.
        builder.serializersModule = serializersModule
        builder.classDiscriminator = classDiscriminator
        builder.classDiscriminatorMode = classDiscriminatorMode
        builder.decodeEnumsCaseInsensitive = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-1373834701,
            1674521094, byteArrayOf(55), -1456412841, false)) > 0
     
    }
}
