/*
 * Obtains a VP result from the presenter, builds submission metadata from the same transaction id,
 * auth code and flags, then submits both through the repository and wraps its success value in an
 * M400MessageResponse. Any exception thrown along the way ends as a failed Result rather than
 * escaping the caller.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import com.dalridex.oqf.mobileid.domain.model.vp.VPSubmitMeta
import javax.inject.Inject

class VpService @Inject constructor(
    private val vpPresenter: VpPresenter,
    private val messageSender : VerificationRepository
) : VpGateway {

    // VP 결과를 확보하는 파이프라인
    private suspend fun getVp(
        userName: String?,
        transactionId: String?,
        authCode: String?,
        isRetry: Boolean?,
        isFinal: Boolean?
    ): VPResult =
        vpPresenter.presentVp(userName, transactionId, authCode, isRetry, isFinal).getOrThrow()

    // VP 결과를 외부로 송신하는 파이프라인
    private suspend fun sendVpMessage(
        vp: VPResult,
        message: String?,
        meta: VPSubmitMeta
    ): Result<M400MessageResponse> =
        messageSender.submitVerification(vp, message, meta)
            .map { success -> M400MessageResponse(success = success) }   // ← 응답 envelope 는 이쪽에서 구성

    // 인터페이스 구현체
    override suspend operator fun invoke(
        userName: String?,
        transactionId: String?,
        authCode: String?,
        isRetry: Boolean?,
        isFinal: Boolean?,
        message: String?
    ): Result<M400MessageResponse> =
        runCatching {
            // getOrThrow turns a failed presentation into an exception, so runCatching reports it
            // and submission is skipped.
            val vp: VPResult = getVp(userName, transactionId, authCode, isRetry, isFinal)

            // SubmitVerification 계약용 메타를 외부에서 생성 후 주입
            val meta = VpSubmitMetaFactory.create(
                txId = transactionId,
                authCode = authCode,
                isRetry = isRetry,
                isFinal = isFinal
            )

            // runCatching yields a nested Result here; getOrElse returns the repository's own
            // Result unchanged on success, or a single failure if anything threw.
            sendVpMessage(vp, message, meta)
        }.getOrElse { Result.failure(it) }   // 예외도 반환되는 Result 의 실패로 전달
}
