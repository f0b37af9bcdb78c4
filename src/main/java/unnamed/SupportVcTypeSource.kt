package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportVcType

/**
 * VC(Verifiable Credential) 타입 지원 정보를 조회하는 인터페이스.
 *
 * @see SupportVcType VC 타입별 지원 여부 데이터
 */
interface SupportVcTypeSource {
    /**
     * 주어진 식별자에 대한 VC 타입 지원 목록을 조회합니다.
     *
     * @return 성공 시 VC 타입별 지원 여부 목록, 실패 시 예외 정보
     */
    suspend fun loadSupportVcTypes(orgId: String): Result<List<SupportVcType>>
}
