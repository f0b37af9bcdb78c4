/*
 * Signs with a PIN for the signup customer and returns the repository's result unchanged. On
 * failure it may first run two side effects: the logout use case after five or more wrong PINs,
 * then recovery for wrapped errors marked automatic.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignErrorContainer
import com.dalridex.oqf.core.domain.error.OneSignSignWithPinError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject

class SignWithPinUseCase2 @Inject constructor(
    private val signRepository: OneSignRepository,
    private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    private val errorRecoveryUseCase: ErrorRecoveryUseCase,
    private val wrongPinLockUseCase: LogoutUseCase,
) {
    suspend operator fun invoke(
        input: OneSignSignWithPinInput,
    ): DomainResult<OneSignSignOutput, OneSignSignWithPinError> {
        // With no customer number, it fails with NotFoundRegisteredCustomer before the repository
        // is called.
        val customerNo = signupCustomerNoUseCase()
            ?: return DomainResult.Failure(OneSignSignWithPinError.NotFoundRegisteredCustomer)

        val res = signRepository.signWithPin(customerNo, input)

        // 잘못된 PIN 5회 이상
        if (res is DomainResult.Failure && res.error is OneSignSignWithPinError.WrongPinOver5times) {
            // This does not return early, so the recovery check below still runs.
            wrongPinLockUseCase()
        }

        // 오류 복구 처리
        if (res is DomainResult.Failure) {
            val err = res.error
            // Only container errors with a non-null inner error can be recovered.
            if (err is OneSignErrorContainer) {
                err.oneSignError?.let { error ->
                    if (error.isAutomatic) {
                        errorRecoveryUseCase(error)
                    }
                }
            }
        }

        return res
    }
}
