package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

interface ExceptionDetail {

  /** 에러 제목 */
  fun title(): String

  /** 에러 메시지 */
  fun message(): String

  /** 에러코드 */
  fun code(): String

  /**  에러 위치 */
  fun location(): ExceptionLocation

  /** 에러 타입 */
  fun type(): ExceptionType
}
