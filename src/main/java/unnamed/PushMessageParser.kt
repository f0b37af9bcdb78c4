/*
 * Turns the data payload of a Firebase RemoteMessage into a PushMessage, then replaces its link
 * and its action buttons' links with values from PushLinkResolver. parse checks its inputs,
 * buildPushMessage reads entries from the data map and from two JSON strings embedded in it, and
 * resolveLinks rewrites the result. The private helpers send map lookups, JSON reads, blank
 * checks, URI parsing and prefix tests through dispatcher objects and cast what comes back. The
 * object has no fields, so each call works only on its arguments.
 */
package unnamed

import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.dalridex.oqf.app.feature.push.presentation.PushTrackingData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object PushMessageParser {

    /**
     * The two steps run in a fixed order: the message is fully built from the data map first, and
     * only then are links resolved on that built message.
     */
    fun parse(message: RemoteMessage): PushMessage {
        val remote = StringDecoder.decodeStringO(831213925, -1243505761, byteArrayOf(), false)
        RuntimeDispatcher.dispatch(null, RuntimeDispatcher.CHECK_ARGUMENT, arrayOf<Any?>(message, remote))
        @Suppress("UNCHECKED_CAST")
        val data = MessageDispatcher.dispatch(message, MessageDispatcher.MESSAGE_DATA, arrayOf<Any?>()) as Map<String, String>
        checkResult(data, StringDecoder.decodeStringT(byteArrayOf(), -549254397, 2088474913, 182532885, 670440430, false))
        return resolveLinks(buildPushMessage(data))
    }

    private fun buildPushMessage(data: Map<String, String>): PushMessage {
        val customDataKey = StringDecoder.decodeStringD(byteArrayOf(), 444250466, -398830129, -950581379, false)
        // Null when the entry is absent or is not valid JSON; every value derived from customJson
        // below then falls back to null, an empty list or the shared default.
        val customJson = parseCustomData(mapValue(data, customDataKey))

        val iosDataKey = StringDecoder.decodeStringE(-1182329704, 419287012, byteArrayOf(), -1044606222, false)
        // Whether this object exists decides where the web URL and the action buttons come from,
        // further down.
        val iosJson = parseCustomData(mapValue(data, iosDataKey))

        val androidDataKey = StringDecoder.decodeStringH(2047384513, byteArrayOf(), 780526454, 1299134857, -1596739315, false)
        // A missing entry falls back to a default string; the same default serves linkKey and
        // pushKey.
        val customDataKeyForType = mapValue(data, androidDataKey)
            ?: StringDecoder.decodeStringH(1811733461, byteArrayOf(), 346621942, -524626620, -550891669, false)

        val iosDataKeyForType = mapValue(
            data,
            StringDecoder.decodeStringE(1627657130, -1660681237, byteArrayOf(), 482486174, false)
        ) ?: StringDecoder.decodeStringH(1811733461, byteArrayOf(), 346621942, -524626620, -550891669, false)

        val linkKey = if (customJson != null) {
            jsonString(
                customJson,
                StringDecoder.decodeStringI(-1902632364, 1285337026, 1674916654, byteArrayOf(), 1758054399, false)
            ) ?: StringDecoder.decodeStringH(1811733461, byteArrayOf(), 346621942, -524626620, -550891669, false)
        } else {
            StringDecoder.decodeStringH(1811733461, byteArrayOf(), 346621942, -524626620, -550891669, false)
        }

        val pushKey = mapValue(data)
            ?: StringDecoder.decodeStringH(1811733461, byteArrayOf(), 346621942, -524626620, -550891669, false)

        // Falls back to the map entry when the JSON value is missing or blank.
        val resolvedLoginUri = customJson?.let { jsonString(it) }?.takeUnless { isBlank(it) }
            ?: mapValue(data)

        // This value and linkTypeObj below are later overwritten by resolveLinks, which copies in
        // the pair returned from PushLinkResolver.
        val linkUriObj = if (customJson != null) {
            jsonString(customJson)?.takeUnless { isBlank(it) }?.let { parseUri(it) }
        } else null

        val linkTypeObj = if (customJson != null) {
            // Labels that match neither known value give a null link type here.
            jsonString(customJson)?.let { parseLinkType(it) }
        } else null

        // Without iosJson the URL comes from customJson and may be null. With it, the value from
        // iosJson goes through checkResult before being resolved.
        val webUrlRaw = if (iosJson == null) {
            customJson?.let { jsonString(it) }?.let { str ->
                resolveWebUrl(str)
            }
        } else {
            val urlVal = jsonString(iosJson)
            checkResult(urlVal, StringDecoder.decodeStringO(-581904942, 1928599980, byteArrayOf(), false))
            resolveWebUrl(urlVal)
        }

        // Buttons from iosJson are parsed strictly, and each required field is checked. Buttons
        // from customJson are parsed leniently, and entries whose name or link is blank are
        // dropped.
        val actionButtons: List<PushMessage.ActionButton> = if (iosJson != null) {
            val arr = MessageDispatcher.dispatch(iosJson, MessageDispatcher.JSON_ARRAY, arrayOf<Any?>()) as JSONArray?
            if (arr == null) {
                emptyList()
            } else {
                arr.objectSequence().map { item -> parseActionButton(item) }.toList()
            }
        } else {
            val customArr = customJson?.optJSONArray(StringDecoder.decodeStringD(byteArrayOf(), -299624275, 171395059, 903917699, false))
            if (customArr == null) {
                emptyList()
            } else {
                customArr.objectSequence().mapNotNull { item -> parseOptionalActionButton(item) }.toList()
            }
        }

        // This is null unless all three tracking entries are present in the map.
        val trackingData = buildTrackingData(data)

        // Arguments are positional, so their order must match the PushMessage constructor.
        return PushMessage(
            customDataKeyForType,
            iosDataKeyForType,
            linkKey,
            pushKey,
            resolvedLoginUri,
            linkUriObj,
            linkTypeObj,
            webUrlRaw,
            actionButtons,
            trackingData
        )
    }

    /**
     * The resolver returns a pair whose first element is read as the Uri and whose second is read
     * as the LinkType. Each button is resolved one at a time, and the list keeps its order. Fields
     * other than linkUri, linkType and actionButtons are carried over unchanged by copy.
     */
    private fun resolveLinks(pushMessage: PushMessage): PushMessage {
        val resolved = PushLinkResolver.resolveLink(pushMessage)
        val uri = CallDispatcher.dispatch(resolved, CallDispatcher.PAIR_FIRST, arrayOf<Any?>()) as Uri?
        val type = CallDispatcher.dispatch(resolved, CallDispatcher.PAIR_SECOND, arrayOf<Any?>()) as PushMessage.LinkType?

        val buttons = pushMessage.actionButtons
        val size = RuntimeDispatcher.dispatch(null, RuntimeDispatcher.COLLECTION_SIZE, arrayOf<Any?>(buttons, 10)) as Int
        // The list is presized from the size the dispatcher reports for the button collection.
        val resolvedButtons = ArrayList<PushMessage.ActionButton>(size)
        val iterator = RuntimeDispatcher.dispatch(buttons, RuntimeDispatcher.ITERATOR, arrayOf<Any?>()) as Iterator<*>
        while (RuntimeDispatcher.dispatch(iterator, RuntimeDispatcher.HAS_NEXT, arrayOf<Any?>()) as Boolean) {
            val button = RuntimeDispatcher.dispatch(iterator, RuntimeDispatcher.NEXT, arrayOf<Any?>()) as PushMessage.ActionButton
            RuntimeDispatcher.dispatch(
                resolvedButtons,
                RuntimeDispatcher.ADD,
                arrayOf<Any?>(PushLinkResolver.resolveActionButton(button))
            )
        }

        // copy returns a new PushMessage, so the message passed in is left unchanged.
        return pushMessage.copy(
            linkUri = uri,
            linkType = type,
            actionButtons = resolvedButtons
        )
    }

    /**
     * Compares the raw value against two labels in turn and returns the first type that matches.
     * Any other value, including null, gives null.
     */
    private fun parseLinkType(raw: String?): PushMessage.LinkType? {
        val deepLinkLabel = StringDecoder.decodeStringD(byteArrayOf(), -1096473642, 101157028, -1995165131, false)
        if (RuntimeDispatcher.dispatch(null, RuntimeDispatcher.EQUALS, arrayOf<Any?>(raw, deepLinkLabel)) as Boolean) {
            return PushMessage.LinkType.DeepLink
        }
        val webLinkLabel = StringDecoder.decodeStringJ(-2119942171, 1718990977, -1166346162, -2142208822, byteArrayOf(), false)
        if (RuntimeDispatcher.dispatch(null, RuntimeDispatcher.EQUALS, arrayOf<Any?>(raw, webLinkLabel)) as Boolean) {
            return PushMessage.LinkType.WebLink
        }
        return null
    }

    private fun resolveWebUrl(raw: String?): String? {
        return when {
            isBlank(raw) -> null
            else -> {
                val httpScheme = StringDecoder.decodeStringJ(1575651616, -1843307153, -722684903, -1072376253, byteArrayOf(), false)
                when {
                    startsWith(raw, httpScheme) -> raw
                    startsWith(raw, StringDecoder.decodeStringE(-620045532, -499578828, byteArrayOf(), 1394694132, false)) -> raw
                    // Relative paths are placed under the configured web host.
                    else -> "https://" + HostConfig.getInstance().dalriDexWebHost + raw
                }
            }
        }
    }

    private fun buildTrackingData(data: Map<String, String>): PushTrackingData? {
        // This key is the same one used for the iosDataKeyForType lookup in buildPushMessage.
        val idKey = StringDecoder.decodeStringE(1627657130, -1660681237, byteArrayOf(), 482486174, false)
        // Returns null at the first missing entry, so partial tracking data never builds an
        // object.
        val id = mapValue(data, idKey) ?: return null

        val messageKey = StringDecoder.decodeStringS(-561275323, -110610973, -1752124860, byteArrayOf(), false)
        val message = mapValue(data, messageKey) ?: return null

        val feedbackKey = StringDecoder.decodeStringD(byteArrayOf(), -1360840073, 1753106260, 803632440, false)
        val feedback = mapValue(data, feedbackKey) ?: return null

        return PushTrackingData(id, message, feedback)
    }

    /**
     * Null input returns null without logging. Malformed JSON logs a warning and returns null, so
     * a bad payload does not stop parse.
     */
    private fun parseCustomData(json: String?): JSONObject? {
        return try {
            json?.let { JSONObject(it) }
        } catch (e: JSONException) {
            Timber.w("Failed to parse push data.custom to JSONObject. $e")
            null
        }
    }

    /**
     * Strict parsing: the name, the link and the type value are each passed to checkResult. The
     * link type is still null when the type label is not recognised.
     */
    private fun parseActionButton(obj: JSONObject): PushMessage.ActionButton {
        RuntimeDispatcher.dispatch(
            null,
            RuntimeDispatcher.CHECK_ARGUMENT,
            arrayOf<Any?>(obj, StringDecoder.decodeStringS(1786356385, 113172090, 1901446265, byteArrayOf(), false))
        )
        val buttonNameKey = StringDecoder.decodeStringN(-492010271, byteArrayOf(), 1689319246, false)
        val buttonName = jsonString(obj, buttonNameKey)
        checkResult(buttonName, StringDecoder.decodeStringO(-581904942, 1928599980, byteArrayOf(), false))
        val linkKey = StringDecoder.decodeStringD(byteArrayOf(), -83548321, -837908928, 1453367060, false)
        val link = jsonString(obj, linkKey)
        checkResult(link, StringDecoder.decodeStringO(-581904942, 1928599980, byteArrayOf(), false))
        // The link is parsed into a Uri only after its check has passed.
        val linkUri = parseUri(link)
        val typeValue = jsonString(obj)
        checkResult(typeValue, StringDecoder.decodeStringO(-581904942, 1928599980, byteArrayOf(), false))
        val linkType = parseLinkType(typeValue)
        return PushMessage.ActionButton(buttonName, linkType, linkUri)
    }

    /**
     * Lenient parsing: a blank name or a blank link skips the button, and the caller then drops it
     * through mapNotNull. Buttons built here always have a null link type.
     */
    private fun parseOptionalActionButton(obj: JSONObject): PushMessage.ActionButton? {
        RuntimeDispatcher.dispatch(
            null,
            RuntimeDispatcher.CHECK_ARGUMENT,
            arrayOf<Any?>(obj, StringDecoder.decodeStringS(1786356385, 113172090, 1901446265, byteArrayOf(), false))
        )
        val buttonNameKey = StringDecoder.decodeStringT(byteArrayOf(), 650073463, -1746698561, 2140133876, -616906082, false)
        val value = jsonString(obj, buttonNameKey)

        if (isBlank(value)) {
            return null
        }

        // This check runs only once the value is known not to be blank.
        checkResult(value, StringDecoder.decodeStringN(456581284, byteArrayOf(), -271152356, false))
        val buttonName = value
        val linkStr = jsonString(obj)
        if (isBlank(linkStr)) {
            return null
        }

        RuntimeDispatcher.dispatch(null, RuntimeDispatcher.CHECK_RESULT, arrayOf<Any?>())
        val linkUri = parseUri(linkStr)
        return PushMessage.ActionButton(buttonName, null, linkUri)
    }

    /**
     * The varargs are passed to the dispatcher unchanged. The result is cast to String?, so a
     * non-string value throws ClassCastException.
     */
    private fun mapValue(data: Map<String, String>, vararg args: Any?): String? =
        CallDispatcher.dispatch(data, CallDispatcher.MAP_GET, args) as String?

    private fun jsonString(json: JSONObject, vararg args: Any?): String? =
        CallDispatcher.dispatch(json, CallDispatcher.JSON_OPT_STRING, args) as String?

    private fun isBlank(text: CharSequence?): Boolean =
        RuntimeDispatcher.dispatch(null, RuntimeDispatcher.IS_BLANK, arrayOf<Any?>(text)) as Boolean

    /**
     * Runs the value and message through the dispatcher's result check; the callers above use it
     * on values they require.
     */
    private fun checkResult(value: Any?, message: String) {
        RuntimeDispatcher.dispatch(null, RuntimeDispatcher.CHECK_RESULT, arrayOf<Any?>(value, message))
    }

    /**
     * The dispatcher's result is cast to Uri?, so a null result passes through as null.
     */
    private fun parseUri(text: String?): Uri? =
        TextDispatcher.dispatch(null, TextDispatcher.TO_URI, arrayOf<Any?>(text)) as Uri?

    private fun startsWith(text: String?, prefix: String): Boolean =
        TextDispatcher.dispatch(null, TextDispatcher.STARTS_WITH, arrayOf<Any?>(text, prefix, false, 2, null)) as Boolean
}
