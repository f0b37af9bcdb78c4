/*
 * Serves a web page's plugin calls: launch takes an action name, runs one of four handlers, and
 * replies under the callback id. Two handlers finish before launch returns. One transforms a
 * string parameter, parses the result with the session parser and reports success or an Unexpected
 * error. The other reads a key array from the session store and sends back what the store returns.
 * The other two start a coroutine on the lazily supplied scope, to upload a parsed JSON report or
 * to fetch a JSON object for a list of codes, and reply from inside it.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.common.common.extensions.StringFallbackOption
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Every handler reaches its services through host.session, so the host passed here decides which
 * parser, store, uploader and fetcher are used.
 */
class KeyValuePlugin(host: ModuleHost) : PluginBridge(host) {

    /**
     * sendSetResult and sendGetResult rebuild their parameter keys with their own inline decode
     * calls, which use the same arguments as PARSER_INPUT_PARAM and STORE_KEYS_PARAM, so changing
     * one of these fields does not change what those methods read.
     */
    companion object {
        @JvmField
        val PLUGIN_NAME: String = StringDecoder.decode(byteArrayOf(), -371313449, 2106100877, 501352676, -800711557, false)
        @JvmField
        val PARSER_ACTION: String = StringDecoder.decode(-1763698087, -2040051768, -714292169, -1686909607, byteArrayOf(), false)
        @JvmField
        val STORE_ACTION: String = StringDecoder.decode(byteArrayOf(), -2091079671, -395661871, 1184168595, false)
        @JvmField
        val UPLOAD_ACTION: String = StringDecoder.decode(-486499952, byteArrayOf(), 371928532, -197740349, -1151734401, false)
        @JvmField
        val FETCH_ACTION: String = StringDecoder.decode(884964433, byteArrayOf(), -1623083811, -1577334147, 2064276152, false)
        @JvmField
        val STORE_KEYS_PARAM: String = StringDecoder.decode(765996046, -1879888390, -2040938303, -1084419988, byteArrayOf(), false)
        @JvmField
        val PARSER_INPUT_PARAM: String = StringDecoder.decode(1721943891, byteArrayOf(), 441872533, 1405260102, false)
    }

    /**
     * The action is first matched through HASH_CODE against four fixed integers. Each hash hit is
     * then confirmed through MATCHES_CODE, and the handler runs only if that returns true. Every
     * handler path returns at once, so abort runs only when nothing matched.
     */
    override fun launch(
        scopeProvider: Lazy<CoroutineScope>,
        callbackId: String,
        action: String,
        params: JSONObject
    ) {
        // the action is matched by its hash first, then confirmed before dispatching
        when (ConstantTable.invokeByCode(action, ConstantTable.HASH_CODE, emptyArray<Any?>()) as Int) {
            -1011685389 -> if (StringCallDispatcher.invokeCode(action, StringCallDispatcher.MATCHES_CODE, emptyArray<Any?>()) as Boolean) {
                sendSetResult(callbackId, params)
                return
            }
            819757439 -> if (StringCallDispatcher.invokeCode(action, StringCallDispatcher.MATCHES_CODE, emptyArray<Any?>()) as Boolean) {
                sendGetResult(callbackId, params)
                return
            }
            1406685743 -> if (StringCallDispatcher.invokeCode(action, StringCallDispatcher.MATCHES_CODE, emptyArray<Any?>()) as Boolean) {
                // The Lazy scope is resolved only in the two coroutine branches, so the
                // synchronous actions never force it.
                val scope = ConstantTable.invokeByCode(scopeProvider, ConstantTable.LAZY_VALUE_CODE, emptyArray<Any?>()) as CoroutineScope
                launchSetValue(scope, callbackId, params)
                return
            }
            1967798203 -> if (StringCallDispatcher.invokeCode(action, StringCallDispatcher.MATCHES_CODE, emptyArray<Any?>()) as Boolean) {
                val scope2 = ConstantTable.invokeByCode(scopeProvider, ConstantTable.LAZY_VALUE_CODE, emptyArray<Any?>()) as CoroutineScope
                launchGetValue(scope2, callbackId, params)
                return
            }
        }
        // Reached when no hash matched, or when a hash matched but the MATCHES_CODE check returned
        // false.
        abort()
    }

