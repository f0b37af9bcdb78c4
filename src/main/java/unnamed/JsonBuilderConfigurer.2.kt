/*
 * A reusable builder block that applies a fixed set of lenient JSON options to a JsonBuilder, plus
 * the serializers module and class-discriminator settings given at construction; pass it when
 * creating a Json instance.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class JsonBuilderConfigurer(
    private val serializersModule: SerializersModule,
    private val classDiscriminator: String,
    private val classDiscriminatorMode: ClassDiscriminatorMode
) : (JsonBuilder) -> Unit {
    
    override fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = true
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        // Null properties are left out of the output rather than written as null.
        builder.explicitNulls = false
        builder.serializersModule = serializersModule
        builder.classDiscriminator = classDiscriminator
        builder.classDiscriminatorMode = classDiscriminatorMode
        builder.decodeEnumsCaseInsensitive = true
    }
}
