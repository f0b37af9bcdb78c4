/*
 * Builds the decoding configuration: convertToJson passes an instance to Json(from,
 * builderAction), whose invoke copies the constructor's coercion flag, module and discriminator
 * into the JsonBuilder and sets the remaining flags from numbers returned by StringDecoder.decode,
 * each flag true only when its number passes the compared threshold.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class ConvertJsonConfigurer(
    private val coerceInputValues: Boolean,
    private val serializersModule: SerializersModule,
    private val classDiscriminator: String
) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            this.coerceInputValues = this@ConvertJsonConfigurer.coerceInputValues
            this.ignoreUnknownKeys =
                StringDecoder.decode(-1362608431, -707589226, -372653585, byteArrayOf(9), false).toInt() > 0
            this.isLenient =
                StringDecoder.decode(-1362608431, -707589226, -372653585, byteArrayOf(9), false).toInt() > 0
            // Uses > 1 rather than > 0, so a decoded value of 1 leaves explicitNulls false, while
            // the same value would switch on a flag tested with > 0.
            this.explicitNulls =
                StringDecoder.decode(-1468905036, 1945062306, byteArrayOf(-18), -168099347, false).toInt() > 1
            this.serializersModule = this@ConvertJsonConfigurer.serializersModule
            this.classDiscriminator = this@ConvertJsonConfigurer.classDiscriminator
            this.decodeEnumsCaseInsensitive =
                StringDecoder.decode(-1362608431, -707589226, -372653585, byteArrayOf(9), false).toInt() > 0
        }
    }
}
