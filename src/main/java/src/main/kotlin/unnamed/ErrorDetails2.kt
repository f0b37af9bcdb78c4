package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/**
 * 커스텀 에러 인터페이스.
 */
interface ErrorDetails2 {

	/** 예외 메시지 */
	val message: String

	/** 예외 상세 메시지 */
	val detailMessage: String

	/** 예외 대처방안 메시지 */
	val hint: String

	/** 예외 발생 위치 */
	val location: ExceptionLocation

	/** 예외 유형 */
	val type: ExceptionType
}
