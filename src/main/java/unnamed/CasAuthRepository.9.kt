/*
 * Implements WalletApi2 by sending push-token updates and legal-representative agreement requests
 * and confirmations through casApiService. Each method wraps its call in resultFlow, takes the
 * first emission and unwraps it with getOrThrow. Anything thrown is caught and returned as a
 * failure mapped through toApiError.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.LegalRepresentativeAgreeDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.LegalRepresentativeAgreeResultData
import kotlinx.coroutines.flow.first

class CasAuthRepository(
    private val casApiService: CasApiService
) : WalletApi2 {

    // ========================
    // push 토큰 업데이트
    // ========================
    override suspend fun requestPushTokenUpdate(
        paramValue: String,
        paramOldValue: String
    ): Result<Unit> = runCatching {
        // first() waits for a single emission and ignores any later ones. If the flow ends empty,
        // first() throws, and that error is mapped like the others.
        val body = resultFlow { casApiService.requestPushTokenUpdate(paramValue, paramOldValue) }
            .first()
            .getOrThrow()
        // map { } drops the converted value to give Unit. A failure returned by toUnitResult is
        // returned unchanged, not mapped through toApiError.
        body.toUnitResult().map { }
    }.getOrElse { e -> Result.failure(e.toApiError()) }

    // ========================
    // 계약자(법정대리인) 동의 요청
    // ========================
    override suspend fun requestLegalRepresentativeAgree(
        txnTitleCd: String,
        txnRcdCd: String,
        ntceCftsCd: String,
        ntceCftsVerNo: String,
        ctomrUnqNoCntn: String
    ): Result<LegalRepresentativeAgreeResultData> = runCatching {
        val body = resultFlow {
            casApiService.requestLegalRepresentativeAgree(txnTitleCd, txnRcdCd, ntceCftsCd, ntceCftsVerNo, ctomrUnqNoCntn)
        }.first().getOrThrow()
        // Only a success from toDataResult is converted with toResultData. A failure passes
        // through as it is.
        body.toDataResult().map { dto: LegalRepresentativeAgreeDto -> dto.toResultData() }
    }.getOrElse { e -> Result.failure(e.toApiError()) }

    // ========================
    // 계약자(법정대리인) 동의 확인
    // ========================
    override suspend fun requestLegalRepresentativeAgreeConfirm(
        txnTitleCd: String,
        txnRcdCd: String,
        ntceCftsCd: String,
        ntceCftsVerNo: String,
        ctomrUnqNoCntn: String
    ): Result<LegalRepresentativeAgreeResultData> = runCatching {
        val body = resultFlow {
            casApiService.requestLegalRepresentativeAgreeConfirm(txnTitleCd, txnRcdCd, ntceCftsCd, ntceCftsVerNo, ctomrUnqNoCntn)
        }.first().getOrThrow()
        // Same handling as the agreement request.
        body.toDataResult().map { dto: LegalRepresentativeAgreeDto -> dto.toResultData() }
    }.getOrElse { e -> Result.failure(e.toApiError()) }

}
