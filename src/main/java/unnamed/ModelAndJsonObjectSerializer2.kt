/*
 * Decodes one JSON value into two forms, a typed model through the wrapped serializer and an
 * org.json JSONObject of the same element, and pairs them in a ModelAndJsonObject. This serializer
 * only reads.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.model.ModelAndJsonObject

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

import org.json.JSONObject

class ModelAndJsonObjectSerializer2<T : Any>(
    private val valueSerializer: KSerializer<T>
) : KSerializer<ModelAndJsonObject<T>> {

    /**
     * Encoding is not supported, so any attempt to write this type throws
     * UnsupportedOperationException.
     */
    override fun serialize(encoder: Encoder, value: ModelAndJsonObject<T>) =
        throw UnsupportedOperationException(
            STLbgcz.STLbgdr(2070700632, 882870457, byteArrayOf(), -1576490448, false)
        )

    override val descriptor: SerialDescriptor = valueSerializer.descriptor

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun deserialize(decoder: Decoder): ModelAndJsonObject<T> {
        // This only works with the JSON format, and any other decoder makes the cast throw
        // ClassCastException.
        decoder as JsonDecoder

        // The element is read once and reused for both results, because the decoder's input cannot
        // be consumed twice.
        val element = decoder.decodeJsonElement()
        val model = decoder.json.decodeFromJsonElement(valueSerializer as DeserializationStrategy<T>, element)
        val jsonObject = JSONObject(element.toString())

        return ModelAndJsonObject(
            model = model,
            json = jsonObject
        )
    }
}
