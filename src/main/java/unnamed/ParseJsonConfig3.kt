/*
 * Sets up the JsonBuilder for the final whole-string VPResult decode, copying the constructor's
 * values onto the builder and deriving the remaining flags from decoded strings parsed as
 * integers.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class ParseJsonConfig3(
    private val coerceInputValues: Boolean,
    private val module: SerializersModule,
    private val classDiscriminator: String
) : Function1<JsonBuilder,Unit> {
    override fun invoke(p1: JsonBuilder): Unit = p1.configure()

    private fun JsonBuilder.configure() {
        this.coerceInputValues = this@ParseJsonConfig3.coerceInputValues
        // This decoded value is reused for ignoreUnknownKeys, isLenient and
        // decodeEnumsCaseInsensitive, each true above zero; toInt throws if the text is not an
        // integer.
        this.ignoreUnknownKeys = StringDecoder.decodeThirdOfFour(1243726289, -1745266911, byteArrayOf(38),
            401647996, false).toInt() > 0
        this.isLenient = StringDecoder.decodeThirdOfFour(1243726289, -1745266911, byteArrayOf(38),
            401647996, false).toInt() > 0
        // explicitNulls has its own decoded value and threshold of more than one.
        this.explicitNulls = StringDecoder.decodeFirstOfThree(byteArrayOf(101), -642265399, 1645833025,
            false).toInt() > 1
        this.serializersModule = this@ParseJsonConfig3.module
        this.classDiscriminator = this@ParseJsonConfig3.classDiscriminator
        this.decodeEnumsCaseInsensitive = StringDecoder.decodeThirdOfFour(1243726289, -1745266911,
            byteArrayOf(38), 401647996, false).toInt() > 0
    }
}
