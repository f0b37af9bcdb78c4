/*
 * Configures a kotlinx.serialization JsonBuilder. Three settings come straight from the
 * constructor and four from StringDecoder results. invoke simply runs configure, so an instance
 * can be passed wherever a JsonBuilder action is expected, such as the Json factory.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class EmptyCredentialsJsonConfigurer(@JvmField val coerceInputValues: Boolean, @JvmField val module: SerializersModule, @JvmField val classDiscriminator: String) : Function1<JsonBuilder, Unit> {
    fun configure(builder: JsonBuilder) {
        builder.coerceInputValues = this.coerceInputValues
        // ignoreUnknownKeys, isLenient and decodeEnumsCaseInsensitive all use the identical
        // decoder call and the same > 0 test, so they differ only if that call can answer
        // differently for equal inputs.
        builder.ignoreUnknownKeys = StringDecoder.decodeTwoKeysThenBytes(-1233046756, 1983814802, byteArrayOf(-25), false).toInt() > 0
        builder.isLenient = StringDecoder.decodeTwoKeysThenBytes(-1233046756, 1983814802, byteArrayOf(-25), false).toInt() > 0
        // explicitNulls uses a different decoder call and the stricter > 1 test, so it is set
        // independently of the three flags above.
        builder.explicitNulls = StringDecoder.decodeThreeKeysThenBytes(-956307103, -39521607, 1625827135, byteArrayOf(-30), false).toInt() > 1
        builder.serializersModule = this.module
        builder.classDiscriminator = this.classDiscriminator
        builder.decodeEnumsCaseInsensitive = StringDecoder.decodeTwoKeysThenBytes(-1233046756, 1983814802, byteArrayOf(-25), false).toInt() > 0
    }

    override fun invoke(builder: JsonBuilder) {
        configure(builder)
        return Unit
    }
}
