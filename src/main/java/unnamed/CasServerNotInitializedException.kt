package unnamed

import com.dalridex.oqf.mobileid.domain.model.SystemNotInitializedStatus
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/**
 * CAS 서버가 초기화되지 않은 상태일 때 발생하는 예외
 *
 * @param errorCode 오류 코드
 * @param errorMessage 오류 메시지
 * @param systemNotInitializedStatus 초기화 상태값
 */
data class CasServerNotInitializedException(
    override val errorCode: String? = null,
    override val errorMessage: String? = null,
    val systemNotInitializedStatus: SystemNotInitializedStatus? = null
) : ExceptionWithDetails(
    errorCode,
    errorMessage,
    null,
    ExceptionLocation.CAS,
    ExceptionType.COMMON
)
