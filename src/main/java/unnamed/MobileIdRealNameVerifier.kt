/*
 * Real-name verification that passes every identity field unchanged to an injected mobile ID
 * service and returns that service's Result without wrapping it.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.RealNameVerification
import javax.inject.Inject

class MobileIdRealNameVerifier @Inject constructor(
    private val mobileIdService: MobileIdService
) : RealNameVerifier {

    override suspend fun verify(
        userName: String?,
        birthDate: String?,
        gender: String?,
        mobileCarrier: String?,
        mobileNumber: String?,
        phoneNumber: String?
    ): Result<RealNameVerification> {
        // No checks happen here, so null or blank fields reach the service as given, and any
        // failure comes back inside the returned Result.
        return mobileIdService.requestVerification(
            userName = userName,
            birthDate = birthDate,
            gender = gender,
            mobileCarrier = mobileCarrier,
            mobileNumber = mobileNumber,
            phoneNumber = phoneNumber
        )
    }
}
