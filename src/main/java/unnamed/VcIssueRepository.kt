package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

import javax.inject.Inject

/**
 * VcIssueRepository - VC 발급 요청 + 성공 시 저장.
 *
 * invoke 호출 시:
 * 1. VC Issue API 호출
 * 2. 성공하면 → MobileIdService로 저장
 * 3. 발급 결과 반환
 */
class VcIssueRepository @Inject constructor(
    @JvmField val api: VcIssueApi,
    @JvmField val mobileIdService: MobileIdService,
) : VcIssuer {

    override suspend operator fun invoke(
        token: String,
        serial: String,
        sid: String,
        type: VerifiableCredentialType,
    ): Result<VcIssueResult> {
        return api.issueVc(token, serial, sid, type).onSuccess { result ->
            mobileIdService.storeVc(
                sid,
                result.walletId ?: StringDecoder.decodeString(ByteArray(0), 75423722, 1261258858, 1436629851, false),
                type.code,
                result.vcMeta.vcId,
            )
        }
    }
}
