/*
 * Bridges web-view plugin calls to mobile OTP use cases. scheduleTask picks one of five private
 * handlers from the action name. Each handler launches a coroutine, builds a request from the JSON
 * params where it needs one, awaits a use case on session, and answers the same callbackId with
 * respondSuccess or respondError. The handlers share no mutable state: all they use is session and
 * the callbackId they are given, so several calls may be in flight at once. Failures become a code
 * and message pair, and the download path maps each of its error kinds to its own code. Unknown
 * actions end in reject().
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.error.MobileOtpDownloadError
import com.dalridex.oqf.core.domain.error.MobileOtpError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Every use case is reached through session, the host handed to PluginBridge, and the plugin
 * declares no instance fields of its own.
 */
class MobileOtpPlugin(session: ModuleHost) : PluginBridge(session) {
    companion object DEFAULTS {
        @JvmField
        val TAG = StringDecoder.decodeStringA(-322471736, 1320117355, byteArrayOf(), false)
    }

    /**
     * Returns as soon as a handler is launched, and the answer arrives later through callbackId.
     * The scope is resolved only inside a matched branch, so a rejected action never touches it.
     */
    override fun scheduleTask(scope: Lazy<CoroutineScope>, callbackId: String, action: String, params: JSONObject) {
        // Select by the action's hash, then confirm the exact action; anything unmatched is rejected
        val opKey = ConstantTable.invokeByCode(action, ConstantTable.decodedIntConstant139, arrayOf<Any?>()) as Int
        // Each case needs both the key match and the CallDispatcher3 check to be true. A key hit
        // whose check is false falls out of the when to reject(), exactly like an unknown key.
        when (opKey) {
            (-1331540423) -> if (CallDispatcher3.invokeCode(action, CallDispatcher3.opCode064, arrayOf<Any?>()) as Boolean) {
                disuse(ConstantTable.invokeByCode(scope, ConstantTable.decodedIntConstant086, arrayOf<Any?>()) as CoroutineScope, callbackId, params)
                return
            }
            100509913 -> if (CallDispatcher3.invokeCode(action, CallDispatcher3.opCode064, arrayOf<Any?>()) as Boolean) {
                issueOtp(ConstantTable.invokeByCode(scope, ConstantTable.decodedIntConstant086, arrayOf<Any?>()) as CoroutineScope, callbackId, params)
                return
            }
            124376505 -> if (CallDispatcher3.invokeCode(action, CallDispatcher3.opCode064, arrayOf<Any?>()) as Boolean) {
                // getAllInfo and downloadOtp take no params, so the JSON object is ignored for
                // these two actions.
                getAllInfo(ConstantTable.invokeByCode(scope, ConstantTable.decodedIntConstant086, arrayOf<Any?>()) as CoroutineScope, callbackId)
                return
            }
            1427818632 -> if (CallDispatcher3.invokeCode(action, CallDispatcher3.opCode064, arrayOf<Any?>()) as Boolean) {
                downloadOtp(ConstantTable.invokeByCode(scope, ConstantTable.decodedIntConstant086, arrayOf<Any?>()) as CoroutineScope, callbackId)
                return
            }
            1810371957 -> if (CallDispatcher3.invokeCode(action, CallDispatcher3.opCode064, arrayOf<Any?>()) as Boolean) {
                generateOtp(ConstantTable.invokeByCode(scope, ConstantTable.decodedIntConstant086, arrayOf<Any?>()) as CoroutineScope, callbackId, params)
                return
            }
        }
        // Reached for any action without a confirmed match, before any handler or coroutine has
        // started.
        reject()
    }

    /**
     * Answers with the alias list and the msb and lib versions, all taken from a single use case
     * call that needs no request input.
     */
    private fun getAllInfo(scope: CoroutineScope, callbackId: String) {
        scope.launch {
            when (val result = session.mobileOtpUseCase.execute()) {
                is DomainResult.Success -> {
                    val info = ConstantTable.invokeByCode(result, ConstantTable.successValueOpCode, arrayOf<Any?>()) as MobileOtpInfo
                    respondSuccess(callbackId) {
                        // The identity lambda puts each alias into the array as it is.
                        putJsonArray(StringDecoder.decodeStringG(-1807629431, -1235790258, -224460995, byteArrayOf(), false), mapToJsonArray(info.otpAliasList) { it })
                        putValue(StringDecoder.decodeStringH(byteArrayOf(), -520240257, -1355775812, -323640902, 1862273791, false), info.msbVersion)
                        putValue(StringDecoder.decodeStringA(641800344, 928449947, byteArrayOf(), false), info.libVersion)
                    }
                }

                is DomainResult.Failure -> {
                    // The failure is answered with the error's own code and message. The error
                    // must be a MobileOtpError for the cast to hold.
                    val error = result.error as MobileOtpError
                    respondError(callbackId, code = error.code, message = error.message)
                }
            }
        }
    }

