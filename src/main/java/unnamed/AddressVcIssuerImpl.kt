/*
 * Issues an address verifiable credential. It logs only the lengths of the three handle and ID
 * inputs plus the type code, then passes all five arguments unchanged to the injected gateway. The
 * gateway's Result is returned after going through logUseCaseResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AddressVcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

import javax.inject.Inject

import kotlin.Result

class AddressVcIssuerImpl @Inject constructor(
    private val gateway: AddressVcGateway,
) : AddressVcIssuer {
    override suspend fun issue(
        walletTokenHandle: String,
        authTokenHandle: String,
        transactionId: String,
        type: VerifiableCredentialType,
        vcId: String,
    ): Result<AddressVcIssueResult> {
        // Only lengths and the type code are interpolated, so the handle and ID values themselves
        // never appear in this log line.
        AppLogger.info(
                "[USECASE][RAON] IssueAddressVcUseCase " +
                        "walletTokenHandleLength=${walletTokenHandle.length}, " +
                        "authTokenHandleLength=${authTokenHandle.length}, " +
                        "transactionIdLength=${transactionId.length}, " +
                        "vcTypeCode=${type.code}, " +
                        "vcIdLength=${vcId.length}",
            )

        val result = gateway.issue(walletTokenHandle, authTokenHandle, transactionId, type, vcId)
        // Success or failure alike, the gateway's Result is passed to logUseCaseResult and its
        // return value becomes this method's result, with no mapping in between.
        return result.logUseCaseResult(StringDecoder.decodeStringE(1583409475, 197634464, byteArrayOf(), -712157807, false))
    }
}
