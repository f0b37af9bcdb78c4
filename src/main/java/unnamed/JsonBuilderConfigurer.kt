/*
 * Fills a kotlinx.serialization JsonBuilder. coerceInputValues, serializersModule and
 * classDiscriminator come from constructor values, and the other four settings come from integers
 * parsed from StringCipher.decrypt and tested against a threshold. Because the class is a
 * (JsonBuilder) -> Unit, an instance can be passed straight to Json { } as the builder block.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/**
 * Json builder settings used when converting request data to JSON.
 */
class JsonBuilderConfigurer(
    val coerceInputValues: Boolean,
    val serializersModule: SerializersModule,
    val classDiscriminator: String
) : (JsonBuilder) -> Unit {
    /**
     * explicitNulls and decodeEnumsCaseInsensitive are experimental serialization APIs, so the
     * opt-in is needed.
     */
    @OptIn(ExperimentalSerializationApi::class)
    fun configure(builder: JsonBuilder) {
        builder.coerceInputValues = coerceInputValues
        builder.ignoreUnknownKeys = Integer.parseInt(StringCipher.decrypt(-1226520891, 1076416336,
                byteArrayOf(-94), -354446459, false)) > 0
        builder.isLenient = Integer.parseInt(StringCipher.decrypt(-1226520891, 1076416336, byteArrayOf(-94),
                -354446459, false)) > 0
        // The threshold here is above 1, not above 0 as for the other flags.
        builder.explicitNulls = Integer.parseInt(StringCipher.decrypt(-1656549416, -1332752375, 434772342,
                byteArrayOf(-51), false)) > 1
        builder.serializersModule = serializersModule
        builder.classDiscriminator = classDiscriminator
        builder.decodeEnumsCaseInsensitive = Integer.parseInt(StringCipher.decrypt(-1226520891, 1076416336,
                byteArrayOf(-94), -354446459, false)) > 0
    }

    override operator fun invoke(it: JsonBuilder) = configure(it)
}
