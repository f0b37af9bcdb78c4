package unnamed

import com.dalridex.oqf.core.domain.error.ZeroPayInitError
import com.dalridex.oqf.core.domain.model.DomainResult

import javax.inject.Inject

/**
 * ZeroPay 초기화 Use Case
 */
class ZeroPayInitUseCase @Inject constructor(
    private val repository: ZeroPayRepository
) {
    /**
     * ZeroPay 초기화를 실행합니다.
     *
     * @return 초기화 결과
     */
    suspend fun initialize(): DomainResult<Unit, ZeroPayInitError> {
        return repository.initZeroPay()
    }
}
