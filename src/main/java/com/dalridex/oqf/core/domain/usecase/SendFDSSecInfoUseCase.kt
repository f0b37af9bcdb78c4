package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import com.dalridex.oqf.core.domain.repository.FDSRepository
import javax.inject.Inject

/**
 * FDS 보안 위협 수집 이벤트 전송
 */
class SendFDSSecInfoUseCase @Inject constructor(
    private val fdsRepository: FDSRepository,
    private val getLocalAccessTokenUseCase: GetLocalAccessTokenUseCase,
    private val tryNonceAccessTokenUseCase: TryNonceAccessTokenUseCase,
) {
    /**
     * Returns Unit in every branch, so the caller cannot tell whether the event was sent.
     */
    suspend operator fun invoke(event: SecurityThreatEvent) {
        // 액세스 토큰이 있을 경우 즉시 전송
        if (
            !getLocalAccessTokenUseCase().isNullOrEmpty()
        ) {
            fdsRepository.sendFDSSecInfo(event)
        } else {
            // An empty local token counts as missing. On Failure the event is dropped, with no
            // retry and no error raised.
            when (tryNonceAccessTokenUseCase()) {
                is DomainResult.Success -> {
                    // 새로 발급받아서 전송
                    fdsRepository.sendFDSSecInfo(event)
                }
                // 발급 실패 시 전송하지 않음
                is DomainResult.Failure -> {}
            }
        }
    }
}
