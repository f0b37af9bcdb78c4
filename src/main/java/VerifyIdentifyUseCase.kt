/*
 * Verifies a person's identity by passing name, resident registration number and phone number to
 * the injected MobileIdService, with the number given either as a String or as a ByteArray of
 * digits. Both paths log only the lengths of their inputs, not the values, and return the
 * repository's Result after passing it through logUseCaseResult.
 */
import com.dalridex.oqf.mobileid.domain.model.IdentifyVerification
import javax.inject.Inject
import kotlin.Result

/**
 * 이 클래스는 VerifyIdentifyUseCase 유스케이스를 담당한다.
 */
class VerifyIdentifyUseCase @Inject constructor(
    private val repository: MobileIdService,
) : IdentifyVerifier {
    /**
     * Invoked as a function call on the instance, through the operator modifier.
     */
    override suspend operator fun invoke(
        name: String,
        residentRegistrationNumber: String,
        phoneNumber: String,
    ): Result<IdentifyVerification> {
        // Logs lengths only, so the personal data stays out of the log.
        AppLogger.log("[USECASE][RAON] VerifyIdentifyUseCase input nameLength=${name.length}, residentRegistrationNumberLength=${residentRegistrationNumber.length}, phoneNumberLength=${phoneNumber.length}")
        return repository.requestIdentifyVerification(name, residentRegistrationNumber, phoneNumber)
            .logUseCaseResult(STLbgcz.STLbgdw(-241876268, -1979338449, -1110692742, byteArrayOf(), -1125055008, false))
    }

    /**
     * The byte-array variant logs the digit count instead of a string length and calls the
     * repository's byte-based request.
     */
    override suspend fun invokeWithResidentRegistrationNumberDigits(
        name: String,
        residentRegistrationNumberDigits: ByteArray,
        phoneNumber: String,
    ): Result<IdentifyVerification> {
        AppLogger.log("[USECASE][RAON] VerifyIdentifyUseCase digit input nameLength=${name.length}, digitCount=${residentRegistrationNumberDigits.size}, phoneNumberLength=${phoneNumber.length}")
        return repository.requestIdentifyVerificationByBytes(name, residentRegistrationNumberDigits, phoneNumber)
            .logUseCaseResult(STLbgcz.STLbgdw(-241876268, -1979338449, -1110692742, byteArrayOf(), -1125055008, false))
    }
}
