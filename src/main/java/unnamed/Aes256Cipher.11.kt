/*
 * Implements a mobile ID service whose real-name verification validates its inputs, clears any
 * earlier real-name session, and calls the gateway. A successful response is processed with a
 * fetched secret key, and the resulting values are persisted through the local data source. Every
 * failure inside the flow becomes a failed Result and clears the session again.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.RealNameVerification
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource

class Aes256Cipher(
    val localDataSource: LocalDataSource,
    val cipher: WalletApi3
) : MobileIdService {

    // Requests real-name verification through the gateway. When the result code matches, the
    // decrypted CI and the session data are stored; any failure clears the real-name session.
    override suspend fun requestRealNameVerificationWithDetails(
        ci: String,
        mainToken: String,
        phoneNumber: String,
        encryptedCi: String,
        c1: String,
        secretInitialVector: String,
        mainTokenSrl: String
    ): Result<RealNameVerification> = runCatching {
        // A blank argument makes require throw, and runCatching turns that into a failed Result,
        // so the onFailure cleanup runs.
        require(ci.isNotBlank()) {
            StringDecoder.decodeFourKeys(22487282, 738147280, -897431836, -768491752, byteArrayOf(), false)
        }
        require(mainToken.isNotBlank()) {
            StringDecoder.decodeTwoKeys(byteArrayOf(), -1320733530, -1802069099, false)
        }
        require(phoneNumber.isNotBlank()) {
            StringDecoder.decodeFiveKeys(-438153847, -820309179, -1448235573, byteArrayOf(), 6775837, false)
        }
        // Clearing before the request means a rejected or failed attempt leaves no data from an
        // earlier session.
        localDataSource.clearRealNameSession().getOrThrow()

        // Only lengths are logged, so no CI, token or phone value reaches the log.
        DebugLogger.log("[USECASE][RAON] RequestRealNameVerificationViaGatewayUseCase mainTokenSource=input, walletIdLength=${ci.length}, transactionIdLength=${phoneNumber.length}, encryptedCiLength=${encryptedCi.length}, c1Length=${c1.length}, secretInitialVectorLength=${secretInitialVector.length}")

        val result = defaultRequestRealNameVerificationWithDetails(ci, mainToken, phoneNumber, encryptedCi, c1, secretInitialVector).getOrThrow()
        // On any other result code, the response is returned as a success and nothing is stored.
        if (result.resultCode != StringDecoder.decodeTwoKeys(byteArrayOf(), 1528961830, 2019738426, false)) {
            return@runCatching result
        }

        val secretKey = fetchSecretKey()

        // The response's own encrypted CI and initial vector are used here, not the caller's
        // arguments.
        val verifiedCi = cipher.signPayload(
            result.encryptedCi,
            result.secretInitialVector,
            secretKey
        ).getOrThrow()
        DebugLogger.log("[USECASE][RAON] RequestRealNameVerificationViaGatewayUseCase wallet verify result ciLength=${verifiedCi.length}, secretKeyLength=${secretKey.length}")
        // Each store uses getOrThrow, so the first failed write aborts the sequence and triggers
        // the session clear.
        localDataSource.storeRealNameTransactionId(result.transactionId).getOrThrow()
        localDataSource.storeEncryptedCi(encryptedCi).getOrThrow()
        localDataSource.storeVerifiedCi(verifiedCi).getOrThrow()
        localDataSource.storeSignedCi(result.signedCi).getOrThrow()
        localDataSource.storeVerifiedPhoneNumber(mainTokenSrl).getOrThrow()
        return@runCatching result.copy(verifiedCi = verifiedCi)
    }.onFailure {
        // The clear's own Result is not checked, so the original failure is what the caller
        // receives.
        localDataSource.clearRealNameSession()
    }

}
