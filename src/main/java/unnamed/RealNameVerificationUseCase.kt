/*
 * Implements RealNameVerificationPort with two suspending entry points, and both forward their
 * arguments unchanged to the same IdentityVerificationService. runP121Flow asks for app auth
 * delegation from a token, name, rrn and phone number. invoke sends wallet, transaction and
 * encrypted CI details for verification. Both return the service's Result after it passes through
 * logUseCaseResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.RealNameVerification
import javax.inject.Inject

/**
 * 실명 확인 요청을 로그로 남긴 뒤 [IdentityVerificationService]에 위임한다.
 */
class RequestRealNameVerificationViaGatewayUseCase @Inject constructor(
    private val concreteService: IdentityVerificationService
) : RealNameVerificationPort {

    override suspend fun runP121Flow(
        authToken: AuthToken,
        name: String,
        rrn: String,
        phoneNumber: String
    ): Result<AppAuthResult> {
        // Only the lengths and the token purpose are written to the log, so the name, rrn and
        // phone number values never appear in it.
        AppLog.log(
            "[USECASE][RAON] RequestRealNameVerificationViaGatewayUseCase.runP121Flow " +
                    "nameLength=${name.length}, rrnLength=${rrn.length}, phoneNumberLength=${phoneNumber.length}, " +
                    "authTokenPurpose=${authToken.purpose}"
        )
        // The label given to logUseCaseResult is produced by StringCipher each time this runs, and
        // the service Result is then returned.
        return concreteService.requestAppAuthDelegate(
            authToken = authToken,
            name = name,
            rrn = rrn,
            phoneNumber = phoneNumber
        ).logUseCaseResult(
            StringCipher.decrypt(-1463409467, -1410714711, byteArrayOf(), -65927519, 2145365517, false)
        )
    }

    override suspend operator fun invoke(
        walletId: String,
        authTokenHandle: String,
        transactionId: String,
        encryptedCi: String,
        c1: String,
        secretInitialVector: String,
        phoneNumber: String
    ): Result<RealNameVerification> {
        // As in runP121Flow, each argument is logged only by its length.
        AppLog.log(
            "[USECASE][RAON] RequestRealNameVerificationViaGatewayUseCase " +
                    "walletIdLength=${walletId.length}, " +
                    "authTokenHandleLength=${authTokenHandle.length}, " +
                    "transactionIdLength=${transactionId.length}, " +
                    "encryptedCiLength=${encryptedCi.length}, " +
                    "c1Length=${c1.length}, " +
                    "secretInitialVectorLength=${secretInitialVector.length}, " +
                    "phoneNumberLength=${phoneNumber.length}"
        )
        // Named arguments tie each parameter to the service parameter of the same name, so
        // reordering either list cannot swap values.
        return concreteService.requestRealNameVerificationWithDetails(
            walletId = walletId,
            authTokenHandle = authTokenHandle,
            transactionId = transactionId,
            encryptedCi = encryptedCi,
            c1 = c1,
            secretInitialVector = secretInitialVector,
            phoneNumber = phoneNumber
        ).logUseCaseResult(
            StringCipher.decode(1469965786, 817967075, byteArrayOf(), -932540780, false)
        )
    }
}
