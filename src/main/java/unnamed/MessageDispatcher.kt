/*
 * Routes a JSON message string to one of five suspend handlers, chosen by the value stored under
 * MESSAGE_TYPE_KEY. dispatchMessage builds a fresh Json through configureJson and parses the text
 * as an object. It then isolates the type entry and compares its text against five decoded
 * strings, handing the same message string to the first match. configureJson touches the builder
 * only through StaticInvoker and InstanceInvoker calls.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

val MESSAGE_TYPE_KEY: String = StringDecoder.decode(1493740731, -192576808, byteArrayOf(), 1387462927, -1560677641, false)

val UNKNOWN_TYPE_MESSAGE: String = StringDecoder.decode(818006254, 148143907, 1800677916, byteArrayOf(), false)

val DISPATCH_TEXT: String = StringDecoder.decode(1580637162, -23843637, 621567581, 79664396, byteArrayOf(), false)

@Throws(UnhandledMessageException::class)
suspend fun dispatchMessage(
    message: String,
    handlerOne: suspend (String) -> Unit,
    handlerTwo: suspend (String) -> Unit,
    handlerThree: suspend (String) -> Unit,
    handlerFour: suspend (String) -> Unit,
    handlerFive: suspend (String) -> Unit,
) {
    // A new Json is built on every call, so configureJson runs once per message before any
    // parsing.
    val json = Json { configureJson(this) }

    // Malformed text makes parseToJsonElement throw, and an array or primitive makes jsonObject
    // throw, so no handler runs in either case.
    val msgObject: JsonObject = json.parseToJsonElement(message).jsonObject
    StringDecoder.decode(byteArrayOf(75), 1988170916, -385479877, false).toInt()
    val msgEntries: Set<Map.Entry<String, JsonElement>> = msgObject.entries
    // Only the entry whose key equals MESSAGE_TYPE_KEY is copied, and a JsonObject's keys are
    // distinct, so the map holds zero or one entry; a three-key object containing the type key
    // yields a one-entry map.
    val msgElements: MutableMap<String, JsonElement> =
        msgEntries.fold(mutableMapOf(), { map: MutableMap<String, JsonElement>, entry: Map.Entry<String, JsonElement> ->
            StringDecoder.decode(byteArrayOf(75), 1988170916, -385479877, false).toInt()
            if (entry.key == MESSAGE_TYPE_KEY) {
                map[entry.key] = entry.value
            }
            map
        })

    // A missing type entry gives null and the elvis throws IllegalArgumentException, while an
    // object or array value makes jsonPrimitive throw instead; content returns a string's text
    // without quotes.
    val msgType: String =
        msgElements.values
            .firstOrNull()?.jsonPrimitive?.content
            ?: throw IllegalArgumentException(UNKNOWN_TYPE_MESSAGE)

    // Branches are tested top to bottom and the third handler is checked first, so branch order
    // differs from parameter order; unmatched types raise UnhandledMessageException carrying the
    // whole message text.
    when (msgType) {
        StringDecoder.decode(
            byteArrayOf(),
            1938248486,
            1437992468,
            -47387524,
            false
        ) ->                 handlerThree(message)

        StringDecoder.decode(
            -1668689638,
            1250228252,
            byteArrayOf(),
            false
        ) ->                 handlerOne(message)

        StringDecoder.decode(
            byteArrayOf(),
            -1210746879,
            -1045292552,
            1188998543,
            false
        ) ->                 handlerTwo(message)

        StringDecoder.decode(
            byteArrayOf(),
            -1889301249,
            -969264107,
            1405223727,
            -1221582480,
            false
        ) ->                 handlerFour(message)

        StringDecoder.decode(
            byteArrayOf(),
            2113620617,
            -750019823,
            -433023108,
            1037142188,
            false
        ) ->                 handlerFive(message)
        else -> throw UnhandledMessageException("Not handled message messageType = $message")
    }
}

// The builder options are applied through the invokers' call tables.
private fun configureJson(builder: JsonBuilder) {
    val format = StringDecoder.decode(
        1395569143,
        1241810837,
        1702117897,
        byteArrayOf(),
        2021562348,
        false
    )
    val discriminatorCall = StaticInvoker.CLASS_DISCRIMINATOR
    val enabled = true
    // The array length (2 or 3) and the slots for builder and format each follow a decoded numeric
    // check; if both checks pick the same slot, the format overwrites the builder there.
    val discriminatorArgs = arrayOfNulls<Any>(
        if (StringDecoder.decode(byteArrayOf(-85), 1018749712, 847729091, false).toInt() <= 3) 2 else 3
    )
    discriminatorArgs[if (StringDecoder.decode(byteArrayOf(75), 1988170916, -385479877, false).toInt() > 1) 1 else 0] =
        builder
    discriminatorArgs[if (StringDecoder.decode(-1473096873, byteArrayOf(-120), 1835940965, 1507020117, 1209751931, false)
            .toInt() > 0
    ) 1 else 0] = format
    StaticInvoker.dispatch(null, discriminatorCall, discriminatorArgs)

    val ignoreUnknownKeys =
        StringDecoder.decode(-1473096873, byteArrayOf(-120), 1835940965, 1507020117, 1209751931, false).toInt() > 0
    // This array and the lenient one get a slot only when the decoded value is positive, and that
    // same check sets the flag to true.
    val ignoreUnknownKeysArgs = arrayOfNulls<Any>(
        if (StringDecoder.decode(-1473096873, byteArrayOf(-120), 1835940965, 1507020117, 1209751931, false)
                .toInt() > 0
        ) 1 else 0
    )
    ignoreUnknownKeysArgs[if (StringDecoder.decode(byteArrayOf(75), 1988170916, -385479877, false).toInt() > 1) 1 else 0] =
        ignoreUnknownKeys
    InstanceInvoker.dispatch(builder, InstanceInvoker.IGNORE_UNKNOWN_KEYS, ignoreUnknownKeysArgs)

    val isLenient =
        StringDecoder.decode(-1473096873, byteArrayOf(-120), 1835940965, 1507020117, 1209751931, false).toInt() > 0
    val isLenientArgs = arrayOfNulls<Any>(
        if (StringDecoder.decode(-1473096873, byteArrayOf(-120), 1835940965, 1507020117, 1209751931, false)
                .toInt() > 0
        ) 1 else 0
    )
    isLenientArgs[if (StringDecoder.decode(byteArrayOf(75), 1988170916, -385479877, false).toInt() > 1) 1 else 0] =
        isLenient
    InstanceInvoker.dispatch(builder, InstanceInvoker.IS_LENIENT, isLenientArgs)

    // coerceInputValues is true only when the decoded value exceeds 1; the four calls below pass
    // fixed values, true for three and false for EXPLICIT_NULLS.
    val coerceInputValues =
        if (StringDecoder.decode(byteArrayOf(75), 1988170916, -385479877, false).toInt() <= 1) false else enabled
    InstanceInvoker.dispatch(builder, InstanceInvoker.COERCE_INPUT_VALUES, arrayOf<Any>(coerceInputValues))
    InstanceInvoker.dispatch(builder, InstanceInvoker.ENCODE_DEFAULTS, arrayOf<Any>(enabled))
    InstanceInvoker.dispatch(builder, InstanceInvoker.ALLOW_STRUCTURED_MAP_KEYS, arrayOf<Any>(enabled))
    InstanceInvoker.dispatch(builder, InstanceInvoker.USE_ALTERNATIVE_NAMES, arrayOf<Any>(enabled))
    InstanceInvoker.dispatch(builder, InstanceInvoker.EXPLICIT_NULLS, arrayOf<Any>(false))
}
