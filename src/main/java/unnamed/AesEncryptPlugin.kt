/*
 * Takes an array of Base64 strings from a webview plugin request, passes each one to
 * CryptoUtil.decryptWithKey with a fresh 32-character random key, and replies with the results
 * plus that key encrypted by the host's keyEncryptor. The entry point is launch, which passes the
 * caller's function name to encryptAES256. encryptAES256 then uses that name as the reply key for
 * sendResult or sendError. Everything after the parameter check runs in a new coroutine on the
 * main dispatcher, so the reply arrives asynchronously.
 */
package unnamed

import android.util.Base64
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.nio.charset.Charset

class AesEncryptPlugin(val host: ModuleHost) : PluginBridge(host) {

    /**
     * The input array is read before the coroutine starts, so a missing array throws
     * PluginException.RequiredParam to launch's caller instead of producing a sendError reply.
     */
    private fun encryptAES256(key: String, data: JSONObject) {
        val dataArray: JSONArray =
            data.optJSONArray(StringDecoder.decodeDataAt0Of3(byteArrayOf(), -1616744733, -1203858548, false))
                ?: throw PluginException.RequiredParam(
                    StringDecoder.decodeDataAt0Of3(byteArrayOf(), -1616744733, -1203858548, false),
                    StringDecoder.decodeDataAt2Of4(-1808629373, -1087673017, byteArrayOf(), -467787035, false)
                )
        // One random key serves every array element and is also the value encrypted into the
        // reply, so the two stay paired.
        val randomString = CryptoUtil.randomString(32)
        CoroutineScope(Dispatchers.Main).launch {
            // Any exception in this block, including one from keyEncryptor, becomes a sendError
            // reply with PluginError.Unexpected.
            runCatching {
                val arr = JSONArray()
                for (index in 0 until dataArray!!.length()) {
                    val base64 = dataArray.getString(index)
                    val cipherText = base64?.let {
                        try {
                            // The flag is Base64.NO_WRAP (2) when the decoded value converts to an
                            // integer above 1, and Base64.NO_PADDING (1) otherwise.
                            val decoded = Base64.decode(
                                it,
                                if (StringDecoder.decodeDataAt3Of5(686733629, -1985145415, -1749239135, byteArrayOf(), -1485262997, false).toInt() > 1) 2 else 1
                            )
                            val data = String(decoded, Charset.defaultCharset())
                            // Reports the size in whole KiB by integer division, so 3000 bytes
                            // logs 2.
                            Timber.d("DATA SIZE: " + decoded.size / 1024)
                            CryptoUtil.decryptWithKey(data, randomString)
                                ?: StringDecoder.decodeDataAt1Of4(-1676810763, ByteArray(0), 109175966, 743762041, false)
                        } catch (ex: Exception) {
                            logError(
                                this@launch::class.simpleName,
                                StringDecoder.decodeDataAt0Of4(byteArrayOf(), 2067180735, 754220950, 366885816, false),
                                ex
                            )
                            StringDecoder.decodeDataAt1Of4(-1676810763, ByteArray(0), 109175966, 743762041, false)
                        }
                    } ?: StringDecoder.decodeDataAt1Of4(-1676810763, ByteArray(0), 109175966, 743762041, false)
                    // A null result or a caught exception puts a fallback string in the slot, so
                    // arr keeps one entry per input element, in input order.
                    arr.put(cipherText)

                }
                // Only the encrypted UTF-8 bytes of the random key are returned, next to arr.
                val result = pluginHost().keyEncryptor().encrypt(
                    StringDecoder.decodeDataAt2Of4(1873581874, -1137062564, byteArrayOf(), -1866313847, false),
                    randomString.toByteArray(Charsets.UTF_8)
                )
                sendResult(
                    key, JSONObject().apply {
                        putOpt(
                            StringDecoder.decodeDataAt1Of4(-1971952854, byteArrayOf(), 2014390183, -1985370547, false),
                            StringDecoder.decodeDataAt1Of4(-1676810763, ByteArray(0), 109175966, 743762041, false)
                        )
                        putOpt(StringDecoder.decodeDataAt3Of5(-64814999, 1066601142, -69751210, byteArrayOf(), -724776023, false), arr)
                        putOpt(StringDecoder.decodeDataAt1Of3(-2114324358, byteArrayOf(), -469111811, false), result)
                    }
                )
            }.onFailure { e ->
                sendError(
                    key, PluginError.Unexpected,
                    e.message ?: StringDecoder.decodeDataAt0Of4(byteArrayOf(), -1171411163, -734087292, -1244666333, false)
                )
            }
        }
    }

    override fun launch(
        scope: Lazy<CoroutineScope>,
        encryptFunctionName: String,
        resultKeyName: String,
        data: JSONObject,
    ) {
        // When the check returns false, no reply is sent and finish() ends the plugin.
        if (checkJailbrokenDevice()) {
            encryptAES256(encryptFunctionName, data)
        } else finish()
    }


    companion object {
        /**
         * Both constants are computed once, when the companion object is initialized.
         */
        @JvmField
        val TAG: String = StringDecoder.decodeDataAt1Of5(-668349867, byteArrayOf(), 1874163604, -174444640, -244298085, false)

        @JvmField
        val NAME: String = StringDecoder.decodeDataAt2Of5(-1695255619, -1144531044, byteArrayOf(), -300582024, -2046712374, false)
    }
}
