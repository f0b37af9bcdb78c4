/*
 * Applies a fixed set of JSON options to a kotlinx.serialization JsonBuilder. Five boolean flags
 * are derived by comparing StringDecoder.decode results with a threshold. The serializers module,
 * class discriminator and discriminator mode are taken directly from the constructor.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

// Json settings used when serializing the legal representative agreement confirmation request.
class RepresentativeAgreeConfirmJsonConfig(
        private val module: SerializersModule,
        private val classDiscriminator: String,
        private val classDiscriminatorMode: ClassDiscriminatorMode) :
    (JsonBuilder) -> Unit {
  /**
   * Sets every option on the given builder without reading any back. Calling this again simply
   * rewrites the same values.
   */
  fun configure(builder: JsonBuilder) {
    // Set only if the decoded value converted to an integer is greater than zero.
    // ignoreUnknownKeys, isLenient and decodeEnumsCaseInsensitive pass identical arguments and
    // apply the same check.
    builder.encodeDefaults =
            StringDecoder.decode(
                    byteArrayOf(72),
                    607238522,
                    -424561961,
                    -105271118,
                    -1945933025,
                    false)
                    .toInt() > 0
    builder.ignoreUnknownKeys =
            StringDecoder.decode(
                    byteArrayOf(72),
                    607238522,
                    -424561961,
                    -105271118,
                    -1945933025,
                    false)
                    .toInt() > 0
    builder.isLenient =
            StringDecoder.decode(
                    byteArrayOf(72),
                    607238522,
                    -424561961,
                    -105271118,
                    -1945933025,
                    false)
                    .toInt() > 0
    // Uses different decode arguments from the other flags and requires a value greater than one.
    builder.explicitNulls =
            StringDecoder.decode(
                            93203404,
                            -734043319,
                            746754238,
                            byteArrayOf(8),
                            false)
                    .toInt() > 1
    // Constructor values are assigned as given, with no validation.
    builder.serializersModule = module
    builder.classDiscriminator = classDiscriminator
    builder.classDiscriminatorMode = classDiscriminatorMode
    builder.decodeEnumsCaseInsensitive =
            StringDecoder.decode(
                    byteArrayOf(72),
                    607238522,
                    -424561961,
                    -105271118,
                    -1945933025,
                    false)
                    .toInt() > 0
  }

  /**
   * Delegates to configure, letting the object act as a plain (JsonBuilder) -> Unit function.
   */
  override fun invoke(builder: JsonBuilder) {
    configure(builder)
  }
}
