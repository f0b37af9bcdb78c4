/*
 * Serializes an M400RequestData to JSON with one shared configuration and passes the text with an
 * integer flag to encodeBase64.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M400RequestData
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

private val json = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
    isLenient = true
    // Default-valued properties are written, but null properties are left out rather than written
    // as null.
    explicitNulls = false
    serializersModule = EmptySerializersModule()

    // Keeps the library's default discriminator key.
    classDiscriminator = Json.configuration.classDiscriminator
    classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
    decodeEnumsCaseInsensitive = true
}

// Default flags: NO_WRAP | URL_SAFE
internal fun M400RequestData.toBase64Encoding(encodingFlag: Int = 10): String {
    val jsonInString = json.encodeToString(M400RequestData.serializer(), this)
    return jsonInString.encodeBase64(encodingFlag)
}
