/*
 * Configures a JsonBuilder for the first decode attempt on profile messages. It copies
 * coerceInputValues, the serializers module and the class discriminator from its constructor and
 * derives the remaining flags from decoded numeric strings.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class ProfileJsonConfigPrimary(
    private val coerceInputValues: Boolean,
    private val serializersModule: SerializersModule,
    private val classDiscriminator: String
) : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) = builder.run {
        this.coerceInputValues = this@ProfileJsonConfigPrimary.coerceInputValues
        // The three flags set by identical calls here all compare the parsed value with > 0, while
        // explicitNulls needs its value to exceed 1. A non-numeric decoded string makes
        // Integer.parseInt throw NumberFormatException while the Json is being built.
        ignoreUnknownKeys = Integer.parseInt(StringDecoder.decodeStringG(-1894434999, 820002803, 368693012, byteArrayOf(-47), -770114553, false)) > 0
        isLenient = Integer.parseInt(StringDecoder.decodeStringG(-1894434999, 820002803, 368693012, byteArrayOf(-47), -770114553, false)) > 0
        explicitNulls = Integer.parseInt(StringDecoder.decodeStringA(996878527, 296521107, byteArrayOf(31), false)) > 1
        this.serializersModule = this@ProfileJsonConfigPrimary.serializersModule
        this.classDiscriminator = this@ProfileJsonConfigPrimary.classDiscriminator
        decodeEnumsCaseInsensitive = Integer.parseInt(StringDecoder.decodeStringG(-1894434999, 820002803, 368693012, byteArrayOf(-47), -770114553, false)) > 0
    }
}
