/*
 * Renews a certificate for the signed-up customer. It looks up the customer number first and
 * passes it to the repository along with the encrypted data.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignReNewError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject

class CertificateRenewer @Inject constructor(
    private val signupRepository: OneSignRepository,
    private val signupCustomerNoUseCase: GetSignupCustomerNoUseCase
) {

    suspend fun renew(
        aesData: NFilterAesEncryptedData,
        checkAesMakingTime: Boolean
    ): DomainResult<UploadResult, OneSignReNewError> {
        // If no customer number is found, it returns a NotFoundRegisteredCustomer failure straight
        // away and never calls the repository. Otherwise the repository's result is returned
        // unchanged.
        val customerNo = signupCustomerNoUseCase()
            ?: return DomainResult.Failure(
                OneSignReNewError.InvalidStateException(
                    OneSignReNewError.InvalidStateType.NotFoundRegisteredCustomer
                )
            )

        return signupRepository.renewCertificate(
            customerNo,
            aesData,
            checkAesMakingTime
        )
    }
}
