/*
 * Starts an address credential request for the given wallet and auth token handles. It logs only
 * the shape of its inputs, calls the repository, and passes the repository's Result through
 * logUseCaseResult before returning it.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AddressVcStartResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject

class RequestStartAddressVcUseCase @Inject constructor(
    private val repository: AddressVcRepository
) : AddressVcStarter {

    override suspend fun start(
        walletTokenHandle: String,
        authTokenHandle: String,
        transactionId: String,
        type: VerifiableCredentialType,
        vcId: String,
    ): Result<AddressVcStartResult> {
        // Only the lengths of the handles and ids are logged, never their contents, and the
        // credential type appears as its code.
        AppLogger.log(
            "[USECASE][RAON] RequestStartAddressVcUseCase " +
                "walletTokenHandleLength=${walletTokenHandle.length}, " +
                "authTokenHandleLength=${authTokenHandle.length}, " +
                "transactionIdLength=${transactionId.length}, " +
                "vcTypeCode=${type.code}, " +
                "vcIdLength=${vcId.length}",
        )

        // All five arguments are forwarded by name, so the call does not depend on parameter
        // order.
        return repository.requestStartAddressVc(
            walletTokenHandle = walletTokenHandle,
            authTokenHandle = authTokenHandle,
            transactionId = transactionId,
            type = type,
            vcId = vcId,
        ).logUseCaseResult(STLbgcz.STLbgdm(byteArrayOf(), -1752132187, 1660293054, false))
    }
}
