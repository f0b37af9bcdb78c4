/*
 * Logs the lengths of the four inputs, then delegates authentication to the injected
 * QrAuthRepository and returns the result of passing its Result through logUseCaseResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.QrAuthenticateResult
import javax.inject.Inject

internal class QrAuthenticatorImpl @Inject constructor(
    private val repository: QrAuthRepository,
) : QrAuthenticator {
    /**
     * All four arguments are forwarded to the repository unchanged and in the same order.
     */
    override suspend fun authenticate(
        walletTokenHandle: String,
        authTokenHandle: String,
        transactionId: String,
        qrText: String,
    ): Result<QrAuthenticateResult> {
        // Only the lengths are logged, never the handles or the QR payload themselves
        UseCaseLogger.Companion.log(
            "[USECASE][RAON] AuthenticateIssuanceQrUseCase walletTokenHandleLength=" +
                walletTokenHandle.length +
                ", authTokenHandleLength=" + authTokenHandle.length +
                ", transactionIdLength=" + transactionId.length +
                ", qrTextLength=" + qrText.length
        )
        // The label passed to logUseCaseResult comes from StringDecoder.
        return repository.authenticate(walletTokenHandle, authTokenHandle, transactionId, qrText)
            .logUseCaseResult(StringDecoder.decodeString(-2045653349, byteArrayOf(), -2101163289, false))
    }
}