    /**
     * Builds a suspend block and hands it to LAUNCH_CODE. The block reads a required string and
     * parses it into a JSONObject. It uploads that object through the report uploader and then
     * answers with either an empty success or PluginError.Unexpected.
     */
    private fun launchSetValue(scope: CoroutineScope, callbackId: String, params: JSONObject) {
        val block: suspend CoroutineScope.() -> Unit = {
            val requiredString = getString(
                params,
                StringDecoder.decode(byteArrayOf(), -1026539017, 1251965033, 1250743627, false),
                Integer.parseInt(StringDecoder.decode(byteArrayOf(102), -978409879, 1177062908, 1571072521, -813995365, false)) > 1
            )
            val parsed: Any? = try {
                Integer.parseInt(StringDecoder.decode(byteArrayOf(102), -978409879, 1177062908, 1571072521, -813995365, false))
                // The JSONObject(String) constructor throws on malformed text. The catch below
                // turns that throwable into a value, so parsed holds either the object or that
                // value.
                JSONObject(requiredString)
            } catch (th: Throwable) {
                val wrapArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(71821104, byteArrayOf(16), -667349948, -466431302, false)) > 0) 1 else 0)
                wrapArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(102), -978409879, 1177062908, 1571072521, -813995365, false)) > 1) 1 else 0] = th
                // The throwable is passed through WRAP, and the wrapped result goes through
                // FAILURE_CODE, which yields the value stored in parsed.
                val wrapped = ConstantTable.invokeByCode(null, ConstantTable.WRAP, wrapArgs)
                val failureArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(71821104, byteArrayOf(16), -667349948, -466431302, false)) > 0) 1 else 0)
                failureArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(102), -978409879, 1177062908, 1571072521, -813995365, false)) > 1) 1 else 0] = wrapped
                ConstantTable.invokeByCode(null, ConstantTable.FAILURE_CODE, failureArgs)
            }
            val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(71821104, byteArrayOf(16), -667349948, -466431302, false)) > 0) 1 else 0)
            checkArgs[0] = parsed
            val checked = (if (ConstantTable.invokeByCode(null, ConstantTable.CHECK_JSON, checkArgs) as Boolean) null else parsed) as JSONObject?
                ?: throw ProtocolErrors.MissingValue(
                    StringDecoder.decode(byteArrayOf(), -1026539017, 1251965033, 1250743627, false),
                    StringDecoder.decode(-2076021812, byteArrayOf(), 1051936320, 1832914042, -172209727, false),
                    requiredString
                )
            val uploadResult = host.session.reportUploader.uploadReport(checked)
            if (ConstantTable.invokeByCode(null, ConstantTable.CHECK_UNIT, arrayOf<Any?>(uploadResult)) as Boolean) {
                // Runs only when CHECK_UNIT accepts the upload result, giving the page a success
                // with no payload.
                sendResult(callbackId)
            }
            if ((ConstantTable.invokeByCode(null, ConstantTable.CHECK_THROWABLE, arrayOf<Any?>(uploadResult)) as Throwable?) != null) {
                // This is a separate test, not an else branch. The page gets Unexpected whenever
                // CHECK_THROWABLE returns a throwable for the upload result.
                sendError(callbackId, PluginError.Unexpected)
            }
        }
        // defaultsMask is placed in the launch arguments next to the block. Its value comes from a
        // decoded comparison, so it must stay tied to the same decoded string used for the block's
        // slot below.
        val defaultsMask = if (Integer.parseInt(StringDecoder.decode(257247280, -1624939138, byteArrayOf(-63), 973166243, 77089738, false)) > 2) 3 else 2
        // The six slots hold the scope, two nulls, the block, defaultsMask and a trailing null.
        // Each index is picked by a decoded comparison, so the entries must not be reordered or
        // given literal indices.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -246567632, 18614482, 36953414, -947499993, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-671491259, -1448673361, -1575211363, byteArrayOf(), 81193610, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(61), 1488438453, -1492241710, false)) > 1) 2 else 1] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(257247280, -1624939138, byteArrayOf(-63), 973166243, 77089738, false)) <= 2) 2 else 3] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-581203301, -2067257519, byteArrayOf(), 678957619, false)) > 5) 5 else 4] = defaultsMask
        launchArgs[if (Integer.parseInt(StringDecoder.decode(333108983, -1912351525, byteArrayOf(), 1797677131, false)) <= 6) 5 else 6] = null
        // Within this method, the page is answered only through sendResult or sendError inside
        // block, never after this call.
        ConstantTable.invokeByCode(null, ConstantTable.LAUNCH_CODE, launchArgs)
    }

    /**
     * Builds and launches a fetch block the same way as launchSetValue. The block reads an
     * optional array parameter and turns it into a string list. It fetches a JSON object for that
     * list and always sends the fetched value, even when it is null.
     */
    private fun launchGetValue(scope: CoroutineScope, callbackId: String, params: JSONObject) {
        val block: suspend CoroutineScope.() -> Unit = {
            val array = optJsonArray(params, StringDecoder.decode(-288261224, 1991039170, byteArrayOf(), -1496272410, 797436074, false))
            @Suppress("UNCHECKED_CAST")
            val codeList = array?.toStringListWithFallback(StringFallbackOption.DROP)
                ?: ListCallDispatcher.invokeByCode(
                    null,
                    ListCallDispatcher.FALLBACK_LIST_CODE,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-626478719, byteArrayOf(-74), 1889188887, -1393809575, false)) > 1) 1 else 0)
                ) as List<String>
            val fetched = host.session.jsonFetcher.fetchJsonObject(codeList)
            sendResult(callbackId, fetched as JSONObject?)
        }
        // The threshold and results here differ from launchSetValue's mask even though the decoded
        // string is the same, so each method keeps its own expression.
        val defaultsMask = if (Integer.parseInt(StringDecoder.decode(257247280, -1624939138, byteArrayOf(-63), 973166243, 77089738, false)) > 4) 4 else 3
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -246567632, 18614482, 36953414, -947499993, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-671491259, -1448673361, -1575211363, byteArrayOf(), 81193610, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(61), 1488438453, -1492241710, false)) > 1) 2 else 1] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(257247280, -1624939138, byteArrayOf(-63), 973166243, 77089738, false)) <= 2) 2 else 3] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-581203301, -2067257519, byteArrayOf(), 678957619, false)) > 5) 5 else 4] = defaultsMask
        launchArgs[if (Integer.parseInt(StringDecoder.decode(333108983, -1912351525, byteArrayOf(), 1797677131, false)) <= 6) 5 else 6] = null
        ConstantTable.invokeByCode(null, ConstantTable.LAUNCH_CODE, launchArgs)
    }

    /**
     * Runs on the caller's thread before launch returns. It reads a string parameter, transforms
     * it through TRANSFORM_CODE and parses the outcome with the session parser.
     */
    private fun sendSetResult(callbackId: String, params: JSONObject) {
        val seal = getString(
            params,
            StringDecoder.decode(1721943891, byteArrayOf(), 441872533, 1405260102, false),
            Integer.parseInt(StringDecoder.decode(byteArrayOf(), -246567632, 18614482, 36953414, -947499993, false)) > 1
        )
        Integer.parseInt(StringDecoder.decode(byteArrayOf(), -246567632, 18614482, 36953414, -947499993, false))

        val parser = host.session.parser
        val transformArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-671491259, -1448673361, -1575211363, byteArrayOf(), 81193610, false)) > 0) 1 else 0)
        transformArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -246567632, 18614482, 36953414, -947499993, false)) > 1) 1 else 0] = seal
        // The transform result is cast to String and must be valid JSON text for the next line.
        val newValue = ValueCallDispatcher.invokeByCode(null, ValueCallDispatcher.TRANSFORM_CODE, transformArgs) as String
        // Unlike in launchSetValue, no try surrounds this JSONObject constructor, so malformed
        // transform output throws out of sendSetResult and launch.
        val parsed = parser.parse(JSONObject(newValue))

        val successArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-671491259, -1448673361, -1575211363, byteArrayOf(), 81193610, false)) > 0) 1 else 0)
        successArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -246567632, 18614482, 36953414, -947499993, false)) > 1) 1 else 0] = parsed
        // CHECK_UNIT decides whether the parser result counts as success. If it does, the page
        // gets an empty result.
        if (ConstantTable.invokeByCode(null, ConstantTable.CHECK_UNIT, successArgs) as Boolean) {
            Integer.parseInt(StringDecoder.decode(byteArrayOf(), -246567632, 18614482, 36953414, -947499993, false))
            sendResult(callbackId)
        }
        val failureArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-671491259, -1448673361, -1575211363, byteArrayOf(), 81193610, false)) > 0) 1 else 0)
        failureArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -246567632, 18614482, 36953414, -947499993, false)) > 1) 1 else 0] = parsed
        // This is evaluated separately from the success test above, on the same parsed value. When
        // CHECK_THROWABLE yields a throwable, the page receives PluginError.Unexpected.
        if ((ConstantTable.invokeByCode(null, ConstantTable.CHECK_THROWABLE, failureArgs) as Throwable?) != null) {
            Integer.parseInt(StringDecoder.decode(byteArrayOf(), -246567632, 18614482, 36953414, -947499993, false))
            sendError(callbackId, PluginError.Unexpected)
        }
    }

    /**
     * Whatever optJsonArray returns for the keys parameter, including a missing array, goes to
     * store.get unchanged. The store's answer is sent back as the result.
     */
    private fun sendGetResult(callbackId: String, params: JSONObject) {
        sendResult(
            callbackId,
            host.session.store.get(optJsonArray(params, StringDecoder.decode(765996046, -1879888390, -2040938303, -1084419988, byteArrayOf(), false)))
        )
    }
}
