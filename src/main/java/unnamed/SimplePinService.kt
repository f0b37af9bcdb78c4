package unnamed

import com.dalridex.oqf.core.domain.error.SimplePinNumberRegisterError
import com.dalridex.oqf.core.domain.model.DomainResult

interface SimplePinService {
    /**
     * 새로운 간편 번호 등록
     */
    suspend fun registerSimplePin(
        pin: String,
        confirmPin: String,
        token: String
    ): DomainResult<Unit, SimplePinNumberRegisterError>

    /**
     * 간편 번호 사용 설정 변경
     */
    suspend fun setSimplePinEnabled(enabled: Boolean)

    /**
     * 간편 번호 사용 설정 조회
     */
    suspend fun isSimplePinEnabled(): Boolean
}
