package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.StartIssueVcResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.TermsAndConditionsData
import com.samsung.android.ssiframework.sdk.data.TermsAndConditions
import com.samsung.android.ssiframework.sdk.data.VcType

class MobileIdIssuer : IssuerService {
    /**
     * @brief QR 로 VC 발급 시작 (suspend)
     *
     * @param vcType         발급 타입
     *
     * @param terms          발급에 따른 약관 정보
     *
     * @return Result<StartIssueVcResultData>
     *         성공 시 VC 발행 시작 결과, 실패 시 변환된 예외
     */
    override suspend fun requestStartVcByQr(
        clientId: String,
        sessionId: String,
        nonce: String,
        vcType: Int,
        terms: List<TermsAndConditionsData>,
    ): Result<StartIssueVcResultData> =
        runCatching {
            val result = startVcByQrSuspend(
                sessionId = sessionId,
                nonce = nonce,
                clientId = clientId,
                vcType = VcType.from(vcType),
                terms = terms.map {
                    TermsAndConditions(
                        code = it.code,
                        agreeYn = AgreeYnFlags.toFlag(AgreeYnFlags, it.agreeYn),
                        caAppId = it.caAppId,
                    )
                },
            )
            VcStartResultMapper.toData(result)
        }.let { result ->
            // 실패한 경우 예외를 앱 예외로 변환
            val e = result.exceptionOrNull()
            if (e != null) Result.failure(mapException(e)) else result
        }

    /**
     * @brief IC 카드로 VC 발급 시작 (suspend)
     *
     * @param vcType         발급 타입
     *
     * @param terms          발급에 따른 약관 정보
     *
     * @return Result<StartIssueVcResultData>
     *         성공 시 VC 발행 시작 결과, 실패 시 변환된 예외
     */
    override suspend fun requestStartVcByIcCard(
        clientId: String,
        sessionId: String,
        nonce: String,
        vcType: Int,
        terms: List<TermsAndConditionsData>,
    ): Result<StartIssueVcResultData> =
        runCatching {
            val result = startVcByIcCardSuspend(
                sessionId = sessionId,
                nonce = nonce,
                clientId = clientId,
                vcType = VcType.from(vcType),
                terms = terms.map {
                    TermsAndConditions(
                        code = it.code,
                        agreeYn = AgreeYnFlags.toFlag(AgreeYnFlags, it.agreeYn),
                        caAppId = it.caAppId,
                    )
                },
            )
            VcStartResultMapper.toData(result)
        }.let { result ->
            // 실패한 경우 예외를 앱 예외로 변환
            val e = result.exceptionOrNull()
            if (e != null) Result.failure(mapException(e)) else result
        }
}
