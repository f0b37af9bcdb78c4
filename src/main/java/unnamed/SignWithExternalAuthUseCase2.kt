/*
 * Signs an external-auth multi-sign input for the signed-up customer and returns the repository's
 * result unchanged. A failure carrying a contained error may first trigger
 * externalAuthService.authenticate with that error.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignErrorContainer
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase

import javax.inject.Inject

class SignWithExternalAuthUseCase2 @Inject constructor(private val service: OneSignRepository, private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase, private val externalAuthService: ExternalAuthService) {
    suspend operator fun invoke(input: OneSignMultiSignWithExternalAuthInput): DomainResult<OneSignMultiSignOutput, OneSignSignWithExternalAuthError> {
        // With no signed-up customer number, it fails with NotFoundRegisteredCustomer before any
        // repository call.
        val customerNo = signupCustomerNoUseCase() ?: return DomainResult.Failure(OneSignSignWithExternalAuthError.NotFoundRegisteredCustomer)
        val result = service.signWithExternalAuthPayload(customerNo, input)
        if (result is DomainResult.Failure) {
            val error = result.error as? OneSignErrorContainer
            val contained = error?.containedError
            // Only failures whose error is a OneSignErrorContainer with a non-null contained error
            // reach this check, and its Boolean result decides whether authentication runs.
            if (contained != null && ConstantTable.invokeByCode(contained, ConstantTable.decodedIntConstant053, arrayOf()) as Boolean) {
                externalAuthService.authenticate(contained)
            }
        }
        return result
    }
}
