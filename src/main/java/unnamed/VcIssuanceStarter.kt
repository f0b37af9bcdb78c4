package unnamed

import com.dalridex.oqf.mobileid.domain.VcIssuanceDeviceType
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface VcIssuanceStarter {

    /**
     * 검증 가능 자격증명 발급을 시작합니다.
     *
     * @param customerNumber 고객번호
     * @param credentialType VC 유형
     * @param termAgreeItems 약관동의 항목
     * @param nonce 생략 시 null
     * @return StartIssueVcResult
     */
    suspend fun startIssueVc(
        customerNumber: String,
        uuid: String,
        pindingAccessToken: String,
        deviceType: VcIssuanceDeviceType,
        credentialType: VerifiableCredentialType,
        termAgreeItems: List<VcIssuanceTermAgreeItem>,
        nonce: String? = null
    ): Result<StartIssueVcResult>
}
