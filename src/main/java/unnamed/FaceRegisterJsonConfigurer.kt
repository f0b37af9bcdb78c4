/*
 * Applies the Json options for the face-register temporary-token request to a JsonBuilder.
 * Coercion, the module and the discriminator are taken from the constructor; the remaining flags
 * come from decoded comparisons. As a (JsonBuilder) -> Unit it fits the Json factory's builder
 * lambda.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/** 刷脸注册临时令牌请求所用的 Json 配置。 */
class FaceRegisterJsonConfigurer(
    val coerceInputValues: Boolean,
    val serializersModule: SerializersModule,
    val classDiscriminator: String,
) : (JsonBuilder) -> Unit {
    /**
     * Overwrites these seven settings on whatever builder it is given.
     */
    override fun invoke(json: JsonBuilder) {
        json.coerceInputValues = coerceInputValues
        // The same decoded expression with > 0 drives ignoreUnknownKeys, isLenient and
        // decodeEnumsCaseInsensitive, so all three always match.
        json.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decode(577676386, 1223697004, -77734687, byteArrayOf(99), false)) > 0
        json.isLenient = Integer.parseInt(StringDecoder.decode(577676386, 1223697004, -77734687, byteArrayOf(99), false)) > 0
        // explicitNulls depends on a separate decoded value with a > 1 threshold and does not
        // follow the other three.
        json.explicitNulls = Integer.parseInt(StringDecoder.decode(byteArrayOf(114), -753170713, 693355591, 1117684025, -1139047539, false)) > 1
        json.serializersModule = serializersModule
        json.classDiscriminator = classDiscriminator
        json.decodeEnumsCaseInsensitive = Integer.parseInt(StringDecoder.decode(577676386, 1223697004, -77734687, byteArrayOf(99), false)) > 0
    }
}
