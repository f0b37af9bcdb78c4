/*
 * Configures a kotlinx.serialization JsonBuilder, of the kind the Json factory block receives:
 * three settings come straight from the constructor and four from StringDecoder comparisons.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

internal class JsonConfigurationAction(
    private val coerceInputValues: Boolean,
    private val serializersModule: SerializersModule,
    private val classDiscriminator: String
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.coerceInputValues = coerceInputValues
        // ignoreUnknownKeys, isLenient and decodeEnumsCaseInsensitive all use the identical
        // decoder call and the same greater-than-zero test, so they receive the same value.
        builder.ignoreUnknownKeys = StringDecoder.decodeStringG(-873820974, byteArrayOf(-75), 111707307, -1906906395, -2067471668, stripTail = false).toInt() > 0
        builder.isLenient = StringDecoder.decodeStringG(-873820974, byteArrayOf(-75), 111707307, -1906906395, -2067471668, stripTail = false).toInt() > 0
        // explicitNulls uses a different decoder call and a greater-than-one threshold, so it can
        // differ from the other three flags.
        builder.explicitNulls = StringDecoder.decodeStringH(-1190116464, -1680139977, byteArrayOf(38), 770828720, -819211945, stripTail = false).toInt() > 1
        builder.serializersModule = serializersModule
        // The module and the discriminator pass through unchanged; classDiscriminator names the
        // JSON property used to choose a subclass in polymorphic decoding.
        builder.classDiscriminator = classDiscriminator
        builder.decodeEnumsCaseInsensitive = StringDecoder.decodeStringG(-873820974, byteArrayOf(-75), 111707307, -1906906395, -2067471668, stripTail = false).toInt() > 0
    }
}
