package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.ScreenInfo
import com.dalridex.oqf.core.domain.model.ScreenInfoSearchQuery

/**
 * 화면 정보를 조회하는 저장소 계약입니다.
 */
interface ScreenInfoRepository {
    /**
     * 검색 조건에 맞는 화면 정보를 조회합니다.
     *
     * @param query 화면 정보 검색 조건입니다.
     * @return 화면 정보 조회 결과입니다.
     */
    suspend fun searchScreenInfo(query: ScreenInfoSearchQuery): DomainResult<ScreenInfo, NetworkError>
}
