/*
 * Maps failed API results to login and auto-login domain errors, and maps those errors to
 * user-facing text. An ApiFailure goes through toLoginError or toSetAutoLoginError to become a
 * LoginError or SetAutoLoginError. That error then goes to toLoginErrorResult or
 * toSetAutoLoginErrorResult for a UiText, or to getLoginErrorMessage for a plain String. Failures
 * with no specific case fall back to an Exception that wraps failure.toNetworkError(). The
 * error-to-text `when` expressions have no else branch, so adding a new error subtype stops
 * compilation here until it gets a branch.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.error.SetAutoLoginError

// ===== 자동로그인 에러 매핑 =====

/** 자동로그인 ApiFailure → SetAutoLoginError */
fun toSetAutoLoginError(failure: ApiFailure): SetAutoLoginError {
    // Every auto-login failure becomes Exception, so this function never produces
    // NotFoundRegisteredCustomer.
    return SetAutoLoginError.Exception(failure.toNetworkError())
}

/** SetAutoLoginError → 사용자 노출 문구 */
fun toSetAutoLoginErrorResult(error: SetAutoLoginError): UiText {
    // NotFoundRegisteredCustomer gets a fixed text. Exception defers to the wrapped network
    // error's own toUiMessage.
    return when (error) {
        is SetAutoLoginError.NotFoundRegisteredCustomer ->
            textOf(STLbgcz.STLbgdn(-1632872983, byteArrayOf(), -83665782, false))
        is SetAutoLoginError.Exception ->
            error.networkError.toUiMessage()
    }
}

// ===== 로그인 에러 매핑 =====

/** 로그인 ApiFailure → LoginError */
fun toLoginError(failure: ApiFailure): LoginError {
    // This is computed for every failure, but only the HttpError fallback and the final else
    // branch use it.
    val networkError = failure.toNetworkError()

    return when (failure) {
        is ApiFailure.ResponseError -> {
            // Branches are tried top to bottom and the first equal code wins. For example, an
            // errorCode equal to MessageIdEnum.COM00029.code gives WrongPin with pinPwdFailCnt = 3
            // and the server's msgCtt as errorMessage.
            when (failure.errorCode) {
                STLbgcz.STLbgdv(1981730830, 773736118, byteArrayOf(), 463922318, -1001810041, false) -> LoginError.WrongPin(
                    pinPwdFailCnt = 1,
                    errorCode = failure.errorCode,
                    errorMessage = failure.messageInfo.msgCtt
                )

                STLbgcz.STLbgdu(-1408941077, byteArrayOf(), 1492752862, 1288602640, -858338336, false) -> LoginError.WrongPin(
                    pinPwdFailCnt = 2,
                    errorCode = failure.errorCode,
                    errorMessage = failure.messageInfo.msgCtt
                )

                MessageIdEnum.COM00029.code -> LoginError.WrongPin(
                    pinPwdFailCnt = 3,
                    errorCode = failure.errorCode,
                    errorMessage = failure.messageInfo.msgCtt
                )

                MessageIdEnum.COM00030.code -> LoginError.WrongPin(
                    pinPwdFailCnt = 4,
                    errorCode = failure.errorCode,
                    errorMessage = failure.messageInfo.msgCtt
                )

                // This code ends the fail-count sequence and gets its own type instead of a count.
                STLbgcz.STLbgdq(-405583738, byteArrayOf(), 1570780256, -1808969324, false) -> LoginError.WrongPinOver5times(
                    errorCode = failure.errorCode,
                    errorMessage = failure.messageInfo.msgCtt
                )

                else -> LoginError.BusinessError(
                    errorCode = failure.errorCode,
                    errorMessage = failure.messageInfo.msgCtt
                )
            }
        }

        is ApiFailure.HttpError -> {
            // Only statuses 322 to 326 map to customer-state errors, and each stores the status as
            // text. For example, 324 gives StandardCustomer(errorMessage = "324"), while 500 falls
            // to Exception(networkError).
            when (failure.statusCode) {
                322 -> LoginError.LongUnUsedCustomer(errorMessage = failure.statusCode.toString())
                323 -> LoginError.DuplicateCustomer(errorMessage = failure.statusCode.toString())
                324 -> LoginError.StandardCustomer(errorMessage = failure.statusCode.toString())
                325 -> LoginError.ForeignerDuplicateCustomer(errorMessage = failure.statusCode.toString())
                326 -> LoginError.ForeignerStandardCustomer(errorMessage = failure.statusCode.toString())
                else -> LoginError.Exception(networkError)
            }
        }

        is ApiFailure.ScreenCodeError -> {
            // The screen id, code and message are passed through unchanged.
            LoginError.PinSign25Move(
                scrnId = failure.scrnId,
                errorCode = failure.code,
                errorMessage = failure.message
            )
        }

        else -> {
            // Any other ApiFailure subtype is treated as a generic network exception.
            LoginError.Exception(networkError)
        }
    }
}

