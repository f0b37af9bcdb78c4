/*
 * Applies fixed kotlinx.serialization Json options to a JsonBuilder, in the (JsonBuilder) -> Unit
 * shape that Json builders accept. Three options come from constructor arguments. The four Boolean
 * flags are computed from decoded values on every invocation.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

internal class JsonConfigurator(
    private val coerceInputValues: Boolean,
    private val serializersModule: SerializersModule,
    private val classDiscriminator: String
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.coerceInputValues = this.coerceInputValues
        // ignoreUnknownKeys, isLenient and decodeEnumsCaseInsensitive share one decoded test, so
        // all three are true together or false together.
        builder.ignoreUnknownKeys = StringDecoder.decodeStringI(-226079625, byteArrayOf(61), 1718339663, -1504702244, 267788221, false).toInt() > 0
        builder.isLenient = StringDecoder.decodeStringI(-226079625, byteArrayOf(61), 1718339663, -1504702244, 267788221, false).toInt() > 0
        builder.explicitNulls = StringDecoder.decodeStringC(821036581, byteArrayOf(-82), -1038937787, false).toInt() > 1
        builder.serializersModule = this.serializersModule
        builder.classDiscriminator = this.classDiscriminator
        builder.decodeEnumsCaseInsensitive = StringDecoder.decodeStringI(-226079625, byteArrayOf(61), 1718339663, -1504702244, 267788221, false).toInt() > 0
    }
}
