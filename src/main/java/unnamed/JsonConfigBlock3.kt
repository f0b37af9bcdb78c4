/*
 * Holds the builder action that configures the Json instance VpMessageMapper2 uses to encode M400
 * requests. Four flags share one computed condition and explicitNulls uses its own, while the
 * module, discriminator and mode come from the constructor.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class JsonConfigBlock3(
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
            STLbgcz.STLbgdp(byteArrayOf(126), 1147871718, -1734184347, 604526289, false).toInt() > 0
        jsonBuilder.ignoreUnknownKeys =
            STLbgcz.STLbgdp(byteArrayOf(126), 1147871718, -1734184347, 604526289, false).toInt() > 0
        jsonBuilder.isLenient =
            STLbgcz.STLbgdp(byteArrayOf(126), 1147871718, -1734184347, 604526289, false).toInt() > 0
        // Needs a result above 1, unlike the other flags, which need a result above 0.
        jsonBuilder.explicitNulls =
            STLbgcz.STLbgdq(-998938511, byteArrayOf(-66), 135267850, -401500512, false).toInt() > 1
        jsonBuilder.serializersModule = module
        jsonBuilder.classDiscriminator = JSON
        jsonBuilder.classDiscriminatorMode = mode
        jsonBuilder.decodeEnumsCaseInsensitive =
            STLbgcz.STLbgdp(byteArrayOf(126), 1147871718, -1734184347, 604526289, false).toInt() > 0
    }
}
