/*
 * Configures a kotlinx.serialization JsonBuilder when passed as the builder action to Json(...).
 * invoke forwards to configure, which copies the constructor's coerce flag, serializers module and
 * class discriminator onto the builder and sets the other flags from decoded numeric strings.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class ParseJsonConfig1(
    private val coerceInputValues: Boolean,
    private val module: SerializersModule,
    private val classDiscriminator: String
) : Function1<JsonBuilder,Unit>{
    override fun invoke(p1: JsonBuilder): Unit = p1.configure()

    private fun JsonBuilder.configure() {
        this.coerceInputValues = this@ParseJsonConfig1.coerceInputValues
        // ignoreUnknownKeys, isLenient and decodeEnumsCaseInsensitive share this decoded value,
        // each true when it parses above zero; toInt throws NumberFormatException on non-numeric
        // text.
        this.ignoreUnknownKeys = StringDecoder.decodeThirdOfFive(-1851291281, -275452194, byteArrayOf(-126),
            -277701605, -1050613330, false).toInt() > 0
        this.isLenient = StringDecoder.decodeThirdOfFive(-1851291281, -275452194, byteArrayOf(-126),
            -277701605, -1050613330, false).toInt() > 0
        // explicitNulls uses a separate decoded value and must parse above one.
        this.explicitNulls = StringDecoder.decodeFirstOfFour(byteArrayOf(73), 1087944933, -478337083,
            89017417, false).toInt() > 1
        this.serializersModule = this@ParseJsonConfig1.module
        this.classDiscriminator = this@ParseJsonConfig1.classDiscriminator
        this.decodeEnumsCaseInsensitive = StringDecoder.decodeThirdOfFive(-1851291281, -275452194,
            byteArrayOf(-126), -277701605, -1050613330, false).toInt() > 0
    }
}
