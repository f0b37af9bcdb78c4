/*
 * Builds the JsonBuilder settings for the legal representative agree request. The constructor
 * supplies the serializers module, discriminator name and discriminator mode, and invoke writes
 * them unchanged. The other flags are decided by turning StringDecoder output into an Int and
 * checking it against 0, or against 1 for explicitNulls.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/** Json builder settings used when serializing the legal representative agree request. */
class LegalRepresentativeAgreeJsonConfig(
    private val module: SerializersModule,
    private val classDiscriminator: String,
    private val mode: ClassDiscriminatorMode
) : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            // The same decodeKeyFirst call, with identical arguments and the same > 0 test, is
            // repeated for encodeDefaults, ignoreUnknownKeys, isLenient and
            // decodeEnumsCaseInsensitive.
            encodeDefaults = StringDecoder.decodeKeyFirst(byteArrayOf(-3), -570799952, -1837549134, -412286622, false).toInt() > 0
            ignoreUnknownKeys = StringDecoder.decodeKeyFirst(byteArrayOf(-3), -570799952, -1837549134, -412286622, false).toInt() > 0
            isLenient = StringDecoder.decodeKeyFirst(byteArrayOf(-3), -570799952, -1837549134, -412286622, false).toInt() > 0
            // The > 1 comparison means a decoded value of 1 turns this flag off, while any value
            // above 1 turns it on.
            explicitNulls = StringDecoder.decodeKeyLast(-683856961, -1025103481, -1658334992, -1128292963, byteArrayOf(-82), false).toInt() > 1
            serializersModule = module
            classDiscriminator = this@LegalRepresentativeAgreeJsonConfig.classDiscriminator
            classDiscriminatorMode = mode
            decodeEnumsCaseInsensitive = StringDecoder.decodeKeyFirst(byteArrayOf(-3), -570799952, -1837549134, -412286622, false).toInt() > 0
        }
    }
}
