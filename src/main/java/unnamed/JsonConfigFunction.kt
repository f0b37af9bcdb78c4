/*
 * Supplies a kotlinx.serialization Json configuration as a function object, so an instance can be
 * passed wherever a (JsonBuilder) -> Unit lambda is expected, such as the Json { } builder. Three
 * settings are copied from the constructor. The other four are derived by parsing decoded text as
 * an integer and comparing it with a threshold.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class JsonConfigFunction(val coerceInputValues: Boolean, val serializersModule: SerializersModule, val classDiscriminator: String) : (JsonBuilder) -> Unit {
    fun configureJsonBuilder(builder: JsonBuilder) {
        builder.coerceInputValues = coerceInputValues
        // This flag, isLenient and decodeEnumsCaseInsensitive pass identical decoder arguments and
        // test > 0. Integer.parseInt throws NumberFormatException if the decoded text is not an
        // integer.
        builder.ignoreUnknownKeys = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(384977563, byteArrayOf(0x72.toByte()), -1791995177, 305941418, -51952050, false)) > 0
        builder.isLenient = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(384977563, byteArrayOf(0x72.toByte()), -1791995177, 305941418, -51952050, false)) > 0
        // explicitNulls needs the parsed value to exceed 1, so a value of exactly 1 makes it false
        // while the > 0 flags would be true.
        builder.explicitNulls = Integer.parseInt(StringDecoder.decodeBytesFourInts(byteArrayOf(0x9d.toByte()), -1372329976, 1793674646, 1709099443, -1278213056, false)) > 1
        builder.serializersModule = serializersModule
        builder.classDiscriminator = classDiscriminator
        builder.decodeEnumsCaseInsensitive = Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(384977563, byteArrayOf(0x72.toByte()), -1791995177, 305941418, -51952050, false)) > 0
    }

    /**
     * Lets the instance act as a lambda: it delegates to configureJsonBuilder and returns Unit.
     */
    public override fun invoke(p1: JsonBuilder) {
        return configureJsonBuilder(p1)
    }
}
