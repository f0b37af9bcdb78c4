/*
 * Reads a single-sign request from a JSON parameter object, resolves its auth type, nonce mode and
 * a boolean flag, and answers the caller by callbackId through resolve or reject. When the auth
 * type converts to null, the sign use case runs directly with the NoAuth division, but only if
 * sign support is available. Otherwise the OTP number is eligibility-checked and handed to the
 * host as a navigation action, and the coroutine suspends until that action's callback delivers a
 * SignResult. The level controller is completed with the eligibility result before the outcome is
 * reported.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.app.feature.webview.plugin.service.OneSignAuthTypeCode
import com.dalridex.oqf.app.feature.webview.plugin.service.OneSignNonceType
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 원사인 단일 서명 Action 실행
 */
internal suspend fun CertSignPlugin.oneSignSingleSign(params: JSONObject, callbackId: String) {
    // A missing OTP number falls back to a default string rather than failing the request.
    val otpNo = getStringOrNull(
        params,
        StringDecoder.decodeIntBytesThreeInts(272792291, byteArrayOf(), -751676248, -825419751, -1418338890, false)
    ) ?: StringDecoder.decodeThreeIntsBytesInt(-776971533, -1041965348, -915099870, byteArrayOf(), -881327631, false)
    // The key is kept in a variable so that a failed lookup below can name it in the parameter
    // exception.
    val oneSignAuthTypeKey = StringDecoder.decodeBytesTwoInts(byteArrayOf(), -517331991, -1281633160, false)
    val oneSignAuthType = params.joinArray(oneSignAuthTypeKey)

    val authTypeCodes = OneSignAuthTypeCode.values()
    // An unmatched label throws PluginParameterException carrying the key, every allowed label and
    // the received value, so nothing reaches the signer.
    val oneSignAuthTypeEnum = authTypeCodes.find { it.label == oneSignAuthType }
        ?: throw PluginException.PluginParameterException(
            oneSignAuthTypeKey,
            authTypeCodes.map { it.label },
            oneSignAuthType
        )
    // A null conversion result selects the no-auth branch below instead of the navigation path.
    val authType = convertOneSignAuthType(oneSignAuthTypeEnum)

    val oneSignNonceResult = getStringOrNull(
        params,
        StringDecoder.decodeTwoIntsBytesInt(751433113, -1904573523, byteArrayOf(), 316526959, false)
    )
    val oneSignNonceType = OneSignNonceType.values().find { it.label == oneSignNonceResult }
    // 알 수 없는 값이나 누락된 값은 Fetch로 처리
    val nonceToken = when (oneSignNonceType) {
        null, OneSignNonceType.Fetch -> OneSignNonce.Fetch
        OneSignNonceType.Empty -> OneSignNonce.Empty
        // Only Manual mode reads a further array parameter and uses it as the nonce value.
        OneSignNonceType.Manual -> OneSignNonce.Manual(
            params.joinArray(
                StringDecoder.decodeBytesThreeInts(byteArrayOf(), 1654379885, -1851973577, -389275715, false)
            )
        )
    }

    // An absent flag defaults to true.
    val useMyDataSignAuth = getBooleanOrNull(
        params,
        StringDecoder.decodeIntBytesTwoInts(735221173, byteArrayOf(), 1305205292, -1578558130, false)
    ) ?: true

    if (authType == null) {
        if (session.signSupport.isAvailable()) {
            // The nonce is converted to its secondary state because this input type takes that
            // form rather than the nonce itself.
            val result = session.signUseCase(
                OneSignSignWithExternalAuthInput(
                    otpNo,
                    nonceToken.toSecondaryState(),
                    OneSignServiceDivision.NoAuth,
                )
            )
            handleSignResult(result, callbackId)
        } else {
            reject(
                callbackId,
                PluginError.UnSupportedLoginMethod,
                StringDecoder.decodeTwoIntsBytesInt(219918800, -897155022, byteArrayOf(), 800562398, false)
            )
        }
        // Returning here keeps the no-auth outcome from also running the navigation path.
        return
    }

    val vcChecker = session.vcChecker
    val levelController = session.levelController
    // This result is both embedded in the request and later passed to levelController.complete.
    val checkOtpNoResult = vcChecker.checkEligibility(otpNo)
    val authParams = SignRequest(
        authType,
        SignTarget.SingleCacheKey(
            checkOtpNoResult,
            nonceToken,
            useMyDataSignAuth
        )
    )

    // suspendCoroutine resumes with whatever SignResult the action callback passes; if the host
    // never invokes it, this call stays suspended.
    val signResult = suspendCoroutine<SignResult> { continuation ->
        host.navigate(Action.Signing.SignSingleData(authParams) { continuation.resume(it) })
    }

    // Runs for both success and cancellation, before the caller is answered.
    levelController.complete(checkOtpNoResult)

    when (signResult) {
        is SignResult.Success -> {
            resolve(callbackId) {
                // The cast expects SignedDataSingle, matching the single-data action that was
                // sent.
                putSignedData(
                    StringDecoder.decodeThreeIntsBytesInt(1572771506, -1364541759, -1027412294, byteArrayOf(), 934835633, false),
                    (signResult.signedData as SignedData.SignedDataSingle).signedDataValue
                )
            }
        }
        is SignResult.Canceled -> {
            // The cancel reason is converted into the arguments that reject needs.
            reject(callbackId, convertOneSignCancelReason(signResult.reason))
        }
    }
}

/**
 * 원사인 서명 결과 처리
 */
private fun CertSignPlugin.handleSignResult(
    result: DomainResult<OneSignSignedData, OneSignSignWithExternalAuthError>,
    callbackId: String
) {
    // Success writes the signed value under the same output key as the navigation path; failure is
    // mapped to an error code and message.
    when (result) {
        is DomainResult.Success -> {
            resolve(callbackId) {
                putSignedData(
                    StringDecoder.decodeThreeIntsBytesInt(1572771506, -1364541759, -1027412294, byteArrayOf(), 934835633, false),
                    result.data.signedDataValue
                )
            }
        }
        is DomainResult.Failure -> {
            val (errorCode, errorMessage) = convertOneSignSignError(result.error)
            reject(callbackId, errorCode, errorMessage)
        }
    }
}
