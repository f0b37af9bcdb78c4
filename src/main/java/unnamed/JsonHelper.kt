/*
 * Wraps kotlinx.serialization, Gson and Android Base64 behind small top-level functions. The
 * kotlinx helpers build a fresh Json from a caller's base instance plus a configurer,
 * StringJsonConfigurer for encoding and ConvertJsonConfigurer for decoding, then resolve the
 * serializer for the reified type. The Gson helper serializes by reflection and can re-indent
 * through prettyPrintJson.
 */
package unnamed

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlin.text.Charsets

// Encodes the element with a Json instance derived from the given one.
inline fun <reified T> toJsonString(
    element: T,
    json: Json = Json.Default,
    module: SerializersModule = EmptySerializersModule(),
    classDiscriminator: String = Json.Default.configuration.classDiscriminator,
    classDiscriminatorMode: ClassDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
): String {
    // A new Json is built on every call; it starts from json's settings, and the configurer then
    // overrides them.
    val jsonInstance = Json(json, StringJsonConfigurer(module, classDiscriminator, classDiscriminatorMode))
    // Resolving from module finds contextual types registered there; a type with no serializer
    // throws SerializationException.
    val serializer: SerializationStrategy<T> = module.serializer<T>()
    return jsonInstance.encodeToString(serializer, element)
}

// Decodes the raw text with a Json instance derived from the given one.
inline fun <reified T> convertToJson(
    raw: String,
    json: Json = Json.Default,
    module: SerializersModule = EmptySerializersModule(),
    classDiscriminator: String = Json.Default.configuration.classDiscriminator,
    coerceInputValues: Boolean =
        StringDecoder.decode(486646476, byteArrayOf(45), 18311164, -428072672, false).toInt() > 1
): T {
    val instance = Json(json, ConvertJsonConfigurer(coerceInputValues, module, classDiscriminator))
    val modifiedModule = instance.serializersModule
    val deserializer: DeserializationStrategy<T> = modifiedModule.serializer<T>()
    // Malformed raw text or a shape that does not match T makes decodeFromString throw.
    return instance.decodeFromString(deserializer, raw)
}

fun <T> toGsonString(
    element: T,
    prettyPrint: Boolean =
        StringDecoder.decode(486646476, byteArrayOf(45), 18311164, -428072672, false).toInt() > 1
): String {
    val gson = Gson()
    // Gson reflects on element's runtime class, and a null element yields the text null.
    val json = gson.toJson(element)
    // Pretty printing parses the compact output again and re-serializes it with indentation.
    return if (prettyPrint) prettyPrintJson(json) else json
}

fun encodeBase64(
    value: String,
    flags: Int =
        if (StringDecoder.decode(486646476, byteArrayOf(45), 18311164, -428072672, false).toInt() > 1) 1 else 0
): String {
    val bytes = value.toByteArray(Charsets.UTF_8)
    return Base64.encodeToString(bytes, flags)
}

fun decodeBase64(
    value: String,
    flags: Int =
        if (StringDecoder.decode(486646476, byteArrayOf(45), 18311164, -428072672, false).toInt() > 1) 1 else 0
): String {
    // Base64.decode throws IllegalArgumentException when value has incorrect padding.
    val decoded: ByteArray = Base64.decode(value, flags)
    // Reads the bytes as UTF-8 to mirror encodeBase64; invalid sequences become replacement
    // characters instead of throwing.
    val decodedString: String = decoded.decodeToString()
    return decodedString
}

@Throws(JsonSyntaxException::class)
fun prettyPrintJson(json: String): String {
    val output: String
    val jsonElement: JsonElement = JsonParser.parseString(json)
    val prettyGson = GsonBuilder().setPrettyPrinting().create()
    output = prettyGson.toJson(jsonElement)
    return output
}
