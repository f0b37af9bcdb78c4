/*
 * Reads a multi-hash signing request from JSON, resolves its auth type and nonce handling, and
 * answers the caller under callbackId through sendSuccess or sendError. When the auth type maps to
 * a sign type, the coroutine navigates to a signing destination and suspends until that
 * destination calls back. Otherwise, a supported session state runs the external-auth use case
 * directly, and any other state is reported as an unsupported login method.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.app.feature.webview.plugin.service.OneSignAuthTypeCode
import com.dalridex.oqf.app.feature.webview.plugin.service.OneSignNonceType
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

internal suspend fun CertSignPlugin.oneSignMultiSignCoroutine(
    signRequest: JSONObject,
    callbackId: String
) {
    // A missing list becomes empty, so counting and byte conversion below run on zero hashes
    // instead of failing.
    val hashDecrypts = signRequest.optStringList(
        StringDecoder.decode(-2006451056, -1034680547, 558082958, -726533152, byteArrayOf(), false)
    ) ?: emptyList()
    val authTypeKey = StringDecoder.decode(-73930862, byteArrayOf(), 2053608481, false)
    val dapiServiceIdCode = signRequest.optStringOrNull(authTypeKey)
    // An absent or unknown auth code throws here, carrying the key, every allowed code and the
    // received value, before any signing starts.
    val oneSignAuthTypeCode = OneSignAuthTypeCode.entries.find { it.code == dapiServiceIdCode }
        ?: throw PluginExceptions.RegistrationException(
            authTypeKey,
            OneSignAuthTypeCode.entries.map { it.code },
            dapiServiceIdCode
        )
    // A null result from convertOneSignAuthType is what routes the request away from the signing
    // screen to the external-auth branch.
    val oneSignSignType = SigningErrorMapper.convertOneSignAuthType(oneSignAuthTypeCode)
    val oneSignNonceCode = signRequest.optStringValue(
        StringDecoder.decode(-1480682950, byteArrayOf(), -1688029810, 723384308, -143040786, false)
    )
    val oneSignNonceInputType = OneSignNonceType.entries.find { it.code == oneSignNonceCode }
    // An absent or unrecognised nonce code falls back to FetchToken, exactly like an explicit
    // Fetch; Manual carries a value that may itself be null.
    val tokenDTO = when (oneSignNonceInputType) {
        null, OneSignNonceType.Fetch -> Token.FetchToken
        OneSignNonceType.Empty -> Token.EmptyToken
        OneSignNonceType.Manual -> Token.ManualToken(
            signRequest.optStringOrNull(
                StringDecoder.decode(646558536, byteArrayOf(), -881885042, 1973923438, 1270291408, false)
            )
        )
    }
    // The flag defaults to true when the key is missing or not a boolean.
    val includeRetryCnt = signRequest.optBooleanOrNull(
        StringDecoder.decode(1007158059, 1206404750, byteArrayOf(), -521584810, 1946353590, false)
    ) ?: true

    if (oneSignSignType != null) {
        val credentialCounter = session.credentialCounter
        val levelController = session.levelController
        // The count is taken once from the hashes and reused both in the request and in
        // levelController.update after the result arrives.
        val credentialCount = credentialCounter.countCredentials(hashDecrypts)
        val request = SignOptions.Request(credentialCount, tokenDTO, includeRetryCnt)
        // cont::resume is the destination's callback; resuming the same continuation twice throws
        // IllegalStateException, so it may report only once.
        val singleRequest = SignedDataSingle(oneSignSignType, request)
        // Suspends until the signing screen reports its result
        val signResult = suspendCoroutine<SigningResult<SignResponse.Multi>> { cont ->
            host.navigate(Destination.Action.Sign(singleRequest, cont::resume))
        }
        // The level is updated whether signing succeeded or failed.
        levelController.update(credentialCount)
        when (signResult) {
            is SigningResult.Success -> sendSuccess(callbackId) { json ->
                json.putValue(
                    StringDecoder.decode(605373146, -324991579, -507914201, 2037104232, byteArrayOf(), false),
                    signResult.data.signedData
                )
            }
            is SigningResult.Failure -> sendError(
                callbackId,
                SigningErrorMapper.convertSigningError(signResult.error)
            )
        }
    } else if (session.state.isSupported) {
        // Each hash string is turned into bytes with toByteArray, which uses UTF-8, and the
        // service division is fixed to NoAuth.
        val request = OneSignMultiSignWithExternalAuthInput(
            hashDecodes = hashDecrypts.map { it.toByteArray() },
            nonceType = tokenDTO.toSecondaryState(),
            serviceDivision = OneSignServiceDivision.NoAuth
        )
        val result = session.useCase(request)
        when (result) {
            is DomainResult.Success -> sendSuccess(callbackId) { json ->
                json.putValue(
                    StringDecoder.decode(605373146, -324991579, -507914201, 2037104232, byteArrayOf(), false),
                    result.data.signedData
                )
            }
            is DomainResult.Failure -> {
                // The mapper yields both the plugin error and its message, which are passed on
                // together.
                val (error, message) = SigningErrorMapper.convertExternalAuthError(result.error)
                sendError(callbackId, error, message)
            }
        }
    } else {
        // Reached only when no sign type was mapped and the session state is unsupported.
        sendError(
            callbackId,
            PluginError.UnSupportedLoginMethod,
            message = StringDecoder.decode(1723638370, -275024979, byteArrayOf(), 1803115073, false),
        )
    }
}
