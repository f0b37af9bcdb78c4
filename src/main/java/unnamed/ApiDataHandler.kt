/*
 * Serves named-data requests by routing an action name to one of five handlers that run on the
 * session's services. Each handler launches a coroutine on the supplied scope, builds a JSONObject
 * keyed by item name, and passes it with the caller's input string to sendResult. Before touching
 * storage, each per-name handler checks dataService.isRegistered, and unregistered names get false
 * or a fixed fallback string. The work runs asynchronously, so launch returns before any result is
 * sent.
 */
package unnamed

import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class ApiDataHandler(session: ModuleHost) : PluginBridge(session) {

    private fun setData(scope: CoroutineScope, input: String, params: JSONObject) {
        scope.launch {
            var out = JSONObject()

            val dataService = session.dataService
            val writer = session.writerService

            // Every top-level key of params is treated as an item name, and its value is the
            // content to store.
            params.keys().forEach { name ->
                if (dataService.isRegistered(name)) {
                    // Objects and arrays are stored as their JSON text and strings as they are.
                    // Any other value, such as a number, boolean or JSONObject.NULL, becomes the
                    // value returned by STLbgcz.STLbgdt.
                    val data =
                        when (val value = params.opt(name)) {
                            is JSONObject -> {
                                value.toString()
                            }
                            is JSONArray -> {
                                value.toString()
                            }
                            is String -> {
                                value
                            }
                            else -> {
                                STLbgcz.STLbgdt(ByteArray(0), -247274246, 1634680402, 566123558, 1476062445, false)
                            }
                        }

                    // Empty content is never written. For example, {"a": ""} yields a:false
                    // without calling writer.
                    if (data.length > 0) {
                        // The writer's own success flag is reported. Kotlin's toByteArray encodes
                        // the string as UTF-8.
                        out.putBoolean(name, writer.writeBytes(name, data.toByteArray()))
                    } else {
                        out.putBoolean(name, false)
                    }
                } else {
                    out.putBoolean(name, false)
                }
            }

            sendResult(input, out)
        }
    }

    private fun getData(scope: CoroutineScope, input: String, params: JSONObject) {
        scope.launch {
            val out = JSONObject()
            // Names come from an array in params, and toStringList turns them into strings for the
            // loop below.
            val names =
                params.readArray(
                    STLbgcz.STLbgdu(1956390206, byteArrayOf(), 1847042913, -670782874, 410996898, false),
                )

            val dataService = session.dataService
            val contentService = session.contentService

            names.toStringList().forEach { name ->
                if (dataService.isRegistered(name)) {
                    // A registered name with no content still gets an entry, filled with the
                    // STLbgdp value instead of null.
                    when (val data = contentService.fetchContent(name)) {
                        null -> {
                            out.putString(name, STLbgcz.STLbgdp(ByteArray(0), 915202728, -1602348817, 380383202, false))
                        }
                        else -> {
                            out.putString(name, data)
                        }
                    }
                } else {
                    // Unregistered names get a different fallback value from registered names
                    // whose content is missing.
                    out.putString(
                        name,
                        STLbgcz.STLbgdu(-1607689548, byteArrayOf(), -1243900419, 1243255191, 1973772223, false),
                    )
                }
            }

            sendResult(input, out)
        }
    }

    private fun removeData(scope: CoroutineScope, input: String, params: JSONObject) {
        scope.launch {
            val out = JSONObject()
            val names =
                params.readArray(
                    STLbgcz.STLbgdt(byteArrayOf(), -1866782983, 1317581673, 438318389, -1700166727, false),
                )

            val dataService = session.dataService
            val contentRemover = session.contentRemover

            names.toStringList().forEach { name ->
                if (dataService.isRegistered(name)) {
                    // The remover's result is passed through unchanged, so false can mean either
                    // nothing was removed or removal failed.
                    val data = contentRemover.removeContent(name)
                    out.putBoolean(name, data)
                } else {
                    out.putBoolean(name, false)
                }
            }

            sendResult(input, out)
        }
    }

    private fun isExists(scope: CoroutineScope, input: String, params: JSONObject) {
        scope.launch {
            val out = JSONObject()
            val names =
                params.readArray(
                    STLbgcz.STLbgdt(byteArrayOf(), 122767356, -1983493882, -427300914, 1122816876, false),
                )

            val dataService = session.dataService
            val contentService = session.contentService

            names.toStringList().forEach { name ->
                if (dataService.isRegistered(name)) when (val data = contentService.fetchContent(name)) {
                    null -> {
                        // For missing content, the flag depends only on whether this STLbgdm value
                        // is non-empty, so it is the same for every such name.
                        out.putBoolean(name, STLbgcz.STLbgdm(ByteArray(0), 712582870, 941763682, false).length > 0)
                    }
                    else -> {
                        // Content that exists but is empty still reports false.
                        out.putBoolean(name, data.length > 0)
                    }
                }
                else {
                    out.putBoolean(name, false)
                }
            }

            sendResult(input, out)
        }
    }

    private fun clearData(scope: CoroutineScope, input: String, params: JSONObject) {
        scope.launch {
            // The whole data store is cleared whatever params hold, and no registration check
            // applies.
            session.dataStore.clearData()

            // No result object is built here, so only input goes back.
            sendResult(input)
        }
    }

    // Routes the requested action to its handler; anything else is aborted.
    override fun launch(
        scope: Lazy<CoroutineScope>,
        input: String,
        actionType: String,
        params: JSONObject,
    ) {
        // scope.value is read only inside a matched branch, so an unknown action never initializes
        // the lazy scope. Each branch returns, which keeps abort from running after a handler
        // starts.
        when (actionType) {
            "setData" ->
                return setData(scope.value, input, params)
            "getData" ->
                return getData(scope.value, input, params)
            "removeData" ->
                return removeData(scope.value, input, params)
            "isExists" ->
                return isExists(scope.value, input, params)
            "clearData" ->
                return clearData(scope.value, input, params)
        }

        // This line is reached only when actionType matched none of the five names.
        abort()
    }

    /**
     * Each constant is computed once, when the companion is initialized, from a call to STLbgcz.
     */
    companion object {
        @JvmField val DEFAULT_KEY = STLbgcz.STLbgds(521236566, 1300549937, -800173589, byteArrayOf(), false)
        @JvmField val KEY_NAME = STLbgcz.STLbgdx(1338006271, -1338657074, 1938100753, -646178068, byteArrayOf(), false)
        @JvmField val VALUE_TYPE = STLbgcz.STLbgdn(217957289, byteArrayOf(), 36992100, false)
        @JvmField val ROUTE_NAME = STLbgcz.STLbgdm(byteArrayOf(), 1564755778, -1380884679, false)
        @JvmField val DATA_NAME = STLbgcz.STLbgdn(790339964, byteArrayOf(), 1796245053, false)
        @JvmField val ACTION_NAME = STLbgcz.STLbgdx(-1623686547, -1053391559, 1947974706, 1439063336, byteArrayOf(), false)
        @JvmField val ERROR_MESSAGE = STLbgcz.STLbgdt(byteArrayOf(), 1775192913, 1903227486, -376844438, 1148091950, false)
        @JvmField val TYPE_NAME = STLbgcz.STLbgdm(byteArrayOf(), -1766736565, 1946069879, false)
    }
}
