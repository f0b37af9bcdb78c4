/*
 * Applies the Json settings for the legal representative agree confirm request to a JsonBuilder it
 * is handed. It serves as a (JsonBuilder) -> Unit, so it can be passed wherever such a function is
 * accepted. The module, discriminator and mode come straight from the constructor. The boolean
 * flags come from StringDecoder calls compared as integers.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/** Json builder settings used when serializing the legal representative agree confirm request. */
class LegalRepresentativeAgreeConfirmJsonConfig(
    private val module: SerializersModule,
    private val classDiscriminator: String,
    private val mode: ClassDiscriminatorMode
) : (JsonBuilder) -> Unit {

    /**
     * Changes the given builder in place. Steps run in source order, so if a StringDecoder call
     * throws, the settings after it keep the builder's existing values.
     */
    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            encodeDefaults = StringDecoder.decodeKeyLast(27748470, -1087873739, -1795767005, -1215664390, byteArrayOf(106), false).toInt() > 0
            ignoreUnknownKeys = StringDecoder.decodeKeyLast(27748470, -1087873739, -1795767005, -1215664390, byteArrayOf(106), false).toInt() > 0
            isLenient = StringDecoder.decodeKeyLast(27748470, -1087873739, -1795767005, -1215664390, byteArrayOf(106), false).toInt() > 0
            // Unlike its neighbours, this flag uses a different decoder call and the threshold 1.
            // A decoded 1 therefore yields false here.
            explicitNulls = StringDecoder.decodeKeyThird(-1175975063, -1483480577, byteArrayOf(51), -1597387582, false).toInt() > 1
            serializersModule = module
            // The qualified this selects the constructor field over the builder property of the
            // same name that is in scope.
            classDiscriminator = this@LegalRepresentativeAgreeConfirmJsonConfig.classDiscriminator
            classDiscriminatorMode = mode
            decodeEnumsCaseInsensitive = StringDecoder.decodeKeyLast(27748470, -1087873739, -1795767005, -1215664390, byteArrayOf(106), false).toInt() > 0
        }
    }
}
