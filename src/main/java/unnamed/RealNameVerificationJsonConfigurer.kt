/*
 * Applies a fixed set of kotlinx.serialization options to a JsonBuilder, so it can be passed
 * wherever a JsonBuilder lambda is expected. Three constructor values are copied in directly, and
 * the remaining flags come from decoded strings compared against thresholds.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class RealNameVerificationJsonConfigurer(
    private val coerceInputValues: Boolean,
    private val serializersModule: SerializersModule,
    private val classDiscriminator: String,
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.coerceInputValues = coerceInputValues
        builder.ignoreUnknownKeys =
            StringDecoder.decode(677305488, 1930415783, -1851552959, byteArrayOf(-41), false).toInt() > 0
        builder.isLenient =
            StringDecoder.decode(677305488, 1930415783, -1851552959, byteArrayOf(-41), false).toInt() > 0
        // The threshold here is 1, not 0, so a decoded value of 1 leaves explicitNulls false.
        builder.explicitNulls =
            StringDecoder.decode(1553620860, byteArrayOf(-122), -750762344, 514841060, -899482146, false).toInt() > 1
        builder.serializersModule = serializersModule
        builder.classDiscriminator = classDiscriminator
        builder.decodeEnumsCaseInsensitive =
            StringDecoder.decode(677305488, 1930415783, -1851552959, byteArrayOf(-41), false).toInt() > 0
    }
}