/** 로그인 LoginError → 사용자 노출 문구 */
fun toLoginErrorResult(error: LoginError): UiText {
    // Only BusinessError shows the server message directly. WrongPin builds its text from the fail
    // count, and the customer-state and PinSign25Move cases show fixed texts, so their stored
    // status-code strings are never displayed.
    return when (error) {
        is LoginError.WrongPin -> textOf(error.getPinFailCountMessage())
        is LoginError.WrongPinOver5times -> textOf(error.getAPIMessage())
        is LoginError.DuplicateCustomer -> textOf(STLbgcz.STLbgdu(93774668, byteArrayOf(), 847394907, -186093510, 1396718692, false))
        is LoginError.StandardCustomer -> textOf(STLbgcz.STLbgdp(byteArrayOf(), 1995324654, -494704270, 1575157614, false))
        is LoginError.LongUnUsedCustomer -> textOf(STLbgcz.STLbgdv(320537521, -1893294015, byteArrayOf(), 1568937986, 1258627933, false))
        is LoginError.BusinessError -> textOf(error.errorMessage)
        is LoginError.ForeignerDuplicateCustomer -> textOf(STLbgcz.STLbgdx(-1575226569, 1920915584, 185323174, -65397377, byteArrayOf(), false))
        is LoginError.ForeignerStandardCustomer -> textOf(STLbgcz.STLbgdu(-1882426119, byteArrayOf(), -689309769, 864518637, -974390687, false))
        is LoginError.Exception -> error.networkError.toUiMessage()
        is LoginError.PinSign25Move -> textOf(STLbgcz.STLbgdt(byteArrayOf(), 294903874, 1417806431, -51656633, -96187723, false))
    }
}

/** LoginError → 간단한 문자열 메시지 */
fun getLoginErrorMessage(error: LoginError): String {
    // Unlike toLoginErrorResult, the WrongPin cases here return the raw server message rather than
    // the count-based text. PinSign25Move uses the same STLbgcz.STLbgdt call as its UiText branch.
    return when (error) {
        is LoginError.WrongPin -> error.errorMessage
        is LoginError.WrongPinOver5times -> error.errorMessage
        is LoginError.DuplicateCustomer -> error.getLoginErrorMessage()
        is LoginError.StandardCustomer -> error.getLoginErrorMessage()
        is LoginError.LongUnUsedCustomer -> error.getLoginErrorMessage()
        is LoginError.BusinessError -> error.getLoginErrorMessage()
        is LoginError.ForeignerDuplicateCustomer -> error.getLoginErrorMessage()
        is LoginError.ForeignerStandardCustomer -> error.getLoginErrorMessage()
        is LoginError.Exception -> error.networkError.getErrorMessage()
        is LoginError.PinSign25Move -> STLbgcz.STLbgdt(byteArrayOf(), 294903874, 1417806431, -51656633, -96187723, false)
    }
}
