/*
 * Holds the builder action that configures the Json instance VpMessageMapper2 uses to encode M310
 * requests. Four flags share one computed condition and explicitNulls uses its own, while the
 * module, discriminator and mode come from the constructor.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class JsonConfigBlock1(
    val module: SerializersModule,
    val JSON: String,
    val mode: ClassDiscriminatorMode,
) : Function1<JsonBuilder, Unit> {
    /**
     * Called once by Json(from, builder) after the source instance's settings are copied, so each
     * assignment here overrides the inherited value.
     */
    override operator fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.encodeDefaults =
            STLbgcz.STLbgdq(-316464023, byteArrayOf(-117), 1076255830, 1830517752, false).toInt() > 0
        jsonBuilder.ignoreUnknownKeys =
            STLbgcz.STLbgdq(-316464023, byteArrayOf(-117), 1076255830, 1830517752, false).toInt() > 0
        jsonBuilder.isLenient =
            STLbgcz.STLbgdq(-316464023, byteArrayOf(-117), 1076255830, 1830517752, false).toInt() > 0
        // Needs a result above 1, unlike the other flags, which need a result above 0.
        jsonBuilder.explicitNulls =
            STLbgcz.STLbgdv(-460779607, 1228712978, byteArrayOf(-85), -1149666171, -346621848, false).toInt() > 1
        jsonBuilder.serializersModule = module
        jsonBuilder.classDiscriminator = JSON
        jsonBuilder.classDiscriminatorMode = mode
        jsonBuilder.decodeEnumsCaseInsensitive =
            STLbgcz.STLbgdq(-316464023, byteArrayOf(-117), 1076255830, 1830517752, false).toInt() > 0
    }
}
