/*
 * Fills a kotlinx.serialization JsonBuilder for the legal guardian notification request. invoke
 * copies in the constructor's serializers module, discriminator name and discriminator mode, and
 * sets five boolean flags from StringDecoder results. Each flag converts a decoded value with
 * toInt() and compares it to a threshold.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/** Json builder settings used when serializing the legal guardian notification request. */
class LegalGuardianNotificationJsonConfig(
    private val module: SerializersModule,
    private val classDiscriminator: String,
    private val mode: ClassDiscriminatorMode
) : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            encodeDefaults = StringDecoder.decodeShortKeyThird(-591752165, -1152067814, byteArrayOf(88), false).toInt() > 0
            ignoreUnknownKeys = StringDecoder.decodeShortKeyThird(-591752165, -1152067814, byteArrayOf(88), false).toInt() > 0
            isLenient = StringDecoder.decodeShortKeyThird(-591752165, -1152067814, byteArrayOf(88), false).toInt() > 0
            // The test here is > 1 rather than > 0, so a decoded value of exactly 1 leaves
            // explicitNulls false (1 > 1 is false).
            explicitNulls = StringDecoder.decodeKeyLast(1410967099, -1260605956, -354093987, -45266130, byteArrayOf(-128), false).toInt() > 1
            serializersModule = module
            // The this@ label is needed: inside with(builder), a bare classDiscriminator names the
            // builder's own property, so the constructor value would not be copied.
            classDiscriminator = this@LegalGuardianNotificationJsonConfig.classDiscriminator
            classDiscriminatorMode = mode
            decodeEnumsCaseInsensitive = StringDecoder.decodeShortKeyThird(-591752165, -1152067814, byteArrayOf(88), false).toInt() > 0
        }
    }
}
