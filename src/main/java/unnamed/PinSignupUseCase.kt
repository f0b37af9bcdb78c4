/*
 * Registers a simple PIN for the customer number from the signup step, and only on success
 * switches the basic login type to PIN_NUMBER. The service's result is returned unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.SimplePinNumberRegisterError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase

import javax.inject.Inject

/**
 * PIN 가입 유즈케이스.
 * - signupCustomerNo로 PIN 등록 후, 성공 시 로그인 타입 설정
 */
class PinSignupUseCase @Inject constructor(
    private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    private val simplePinService: SimplePinService,
    private val setLoginTypeUseCase: SetBasicLoginTypeUseCase
) {
    suspend operator fun invoke(pin: String?, privateKeyNo: String?): DomainResult<Unit, SimplePinNumberRegisterError> {
        // When no signup customer number is available, the value from STLbgcz.STLbgdn is used, so
        // registration is still attempted.
        val signupCustomerNo = signupCustomerNoUseCase() ?: STLbgcz.STLbgdn(229708073, ByteArray(0), -2142867710, false)
        
        val result = simplePinService.registerSimplePin(signupCustomerNo, pin, privateKeyNo)
        if (result is DomainResult.Success) {
            // 성공 시 로그인 유형을 간편비밀번호로 설정
            setLoginTypeUseCase(LoginType.PIN_NUMBER)
        }
        // On failure, the result is returned as is and the login type is left untouched.
        return result
    }
}
