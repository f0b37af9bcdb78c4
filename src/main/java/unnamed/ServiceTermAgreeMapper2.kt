/*
 * Converts a term-agreement response DTO into the repository's data model by copying three fields
 * unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.ServiceTermAgreeDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.ServiceTermAgreeData

object ServiceTermAgreeMapper2 {
    /** 응답 DTO => Repository 결과 모델 */
    @JvmStatic
    fun toData(dto: ServiceTermAgreeDto): ServiceTermAgreeData {
        // Fields are copied one to one with no defaulting or validation, so whatever the DTO holds
        // passes straight through.
        return ServiceTermAgreeData(
            serviceTermId = dto.serviceTermId,
            agreementStatus = dto.agreementStatus,
            transactionId = dto.transactionId
        )
    }
}
