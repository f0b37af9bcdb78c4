/*
 * Supplies the builder action for the Json instance that decodes the profile message: the
 * constructor's coerce flag, module and discriminator are copied onto the builder, and the
 * remaining flags come from decoded strings parsed as integers.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class ParseJsonConfig2(
    private val coerceInputValues: Boolean,
    private val module: SerializersModule,
    private val classDiscriminator: String
) : Function1<JsonBuilder,Unit>{
    override fun invoke(p1: JsonBuilder): Unit = p1.configure()

    private fun JsonBuilder.configure() {
        this.coerceInputValues = this@ParseJsonConfig2.coerceInputValues
        // One decoded value sets ignoreUnknownKeys, isLenient and decodeEnumsCaseInsensitive, each
        // true only above zero; non-numeric text makes toInt throw.
        this.ignoreUnknownKeys = StringDecoder.decodeFourthOfFive(2073890650, -629906170, 870411496,
            byteArrayOf(-113), 804525441, false).toInt() > 0
        this.isLenient = StringDecoder.decodeFourthOfFive(2073890650, -629906170, 870411496,
            byteArrayOf(-113), 804525441, false).toInt() > 0
        // explicitNulls reads a different decoded value and needs more than one to be true.
        this.explicitNulls = StringDecoder.decodeSecondOfFive(-1301175872, byteArrayOf(-82), 1832952310,
            -1329253115, -402541536, false).toInt() > 1
        this.serializersModule = this@ParseJsonConfig2.module
        this.classDiscriminator = this@ParseJsonConfig2.classDiscriminator
        this.decodeEnumsCaseInsensitive = StringDecoder.decodeFourthOfFive(2073890650, -629906170, 870411496,
            byteArrayOf(-113), 804525441, false).toInt() > 0
    }
}
