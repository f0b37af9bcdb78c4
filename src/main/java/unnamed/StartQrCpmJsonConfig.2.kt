/*
 * Applies a fixed JSON setup to a JsonBuilder, taking the serializers module and both
 * discriminator settings from the constructor and computing five boolean flags.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class StartQrCpmJsonConfig(
    private val module: SerializersModule,
    private val classDiscriminatorName: String,
    private val classDiscriminatorMode: ClassDiscriminatorMode
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // This exact expression is reused for ignoreUnknownKeys, isLenient and
        // decodeEnumsCaseInsensitive, and each of these flags is true only when the result's Int
        // value is positive.
        builder.encodeDefaults = STLbgcz.STLbgdu(1621863593, byteArrayOf(-23), 2046125947, -1796358460, -1005568172, false).toInt() > 0
        builder.ignoreUnknownKeys = STLbgcz.STLbgdu(1621863593, byteArrayOf(-23), 2046125947, -1796358460, -1005568172, false).toInt() > 0
        builder.isLenient = STLbgcz.STLbgdu(1621863593, byteArrayOf(-23), 2046125947, -1796358460, -1005568172, false).toInt() > 0
        // explicitNulls uses another call with a "> 1" test, so a result of 1 sets it false.
        builder.explicitNulls = STLbgcz.STLbgdn(-2074525770, byteArrayOf(14), 301236232, false).toInt() > 1
        builder.serializersModule = module
        builder.classDiscriminator = classDiscriminatorName
        builder.classDiscriminatorMode = classDiscriminatorMode
        builder.decodeEnumsCaseInsensitive = STLbgcz.STLbgdu(1621863593, byteArrayOf(-23), 2046125947, -1796358460, -1005568172, false).toInt() > 0
    }
}
