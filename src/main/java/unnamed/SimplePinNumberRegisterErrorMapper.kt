/*
 * Turns an ApiResult into a SimplePinNumberRegisterError, then reads that error back as UI text, a
 * message or a detail string. The three readers branch on the same two cases: Exception defers to
 * its wrapped networkError, while BusinessError returns its own message or detail fields.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.SimplePinNumberRegisterError

/**
 * [ApiResult.ResponseError] / 오류 결과를 [SimplePinNumberRegisterError]로 변환
 */
fun ApiResult.toSimplePinNumberRegisterError(): SimplePinNumberRegisterError {
    return when (this) {
        is ApiResult.ResponseError -> {
            // 지정된 두 오류 코드만 BusinessError로 변환
            when (errorCode) {
                STLbgcz.STLbgdm(byteArrayOf(), -1089834924, -330340559, false),
                STLbgcz.STLbgdv(-2089136998, -18657073, byteArrayOf(), -1414057757, 1582758564, false) -> {
                    SimplePinNumberRegisterError.BusinessError(errorCode, message)
                }
                else -> {
                    // A response error with any other code is wrapped exactly like a non-response
                    // result, through toNetworkError.
                    SimplePinNumberRegisterError.Exception(this.toNetworkError())
                }
            }
        }
        else -> {
            SimplePinNumberRegisterError.Exception(this.toNetworkError())
        }
    }
}

/**
 * 심플핀번호등록 에러 메시지 반환
 */
fun SimplePinNumberRegisterError.toUiText(): UiText = when (this) {
    is SimplePinNumberRegisterError.Exception ->
        this.networkError.toUiMessage()
    is SimplePinNumberRegisterError.BusinessError ->
        this.message.asUiText()
}

fun SimplePinNumberRegisterError.toMessage(): String = when (this) {
    is SimplePinNumberRegisterError.Exception -> {
        this.networkError.toErrorMessage()
    }

    is SimplePinNumberRegisterError.BusinessError -> {
        this.message
    }
}

/**
 * This differs from toMessage only for BusinessError, which returns detail instead of message; an
 * Exception yields the same text from both.
 */
fun SimplePinNumberRegisterError.toDetailMessage(): String = when (this) {
    is SimplePinNumberRegisterError.Exception -> {
        this.networkError.toErrorMessage()
    }

    is SimplePinNumberRegisterError.BusinessError -> {
        this.detail
    }
}
