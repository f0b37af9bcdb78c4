/*
 * Signs a nonce payload through the partner SSO use case and reports the outcome to the caller by
 * callbackId. The payload is read from the parameters and signWithPartnerSso is awaited.
 * handlePartnerResult then either resolves with the signed value written under one output key or
 * rejects with the code and message from convertOneSignSignError.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import org.json.JSONObject

/**
 * 파트너 SSO 기반 원사인 인증서 서명
 */
internal suspend fun CertSignPlugin.partnerSsoSign(params: JSONObject, callbackId: String) {
    val partnerSsoUseCase = session.partnerSsoUseCase
    // The third argument is a Boolean from parsing a string with toInt and comparing it to 1; a
    // non-numeric string would throw NumberFormatException.
    val noncePayload = getStringParam(
        params,
        StringDecoder.decodeBytesTwoInts(byteArrayOf(), -2080613798, -306049025, false),
        StringDecoder.decodeBytesThreeInts(byteArrayOf(), 1962072301, 1560831221, -155868006, false).toInt() > 1
    )

    val result = partnerSsoUseCase.signWithPartnerSso(noncePayload)

    handlePartnerResult(result, callbackId)
}

/**
 * 파트너 서명 결과 처리
 */
private fun CertSignPlugin.handlePartnerResult(
    result: DomainResult<OneSignSignedData, OneSignSignWithExternalAuthError>,
    callbackId: String
) {
    when (result) {
        is DomainResult.Success -> {
            resolve(callbackId) {
                putPartnerSignResult(result.data)
            }
        }
        is DomainResult.Failure -> {
            val (errorCode, errorMessage) = convertOneSignSignError(result.error)
            reject(callbackId, errorCode, errorMessage)
        }
    }
}

/**
 * 서명 결과를 JSON으로 변환
 */
private fun JSONObject.putPartnerSignResult(result: OneSignSignedData) {
    putSignedData(
        StringDecoder.decodeIntBytesThreeInts(-272672341, byteArrayOf(), -1785682140, 1375497693, 1201888540, false),
        result.signedDataValue
    )
}
