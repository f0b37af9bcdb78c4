package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/**
 * VC 발급 약관 조회 인터페이스입니다.
 */
interface VcIssuanceService4 {

    /**
     * VC 발급 약관을 조회합니다.
     *
     * @param vcType VC 타입 ([VerifiableCredentialType])
     * @return 성공 시 [VcIssuanceTerms], 실패 시 예외
     */
    suspend fun requestIssuanceTerms(
        issuerId: String,
        userId: String,
        vcType: VerifiableCredentialType,
        locale: String = StringCipher.decodeFourKeysBytesThird(
            1091671435,
            374323427,
            byteArrayOf(32, 44),
            -543468030,
            -375391948,
            false,
        ),
    ): Result<VcIssuanceTerms>

    companion object {
        val TAG = StringCipher.decodeFourKeysBytesLast(-986129129, -1875724878, -843297096, -58098270, byteArrayOf(), false)
    }
}
