/*
 * Sets kotlinx.serialization Json builder options: three come straight from the constructor, and
 * four booleans are computed on each call from StringDecoder results parsed as integers. Because
 * it is a function type, an instance can be passed where a JsonBuilder configuration is expected.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

// Json builder settings applied when the auth token request is converted to JSON.
internal class JsonConfigurer(private val coerceInputValues: Boolean, private val serializersModule: SerializersModule, private val classDiscriminator: String) : (JsonBuilder) -> Unit {

	override fun invoke(builder: JsonBuilder) {

		builder.coerceInputValues = coerceInputValues
		// The same decoder arguments feed ignoreUnknownKeys, isLenient and
		// decodeEnumsCaseInsensitive, so all three always come out equal; toInt throws if the
		// decoded text is not an integer.
		builder.ignoreUnknownKeys = StringDecoder.decodeBytesSecond(270538887, byteArrayOf(-43), -1193537259, -1098469500, false).toInt() > 0
		builder.isLenient = StringDecoder.decodeBytesSecond(270538887, byteArrayOf(-43), -1193537259, -1098469500, false).toInt() > 0
		// This uses a different decoder call and needs a value above 1, not above 0.
		builder.explicitNulls = StringDecoder.decodeBytesThird(407591742, -1799579628, byteArrayOf(43), 1739795618, false).toInt() > 1

		builder.serializersModule = serializersModule
		builder.classDiscriminator = classDiscriminator

		builder.decodeEnumsCaseInsensitive = StringDecoder.decodeBytesSecond(270538887, byteArrayOf(-43), -1193537259, -1098469500, false).toInt() > 0
	}
}
