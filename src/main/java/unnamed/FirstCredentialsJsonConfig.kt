/*
 * Fills in kotlinx.serialization Json settings on a JsonBuilder. The class implements
 * (JsonBuilder) -> Unit, so an instance can be passed wherever such a function is expected.
 * coerceInputValues, serializersModule and classDiscriminator come from the constructor. The other
 * four flags are worked out again on each call from StringDecoder.decode values.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class FirstCredentialsJsonConfig(
    val coerceInputValues: Boolean,
    val serializersModule: SerializersModule,
    val classDiscriminator: String,
) : (JsonBuilder) -> Unit {
    fun configure(builder: JsonBuilder) {
        builder.coerceInputValues = coerceInputValues
        // ignoreUnknownKeys, isLenient and decodeEnumsCaseInsensitive all use the same decode
        // arguments, so they are either all true or all false. Each is true only when the
        // converted number is above 0.
        builder.ignoreUnknownKeys =
            StringDecoder.decode(709048857, 2096540807, -175979983, 739049130, byteArrayOf(20), false).toInt() > 0
        builder.isLenient =
            StringDecoder.decode(709048857, 2096540807, -175979983, 739049130, byteArrayOf(20), false).toInt() > 0
        // explicitNulls uses its own decode arguments and a stricter threshold: it is true only
        // when the number is above 1.
        builder.explicitNulls = StringDecoder.decode(865330162, -1515136603, byteArrayOf(21), false).toInt() > 1
        builder.serializersModule = serializersModule
        builder.classDiscriminator = classDiscriminator
        builder.decodeEnumsCaseInsensitive =
            StringDecoder.decode(709048857, 2096540807, -175979983, 739049130, byteArrayOf(20), false).toInt() > 0
    }

    /**
     * Delegates to configure, so calling the instance as a function and calling configure directly
     * set the same fields.
     */
    override fun invoke(builder: JsonBuilder) {
        configure(builder)
    }
}
