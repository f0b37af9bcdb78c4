/*
 * Runs wallet calls in sequence for the face auth service and returns each outcome as a Result.
 * getAuthToken reads wallet information and builds a token from it. faceRegisterAuthenticate
 * chains four steps (temporary token, face register token, issue request, DID binding), and each
 * step uses fields produced by the step before it. Both methods catch any thrown error and convert
 * it through ExceptionFactory2, so callers see failures only as Result.failure.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.FaceAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.VcConnectParameter
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletInformationData

class WalletRepositoryImpl : FaceAuthService {

    /**
     * 발급 인증토큰 요청.
     *
     * 지갑 정보를 조회한 뒤 그 정보로 인증 토큰을 만든다. 실패하면 예외를
     * 변환한 실패 결과를 돌려준다.
     */
    override suspend fun getAuthToken(
        walletId: String,
        tokenType: Int,
        appCode: String
    ): Result<AuthToken> {
        // runCatching wraps the inner Result.success, and getOrElse unwraps it on success, so an
        // exception from the lookup or the build never leaves this method.
        return runCatching {
            val walletInfo: WalletInformationData = getWalletInformation(walletId)
            Result.success(buildSafeWalletAuthToken(walletInfo, tokenType, appCode))
        }.getOrElse { Result.failure(ExceptionFactory2.wrapFallback(it)) }
    }

    /**
     * 얼굴 등록 인증.
     *
     * 임시 토큰과 얼굴 등록 토큰을 차례로 받아 바인딩한 뒤 결과를 변환한다.
     * 실패하면 예외를 변환한 실패 결과를 돌려준다.
     */
    override suspend fun faceRegisterAuthenticate(
        walletId: String,
        request: FaceAuthRequest,
        issuerId: String,
        serviceId: String,
        type: VerifiableCredentialType,
        useFaceAuthMarkType: Boolean,
        vcConnectParam: List<VcConnectParameter>
    ): Result<FaceAuthenticateResult> {
        // An exception in any step skips the remaining steps and goes to wrapCoded, whereas
        // getAuthToken uses wrapFallback.
        return runCatching {
            val issuerSign = request.clientKey

            // The flag comes from a decoded value parsed as an integer. Mark-type mode requires it
            // to exceed zero and the other mode requires it to exceed one. A value that is not a
            // number makes toInt throw, which ends in the failure result.
            val isIdVerification = when {
                useFaceAuthMarkType -> EncodedStrings.decodeWithKeys(
                    862466815, 1456211039, byteArrayOf(), false
                ).toInt() > 0
                else -> EncodedStrings.decodeWithTrailingKeys(
                    1443499412, byteArrayOf(27), 1900297913, 1677818759, 724479835, false
                ).toInt() > 1
            }
            val faceRegisterTempToken = getFaceRegisterTempToken(
                walletId,
                issuerSign,
                isIdVerification,
            )

            val safeWalletId = loadWalletId()

            // Each null field of the temporary token is replaced by the same decoded fallback
            // string, so no null reaches this call. type.code is passed in both modes.
            val faceRegisterToken = getSafeWalletFaceRegisterToken(
                issuerId,
                serviceId,
                safeWalletId,
                type.code,
                faceRegisterTempToken.nonce
                    ?: EncodedStrings.decodeWithSplitKey(-2001787876, byteArrayOf(), -1835190728, false),
                faceRegisterTempToken.createdTime
                    ?: EncodedStrings.decodeWithSplitKey(-2001787876, byteArrayOf(), -1835190728, false),
                faceRegisterTempToken.holderDid
                    ?: EncodedStrings.decodeWithSplitKey(-2001787876, byteArrayOf(), -1835190728, false),
                faceRegisterTempToken.appUserId
                    ?: EncodedStrings.decodeWithSplitKey(-2001787876, byteArrayOf(), -1835190728, false),
                request.deviceModel,
                request.osVersion,
                request.appVersion,
                request.locale,
                request.timeZone,
                useFaceAuthMarkType,
                vcConnectParam,
            )

            // The pair gives the face auth type and the index key, and the binding call needs
            // both.
            val (useFaceAuthType, indexKey) = requestIssueFaceRegisterToken(
                walletId,
                faceRegisterToken.encFaceRegisterToken
                    ?: EncodedStrings.decodeWithSplitKey(-2001787876, byteArrayOf(), -1835190728, false)
            )

            // VC 요청이면 type 코드 대신 VC 파라미터 결과를 전달
            val faceAuthenticateResult = requestDidBindingFaceRegisterToken(
                useFaceAuthType,
                serviceId,
                indexKey,
                useFaceAuthMarkType,
                if (useFaceAuthMarkType) null else type.code,
                if (useFaceAuthMarkType) faceRegisterToken.vcParamsResult else null,
            )

            // vcParam is set only when the register token carried a VC params result. Otherwise
            // the mapper receives null.
            Result.success(
                FaceAuthenticateResultMapper.map(
                    data = faceAuthenticateResult,
                    vcParam = faceRegisterToken.vcParamsResult?.toVcParam(),
                )
            )
        }.getOrElse { Result.failure(ExceptionFactory2.wrapCoded(it)) }
    }

    /**
     * The list comes from supportedTypeCodes on each call.
     */
    companion object {
        /** 지원하는 type 코드 목록. */
        fun getSupportedTypes(): List<Int> = supportedTypeCodes()
    }
}
