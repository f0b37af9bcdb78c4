/*
 * Changes a PIN by first looking up the signed-up customer number, then passing it to the
 * repository along with the current and new encrypted PINs and the integration flag. If no
 * customer number is found, the call fails before the repository is reached.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignPinChangeError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject

class PinChangeHandler @Inject constructor(
    private val pinChangeService: OneSignRepository,
    private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase
) {

    suspend operator fun invoke(
        nfilterCurrentEncrypted: NFilterAesEncryptedData,
        nfilterNewEncrypted: NFilterAesEncryptedData,
        isIntegration: Boolean
    ): DomainResult<PinChangeResult, OneSignPinChangeError> {
        val getCustomerNo = signupCustomerNoUseCase()
        // A null number ends the call with NotFoundRegisteredCustomer, and changePin is never
        // invoked.
        if (getCustomerNo == null) {
            return DomainResult.Failure(OneSignPinChangeError.NotFoundRegisteredCustomer)
        }

        // The null check smart-casts the number to non-null here, and the repository's success or
        // error is returned unchanged.
        return pinChangeService.changePin(
            getCustomerNo,
            nfilterCurrentEncrypted,
            nfilterNewEncrypted,
            isIntegration
        )
    }
}