    /**
     * Wraps the one field read from params in a SendOtpRequest and answers with a success that
     * carries no payload.
     */
    private fun disuse(scope: CoroutineScope, callbackId: String, params: JSONObject) {
        scope.launch {
            val request = SendOtpRequest(params.extractField(StringDecoder.decodeStringA(1458528212, 1110132117, byteArrayOf(), false)))
            when (val result = session.disuseUseCase.sendOtp(request)) {
                is DomainResult.Success -> {
                    ConstantTable.invokeByCode(result, ConstantTable.successValueOpCode, arrayOf<Any?>())
                    respondSuccess(callbackId)
                }
                is DomainResult.Failure -> {
                    // Code and message of the MobileOtpError are passed through unchanged as the
                    // error response.
                    val error = ConstantTable.invokeByCode(result, ConstantTable.failureErrorOpCode, arrayOf<Any?>()) as MobileOtpError
                    respondError(
                        callbackId,
                        code = NativeCallDispatcher.invoke(error, NativeCallDispatcher.codeOpCode, arrayOf<Any?>()) as String,
                        message = NativeCallDispatcher.invoke(error, NativeCallDispatcher.messageOpCode, arrayOf<Any?>()) as String
                    )
                }
            }
        }
    }

    /**
     * Gathers four inputs from params, runs the generate use case and returns only the
     * GeneratedOtp value under a single key.
     */
    private fun generateOtp(scope: CoroutineScope, callbackId: String, params: JSONObject) {
        scope.launch {
            val otpReferenceId =
                params.extractField(StringDecoder.decodeStringD(byteArrayOf(), -141138310, 925400226, 1648278093, false))
            val plainTextOtp =
                findBytes(params, StringDecoder.decodeStringD(byteArrayOf(), 1915355688, 1531262098, 758531497, false))
            val rawKdfSalt =
                findOptionalBytes(params, StringDecoder.decodeStringG(-943172911, 596581558, 293165945, byteArrayOf(), false)) ?: ByteArray(32) { 0 }
            val blockPasswordAsIs = getBoolean(params, StringDecoder.decodeStringH(byteArrayOf(), 502955336, 1972386281, 1084101554, -956880619, false))
            // Arguments are positional: reference id, plain OTP bytes, salt, then the flag.
            val request = OtpRequest(otpReferenceId, plainTextOtp, rawKdfSalt, blockPasswordAsIs)
            when (val result = session.generateUseCase.execute(request)) {
                is DomainResult.Success -> {
                    val encryptedPlainTextOtp = (ConstantTable.invokeByCode(result, ConstantTable.successValueOpCode, arrayOf<Any?>()) as GeneratedOtp).value
                    respondSuccess(callbackId) {
                        putValue(StringDecoder.decodeStringL(377692801, 739272698, -1639515481, -1702985047, byteArrayOf(), false), encryptedPlainTextOtp)
                    }
                }

                is DomainResult.Failure -> {
                    val error = result.error as MobileOtpError
                    respondError(callbackId, code = error.code, message = error.message)
                }
            }
        }
    }

