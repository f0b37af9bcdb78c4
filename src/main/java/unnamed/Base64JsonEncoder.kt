/*
 * Serializes an M310RequestData to JSON with a Json instance built from Json.Default plus the
 * JsonBuilderConfigurer settings, then hands that JSON text and nBase64 to JsonHelper.encodeBase64
 * for the returned string.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M310RequestData
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.EmptySerializersModule

object Base64JsonEncoder {

    fun encodeToBase64(data: M310RequestData, nBase64: Int = 10): String {
        // Polymorphic mode writes the class discriminator only for polymorphic values, using the
        // default discriminator name.
        val configure: (JsonBuilder) -> Unit = JsonBuilderConfigurer(
            EmptySerializersModule(),
            Json.Default.configuration.classDiscriminator,
            ClassDiscriminatorMode.POLYMORPHIC
        )
        val json = Json(Json.Default, configure)

        val jsonString = json.encodeToString(M310RequestData.serializer(), data)

        return JsonHelper.encodeBase64(jsonString, nBase64)
    }
}
