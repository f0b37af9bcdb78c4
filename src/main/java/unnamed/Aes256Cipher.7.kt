/*
 * Adapts SafeWalletApi calls to the MobileIdService contract by turning domain arguments into API
 * parameters and API responses into Result values. Each method unwraps the API's own result, so an
 * API failure and a thrown exception both end up as one mapped failure.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus
import com.dalridex.oqf.mobileid.domain.model.IssuerInquiryErrorType
import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject

internal class Aes256Cipher @Inject constructor(
    private val agreementApi: SafeWalletApi,
) : MobileIdService {
    // Failures are passed through ThrowableMapper before they are returned.
    override suspend fun getIssuerServicesStatus(
        userId: String,
        orgCode: String,
        inquiryType: IssuerInquiryErrorType,
        credentialType: VerifiableCredentialType?,
    ): Result<IssuerServicesStatus> = runCatching {
        // Enum arguments are sent by their code, and a null credential type sends a null vcType.
        // getOrThrow rethrows an API failure so that getOrElse can map it.
        val status = agreementApi.fetchIssuerServices(
            userId = userId,
            orgCode = orgCode,
            inquiryType = inquiryType.code,
            vcType = credentialType?.code,
        ).getOrThrow()
        // runCatching wraps this Result in another one, and getOrElse returns the inner Result on
        // success, which removes the nesting.
        Result.success(status)
    }.getOrElse { Result.failure(ThrowableMapper.map(it)) }

    override suspend fun getDeviceRegistrationStatus(
        walletId: String,
        userCi: String,
        keyId: String,
    ): Result<DeviceRegistrationStatus> = runCatching {
        // The registration status is taken from the response of registerApplication.
        val data = agreementApi
            .registerApplication(
                walletId = walletId,
                userCi = userCi,
                keyId = keyId,
            )
            .getOrThrow()
        // The conversion runs inside runCatching, so an exception thrown while converting the
        // response also becomes a mapped failure.
        Result.success(data.toDeviceRegistrationStatus())
    }.getOrElse { Result.failure(ThrowableMapper.map(it)) }

}
