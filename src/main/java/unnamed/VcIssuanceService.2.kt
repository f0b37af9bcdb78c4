package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/**
 * VC 발급 서비스 인터페이스
 */
interface VcIssuanceService {
    
    /**
     * VC 발급 약관 정보 조회
     * 
     * @param issuerId VC 발급자 ID
     * @param credentialId VC Credential ID  
     * @param type VC 타입 또는 null
     * @param locale 언어 코드
     * @return Result<VcIssuanceTerms> 약관 정보 또는 오류
     */
    suspend fun fetchIssuanceTerms(
        issuerId: String,
        credentialId: String,
        type: VerifiableCredentialType?,
        locale: String = STLbgcz.STLbgdo(1465289423, 331356560, byteArrayOf(), false)
    ): Result<VcIssuanceTerms>
    
    companion object {
        val TAG: String = STLbgcz.STLbgdw(-1133100470, 1453367909, -1559213976, byteArrayOf(), -1051800405, false)
    }
}
