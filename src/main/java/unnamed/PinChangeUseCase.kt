/*
 * Looks up the signed-up customer number and passes it, with both encrypted inputs, to the
 * repository's PIN change; without a number, it returns a failure and never calls the repository.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PinSign25PinChangeError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject

class PinChangeUseCase @Inject constructor(
    private val pinSignRepository: PinSignRepository,
    private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase
) {
    // Changes the PIN for the signed-up customer; fails when no customer number is registered.
    suspend operator fun invoke(
        firstData: NFilterAesEncryptedData,
        secondData: NFilterAesEncryptedData
    ): DomainResult<PinChangeResult, PinSign25PinChangeError> {
        // A null result means no customer is registered, which selects the failure branch below.
        val customMyNo = signupCustomerNoUseCase()

        return when {
            customMyNo != null -> {
                // The repository's result is returned unchanged, so its errors reach the caller as
                // is.
                pinSignRepository.changePin(customMyNo, firstData, secondData)
            }

            else -> {
                DomainResult.Failure(PinSign25PinChangeError.NotFoundRegisteredCustomer)
            }
        }
    }
}
