/*
 * Sends three requests through cmpApi (identity verification, registered device status and
 * real-name verification) and returns each outcome as a Result. All three methods follow the same
 * path: they build a request object from their arguments, run the call inside resultFlow, take the
 * first emitted item, unwrap it and map the DTO to a return value. The methods share only cmpApi
 * and do not depend on one another, so they can be called in any order.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.RealNameVerificationDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.RegisteredDeviceStatusDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.VerifyIdentifyDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.DeviceRegistrationStatusData
import kotlinx.coroutines.flow.first

// Excerpt of CasAuthRepository: the identity verification, registered device status and
// real-name verification requests, each run as a flow and mapped to a result.
// Members used here but declared elsewhere in the class:
//   private fun toApiError(e: Throwable): CasServerException
class CasAuthRepository(
    private val cmpApi: CmpApi,
) : WalletApi2 {

    // Any failure while requesting or unwrapping is converted with toApiError.
    override suspend fun verifyIdentify(decodedHash: String, salt: String): Result<String> =
        runCatching {
            // first() suspends until resultFlow emits once and ignores any later items; if the
            // flow completes empty, it throws NoSuchElementException, which runCatching catches
            // and passes to toApiError. getOrThrow rethrows a failed item so it reaches the same
            // path.
            resultFlow {
                // The block's value is itself a Result, so getOrElse returns it unchanged on
                // success; only exceptions thrown inside runCatching go through toApiError.
                cmpApi.verifyIdentify(
                    VerifyIdentifyBlock(
                        decodedHash = decodedHash,
                        salt = salt,
                    ),
                )
            }
                .first()
                .getOrThrow()
                .unwrapResponse()
                .map { wire: VerifyIdentifyDto -> wire.encryptedCi }
        }.getOrElse { Result.failure(toApiError(it)) }

    /**
     * encryptedCh is sent alongside the same decodedHash and salt pair used by verifyIdentify, and
     * the DTO is converted by DeviceRegistrationMapper.
     */
    override suspend fun requestRegisteredDeviceStatus(
        decodedHash: String,
        salt: String,
        encryptedCh: String,
    ): Result<DeviceRegistrationStatusData> =
        runCatching {
            resultFlow {
                cmpApi.getRegisteredDeviceStatus(
                    RegisteredDeviceStatusCall(
                        decodedHash = decodedHash,
                        salt = salt,
                        encryptedCh = encryptedCh,
                    ),
                )
            }
                .first()
                .getOrThrow()
                .unwrapResponse()
                .map { wire: RegisteredDeviceStatusDto -> DeviceRegistrationMapper.map(wire) }
        }.getOrElse { Result.failure(toApiError(it)) }

    /**
     * Each of the fourteen arguments is passed by name into RealNameVerificationCall;
     * currentTimestamp is the only one that is not a String.
     */
    override suspend fun requestRealNameVerification(
        encryptedSoToken: String,
        encryptedCi: String,
        encryptedCh: String,
        safetyTransactionId: String,
        encryptedClientEntropy: String,
        encryptedServerEntropy: String,
        currentTimestamp: Int,
        encryptedTransactionInfo: String,
        signature: String,
        reSignature: String,
        walletHashValue: String,
        encryptedCardHash: String,
        encryptedNickname: String,
        encryptedCardNumber: String,
    ): Result<RealNameVerificationData> =
        runCatching {
            // Uses the same first, getOrThrow, unwrap and map steps, with RealNameMapper producing
            // the RealNameVerificationData.
            resultFlow {
                cmpApi.postRealNameVerification(
                    RealNameVerificationCall(
                        currentTimestamp = currentTimestamp,
                        encryptedSoToken = encryptedSoToken,
                        encryptedCi = encryptedCi,
                        encryptedCh = encryptedCh,
                        safetyTransactionId = safetyTransactionId,
                        encryptedClientEntropy = encryptedClientEntropy,
                        encryptedServerEntropy = encryptedServerEntropy,
                        encryptedTransactionInfo = encryptedTransactionInfo,
                        signature = signature,
                        reSignature = reSignature,
                        walletHashValue = walletHashValue,
                        encryptedCardHash = encryptedCardHash,
                        encryptedNickname = encryptedNickname,
                        encryptedCardNumber = encryptedCardNumber,
                    ),
                )
            }
                .first()
                .getOrThrow()
                .unwrapResponse()
                .map { wire: RealNameVerificationDto -> RealNameMapper.map(wire) }
        }.getOrElse { Result.failure(toApiError(it)) }

}
