/*
 * Builds a VPResult from raw JSON by trying three shapes in order. An object under a decoded key
 * is decoded directly; otherwise an object under "value" is read field by field with Gson, falling
 * back to the profile message and then to defaults; otherwise the whole string is decoded. Each
 * branch builds its own Json with one of the ParseJsonConfig builders.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.domain.model.PresentType
import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.vp.ProfileMessage
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

object VpResultParser {

    @JvmStatic
    fun parse(raw: String, nonceForProfile: String? = null): VPResult {
        // asJsonObject throws if the top level is not an object, so such input never reaches the
        // final decode.
        val root = JsonParser.parseString(raw).asJsonObject

        // A nested object under this key is decoded directly as the result
        root[StringDecoder.decodeFirstOfThree(byteArrayOf(), -1975096602, -1956811972, false)]?.let { codeEl ->
            if (codeEl.isJsonObject) {
                // toString re-serializes the Gson subtree as text for kotlinx to decode.
                val code = codeEl.toString()
                return Json(
                    Json.Default,
                    ParseJsonConfig1(false, EmptySerializersModule(), Json.Default.configuration.classDiscriminator)
                ).decodeFromString(VPResult.serializer(), code)
            }
        }

        root["value"]?.let { valEl ->
            if (valEl is JsonObject) {
                // Parsed only when a nonce string is passed; it is decoded as ProfileMessage JSON
                // and its profile supplies the fallbacks below.
                val profile = nonceForProfile
                    ?.let { nonce ->
                        Json(
                            Json.Default,
                            ParseJsonConfig2(false, EmptySerializersModule(), Json.Default.configuration.classDiscriminator)
                        ).decodeFromString(ProfileMessage.serializer(), nonce).profile
                    }

                val presentType = PresentType.ZKP_VP_PRESENTATION
                // Values present in the object win over those from the profile
                val encrypt = valEl.getIntOrNull(
                    StringDecoder.decodeFifthOfFive(-583025541, 547684299, 39314176, -790892475, byteArrayOf(), false)
                ) ?: profile?.encryptType ?: 0
                val keyType = valEl.getIntOrNull(
                    StringDecoder.decodeFirstOfThree(byteArrayOf(), 942752701, 1342070167, false)
                ) ?: profile?.keyType ?: 0

                // Non-string or unrecognised entries are dropped; a missing key, a non-array or no
                // recognised entries give null, not an empty list.
                val authTypes = valEl["authType"]
                    ?.takeIf { it is JsonArray }
                    ?.asJsonArray
                    ?.mapNotNull { it.jsonPrimitiveStringOrNull()?.let(::parseAuthType) }
                    ?.takeIf { it.isNotEmpty() }

                // Blank strings count as absent, so these stay null for empty text.
                val diAi = valEl.getStringOrNull(
                    StringDecoder.decodeFirstOfFive(byteArrayOf(), 1734462512, -196322227, -465755569, -1651126298, false)
                )
                val mydata = valEl.getStringOrNull(
                    StringDecoder.decodeSecondOfThree(-1714239183, byteArrayOf(), 961483399, false)
                )
                val nonce = valEl.getStringOrNull(
                    StringDecoder.decodeThirdOfThree(-2102314980, -56319276, byteArrayOf(), false)
                ) ?: profile?.nonce
                // Falls back from the object to the profile to a decoded constant.
                val profileType = valEl.getStringOrNull(
                    StringDecoder.decodeSecondOfThree(1003117770, byteArrayOf(), -521789089, false)
                ) ?: profile?.type
                    ?: StringDecoder.decodeFourthOfFour(-709302825, -1352587645, -1099645868, byteArrayOf(), false)
                // No blank check here, so an empty string is kept; only a missing or non-primitive
                // element takes the default.
                val returnCode = valEl["returnCode"]?.jsonPrimitiveStringOrNull()
                    ?: StringDecoder.decodeThirdOfFour(-311225044, 671123474, byteArrayOf(), -1286027215, false)

                return VPResult(
                    presentType,
                    encrypt,
                    keyType,
                    authTypes,
                    diAi,
                    mydata,
                    nonce,
                    profileType,
                    returnCode
                )
            }
        }

        // Reached when the keyed elements are missing or not objects.
        return Json(
            Json.Default,
            ParseJsonConfig3(false, EmptySerializersModule(), Json.Default.configuration.classDiscriminator)
        ).decodeFromString(VPResult.serializer(), raw)
    }

    private fun JsonElement.jsonPrimitiveStringOrNull(): String? {
        // Numbers and booleans come back as their text; objects, arrays and JsonNull give null.
        val p = this as? JsonPrimitive ?: return null
        return p.asString
    }

    private fun JsonObject.getStringOrNull(key: String): String? =
        this[key]
            ?.jsonPrimitiveStringOrNull()
            ?.takeIf { it.isNotBlank() }

    /**
     * runCatching maps a failed conversion to null, so "5" gives 5 and "abc" gives null.
     */
    private fun JsonObject.getIntOrNull(key: String): Int? =
        runCatching { this[key]?.takeIf { it.isJsonPrimitive }?.asInt }.getOrNull()

    private fun parseAuthType(s: String): AuthType? {
        // uppercase makes matching case-insensitive, so "face" maps to FACE; unmatched text gives
        // null, which the caller drops.
        return when (s.uppercase()) {
            "FACE" -> AuthType.FACE
            StringDecoder.decodeThirdOfFour(1870605681, 2072619365, byteArrayOf(), 558374631, false) -> AuthType.PIN
            StringDecoder.decodeFirstOfFour(byteArrayOf(), -555091484, 759337719, 1028698675, false) -> AuthType.BIO
            else -> null
        }
    }
}
