/*
 * Sends log calls at debug, info, warn and error level to LoggerStub, and does nothing unless
 * Capabilities.isEnabled() returns true at the moment of the call. Each public method wraps a
 * private worker in runGuarded. The worker builds text by printf-style formatting, by adding a
 * throwable description, or by turning a value into JSON, then drops blank text before passing it
 * on. JSON goes through a sanitizing pass that rebuilds objects and arrays, drops ignored and
 * marker keys, and shortens long strings under sensitive keys. The object holds no mutable state:
 * its tags and two Gson instances are fixed when it is initialized.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import kotlinx.serialization.json.JsonElement
import java.util.Locale

internal object ObfuscatedLogger {

    /**
     * Default tag used by every formatted variant and every throwable-only variant, which take no
     * tag argument.
     */
    @JvmField
    val logTag: String = StringDecoder.decodeStringA(1642333485, 241503225, byteArrayOf(), false)

    @JvmField
    val stringTag: String =
        StringDecoder.decodeString(356824787, 847181658, -129629308, byteArrayOf(), 1718016502, false)

    /**
     * Number of characters kept at each end by truncateValue; the threshold of 48 there is twice
     * this value, so changing one needs the other changed too.
     */
    const val truncateLength = 24

    @JvmField
    val prettyGson: Gson = GsonBuilder()
        .setPrettyPrinting()
        .disableHtmlEscaping()
        .create()

    /**
     * Single-line counterpart of prettyGson, used where the JSON is appended to a message on the
     * same line.
     */
    @JvmField
    val compactGson: Gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()

    /**
     * The enabled check runs on every call, not once, so logging can be switched on or off while
     * the program runs; when it is off, no formatting or serialization work is done.
     */
    private fun runGuarded(block: () -> Unit) {
        if (Capabilities.isEnabled()) {
            block()
        }
    }

    // Without arguments, or when formatting fails, the format string is returned unchanged.
    private fun formatSafely(format: String, args: Array<out Any?>): String {
        // With no arguments the format string is never parsed, so a literal "%" in a plain message
        // survives instead of throwing.
        if (args.isEmpty()) return format
        return try {
            // A mismatched specifier or argument type throws here and is caught below; the default
            // locale decides decimal separators and similar details.
            String.format(format, *args)
        } catch (throwable: Throwable) {
            format
        }
    }

    /**
     * Builds "message\ndescription" when the message has non-blank text, otherwise only the
     * throwable description, so a null or blank message leaves no empty first line.
     */
    private fun formatWithException(message: String?, throwable: Throwable): String {
        val normalizedMessage = LogText.nullIfBlank(message)
        val throwableStr = LogText.describe(throwable)

        return if (normalizedMessage != null) {
            "$normalizedMessage\n$throwableStr"
        } else {
            throwableStr
        }
    }

    private fun toPrettyJson(value: Any?): String = serialize(value, prettyGson)
    private fun toCompactJson(value: Any?): String = serialize(value, compactGson)

    /**
     * Returns JSON text and never throws: any failure while building the tree or writing it gives
     * a small fixed JSON object naming the value's simple class.
     */
    private fun serialize(value: Any?, gson: Gson): String {
        return try {
            // A kotlinx.serialization element is re-read from its JSON text into a Gson tree so
            // that it is sanitized like any other value; passing it to toJsonTree would serialize
            // its Kotlin object fields instead of its JSON content.
            val element = when (value) {
                is JsonElement -> JsonParser.parseString(value.toString())
                else -> gson.toJsonTree(value)
            }
            // Sanitizing works on the tree, not on the text, so key rules apply at every nesting
            // depth.
            val sanitized = sanitizeElement(element)
            gson.toJson(sanitized)
        } catch (throwable: Throwable) {
            // A null value has no class, so a fixed decoded name is used in its place.
            val typeName = value?.javaClass?.simpleName
                ?: StringDecoder.decodeString(-1542945423, 29211442, byteArrayOf(), -869081113, false)
            """{"resultType":"$typeName","serialization":"failed"}"""
        }
    }

    /**
     * Objects and arrays are rebuilt recursively; primitives and JsonNull, which is an object and
     * not a Kotlin null, are returned as they are.
     */
    private fun sanitizeElement(element: com.google.gson.JsonElement?): com.google.gson.JsonElement {
        if (element == null) {
            return JsonPrimitive(StringDecoder.decodeString(-1542945423, 29211442, byteArrayOf(), -869081113, false))
        }
        if (element.isJsonObject) return sanitizeObject(element.asJsonObject)
        if (element.isJsonArray) return sanitizeArray(element.asJsonArray)
        return element
    }

    /**
     * Writes into a new object and never changes src; Gson's JsonObject keeps insertion order, so
     * keys come out in their original order.
     */
    private fun sanitizeObject(src: JsonObject): JsonObject {
        val dst = JsonObject()
        // The string value under the first marker key decides whether marker keys are left out.
        val markerValue = src.entrySet().firstOrNull { (k, v) ->
            LogText.isMarkerKey(k) && v.isJsonPrimitive && v.asJsonPrimitive.isString
        }?.value?.asString
        // markerValue is null when no marker key holds a string, and LogText.isIgnored alone
        // decides how that case is treated.
        val skipMarkers = LogText.isIgnored(markerValue)
        for ((k, v) in src.entrySet()) {
            // Ignored keys are dropped whatever their value, before the marker and redaction rules
            // are checked.
            if (LogText.isIgnored(k)) continue
            // Marker and marker-detail keys are removed together or kept together, depending on
            // the single decision made above.
            if (skipMarkers && (LogText.isMarkerKey(k) || LogText.isMarkerDetailKey(k))) continue
            // A redacted value is shortened but not sanitized further; since shouldRedact accepts
            // only string primitives, asString cannot fail here.
            if (shouldRedact(k, v)) {
                dst.addProperty(k, truncateValue(v.asString))
            } else {
                dst.add(k, sanitizeElement(v))
            }
        }
        return dst
    }

    /**
     * Keeps element order and length; each element goes through sanitizeElement, so objects nested
     * inside arrays are filtered too.
     */
    private fun sanitizeArray(src: JsonArray): JsonArray {
        val dst = JsonArray()
        src.forEach { dst.add(sanitizeElement(it)) }
        return dst
    }

    /**
     * Only string primitives qualify, so numbers, booleans, objects and arrays under a sensitive
     * key are passed on and sanitized normally.
     */
    private fun shouldRedact(key: String, value: com.google.gson.JsonElement): Boolean {
        if (!value.isJsonPrimitive || !value.asJsonPrimitive.isString) return false
        // A key qualifies if it equals either of two fixed names or contains a match of the
        // decoded pattern; the Regex is built again on every call.
        return key == StringDecoder.decodeString(1665941914, 915383980, -192903260, byteArrayOf(), -413649954, false)
                || key.contains(Regex(StringDecoder.decodeString(1947175327, -1631816828, byteArrayOf(), 38303669, false)))
                || key == StringDecoder.decodeString(1493770594, 1818172689, -1799144943, -1732891971, byteArrayOf(), false)
    }

    /**
     * For a 100-character value the result is characters 0–23, then "...", then characters 76–99,
     * then " (len=100)"; values of 48 characters or fewer come back unchanged.
     */
    private fun truncateValue(value: String): String {
        if (value.length <= 48) return value
        val head = value.substring(0, truncateLength)
        val tail = value.substring(value.length - truncateLength)
        return "$head...$tail (len=${value.length})"
    }

    /**
     * The four level groups below share one pattern: plain and formatted variants drop blank text,
     * while variants that take a throwable always log, because the throwable description is always
     * included.
     */
    private fun logDebugFormatted(format: String, args: Array<out Any?>) {
        LogText.nullIfBlank(formatSafely(format, args))?.let { LoggerStub.logDebug(logTag, it) }
    }
    private fun logDebug(tag: String, message: String) {
        LogText.nullIfBlank(message)?.let { LoggerStub.logDebug(tag, it) }
    }
    private fun logDebugError(tag: String, message: String, throwable: Throwable) {
        LoggerStub.logDebug(tag, formatWithException(message, throwable))
    }
    private fun logDebugFormattedError(format: String, args: Array<out Any?>, throwable: Throwable) {
        LoggerStub.logDebug(logTag, formatWithException(formatSafely(format, args), throwable))
    }

    private fun logInfoFormatted(format: String, args: Array<out Any?>) {
        LogText.nullIfBlank(formatSafely(format, args))?.let { LoggerStub.logInfo(logTag, it) }
    }
    private fun logInfo(tag: String, message: String) {
        LogText.nullIfBlank(message)?.let { LoggerStub.logInfo(tag, it) }
    }
    private fun logInfoError(tag: String, message: String, throwable: Throwable) {
        LoggerStub.logInfo(tag, formatWithException(message, throwable))
    }
    private fun logInfoFormattedError(format: String, args: Array<out Any?>, throwable: Throwable) {
        LoggerStub.logInfo(logTag, formatWithException(formatSafely(format, args), throwable))
    }

    private fun logWarnFormatted(format: String, args: Array<out Any?>) {
        LogText.nullIfBlank(formatSafely(format, args))?.let { LoggerStub.logWarn(logTag, it) }
    }
    private fun logWarn(tag: String, message: String) {
        LogText.nullIfBlank(message)?.let { LoggerStub.logWarn(tag, it) }
    }
    private fun logWarnError(tag: String, message: String, throwable: Throwable) {
        LoggerStub.logWarn(tag, formatWithException(message, throwable))
    }
    private fun logWarnFormattedError(format: String, args: Array<out Any?>, throwable: Throwable) {
        LoggerStub.logWarn(logTag, formatWithException(formatSafely(format, args), throwable))
    }

    private fun logErrorFormatted(format: String, args: Array<out Any?>) {
        LogText.nullIfBlank(formatSafely(format, args))?.let { LoggerStub.logError(logTag, it) }
    }
    private fun logError(tag: String, message: String) {
        LogText.nullIfBlank(message)?.let { LoggerStub.logError(tag, it) }
    }
    private fun logErrorThrown(tag: String, message: String, throwable: Throwable) {
        LoggerStub.logError(tag, formatWithException(message, throwable))
    }
    private fun logErrorFormattedThrown(format: String, args: Array<out Any?>, throwable: Throwable) {
        LoggerStub.logError(logTag, formatWithException(formatSafely(format, args), throwable))
    }

    /**
     * Writes two separate INFO entries, the title and then the pretty JSON, so a blank title
     * removes only the first one.
     */
    private fun logObject(tag: String, title: String, value: Any?) {
        LogText.nullIfBlank(title)?.let { LoggerStub.logInfo(tag, it) }
        LogText.nullIfBlank(toPrettyJson(value))?.let { LoggerStub.logInfo(tag, it) }
    }
    /**
     * A single INFO line with the title, one space and the compact JSON.
     */
    private fun logCompactObject(tag: String, title: String, value: Any?) {
        LogText.nullIfBlank("$title ${toCompactJson(value)}")?.let { LoggerStub.logInfo(tag, it) }
    }
    /**
     * Same two-entry layout as logObject but at DEBUG level.
     */
    private fun logObjectWithPrefix(tag: String, message: String, value: Any?) {
        LogText.nullIfBlank(message)?.let { LoggerStub.logDebug(tag, it) }
        LogText.nullIfBlank(toPrettyJson(value))?.let { LoggerStub.logDebug(tag, it) }
    }
    private fun logCompactObjectWithPrefix(tag: String, message: String, value: Any?) {
        LogText.nullIfBlank("$message ${toCompactJson(value)}")?.let { LoggerStub.logDebug(tag, it) }
    }
    /**
     * Logs only the JSON, with no title, at DEBUG level; the pretty and compact forms differ only
     * in which Gson writes the text.
     */
    private fun logPrettyJson(value: Any?, tag: String) {
        LogText.nullIfBlank(toPrettyJson(value))?.let { LoggerStub.logDebug(tag, it) }
    }
    private fun logCompactJson(value: Any?, tag: String) {
        LogText.nullIfBlank(toCompactJson(value))?.let { LoggerStub.logDebug(tag, it) }
    }
    /**
     * The map records the raw string, its length, the trimmed form, whether trimming changes it,
     * whether it contains '<', '>' or any whitespace, and a per-character list. Each list entry
     * holds the character and its uppercase hex code padded to at least two digits, so a space
     * gives 20 and a tab gives 09, while a code above 0xFF, such as '€', gives four digits (20AC).
     */
    private fun logSummary(tag: String, label: String, value: String) {
        val summary = mapOf(
            StringDecoder.decodeString(-1868925044, 1190905577, 1503129993, -1684137115, byteArrayOf(), false) to value,
            StringDecoder.decodeString(-1097763307, byteArrayOf(), 1100445859, 345421004, 1744078360, false) to value.length,
            StringDecoder.decodeString(334859534, -1321164082, 130248982, -1140283963, byteArrayOf(), false) to value.trim(),
            StringDecoder.decodeString(-1878299199, byteArrayOf(), 1124818976, -384486627, false) to (value != value.trim()),
            StringDecoder.decodeString(-471131342, -379810146, 2028659349, byteArrayOf(), false) to value.contains('<'),
            StringDecoder.decodeString(byteArrayOf(), -467000570, 1015414246, 1231118074, false) to value.contains('>'),
            StringDecoder.decodeString(-2122116382, 1836834511, byteArrayOf(), -1803899743, false) to value.any { it.isWhitespace() },
            StringDecoder.decodeString(-2119793716, 1514307716, byteArrayOf(), -479374933, false) to value.map { ch ->
                "$ch${ch.code.toString(16).uppercase(Locale.ROOT).padStart(2, '0')})"
            }
        )
        // Goes through the public debugStructured, so the enabled check runs a second time and the
        // map is serialized and sanitized like any other payload.
        debugStructured(tag, label, summary)
    }

    /**
     * Форматированный DEBUG-лог с тегом по умолчанию (logTag).
     */
    fun debugFormatted(format: String, vararg args: Any?) {
        // The vararg array is passed on as it is and spread again only inside formatSafely.
        runGuarded { logDebugFormatted(format, args) }
    }

    /**
     * DEBUG-лог (без Throwable). Сигнатура: (tag, message).
     */
    fun debug(tag: String, message: String) {
        runGuarded { logDebug(tag, message) }
    }

    /**
     * DEBUG-лог с ошибкой. Сигнатура: (tag, message, throwable).
     */
    fun debugError(tag: String, message: String, throwable: Throwable) {
        runGuarded { logDebugError(tag, message, throwable) }
    }

    /**
     * DEBUG-лог только с Throwable, тег по умолчанию — logTag.
     */
    fun debugThrowable(throwable: Throwable) {
        // The decoded text stands in as the message; if LogText treats it as blank, only the
        // throwable description is logged. Calling the public method means runGuarded applies here
        // as well.
        debugError(logTag, StringDecoder.decodeString(-1523915280, byteArrayOf(), -2100029508, -95244965, false), throwable)
    }

    /**
     * DEBUG-лог c форматированием и Throwable, тег по умолчанию. Сигнатура: (throwable, format, args...).
     */
    fun debugErrorFormatted(throwable: Throwable, format: String, vararg args: Any?) {
        runGuarded { logDebugFormattedError(format, args, throwable) }
    }

    /**
     * Форматированный INFO-лог с тегом по умолчанию (logTag).
     */
    fun infoFormatted(format: String, vararg args: Any?) {
        runGuarded { logInfoFormatted(format, args) }
    }

    /**
     * INFO-лог (без Throwable). Сигнатура: (tag, message).
     */
    fun info(tag: String, message: String) {
        runGuarded { logInfo(tag, message) }
    }

    /**
     * INFO-лог c Throwable. Сигнатура: (tag, message, throwable).
     */
    fun infoError(tag: String, message: String, throwable: Throwable) {
        runGuarded { logInfoError(tag, message, throwable) }
    }

    /**
     * INFO-лог только с Throwable, тег по умолчанию — logTag.
     */
    fun infoThrowable(throwable: Throwable) {
        infoError(logTag, StringDecoder.decodeString(-1523915280, byteArrayOf(), -2100029508, -95244965, false), throwable)
    }

    /**
     * INFO-лог c форматированием и Throwable, тег по умолчанию. Сигнатура: (throwable, format, args...).
     */
    fun infoErrorFormatted(throwable: Throwable, format: String, vararg args: Any?) {
        runGuarded { logInfoFormattedError(format, args, throwable) }
    }

    /**
     * Форматированный WARN-лог с тегом по умолчанию (logTag).
     */
    fun warnFormatted(format: String, vararg args: Any?) {
        runGuarded { logWarnFormatted(format, args) }
    }

    /**
     * WARN-лог (без Throwable). Сигнатура: (tag, message).
     */
    fun warn(tag: String, message: String) {
        runGuarded { logWarn(tag, message) }
    }

    /**
     * WARN-лог c Throwable. Сигнатура: (tag, message, throwable).
     */
    fun warnError(tag: String, message: String, throwable: Throwable) {
        runGuarded { logWarnError(tag, message, throwable) }
    }

    /**
     * WARN-лог только с Throwable, тег по умолчанию — logTag.
     */
    fun warnThrowable(throwable: Throwable) {
        warnError(logTag, StringDecoder.decodeString(-1523915280, byteArrayOf(), -2100029508, -95244965, false), throwable)
    }

    /**
     * WARN-лог c форматированием и Throwable, тег по умолчанию. Сигнатура: (throwable, format, args...).
     */
    fun warnErrorFormatted(throwable: Throwable, format: String, vararg args: Any?) {
        runGuarded { logWarnFormattedError(format, args, throwable) }
    }

    /**
     * Форматированный ERROR-лог с тегом по умолчанию (logTag).
     */
    fun errorFormatted(format: String, vararg args: Any?) {
        runGuarded { logErrorFormatted(format, args) }
    }

    /**
     * ERROR-лог (без Throwable). Сигнатура: (tag, message).
     */
    fun error(tag: String, message: String) {
        runGuarded { logError(tag, message) }
    }

    /**
     * ERROR-лог c Throwable. Сигнатура: (tag, message, throwable).
     */
    fun errorWithThrowable(tag: String, message: String, throwable: Throwable) {
        runGuarded { logErrorThrown(tag, message, throwable) }
    }

    /**
     * ERROR-лог только с Throwable, тег по умолчанию — logTag.
     */
    fun errorThrowable(throwable: Throwable) {
        errorWithThrowable(logTag, StringDecoder.decodeString(-1523915280, byteArrayOf(), -2100029508, -95244965, false), throwable)
    }

    /**
     * ERROR-лог c форматированием и Throwable, тег по умолчанию. Сигнатура: (throwable, format, args...).
     */
    fun errorThrowableFormatted(throwable: Throwable, format: String, vararg args: Any?) {
        runGuarded { logErrorFormattedThrown(format, args, throwable) }
    }

    /**
     * INFO: заголовок + pretty JSON. Сигнатура: (tag, title, data).
     */
    fun debugJson(tag: String, title: String, data: Any?) {
        // Despite the debug prefix in its name, this method logs at INFO level through logObject,
        // as does debugJsonFormatted.
        runGuarded { logObject(tag, title, data) }
    }

    /**
     * Краткий INFO-JSON с кастомным тегом. Сигнатура: (tag, message, payload).
     */
    fun debugJsonFormatted(tag: String, message: String, payload: Any?) {
        runGuarded { logCompactObject(tag, message, payload) }
    }

    /**
     * DEBUG: пояснение + pretty JSON. Сигнатура: (tag, message, payload).
     */
    fun debugStructured(tag: String, message: String, payload: Any?) {
        runGuarded { logObjectWithPrefix(tag, message, payload) }
    }

    /**
     * DEBUG: пояснение + компактный JSON. Сигнатура: (tag, message, payload).
     */
    fun debugCompactFormatted(tag: String, message: String, payload: Any?) {
        runGuarded { logCompactObjectWithPrefix(tag, message, payload) }
    }

    fun debugPrettyJson(tag: String, data: Any?) {
        runGuarded { logPrettyJson(data, tag) }
    }

    fun debugCompactJson(tag: String, data: Any?) {
        runGuarded { logCompactJson(data, tag) }
    }

    /**
     * DEBUG: сводка по строке (длина, обрезка пробелов, коды символов). Сигнатура: (tag, label, value).
     */
    fun debugSummary(tag: String, label: String, value: String) {
        // label becomes the message line logged above the summary JSON, and value is examined
        // exactly as given, before any trimming.
        runGuarded { logSummary(tag, label, value) }
    }
}
