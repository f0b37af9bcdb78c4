package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import jakarta.inject.Inject

/**
 * VC 상세 조회 UseCase
 *
 * MobileID VC 상세 정보를 조회하는 비즈니스 로직을 담당합니다.
 * Result 타입을 반환하여 성공/실패를 명확하게 구분합니다.
 */
class VcDetailUseCase @Inject constructor(
    private val repository: VcDetailRepositoryApi
) : VcDetailProvider {

    /**
     * VC 상세 조회 실행
     *
     * @param requestDocId 요청 문서 ID
     * @param vcMetaDataId VC 메타데이터 ID
     * @return [Result]<[VcDetailResult]> 성공 시 VC 상세 정보, 실패 시 예외
     */
    override suspend operator fun invoke(
        requestDocId: String?,
        vcMetaDataId: String?
    ): Result<VcDetailResult> {
        return repository.fetchVcDetail(requestDocId, vcMetaDataId)
    }
}
