package unnamed

import com.dalridex.oqf.core.domain.model.StartupConfig
import com.dalridex.oqf.core.domain.repository.StartupConfigRepository
import javax.inject.Inject

/**
 * 스타트 업 여부를 판단하는 클래스
 * config가 아직 미수신 상태이면 통과 처리한다.
 */
class StartupChecker @Inject constructor(
    private val repository: StartupConfigRepository
) {

    /**
     * 설정 기반으로 스타트 업 여부를 반환하는 함수
     * @return 스타트 업 시 true / 스타트 업 저지 시 false(진입 금지 시) / config 미수신 시 true
     */
    fun isStartupEnabled(): Boolean = repository.getConfig()?.isEnabled ?: true
}
