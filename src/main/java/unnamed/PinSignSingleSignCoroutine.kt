/*
 * Handles one PIN-sign request from a plugin call. It reads the sign key, auth type, nonce type
 * and an option flag from the JSON params, then takes one of two paths. If the auth type maps to
 * no signing type, it signs directly through the session's sign repository. Otherwise it opens a
 * signing screen and suspends until that screen reports an outcome. Either way, callbackId is
 * answered with the signed data value or an error.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.app.feature.webview.plugin.service.PinSign25AuthTypeCode
import com.dalridex.oqf.app.feature.webview.plugin.service.PinSign25NonceType
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.pinsign.domain.model.PinSign25ServiceDivision
import com.dalridex.oqf.pinsign.presentation.PinSign25SingingType

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

internal suspend fun CertSignPlugin.getPinSignSingleSign(params: JSONObject, callbackId: String) {
    // An absent sign key falls back to a fixed default instead of failing.
    val signKey = optStringOrNull(params, STLbgcz.STLbgdo(662841620, -1269342450, byteArrayOf(), false))
        ?: STLbgcz.STLbgds(386908139, 1195738011, 778155997, byteArrayOf(), false)
    val authTypeKey = STLbgcz.STLbgdo(1734486312, 179934687, byteArrayOf(), false)
    val authTypeParam = readField(params, authTypeKey, false)
    val authTypes = PinSign25AuthTypeCode.values()
    // An unmatched auth label throws InvalidEnumValue, listing every accepted label, before any
    // reply is sent.
    val authType = authTypes.firstOrNull { it.label == authTypeParam }
        ?: throw PluginException.InvalidEnumValue(authTypeKey, authTypes.map { it.label }, authTypeParam)
    val signingType: PinSign25SingingType? = SigningErrorMapper.toSigningType(authType)
    val nonceTypeParam = optStringOrNull(
        params,
        STLbgcz.STLbgdu(1893536955, byteArrayOf(), 1834783877, -343221898, 951326469, false)
    )
    // An absent or unknown nonce label yields null, which the when below treats the same as Fetch.
    val nonceType = PinSign25NonceType.values().firstOrNull { it.label == nonceTypeParam }
    val authMethod: AuthMethod = when (nonceType) {
        null, PinSign25NonceType.Fetch -> AuthMethod.DefaultMethod
        PinSign25NonceType.Empty -> AuthMethod.EmptyMethod
        PinSign25NonceType.Manual -> {
            // Only the Manual nonce type reads an explicit nonce value from the params.
            val nonceValue = readField(
                params,
                STLbgcz.STLbgdr(-810560186, 1176875652, byteArrayOf(), -1797509371, false),
                false
            )
            AuthMethod.ManualMethod(nonceValue)
        }
    }
    // An absent flag defaults to true.
    val optionFlag = optBooleanOrNull(
        params,
        STLbgcz.STLbgdv(-1669365883, 608881040, byteArrayOf(), 11204246, -373838588, false)
    ) ?: true
    // No signing screen for this auth type: sign directly through the repository when supported
    if (signingType == null) {
        // Without an auth method in the sign context, the call is answered with
        // UnSupportedLoginMethod instead.
        if (session.getSignContext().hasAuthMethod()) {
            // Direct signing always uses the NoAuth service division.
            val result = session.getSignRepository()(
                SignRepositoryRequest(
                    signKey,
                    authMethod.mapAuthMethod(),
                    PinSign25ServiceDivision.NoAuth,
                )
            )
            when (result) {
                is DomainResult.Success -> {
                    val data = result.data
                    respondWith(callbackId) {
                        putValue(
                            STLbgcz.STLbgdm(byteArrayOf(), -1201808171, -2030428140, false),
                            data.signedDataValue
                        )
                    }
                }

                is DomainResult.Failure -> {
                    val (error, message) = SigningErrorMapper.convertPinSign25ExternalAuthError(result.error)
                    sendError(callbackId, error, message)
                }
            }
        } else {
            sendError(
                callbackId,
                PluginError.UnSupportedLoginMethod,
                STLbgcz.STLbgdo(2080481787, -662110718, byteArrayOf(), false)
            )
        }
        // Returning here means the screen path below runs only for a non-null signingType.
        return
    }
    val nonceStore = session.getNonceStore()
    val stepController = session.getStepController()
    // The sign key's position in the nonce store identifies the step that is marked done once the
    // screen finishes.
    val stepIndex = nonceStore.indexOf(signKey)
    val user = CacheKey.SignRequest(stepIndex, authMethod, optionFlag)
    val data = PinSign25SigningRouteArgs(signingType, user)
    // The coroutine stays suspended until the screen invokes cb. Resuming the same continuation
    // twice throws IllegalStateException.
    val outcome = suspendCoroutine<SignOutcome> { continuation ->
        val cb: (SignOutcome) -> Unit = { continuation.resume(it) }
        val req = Destination.Request.SignSingleData(data, cb)
        navigator.navigate(req)
    }
    // The step is marked done for both success and cancellation, before the reply goes out.
    stepController.markDone(stepIndex)
    when (outcome) {
        is SignOutcome.Success -> {
            respondWith(callbackId) {
                // The success outcome's first component is taken as a Signed result to read its
                // signed data.
                putValue(
                    STLbgcz.STLbgdm(byteArrayOf(), -1201808171, -2030428140, false),
                    (outcome.component1() as SigningResult.Signed).signedDataValue
                )
            }
        }

        is SignOutcome.Canceled -> {
            // The cancel reason is mapped to a plugin error and sent without a message.
            val error = SigningErrorMapper.convertPinSign25CancelReason(outcome.component1())
            sendError(callbackId, error)
        }
    }
}
