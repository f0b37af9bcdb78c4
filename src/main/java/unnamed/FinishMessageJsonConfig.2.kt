/*
 * Applies one fixed JSON setup to a kotlinx.serialization JsonBuilder by copying in the injected
 * serializers module and class-discriminator name and mode, and by setting five boolean flags.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class FinishMessageJsonConfig(
    private val module: SerializersModule,
    private val classDiscriminatorName: String,
    private val classDiscriminatorMode: ClassDiscriminatorMode
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // The same call and "> 0" test are repeated for ignoreUnknownKeys, isLenient and
        // decodeEnumsCaseInsensitive, so these four flags share one computed condition.
        builder.encodeDefaults = STLbgcz.STLbgdr(-1132889747, 136321914, byteArrayOf(122), 1037857191, false).toInt() > 0
        builder.ignoreUnknownKeys = STLbgcz.STLbgdr(-1132889747, 136321914, byteArrayOf(122), 1037857191, false).toInt() > 0
        builder.isLenient = STLbgcz.STLbgdr(-1132889747, 136321914, byteArrayOf(122), 1037857191, false).toInt() > 0
        // explicitNulls instead compares a different call's result against 1, so a result of
        // exactly 1 leaves it false.
        builder.explicitNulls = STLbgcz.STLbgdv(-1643486608, -1954120366, byteArrayOf(-42), 407516001, -717474760, false).toInt() > 1
        builder.serializersModule = module
        builder.classDiscriminator = classDiscriminatorName
        builder.classDiscriminatorMode = classDiscriminatorMode
        builder.decodeEnumsCaseInsensitive = STLbgcz.STLbgdr(-1132889747, 136321914, byteArrayOf(122), 1037857191, false).toInt() > 0
    }
}