    /**
     * Calls the downloader with false and answers success with no payload. Failures are sorted by
     * kind below, and each kind produces exactly one response.
     */
    private fun downloadOtp(scope: CoroutineScope, callbackId: String) {
        scope.launch {
            when (val result = session.mobileOtpDownloader.downloadMobileOtp(false)) {
                is DomainResult.Success -> {
                    ConstantTable.invokeByCode(result, ConstantTable.successValueOpCode, arrayOf<Any?>())
                    respondSuccess(callbackId)
                }
                is DomainResult.Failure -> {
                    val error = ConstantTable.invokeByCode(result, ConstantTable.failureErrorOpCode, arrayOf<Any?>()) as MobileOtpDownloadError
                    when (error) {
                        // The not-logged-in and not-issued kinds map to prebuilt PluginError
                        // values. NotIssued also carries a fixed message in place of the default
                        // one.
                        MobileOtpDownloadError.NotFoundLoginCustomer -> respondPluginError(callbackId, PluginError.NotLoggedIn)
                        MobileOtpDownloadError.NotIssued -> respondPluginError(callbackId, PluginError.Unexpected, StringDecoder.decodeStringH(byteArrayOf(), -2011445919, -77146616, -744507350, -497055467, false))
                        is MobileOtpDownloadError.MobileOtpFailed -> respondError(
                            callbackId,
                            code = NativeCallDispatcher.invoke(
                                DownloadErrorDispatcher.dispatch(error, DownloadErrorDispatcher.mobileOtpErrorOpCode, arrayOf<Any?>()) as MobileOtpError,
                                NativeCallDispatcher.codeOpCode, arrayOf<Any?>()) as String,
                            message = NativeCallDispatcher.invoke(
                                DownloadErrorDispatcher.dispatch(error, DownloadErrorDispatcher.mobileOtpErrorOpCode, arrayOf<Any?>()) as MobileOtpError,
                                NativeCallDispatcher.messageOpCode, arrayOf<Any?>()) as String
                        )

                        is MobileOtpDownloadError.NetworkFailed -> {
                            val networkError = DownloadErrorDispatcher.dispatch(error, DownloadErrorDispatcher.networkErrorOpCode, arrayOf<Any?>()) as NetworkError
                            // The first two network kinds supply their own code from the error.
                            // Connection and Http map to the fixed NETWORK and HTTP plugin codes,
                            // and any other network error becomes Unexpected. Every branch keeps
                            // the error's message, which may be null.
                            val (code, message) = when (networkError) {
                                is NetworkError.HanaResponse -> (CallDispatcher2.invoke(networkError, CallDispatcher2.responseCodeOpCode, arrayOf<Any?>()) as String) to
                                    (CallDispatcher2.invoke(networkError, CallDispatcher2.responseMessageOpCode, arrayOf<Any?>()) as String?)
                                is NetworkError.HanaSystem -> (CallDispatcher2.invoke(networkError, CallDispatcher2.systemMessageOpCode, arrayOf<Any?>()) as String) to
                                    (NativeCallDispatcher.invoke(networkError, NativeCallDispatcher.errorMessageOpCode, arrayOf<Any?>()) as String?)
                                is NetworkError.Connection -> PluginError.NETWORK.code to
                                    (NativeCallDispatcher.invoke(networkError, NativeCallDispatcher.errorMessageOpCode, arrayOf<Any?>()) as String?)
                                is NetworkError.Http -> PluginError.HTTP.code to
                                    (NativeCallDispatcher.invoke(networkError, NativeCallDispatcher.errorMessageOpCode, arrayOf<Any?>()) as String?)
                                else -> PluginError.Unexpected.code to
                                    (NativeCallDispatcher.invoke(networkError, NativeCallDispatcher.errorMessageOpCode, arrayOf<Any?>()) as String?)
                            }

                            // A null message is replaced by a fixed fallback text, so respondError
                            // always gets one here. For example, a Connection error with no
                            // message is answered with NETWORK's code plus that fallback.
                            respondError(callbackId, code = code, message = message ?: StringDecoder.decodeStringJ(-557889171, -656735093, ByteArray(0), -569956190, 758931179, false))
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the key alias, client salt and secret from params before any use case runs, then calls
     * the check use case and the issue use case in that order.
     */
    private fun issueOtp(scope: CoroutineScope, callbackId: String, params: JSONObject) {
        scope.launch {

            val issueRequest = IssueRequest(
                keyAlias = params.extractField(StringDecoder.decodeStringJ(145956943, 656960277, byteArrayOf(), 626277274, 1140140998, false)),
                clientSalt = findBytes(params, StringDecoder.decodeStringH(byteArrayOf(), -1823695236, 1004190455, -1407218372, 793188592, false)),
                secret = findBytes(params, StringDecoder.decodeStringF(561380729, -1787078198, byteArrayOf(), 937569042, false))
            )
            // Both use cases are read from session once, before either one runs.
            val issueCheckUseCase = session.issueCheckUseCase
            val issueUseCase = session.issueUseCase
            // Once the check passes, the issue call's own result is passed on as it is
            val issueResult = when (val otpGenerationResult = issueCheckUseCase.sendOtp()) {
                is DomainResult.Success -> {
                    ConstantTable.invokeByCode(otpGenerationResult, ConstantTable.successValueOpCode, arrayOf<Any?>())
                    issueUseCase.requestOtp(issueRequest)
                }
                is DomainResult.Failure -> DomainResult.Failure(
                    ConstantTable.invokeByCode(otpGenerationResult, ConstantTable.failureErrorOpCode, arrayOf<Any?>()) as DomainError)
            }
            when (issueResult) {
                is DomainResult.Success -> {
                    ConstantTable.invokeByCode(issueResult, ConstantTable.successValueOpCode, arrayOf<Any?>())
                    respondSuccess(callbackId)
                }
                is DomainResult.Failure -> {
                    // Either a check error or an issue error arrives here, and both must be
                    // MobileOtpError for the cast to hold.
                    val error = ConstantTable.invokeByCode(issueResult, ConstantTable.failureErrorOpCode, arrayOf<Any?>()) as MobileOtpError
                    respondError(
                        callbackId,
                        code = NativeCallDispatcher.invoke(error, NativeCallDispatcher.codeOpCode, arrayOf<Any?>()) as String,
                        message = NativeCallDispatcher.invoke(error, NativeCallDispatcher.messageOpCode, arrayOf<Any?>()) as String
                    )
                }
            }
        }
    }
}
