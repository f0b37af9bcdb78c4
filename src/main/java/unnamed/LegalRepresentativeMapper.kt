package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.LegalRepresentativeAgreeResultData

/*
 * 법정대리인 동의 응답 Data -> Domain 변환 Mapper
 */

/**
 * Data -> Domain 변환
 */
fun toDomain(data: LegalRepresentativeAgreeResultData): LegalRepresentativeAgreeResult {
    return LegalRepresentativeAgreeResult(
        data.resultCode,
        data.resultMessage,
        data.messageCode,
        data.message
    )
}
