/*
 * Configures a kotlinx.serialization JsonBuilder when passed as the builder lambda to Json(...).
 * It copies the constructor's coercion flag, serializers module and class discriminator into the
 * builder, and sets the remaining boolean options by comparing decoded numbers against fixed
 * thresholds.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class JsonConfigAction(
    val coerceInput: Boolean,
    val module: SerializersModule,
    val discriminator: String
) : Function1<JsonBuilder, Unit> {
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(builder: JsonBuilder) {

        // When true, a null for a non-null field with a default, or an unknown enum value, falls
        // back to the default.
        builder.coerceInputValues = coerceInput
        builder.ignoreUnknownKeys =
            StringCipher.decode(182765512, 1590518614, 248663681, 261121246, byteArrayOf(76), false).toInt() > 0
        builder.isLenient =
            StringCipher.decode(182765512, 1590518614, 248663681, 261121246, byteArrayOf(76), false).toInt() > 0
        // Unlike the other flags, this one needs a decoded value above 1, so a decoded 1 leaves
        // explicitNulls false.
        builder.explicitNulls =
            StringCipher.decode(-920368178, 1392469413, byteArrayOf(39), 1515244171, 2144344904, false).toInt() > 1
        builder.serializersModule = module
        // Names the JSON key that selects a polymorphic subclass.
        builder.classDiscriminator = discriminator
        builder.decodeEnumsCaseInsensitive =
            StringCipher.decode(182765512, 1590518614, 248663681, 261121246, byteArrayOf(76), false).toInt() > 0
    }
}
