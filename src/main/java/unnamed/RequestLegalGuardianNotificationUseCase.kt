/*
 * Forwards a legal guardian notification request to the auth gateway and returns its Result. It
 * logs the inputs before the call. It then passes the gateway's result through logUseCaseResult
 * along with a decoded tag string.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationResult
import javax.inject.Inject

class RequestLegalGuardianNotificationUseCase @Inject constructor(
    private val authGateway: RaonAuthGateway
) : LegalGuardianNotificationUseCase {

    override suspend fun notifyLegalGuardian(
        authTokenHandle: String,
        encryptedCi: String,
        message: LegalGuardianNotificationRequestMessage
    ): kotlin.Result<LegalGuardianNotificationResult> {
        // Logs only the lengths of the handle and CI and the message's class name, not their
        // values.
        AppLogger.log(
            "[USECASE][RAON] RequestLegalGuardianNotificationUseCase authTokenHandleLength=${authTokenHandle.length}, transactionIdLength=${encryptedCi.length}, messageType=${message::class.simpleName}"
        )
        return authGateway.notifyLegalGuardian(
            authTokenHandle = authTokenHandle,
            encryptedCi = encryptedCi,
            message = message
        ).let {
            // Because let returns the lambda's value, whatever logUseCaseResult returns becomes
            // the method's result.
            logUseCaseResult(it, StringDecoder.decodeStringA(88819177, -435956996, byteArrayOf(), -283601011, 1682062220, false))
        }
    }
}
