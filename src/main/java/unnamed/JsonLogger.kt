/*
 * Logs messages under one shared tag, and for its JSON helpers turns any value into a Gson tree,
 * rebuilds that tree with sanitized contents, then prints it pretty or compact. Every JSON helper
 * goes through serialize, which walks the tree with sanitizeElement, sanitizeObject and
 * sanitizeArray. Objects lose reserved keys, can lose marker keys, and get shortened string values
 * under keys that match a masking rule. The JSON helpers do nothing unless DebugLogging reports
 * enabled, and a serialization failure never propagates but becomes a one-field JSON object.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import kotlin.text.Regex

object JsonLogger {

    const val MAX_PREVIEW_LENGTH = 24

    @JvmField
    val TAG = StringDecoder.decode(-1407951470, -1670015736, -1578368291, -172237282, ByteArray(0), false)

    @JvmField
    val prettyGson = GsonBuilder()
        .setPrettyPrinting()
        .disableHtmlEscaping()
        .create()

    @JvmField
    val compactGson = GsonBuilder()
        .disableHtmlEscaping()
        .create()

    private fun toPrettyJson(value: Any?): String {
        return serialize(value, prettyGson)
    }

    private fun toCompactJson(value: Any?): String {
        return serialize(value, compactGson)
    }

    private fun serialize(value: Any?, gson: Gson): String {
        return try {
            // A kotlinx JsonElement is re-parsed from its text so that the rest of the pipeline
            // always works on a Gson tree.
            val tree = when (value) {
                is kotlinx.serialization.json.JsonElement -> JsonParser.parseString(value.toString())
                else -> gson.toJsonTree(value)
            }
            // Sanitizing runs on the tree before printing, so pretty and compact output follow the
            // same rules.
            val sanitized = sanitizeElement(tree)
            gson.toJson(sanitized)
        } catch (t: Throwable) {
            // Serialization failed: report only the type of the value
            val typeName = value?.javaClass?.simpleName
                ?: StringDecoder.decode(1818076325, ByteArray(0), 1664979134, -130612830, -751650461, false)
            """{"resultType":"$typeName"}"""
        }
    }

    private fun sanitizeElement(element: JsonElement?): JsonElement? {
        return when {
            // A Kotlin null becomes a primitive holding a decoded fallback string. JSON null,
            // numbers, booleans and strings pass through unchanged, and only containers are
            // rebuilt.
            element == null -> JsonPrimitive(
                StringDecoder.decode(1818076325, ByteArray(0), 1664979134, -130612830, -751650461, false)
            )
            element.isJsonNull -> element
            element.isJsonObject -> sanitizeObject(element.asJsonObject)
            element.isJsonArray -> sanitizeArray(element.asJsonArray)
            else -> element
        }
    }

    private fun sanitizeObject(obj: JsonObject): JsonObject {
        val safe = JsonObject()
        // When the marker entry's value is itself reserved, the marker keys are left out too
        val marker = obj.entrySet().firstOrNull { (key, value) ->
            MarkerKeys.isMarker(key) && value.isJsonPrimitive && value.asJsonPrimitive.isString
        }
        // isReservedOrEmpty returns false for null, so when no marker entry exists, no marker or
        // related key is hidden.
        val hideMarkerKeys = isReservedOrEmpty(marker?.value?.asString)
        obj.entrySet().forEach { (key, value) ->
            if (isReservedOrEmpty(key)) return@forEach
            if (hideMarkerKeys && (MarkerKeys.isMarker(key) || MarkerKeys.isRelated(key))) return@forEach
            val safeValue = if (shouldMask(key, value)) {
                JsonPrimitive(truncate(value.asString))
            } else {
                // The !! holds because sanitizeElement returns non-null for any non-null input,
                // and Gson stores missing values as JsonNull rather than null.
                sanitizeElement(value)!!
            }
            safe.add(key, safeValue)
        }
        return safe
    }

    private fun sanitizeArray(array: JsonArray): JsonArray {
        val safe = JsonArray()
        array.forEach { safe.add(sanitizeElement(it)) }
        return safe
    }

    private fun shouldMask(name: String, value: JsonElement): Boolean {
        // Only string values can be masked. A number or an object under a matching key is
        // sanitized normally instead.
        if (!(value.isJsonPrimitive && value.asJsonPrimitive.isString)) return false
        val normalized = normalize(name)
        // matches requires the whole normalized name to fit the pattern, not just a substring.
        return normalized == StringDecoder.decode(221833293, 691206428, ByteArray(0), false) ||
            Regex(StringDecoder.decode(ByteArray(0), 1061040023, -699123741, false)).matches(normalized) ||
            normalized == StringDecoder.decode(ByteArray(0), -228720069, 920692220, -239111520, 934168873, false)
    }

    private fun truncate(text: String): String {
        // max is 24. A 60-character value becomes its first 24 chars, "...", its last 24 chars and
        // " (len=60)". Values of 48 chars or fewer are returned whole.
        val max = (16 + 1) + 7
        if (text.length <= max * 2) return text

        val prefix = text.substring(0, max)
        val suffix = text.substring(text.length - max)

        return "$prefix...$suffix (len=${text.length})"
    }

    /**
     * The plain debug, info, warn and error methods are not gated by DebugLogging.
     */
    fun debug(message: String) {
        ObfuscatedLogger.debug(TAG, message)
    }

    fun warn(message: String, throwable: Throwable? = null) {
        // The overload is chosen by whether a throwable exists, so null is never passed as the
        // throwable argument.
        if (throwable == null) {
            ObfuscatedLogger.warn(TAG, message)
        } else {
            ObfuscatedLogger.warn(TAG, message, throwable)
        }
    }

    fun error(message: String, throwable: Throwable? = null) {
        if (throwable == null) {
            ObfuscatedLogger.error(TAG, message)
        } else {
            ObfuscatedLogger.error(TAG, message, throwable)
        }
    }

    fun info(message: String) {
        ObfuscatedLogger.info(TAG, message)
    }

    fun debugJson(message: String, value: Any?) {
        // The message and the pretty JSON go out as two separate log entries.
        if (!DebugLogging.isEnabled()) return
        ObfuscatedLogger.debug(TAG, message)
        ObfuscatedLogger.debug(TAG, toPrettyJson(value))
    }

    fun debugLabeledJson(label: String, value: Any?) {
        if (!DebugLogging.isEnabled()) return
        // The label and compact JSON share one entry.
        ObfuscatedLogger.debug(TAG, "$label ${toCompactJson(value)}")
    }

    fun debugPrettyJson(value: Any?) {
        if (!DebugLogging.isEnabled()) return
        ObfuscatedLogger.debug(TAG, toPrettyJson(value))
    }

    fun debugCompactJson(value: Any?) {
        if (!DebugLogging.isEnabled()) return
        ObfuscatedLogger.debug(TAG, toCompactJson(value))
    }

    fun infoJson(message: String, value: Any?) {
        if (!DebugLogging.isEnabled()) return
        ObfuscatedLogger.info(TAG, message)
        ObfuscatedLogger.info(TAG, toPrettyJson(value))
    }

    fun infoLabeledJson(label: String, value: Any?) {
        if (!DebugLogging.isEnabled()) return
        ObfuscatedLogger.info(TAG, "$label ${toCompactJson(value)}")
    }

    private fun isReservedOrEmpty(name: String?): Boolean {
        // A null name counts as not reserved.
        if (name == null) return false
        return AesGcmCodec.isReservedName(name) ||
            normalize(name) == StringDecoder.decode(-1464886621, -1281600158, ByteArray(0), -920380444, 1379037255, false)
    }

    private fun normalize(value: String): String {
        // Lowercases and then keeps only letters and digits, so "User_Id-2" becomes "userid2".
        // Comparisons therefore ignore case, spaces and punctuation.
        return value
            .lowercase()
            .filter { it.isLetterOrDigit() }
    }

    fun logFields(label: String, name: String) {
        // Reports the name, its length, its trimmed form, whether trimming changed it, whether it
        // contains '<' or '>' or any whitespace, and each char followed by its hex code, so 'A'
        // gives "A41)". The map goes through debugJson, so it is only logged when enabled and its
        // entries are masked like any other object.
        debugJson(
            label,
            mapOf(
                StringDecoder.decode(ByteArray(0), 24550866, 1422013036, -750591396, false) to name,
                StringDecoder.decode(1624965653, ByteArray(0), 1506484476, -332613204, -671087972, false) to name.length,
                StringDecoder.decode(-690859315, ByteArray(0), 1299977423, -1533569089, 1602554567, false) to name.trim(),
                StringDecoder.decode(-1677145267, 838124759, ByteArray(0), false) to (name != name.trim()),
                StringDecoder.decode(-800222050, ByteArray(0), -19131885, -830217099, 1334560859, false) to name.contains('<'),
                StringDecoder.decode(-381533283, 1408598659, ByteArray(0), 873370973, false) to name.contains('>'),
                StringDecoder.decode(1097762384, -1097200415, 1509845127, ByteArray(0), -2120766781, false) to
                    name.any { it.isWhitespace() },
                StringDecoder.decode(1718581552, 757109412, -1747899557, -1102172526, ByteArray(0), false) to
                    name.map { "$it${it.code.toString(16).uppercase().padStart(2, '0')})" }
            )
        )
    }
}
