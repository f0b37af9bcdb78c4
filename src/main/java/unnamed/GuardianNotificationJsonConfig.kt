/*
 * Fills a kotlinx.serialization JsonBuilder with one fixed option set. Five boolean flags each
 * come from a StringDecoder.decode result tested against a threshold, while the serializers
 * module, discriminator name and discriminator mode are copied from the constructor.
 */
package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

// Json settings used when serializing the legal guardian notification request.
class GuardianNotificationJsonConfig(
        private val module: SerializersModule,
        private val classDiscriminator: String,
        private val classDiscriminatorMode: ClassDiscriminatorMode) :
    (JsonBuilder) -> Unit {
  /**
   * Writes each option onto the builder. Any later write to the same builder overrides it.
   */
  fun configure(builder: JsonBuilder) {
    // True only when the decoded value, as an integer, exceeds zero. ignoreUnknownKeys, isLenient
    // and decodeEnumsCaseInsensitive repeat these decode arguments and this test.
    builder.encodeDefaults =
            StringDecoder.decode(
                    730574556,
                    922283464,
                    254865281,
                    byteArrayOf(-108),
                    -466043022,
                    false)
                    .toInt() > 0
    builder.ignoreUnknownKeys =
            StringDecoder.decode(
                    730574556,
                    922283464,
                    254865281,
                    byteArrayOf(-108),
                    -466043022,
                    false)
                    .toInt() > 0
    builder.isLenient =
            StringDecoder.decode(
                    730574556,
                    922283464,
                    254865281,
                    byteArrayOf(-108),
                    -466043022,
                    false)
                    .toInt() > 0
    // Uses its own decode arguments and needs a value above one rather than above zero.
    builder.explicitNulls =
            StringDecoder.decode(
                            -357055033,
                            -1265520089,
                            798180728,
                            2037398705,
                            byteArrayOf(56),
                            false)
                    .toInt() > 1
    // Module, discriminator name and mode go onto the builder unchanged.
    builder.serializersModule = module
    builder.classDiscriminator = classDiscriminator
    builder.classDiscriminatorMode = classDiscriminatorMode
    builder.decodeEnumsCaseInsensitive =
            StringDecoder.decode(
                    730574556,
                    922283464,
                    254865281,
                    byteArrayOf(-108),
                    -466043022,
                    false)
                    .toInt() > 0
  }

  /**
   * Has the same effect as configure, so the instance can be passed wherever a (JsonBuilder) ->
   * Unit function is expected.
   */
  override fun invoke(builder: JsonBuilder) {
    configure(builder)
  }
}
