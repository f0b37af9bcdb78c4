/*
 * Configures a JsonBuilder for the fallback decode of profile messages. An instance is passed as
 * the builder action of Json(from, ...), which applies it to a builder holding the base Json's
 * settings.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class ProfileJsonConfigFallback(
    private val coerceInputValues: Boolean,
    private val serializersModule: SerializersModule,
    private val classDiscriminator: String
) : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) = builder.run {
        this.coerceInputValues = this@ProfileJsonConfigFallback.coerceInputValues
        // ignoreUnknownKeys, isLenient and decodeEnumsCaseInsensitive come from identical decode
        // calls compared with > 0. explicitNulls uses a different string and the stricter test >
        // 1.
        ignoreUnknownKeys = Integer.parseInt(StringDecoder.decodeStringA(-1216899531, 906777570, byteArrayOf(13), false)) > 0
        isLenient = Integer.parseInt(StringDecoder.decodeStringA(-1216899531, 906777570, byteArrayOf(13), false)) > 0
        explicitNulls = Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(-74), 1787481428, 978901327, 2028049248, false)) > 1
        this.serializersModule = this@ProfileJsonConfigFallback.serializersModule
        this.classDiscriminator = this@ProfileJsonConfigFallback.classDiscriminator
        decodeEnumsCaseInsensitive = Integer.parseInt(StringDecoder.decodeStringA(-1216899531, 906777570, byteArrayOf(13), false)) > 0
    }
}
