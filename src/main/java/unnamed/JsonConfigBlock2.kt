/*
 * Holds the builder action that configures the Json instance VpMessageMapper2 uses to encode M320
 * requests. Four flags share one computed condition and explicitNulls uses its own, while the
 * module, discriminator and mode come from the constructor.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class JsonConfigBlock2(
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
            STLbgcz.STLbgds(-1418360533, -2101200328, -1614257816, byteArrayOf(95), false).toInt() > 0
        jsonBuilder.ignoreUnknownKeys =
            STLbgcz.STLbgds(-1418360533, -2101200328, -1614257816, byteArrayOf(95), false).toInt() > 0
        jsonBuilder.isLenient =
            STLbgcz.STLbgds(-1418360533, -2101200328, -1614257816, byteArrayOf(95), false).toInt() > 0
        // Needs a result above 1, unlike the other flags, which need a result above 0.
        jsonBuilder.explicitNulls =
            STLbgcz.STLbgdp(byteArrayOf(92), 262558736, 1466936661, 1627981903, false).toInt() > 1
        jsonBuilder.serializersModule = module
        jsonBuilder.classDiscriminator = JSON
        jsonBuilder.classDiscriminatorMode = mode
        jsonBuilder.decodeEnumsCaseInsensitive =
            STLbgcz.STLbgds(-1418360533, -2101200328, -1614257816, byteArrayOf(95), false).toInt() > 0
    }
}
