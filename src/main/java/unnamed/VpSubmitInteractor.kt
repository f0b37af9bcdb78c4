/*
 * Obtains a VP from the injected presenter, then builds submit metadata from the same request
 * fields and passes it to the repository. The history write runs only after the VP is obtained, so
 * a presenter failure skips it.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.vp.VPSubmitMeta
import javax.inject.Inject

/**
 * VP 제출 플로우를 조율한다.
 * Presenter 에 VP 생성을 위임하고, 제출 메타를 히스토리에 저장한다.
 */
class VpSubmitInteractor @Inject constructor(
    private val presentVpUseCase: VpPresenter,
    private val presentationRepository: PresentationRepository
) : VpResultRequester {

    private suspend fun getVp(
        sub: String?,
        txId: String?,
        callbackUrl: String?,
        preAuth: Boolean?,
        preAuthRs: Boolean?,
    ): VPResult {
        val result = presentVpUseCase(sub, txId, callbackUrl, preAuth, preAuthRs)
        return result
    }

    /**
     * A null meta leaves the repository untouched and returns normally.
     */
    private suspend fun saveSendVpMessageHistory(meta: VPSubmitMeta?) {
        when {
            meta != null -> presentationRepository.submitPresentation(meta)
            else -> return
        }
    }

    /**
     * VP 를 생성하고 제출 이력을 저장한다.
     * 중간에 발생한 예외는 실패 [Result] 로 돌려준다.
     */
    override suspend fun requestVpResult(
        subject: String?,
        txId: String?,
        callbackUrl: String?,
        preAuth: Boolean?,
        preAuthRs: Boolean?
    ): Result<VPResult> {
        // A repository failure after the VP is built still yields a failure Result, so the
        // generated VP is not returned.
        return try {
            val vp = getVp(subject, txId, callbackUrl, preAuth, preAuthRs)
            // The subject is not passed on to the metadata.
            val meta = VpSubmitMetaFactory.create(txId, callbackUrl, preAuth, preAuthRs)
            saveSendVpMessageHistory(meta)
            Result.success(vp)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
