package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class SecondCredentialsJsonConfig(
    val coerceInputValues: Boolean,
    val serializersModule: SerializersModule,
    val classDiscriminator: String,
) : (JsonBuilder) -> Unit {
    fun configure(builder: JsonBuilder) {
        builder.coerceInputValues = coerceInputValues
        builder.ignoreUnknownKeys =
            StringDecoder.decode(byteArrayOf(54), -28633526, 1484921905, -910305554, 602195470, false).toInt() > 0
        builder.isLenient =
            StringDecoder.decode(byteArrayOf(54), -28633526, 1484921905, -910305554, 602195470, false).toInt() > 0
        builder.explicitNulls = StringDecoder.decode(-878763566, byteArrayOf(39), -639572721, false).toInt() > 1
        builder.serializersModule = serializersModule
        builder.classDiscriminator = classDiscriminator
        builder.decodeEnumsCaseInsensitive =
            StringDecoder.decode(byteArrayOf(54), -28633526, 1484921905, -910305554, 602195470, false).toInt() > 0
    }

    override fun invoke(builder: JsonBuilder) {
        configure(builder)
    }
}
