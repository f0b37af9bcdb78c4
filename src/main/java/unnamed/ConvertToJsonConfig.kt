/*
 * Acts as the configuration lambda for a kotlinx.serialization Json builder. Invoking it copies
 * the constructor's coercion flag, serializers module and class discriminator onto the builder,
 * and sets the other flags from decoded strings.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

internal class ConvertToJsonConfig(
    private val coerce: Boolean,
    private val module: SerializersModule,
    private val discriminator: String
) : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.applyJsonSettings()
    }

    private fun JsonBuilder.applyJsonSettings() {
        coerceInputValues = coerce
        // Each flag taken from a decoded string is true only when that text parses to an integer
        // above the threshold. A non-numeric string makes toInt throw.
        ignoreUnknownKeys = StringDecoder.decodeStringF(-1114584062, -317813613, byteArrayOf(-62), -1456030091, false)
            .toInt() > 0
        isLenient = StringDecoder.decodeStringF(-1114584062, -317813613, byteArrayOf(-62), -1456030091, false)
            .toInt() > 0
        explicitNulls = StringDecoder.decodeStringJ(-885905408, 714075941, byteArrayOf(-117), -740529705, -2113467600, false)
            .toInt() > 1
        serializersModule = module
        classDiscriminator = discriminator
        decodeEnumsCaseInsensitive = StringDecoder.decodeStringF(-1114584062, -317813613, byteArrayOf(-62), -1456030091, false)
            .toInt() > 0
    }
}
