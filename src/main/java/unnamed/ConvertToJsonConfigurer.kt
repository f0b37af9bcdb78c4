/*
 * Applies Json builder settings as a function object: invoke copies the constructor's coercion
 * flag, serializers module and discriminator, and derives four flags from StringVault strings
 * parsed as integers.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/**
 * convertToJson()에서 사용하는 Json 빌더 설정
 */
class ConvertToJsonConfigurer(
    private val coerceInputValues: Boolean,
    private val serializersModule: SerializersModule,
    private val classDiscriminator: String,
) : Function1<JsonBuilder, Unit> {

    override fun invoke(p1: JsonBuilder) {
        p1.coerceInputValues = coerceInputValues
        // The flag is true only if the revealed string parses to a value above zero; non-numeric
        // text makes toInt throw.
        p1.ignoreUnknownKeys = StringVault.reveal(149933665, 547453587, byteArrayOf(108), -1612848041, 2117698535, false).toInt() > 0
        p1.isLenient = StringVault.reveal(149933665, 547453587, byteArrayOf(108), -1612848041, 2117698535, false).toInt() > 0
        // This threshold is above one, not zero.
        p1.explicitNulls = StringVault.unmask(9326695, 534065876, -530641156, byteArrayOf(-5), false).toInt() > 1
        p1.serializersModule = serializersModule
        p1.classDiscriminator = classDiscriminator
        p1.decodeEnumsCaseInsensitive = StringVault.reveal(149933665, 547453587, byteArrayOf(108), -1612848041, 2117698535, false).toInt() > 0
    }

}
