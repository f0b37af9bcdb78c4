/*
 * Sets a fixed group of options on a kotlinx.serialization JsonBuilder. The five boolean settings
 * are each computed by checking a StringDecoder.decode result against a threshold. The module,
 * discriminator name and discriminator mode come unchanged from the constructor.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

// Json settings used when serializing the legal representative agreement request.
class RepresentativeAgreeJsonConfig(
        private val module: SerializersModule,
        private val classDiscriminator: String,
        private val classDiscriminatorMode: ClassDiscriminatorMode) :
    (JsonBuilder) -> Unit {
  /**
   * Assigns all options onto the builder in one pass. Later writes to the same builder replace
   * these values.
   */
  fun configure(builder: JsonBuilder) {
    // Becomes true only when the decoded integer is above zero. ignoreUnknownKeys, isLenient and
    // decodeEnumsCaseInsensitive use exactly these decode arguments and this comparison.
    builder.encodeDefaults =
            StringDecoder.decode(
                    -1759007939,
                    -1951826856,
                    -1341099696,
                    byteArrayOf(62),
                    1585761697,
                    false)
                    .toInt() > 0
    builder.ignoreUnknownKeys =
            StringDecoder.decode(
                    -1759007939,
                    -1951826856,
                    -1341099696,
                    byteArrayOf(62),
                    1585761697,
                    false)
                    .toInt() > 0
    builder.isLenient =
            StringDecoder.decode(
                    -1759007939,
                    -1951826856,
                    -1341099696,
                    byteArrayOf(62),
                    1585761697,
                    false)
                    .toInt() > 0
    // Takes separate decode arguments and compares against one, not zero, unlike the other four
    // flags.
    builder.explicitNulls =
            StringDecoder.decode(
                            215790219,
                            340303225,
                            679058979,
                            byteArrayOf(100),
                            false)
                    .toInt() > 1
    // Copies the constructor's module, discriminator name and mode onto the builder.
    builder.serializersModule = module
    builder.classDiscriminator = classDiscriminator
    builder.classDiscriminatorMode = classDiscriminatorMode
    builder.decodeEnumsCaseInsensitive =
            StringDecoder.decode(
                    -1759007939,
                    -1951826856,
                    -1341099696,
                    byteArrayOf(62),
                    1585761697,
                    false)
                    .toInt() > 0
  }

  /**
   * Forwards to configure so the instance works as a (JsonBuilder) -> Unit function.
   */
  override fun invoke(builder: JsonBuilder) {
    configure(builder)
  }
}
