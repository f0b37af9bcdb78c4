/*
 * Sets up a kotlinx.serialization JsonBuilder for the face-access token request. Coercion, the
 * serializers module and the class discriminator come from the constructor; the other flags come
 * from decoded numbers. The class is a (JsonBuilder) -> Unit, which matches the builder lambda
 * taken by the Json factory.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/** 刷脸访问临时令牌请求所用的 Json 配置。 */
class FaceAccessJsonConfigurer(
    val coerceInputValues: Boolean,
    val serializersModule: SerializersModule,
    val classDiscriminator: String,
) : (JsonBuilder) -> Unit {
    /**
     * Changes the given builder in place, overwriting these seven options.
     */
    override fun invoke(json: JsonBuilder) {
        json.coerceInputValues = coerceInputValues
        // ignoreUnknownKeys, isLenient and decodeEnumsCaseInsensitive use the same decoded
        // expression with > 0, so the three always get the same value.
        json.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decode(2067289449, 1939508688, 1773115661, byteArrayOf(16), 1357841040, false)) > 0
        json.isLenient = Integer.parseInt(StringDecoder.decode(2067289449, 1939508688, 1773115661, byteArrayOf(16), 1357841040, false)) > 0
        // explicitNulls uses a different decoded value and the threshold > 1, so it can differ
        // from the other flags.
        json.explicitNulls = Integer.parseInt(StringDecoder.decode(-1390281342, -1665409585, byteArrayOf(-11), false)) > 1
        json.serializersModule = serializersModule
        json.classDiscriminator = classDiscriminator
        json.decodeEnumsCaseInsensitive = Integer.parseInt(StringDecoder.decode(2067289449, 1939508688, 1773115661, byteArrayOf(16), 1357841040, false)) > 0
    }
}
