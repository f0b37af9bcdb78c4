package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.RealNameVerificationDto

/** CAS 응답 DTO → 도메인 결과로 변환 */
internal fun RealNameVerificationDto.toCertificateModel(): RealNameVerificationResult {
    // orEmpty folds a null description into the blank check below, so null and blank are rejected
    // alike.
    val description = walletDescription.orEmpty()
    // A blank description or a missing sourceName, IV or command makes the response unusable
    if (description.isBlank() || sourceName == null || secretInitialVector == null || command == null) {
        throw RealNameVerificationException(description, transactionId.orEmpty())
    }
    // Past the check, transactionId may still be null and is passed through, and a missing
    // encryptedCi becomes an empty string.
    return RealNameVerificationResult(
        walletDescription = description,
        transactionId = transactionId,
        sourceName = sourceName.orEmpty(),
        encryptedCi = encryptedCi.orEmpty(),
        secretInitialVector = secretInitialVector.orEmpty(),
        command = command.orEmpty(),
    )
}
