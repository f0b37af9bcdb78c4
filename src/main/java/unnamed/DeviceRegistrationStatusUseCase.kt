/*
 * Rejects a blank main token or transaction ID, logs the request, then fetches the device
 * registration status from MobileIdService and returns its Result through logUseCaseResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus
import javax.inject.Inject
import kotlin.Result

class DeviceRegistrationStatusUseCase @Inject constructor(
    private val repository: MobileIdService
) : DeviceRegistrationApi {

    override suspend operator fun invoke(mainTokenValue: String, transactionId: String, encryptedCi: String): Result<DeviceRegistrationStatus> {
        // A blank token or transaction ID throws IllegalArgumentException instead of returning a
        // failed Result, so the service is never called and callers must catch it.
        if(mainTokenValue.isBlank()) {
            throw IllegalArgumentException(STLbgcz.STLbgdv(-809740016, 1280352480, byteArrayOf(), 1021674736, 1243006175, false))
        }
        if(transactionId.isBlank()) {
            throw IllegalArgumentException(STLbgcz.STLbgdo(448943469, -1194994508, byteArrayOf(), false))
        }
        // Only the lengths of the transaction ID and encrypted CI are logged, not their values.
        AppLog.logger.logInfo("[USECASE][RAON] GetDeviceRegistrationStatusUseCase mainTokenSource=input, transactionIdLength=${transactionId.length}, encryptedCiLength=${encryptedCi.length}")
        return repository.fetchDeviceRegistrationStatus(mainTokenValue, transactionId, encryptedCi).logUseCaseResult(STLbgcz.STLbgdo(-774398279, 892645483, byteArrayOf(), false))
    }
}
