package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeConfirmRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult

/**
 * 법정대리인 동의 확인 서비스
 */
interface LegalRepresentativeAgreeService {

    /**
     * 법정대리인 동의 확인 요청
     *
     * @param transactionId 트랜잭션 ID
     * @param certificateNumber 인증번호
     * @param message 법정대리인 동의 확인 요청 메시지
     * @return 법정대리인 동의 확인 결과
     */
    suspend fun confirmLegalRepresentativeAgree(
        transactionId: String,
        certificateNumber: String,
        message: LegalRepresentativeAgreeConfirmRequestMessage
    ): Result<LegalRepresentativeAgreeResult>
}
