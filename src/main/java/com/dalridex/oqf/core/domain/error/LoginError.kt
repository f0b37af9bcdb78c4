/*
 * Models login failures as a sealed set of DomainError cases, so a when over LoginError can cover
 * every case; most cases carry a code string, while Exception wraps a NetworkError instead.
 */
package com.dalridex.oqf.core.domain.error

sealed interface LoginError : DomainError {

    data class StandardCustomer(val code: String): LoginError
    data class ForeignerStandardCustomer(val code: String): LoginError

    data class DuplicateCustomer(val code: String): LoginError
    data class ForeignerDuplicateCustomer(val code: String): LoginError

    data class LongUnUsedCustomer(val code: String): LoginError

    /**
     * Unlike WrongPin, holds no fail count, only the error code and message.
     */
    data class WrongPinOver5times(
        val errorCode: String,
        val errorMessage: String,
    ): LoginError


    /**
     * failCount comes with the same code and message fields as WrongPinOver5times.
     */
    data class WrongPin(val failCount:Int, val errorCode: String,
                        val errorMessage: String,): LoginError

    // 네트워크 오류를 감싼 로그인 에러
    data class Exception(val cause : NetworkError) : LoginError

    // PIN25 등록 화면으로 이동이 필요한 상태
    data class PinSign25Move(
        val scrnId : String?,
        val code : String?,
        val message : String?
    ) : LoginError

    // 서버가 code / message 와 함께 보낸 업무 에러
    data class BusinessError(val code: String, val message: String) : LoginError
}
