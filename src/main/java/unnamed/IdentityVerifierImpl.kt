/*
 * Implements IdentityVerifier by handing each request unchanged to MobileIdService and returning
 * its Result, with one method for each form of input.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IdentifyVerification
import javax.inject.Inject

// Delegates identity verification requests to the mobile ID service.
class IdentityVerifierImpl @Inject constructor(
    private val mobileIdService: MobileIdService,
) : IdentityVerifier {

    override suspend fun invoke(
        personName: String,
        phoneNumber: String,
        userInfo: String,
    ): Result<IdentifyVerification> {
        return mobileIdService.requestIdentityVerification(personName, phoneNumber, userInfo)
    }

    /**
     * Takes the resident registration number as a byte array rather than a string, and passes that
     * same array to verifyIdentity.
     */
    override suspend fun invokeWithResidentRegistrationNumberDigits(
        name: String,
        residentRegistrationNumberDigits: ByteArray,
        telecomId: String,
    ): Result<IdentifyVerification> {
        return mobileIdService.verifyIdentity(name, residentRegistrationNumberDigits, telecomId)
    }
}
