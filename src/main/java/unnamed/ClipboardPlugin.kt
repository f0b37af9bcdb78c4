/*
 * Routes clipboard requests from a caller to domain use cases. launch matches the action string
 * against the companion constants and hands off to one handler, and each handler answers through
 * reply with the caller's callbackId. Read, copy and clear run at once on the calling thread. The
 * two account-copy settings run inside the coroutine scope, which launch takes from the Lazy only
 * for those two actions. Any other action string falls through to abort.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.CopyClipboardRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class ClipboardPlugin(host: ModuleHost) :
    PluginBridge(host) {
    /**
     * Each branch returns right after its handler, so abort runs only when no constant matches.
     * The lazy scope is never created for read, copy or clear.
     */
    override fun launch(lazy: Lazy<CoroutineScope>, callbackId: String, action: String, params: JSONObject) {
        when (action) {
            ACTION_READ -> {
                readClipboard(callbackId, params)
                return
            }

            ACTION_COPY -> {
                copy(callbackId, params)
                return
            }

            ACTION_CLEAR -> {
                clearClipboard(callbackId)
                return
            }

            ACTION_GET_ENABLE_ACCOUNT_COPY -> {
                getEnableAccountCopy(callbackId, params, lazy.value)
                return
            }

            ACTION_SET_ENABLE_ACCOUNT_COPY -> {
                setEnableAccountCopy(callbackId, params, lazy.value)
                return
            }
        }
        abort()
    }

    private fun clearClipboard(str: String) {
        domain.getClearClipboardUseCase().invoke()
        reply(str)
    }

    /**
     * Reads a required string from params, where getString throws JSONException if the key is
     * absent. It replaces every occurrence of one StringCipher-produced string with another and
     * passes the result to the copy use case. The reply carries no payload.
     */
    private fun copy(str: String, obj: JSONObject) {
        val clipText = obj.getString(
            StringCipher.decodeString(1881324531, 361191510, byteArrayOf(), 422216496, -5553371, false)
        )
        val rawClipText = clipText.replace(
            StringCipher.decryptText(-2055468165, 814252524, -7801794, byteArrayOf(), 1004061686, false),
            StringCipher.unmask(-1428367207, byteArrayOf(), -2143415817, 276676587, false)
        )
        // Only the length is logged, so the copied text stays out of the log.
        Timber.d("copy >>> rawClipTextLength=${rawClipText.length}")
        val copyClipboardRequest = CopyClipboardRequest(rawClipText)
        domain.getCopyClipboardUseCase().invoke(copyClipboardRequest)
        reply(str)
    }

    /**
     * The reply is sent only after the use case returns inside the launched coroutine, so the
     * callback arrives asynchronously with the boolean stored under a StringCipher key.
     */
    private fun getEnableAccountCopy(str: String, obj: JSONObject, coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            val enabled = domain.getEnableClipboardAccountCopyUseCase().invoke()
            reply(str) { jSONObject: JSONObject ->
                putBoolean(
                    jSONObject,
                    StringCipher.unmask(577285266, byteArrayOf(), -2014356500, 1807143055, false),
                    enabled
                )
            }
        }
    }

    private fun setEnableAccountCopy(str: String, obj: JSONObject, coroutineScope: CoroutineScope) {
        // The flag is parsed on the calling thread before launching. The reply is sent only once
        // the setting has been passed to the use case.
        val enabled = getBoolean(obj, StringCipher.reveal(857620429, 347962881, byteArrayOf(), 1359294620, false))
        coroutineScope.launch {
            domain.getSetEnableClipboardAccountCopyUseCase().invoke(enabled)
            reply(str)
        }
    }

    /**
     * Copies each entry of readDataList into a JSON array, so an empty list yields an empty array.
     * The reply also carries accountStr and rawClipText, each under its own key.
     */
    private fun readClipboard(str: String, obj: JSONObject) {
        val readClipboardUseCase = domain.getReadClipboardUseCase()
        val data = readClipboardUseCase.invoke()
        val jSONArray = JSONArray()
        for (clipText in data.readDataList) {
            jSONArray.put(clipText)
        }
        Timber.d("read >>> readDataCount=" + jSONArray.length())
        reply(str) { jSONObject: JSONObject ->
            putArray(
                jSONObject,
                StringCipher.restore(byteArrayOf(), -1862568148, 267964019, 1041567943, 593909840, false),
                jSONArray
            )
            putString(
                jSONObject,
                StringCipher.decryptString(-996643836, -930138165, -675522440, 1058180096, byteArrayOf(), false),
                data.accountStr
            )
            putString(
                jSONObject,
                StringCipher.decryptString(333387712, 1709461777, 1698544862, -935674979, byteArrayOf(), false),
                data.rawClipText
            )
        }
    }

    /**
     * NAME and the action names are produced by StringCipher when the class initializes. launch
     * matches incoming actions against these values.
     */
    companion object {
        @JvmField
        val NAME: String = StringCipher.decodeString(95619093, -434150658, byteArrayOf(), -1811873941, -101199104, false)

        @JvmField
        val ACTION_COPY: String = StringCipher.decrypt(byteArrayOf(), 1038753383, 1337272271, false)

        @JvmField
        val ACTION_READ: String = StringCipher.unmask(-1538193703, byteArrayOf(), -1977921390, -1995423215, false)

        @JvmField
        val ACTION_CLEAR: String = StringCipher.unmask(-424832770, byteArrayOf(), 154411838, -1600915082, false)

        @JvmField
        val ACTION_GET_ENABLE_ACCOUNT_COPY: String = StringCipher.decipher(1138221822, byteArrayOf(), 361675950, false)

        @JvmField
        val ACTION_SET_ENABLE_ACCOUNT_COPY: String = StringCipher.decrypt(byteArrayOf(), 545624355, -1428787458, false)
    }
}
