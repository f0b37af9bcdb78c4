package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/**
 * 예외 정보.
 *
 * @property code 예외 고유번호.
 * @property message 예외 메세지.
 * @property location 예외 주입 위치.
 * @property description 예외 설명.
 * @property type 예외 타입.
 */
interface ExceptionDetail {
    fun getCode(): String
    val description: String
    val location: ExceptionLocation
    val type: ExceptionType
    val message: String
}
