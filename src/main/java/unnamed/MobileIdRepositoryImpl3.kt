/*
 * Fetches issuer-services status and device-registration status from an injected WalletApi and
 * turns the returned data into domain models. Each public method calls a private fetch helper,
 * maps its data, and wraps the outcome in a Result. A throw from either the network call or the
 * mapping step becomes a failure carrying the exception from ExceptionMapper.map.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus
import com.dalridex.oqf.mobileid.domain.model.IssuerInquiryErrorType
import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.DeviceRegistrationStatusData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IssuerServicesStatusData
import javax.inject.Inject

/**
 * Holds no state beyond the injected service, so calls do not depend on each other or on call
 * order.
 */
class MobileIdRepositoryImpl @Inject constructor(
    private val service: WalletApi,
) : DeviceRegistrationService {

    private suspend fun fetchIssuerServicesStatus(
        userId: String,
        tokenValue: String,
        issuer: String,
        type: String?,
    ): IssuerServicesStatusData = service.getIssuerServicesStatus(
        userId = userId,
        tokenValue = tokenValue,
        issuer = issuer,
        type = type,
    )

    private suspend fun fetchRegisteredDeviceStatus(
        userId: String,
        tokenValue: String,
        deviceType: String,
    ): DeviceRegistrationStatusData = service.getDeviceRegistrationStatus(
        userId = userId,
        tokenValue = tokenValue,
        deviceType = deviceType,
    )

    /**
     * errorType.code is sent as the issuer argument and credentialType?.code as type, so a null
     * credentialType sends a null type.
     */
    override suspend fun getIssuerServicesStatus(
        userId: String,
        tokenValue: String,
        errorType: IssuerInquiryErrorType,
        credentialType: VerifiableCredentialType?,
    ): Result<IssuerServicesStatus> = runCatching {
        fetchIssuerServicesStatus(
            userId,
            tokenValue,
            errorType.code,
            credentialType?.code,
        ).toIssuerServicesStatus()
    }.let { result ->
        // A failure is replaced by the mapped exception
        val error = result.exceptionOrNull()
        if (error != null) Result.failure(ExceptionMapper.map(error)) else result
    }

    /**
     * deviceType is passed through to the service unchanged.
     */
    override suspend fun getDeviceRegistrationStatus(
        userId: String,
        tokenValue: String,
        deviceType: String,
    ): Result<DeviceRegistrationStatus> = runCatching {
        fetchRegisteredDeviceStatus(
            userId = userId,
            tokenValue = tokenValue,
            deviceType = deviceType,
        ).toDeviceRegistrationStatus()
    }.let { result ->
        // A failure is replaced by the mapped exception
        val error = result.exceptionOrNull()
        if (error != null) Result.failure(ExceptionMapper.map(error)) else result
    }
}
