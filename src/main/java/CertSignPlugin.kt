/*
 * Routes webview bridge commands to certificate signing work and replies to the caller identified
 * by payload. launch maps a command string to one handler. The two direct signing handlers call a
 * certificate service on the calling thread and write either a success object or a mapped
 * PluginError, while the other handlers schedule a coroutine object on the supplied scope and
 * return. Request fields such as the hash and key-security value are read from the incoming JSON
 * under keys produced by StringDecoder, and the encrypted key blob comes from the session's
 * keyProvider. File signing first turns each JSON array item into a SignFile and checks every URL
 * before anything is scheduled.
 */
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.error.JointCertSignError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.json.JSONObject

class CertSignPlugin(moduleHost: ModuleHost) : PluginBridge(moduleHost) {
    companion object {
        @JvmField
        val encodedTextA: String = StringDecoder.decodeThreeKeysBytes(-879146158, -2129358101, 1446058919, byteArrayOf(), false)

        @JvmField
        val encodedTextB: String = StringDecoder.decodeKeyBytesThreeKeys(-68344084, byteArrayOf(), -1689661327, 1061964590, 739487743, false)

        @JvmField
        val encodedTextC: String = StringDecoder.decodeKeyBytesThreeKeys(408919426, byteArrayOf(), -662696206, 981856948, -85363267, false)

        @JvmField
        val encodedTextD: String = StringDecoder.decodeThreeKeysBytesKey(1434300425, -973355173, -363771031, byteArrayOf(), -254470697, false)

        @JvmField
        val encodedTextE: String = StringDecoder.decodeTwoKeysBytesKey(1427140070, 1610989306, byteArrayOf(), -1738405601, false)

        @JvmField
        val encodedTextF: String = StringDecoder.decodeKeyBytesKey(115193430, byteArrayOf(), -1754363564, false)

        @JvmField
        val encodedTextG: String = StringDecoder.decodeTwoKeysBytes(-1177520047, 1467242741, byteArrayOf(), false)

        @JvmField
        val encodedTextH: String = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), -2106345864, -488771003, 1854876059, false)

        @JvmField
        val encodedTextI: String = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -1588614235, 1291838748, -558954882, -287931181, false)
    }

    /**
     * scope is Lazy, so its value is only created by the branch that actually runs; an unmatched
     * command never touches it.
     */
    override fun launch(scope: Lazy<CoroutineScope>, payload: String, command: String, jsonObj: JSONObject) {
        // Commands are selected by hash first, then confirmed before running the handler
        when (command.hashCode()) {
            -2001472420 -> if (StringCallDispatcher.dispatch(command, StringCallDispatcher.COMMAND_MATCH, arrayOf()) as Boolean) {
                getNoAuthSign(scope.value, payload, jsonObj)
                return
            }
            -1924399103 -> if (StringCallDispatcher.dispatch(command, StringCallDispatcher.COMMAND_MATCH, arrayOf()) as Boolean) {
                getPinSignSingleSign(scope.value, payload, jsonObj)
                return
            }
            -1375959174 -> if (StringCallDispatcher.dispatch(command, StringCallDispatcher.COMMAND_MATCH, arrayOf()) as Boolean) {
                getPartnerSsoSign(scope.value, payload, jsonObj)
                return
            }
            -1169471479 -> if (StringCallDispatcher.dispatch(command, StringCallDispatcher.COMMAND_MATCH, arrayOf()) as Boolean) {
                getOneSignMultiSign(scope.value, payload, jsonObj)
                return
            }
            -1037988941 -> if (StringCallDispatcher.dispatch(command, StringCallDispatcher.COMMAND_MATCH, arrayOf()) as Boolean) {
                signWithCertMulti(scope.value, payload, jsonObj)
                return
            }
            1342334671 -> if (StringCallDispatcher.dispatch(command, StringCallDispatcher.COMMAND_MATCH, arrayOf()) as Boolean) {
                getFileSign(scope.value, payload, jsonObj)
                return
            }
            1857481896 -> if (StringCallDispatcher.dispatch(command, StringCallDispatcher.COMMAND_MATCH, arrayOf()) as Boolean) {
                signWithCertSingle(scope.value, payload, jsonObj)
                return
            }
            2076490514 -> if (StringCallDispatcher.dispatch(command, StringCallDispatcher.COMMAND_MATCH, arrayOf()) as Boolean) {
                getOneSignSingleSign(scope.value, payload, jsonObj)
                return
            }
        }
        // Reached only when no handler ran, because every branch that runs a handler returns right
        // after it.
        unknownMessage()
    }

    /**
     * Works synchronously and sends its reply before returning, unlike the coroutine-based
     * handlers below.
     */
    private fun signWithCertSingle(scope: CoroutineScope, payload: String, jsonObj: JSONObject) {
        val signFn = jsonObj.getStringOrEmpty(StringDecoder.decodeTwoKeysBytes(-801009940, 975126014, byteArrayOf(), false))
        val hash = getString(jsonObj, StringDecoder.decodeKeyBytesTwoKeys(652948819, byteArrayOf(), 1853485528, -1305702232, false), false)
        val keySecurity = getString(jsonObj, StringDecoder.decodeTwoKeysBytesKey(-1899396876, -1393198625, byteArrayOf(), 1243833353, false), false)
        // The encrypted blob is supplied by the session rather than the request; only the
        // accompanying keySecurity value comes from the JSON, and the two are wrapped together as
        // NFilterAesEncryptedData.
        val encryptedBlobSign = serviceContainer.session.keyProvider()
        val result = serviceContainer.session.certService.signWithCert(hash, NFilterAesEncryptedData(encryptedBlobSign, keySecurity), signFn)
        when (result) {
            is DomainResult.Success -> {
                val resultValue = result.value
                // The success reply carries both the signed hash and the certificate through
                // putSignResultFull.
                sendResult(payload) { response: JSONObject -> putSignResultFull(resultValue, response) }
            }
            is DomainResult.Failure -> {
                val err = result.error
                // Two known errors map to their own PluginError; every other failure, whatever its
                // cause, is reported as NotFoundError. In all three cases err.toString() becomes
                // the message text.
                when (err) {
                    JointCertSignError.NotFountCert -> sendError(payload, PluginError.NoCertificate, err.toString())
                    JointCertSignError.PasswordIncorrectError -> sendError(payload, PluginError.PasswordIncorrectError, err.toString())
                    else -> sendError(payload, PluginError.NotFoundError, err.toString())
                }
            }
        }
    }

    /**
     * Same flow as signWithCertSingle, but it calls multiCertService and passes the array of sign
     * values in its string form instead of one value. The hash and keySecurity are read under the
     * same keys as in the single variant.
     */
    private fun signWithCertMulti(scope: CoroutineScope, payload: String, jsonObj: JSONObject) {
        val signFnArray = getJsonArray(jsonObj, StringDecoder.decodeTwoKeysBytesKey(-2075054540, 1531424605, byteArrayOf(), 1082179507, false), false).toString()
        val hash = getString(jsonObj, StringDecoder.decodeKeyBytesTwoKeys(652948819, byteArrayOf(), 1853485528, -1305702232, false), false)
        val keySecurity = getString(jsonObj, StringDecoder.decodeTwoKeysBytesKey(-1899396876, -1393198625, byteArrayOf(), 1243833353, false), false)
        val encryptedBlobSign = serviceContainer.session.keyProvider()
        val result = serviceContainer.session.multiCertService.signWithCert(hash, NFilterAesEncryptedData(encryptedBlobSign, keySecurity), signFnArray)
        when (result) {
            is DomainResult.Success -> {
                val resultValue = result.value
                // Unlike the single variant, the success reply carries only the certificate and no
                // signed hash.
                sendResult(payload) { response: JSONObject -> putSignResultPartial(resultValue, response) }
            }
            is DomainResult.Failure -> {
                val err = result.error
                when (err) {
                    JointCertSignError.NotFountCert -> sendError(payload, PluginError.NoCertificate, err.toString())
                    JointCertSignError.PasswordIncorrectError -> sendError(payload, PluginError.PasswordIncorrectError, err.toString())
                    else -> sendError(payload, PluginError.NotFoundError, err.toString())
                }
            }
        }
    }

    /**
     * Returns as soon as the coroutine is scheduled with the default context and start mode.
     * Nothing is sent from here, so any reply for payload is left to the launched block; the
     * launchers below work the same way.
     */
    private fun getOneSignSingleSign(scope: CoroutineScope, payload: String, jsonObj: JSONObject) {
        scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, OneSignSingleSignCoroutine(this@CertSignPlugin, jsonObj, payload))
    }

    private fun getOneSignMultiSign(scope: CoroutineScope, payload: String, jsonObj: JSONObject) {
        scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, OneSignMultiSignCoroutine(this@CertSignPlugin, jsonObj, payload))
    }

    private fun getFileSign(scope: CoroutineScope, payload: String, jsonObj: JSONObject) {
        // A missing flag comes back as null and is treated as false.
        val autoTransporting = optBoolean(jsonObj, StringDecoder.decodeKeyBytesKey(1010085637, byteArrayOf(), 1451169416, false))
        val autoCloseTransport = autoTransporting ?: false
        val hash = getString(jsonObj, StringDecoder.decodeKeyBytesTwoKeys(652948819, byteArrayOf(), 1853485528, -1305702232, false), false)
        val keySecurity = getString(jsonObj, StringDecoder.decodeTwoKeysBytesKey(-1899396876, -1393198625, byteArrayOf(), 1243833353, false), false)
        // toList builds every SignFile eagerly, so the loop below can validate the whole list
        // before any work starts.
        val fileRequests = getJsonArray(jsonObj, StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -1832094499, 1830291738, false), false).objectSequence().map { item -> buildFileRequest(item) }.toList()
        // The first invalid URL throws InvalidParameter out of getFileSign, so no coroutine is
        // launched and no file from the batch is signed. The exception text includes the rejected
        // URL.
        for (element in fileRequests) {
            if (!element.fileUrl.isValidUrl()) {
                throw PluginException.InvalidParameter("유효하지 않은 fileUrl: ${element.fileUrl}")
            }
        }
        // The coroutine receives the already validated list plus the hash, keySecurity and
        // auto-close flag read here, rather than the raw JSON.
        scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, GetFileSignCoroutine(this@CertSignPlugin, fileRequests, payload, autoCloseTransport, hash, keySecurity))
    }

    private fun getPartnerSsoSign(scope: CoroutineScope, payload: String, jsonObj: JSONObject) {
        scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, PartnerSsoSignCoroutine(this@CertSignPlugin, jsonObj, payload))
    }

    private fun getNoAuthSign(scope: CoroutineScope, payload: String, jsonObj: JSONObject) {
        scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, GetNoAuthSignCoroutine(this@CertSignPlugin, payload, jsonObj))
    }

    private fun getPinSignSingleSign(scope: CoroutineScope, payload: String, jsonObj: JSONObject) {
        scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, PinSignSingleSignCoroutine(this@CertSignPlugin, jsonObj, payload))
    }

    /**
     * Mirrors getPinSignSingleSign but launches the multi-sign coroutine.
     */
    private fun getPinSignMultiSign(scope: CoroutineScope, payload: String, jsonObj: JSONObject) {
        scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, PinSignMultiSignCoroutine(this@CertSignPlugin, jsonObj, payload))
    }

    /**
     * Writes the signed hash and the certificate under two decoded keys. The certificate key is
     * the same one putSignResultPartial writes, so both reply shapes share it.
     */
    private fun CertSignPlugin.putSignResultFull(signResult: SignResult, jsonObj: JSONObject) {
        jsonObj.putValue(StringDecoder.decodeThreeKeysBytes(-524385106, -94466568, -765580886, byteArrayOf(), false), signResult.signedHash)
        jsonObj.putValue(StringDecoder.decodeKeyBytesTwoKeys(-271675606, byteArrayOf(), -221228175, -1580709906, false), signResult.signCert)
    }

    private fun CertSignPlugin.putSignResultPartial(signResult: SignResult, jsonObj: JSONObject) {
        jsonObj.putValue(StringDecoder.decodeKeyBytesTwoKeys(-271675606, byteArrayOf(), -221228175, -1580709906, false), signResult.signCert)
    }

    /**
     * Maps one file item to a SignFile from two string fields, an optional nested object and a
     * request method.
     */
    private fun CertSignPlugin.buildFileRequest(item: JSONObject): SignFile {
        // Falls back to GET when no request method name matches
        return SignFile(
            item.getStringOrEmpty(StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 376964141, -265173970, -956459015, false)),
            item.getStringOrEmpty(StringDecoder.decodeKeyBytesThreeKeys(-772692354, byteArrayOf(), 215672569, 39856935, -1003496238, false)),
            item.optJSONObject(StringDecoder.decodeTwoKeysBytesKey(31655231, -414825022, byteArrayOf(), -632199407, false)),
            SignFile.RequestMethod.entries.find { m ->
                m.name == ((JsonCallDispatcher.dispatch(item, JsonCallDispatcher.READ_METHOD_NAME, arrayOf()) as String?)
                    ?: StringDecoder.decodeThreeKeysBytes(-1730141690, 1492927478, 919961830, byteArrayOf(), false))
            } ?: SignFile.RequestMethod.GET
        )
    }
}
