/*
 * Configures a kotlinx.serialization JsonBuilder with the same layout as the other configurer but
 * different decoder inputs. coerceInputValues, the serializers module and classDiscriminator come
 * from the constructor. invoke forwards to configure so the object can serve as a builder action.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class VpSubmitMetaJsonConfigurer(@JvmField val coerceInputValues: Boolean, @JvmField val module: SerializersModule, @JvmField val classDiscriminator: String) : Function1<JsonBuilder, Unit> {
    fun configure(builder: JsonBuilder) {
        builder.coerceInputValues = this.coerceInputValues
        // ignoreUnknownKeys, isLenient and decodeEnumsCaseInsensitive repeat one identical decoder
        // call with the same > 0 test, so they match whenever that call is stable for equal
        // inputs.
        builder.ignoreUnknownKeys = StringDecoder.decodeKeyBytesKey(-74947104, byteArrayOf(-93), 70309139, false).toInt() > 0
        builder.isLenient = StringDecoder.decodeKeyBytesKey(-74947104, byteArrayOf(-93), 70309139, false).toInt() > 0
        // explicitNulls is decided separately, by another decoder call with a > 1 threshold.
        builder.explicitNulls = StringDecoder.decodeTwoKeysThenBytes(1287596477, -1113269916, byteArrayOf(13), false).toInt() > 1
        builder.serializersModule = this.module
        builder.classDiscriminator = this.classDiscriminator
        builder.decodeEnumsCaseInsensitive = StringDecoder.decodeKeyBytesKey(-74947104, byteArrayOf(-93), 70309139, false).toInt() > 0
    }

    override fun invoke(builder: JsonBuilder) {
        configure(builder)
        return Unit
    }
}
