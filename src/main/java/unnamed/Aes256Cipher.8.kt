/*
 * Runs a mobile ID real-name check and stores its outcome in local storage, using local storage, a
 * wallet API and a terms service. The single method runs its steps in a fixed order inside one
 * runCatching block: it clears the old session, resolves a wallet, fetches and agrees to service
 * terms, verifies identity and checks device registration. It then encrypts the owner data, signs
 * it and persists the results. The transaction ID is passed from step to step and replaced by each
 * newer non-blank value. Any failure clears the session again and returns the failure instead of
 * throwing.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource

/**
 * Each injected dependency is used only within requestAppAuthDelegate. The wallet API is used only
 * to sign the encrypted owner data.
 */
class Aes256Cipher(
    @JvmField val localDataSource: LocalDataSource,
    @JvmField val walletApi: WalletApi,
    @JvmField val mobileIdTermsService: RealNameTermsService
) : MobileIdService {

    /**
     * Returns success with a RealNameResult only if every step succeeds. Any exception becomes a
     * failed Result after the stored session is cleared.
     */
    override suspend fun requestAppAuthDelegate(
        authToken: AuthToken,
        userName: String,
        rrn: String,
        verifiedPhoneNumber: String
    ): Result<RealNameResult> {
        val delegateResult = runCatching {
            // Stale values from an earlier run are cleared first, so the stores at the end write
            // into an empty session. A failed clear aborts the whole flow.
            localDataSource.clearRealNameSession().getOrThrow()
            logMessage(
                StringDecoder.decode(
                    -855557324, 362419605, -175147742,
                    byteArrayOf(
                        -113, 69, -108, 17, -27, 56, -108, 3, -107, 96, -47, 75, -12, 86, -54, 77, -96,
                        112, -35, 87, -12, -2, 4, -65, 63, -122, 57, 126, -12, 89, -54, 64, -75, 121
                    ),
                    -2085645466, false
                )
            )
            // Declared var because it is replaced after the terms are agreed, and later steps use
            // the newer value.
            var transactionId = authToken.transactionId
            val authTokenHandle = authToken.authTokenHandle
            val walletPurpose = resolveWalletPurpose(authToken)
            val walletId = resolveWalletId(walletPurpose)
            // A blank wallet ID stops the flow before any network call, and nothing is stored.
            if (walletId.isBlank()) {
                throw RealNameException(
                    message = StringDecoder.decode(
                        1604453129, -1158393742,
                        byteArrayOf(
                            95, -40, 100, -95, 47, 5, -52, 4, -29, 91, -5, -80, -28, 95, -34, 122, -65,
                            105, 108, -80, -29, 72, -26, 125, -107, 101, 118, 122, -65, 105, -67, 26,
                            -86, 4, -61, 12, 47, -98, 55, -4, 99, -116, 34, -39, 107, 3, -26, 16, 47, 5,
                            -63, 22, -29, 99, -29, 123, -124, 97, -67, 27, -85, -57, 118, 123, -89, 85,
                            -70, 48, -113, -55, 6, -95, 63, -39, 121, -64, 62, -40, 103, 124, -110, 109,
                            118, 124, -121, 113, -69, 6, -122, 4, -61, 8, -29, 109, -18, 124, -107, 125,
                            120
                        ),
                        false
                    )
                )
            }
            logMessage(
                StringDecoder.decode(
                    byteArrayOf(
                        2, 58, -67, -43, 104, 71, -66, -57, -75, -54, 25, 12, -17, -22, -84, 11, -52,
                        -41, 102, 83, -39, 74, 96, 70, -23, -121, 22, 107, 4, 74, -53, -88, 15
                    ),
                    -42736577, -1472505646, 924605530, false
                )
            )
            // The third argument is built by the same decode call that later fills each agreement
            // value.
            val terms = mobileIdTermsService.getServiceTerms(
                authTokenHandle,
                transactionId,
                StringDecoder.decode(2011868816, -1402800127, byteArrayOf(2), -481488837, false),
                StringDecoder.decode(-2065307740, byteArrayOf(4, 106), -368142684, -718640836, 1439055379, false)
            ).getOrThrow()
            logMessage(
                StringDecoder.decode(
                    -1343198923,
                    byteArrayOf(
                        -39, -32, 3, 27, -77, -99, 1, 9, 110, 16, -89, -62, 52, 48, 18, -59, 23, 13,
                        -40, -99, 2, -112, -39, -90, 27, 92, -81, -79, -33, -112, 117, 102, -44
                    ),
                    680367026, 142682528, false
                )
            )
            // One agree item is made per returned term, keyed by its code, so every offered term
            // is agreed to. An empty term list gives an empty agreement list.
            val agreeItems = terms.serviceTerms.map {
                MobileIdServiceTermAgreeItem(
                    it.code,
                    StringDecoder.decode(2011868816, -1402800127, byteArrayOf(2), -481488837, false)
                )
            }
            // The terms response's transaction ID is used unless it is blank. For example, a blank
            // value falls back to the token's ID.
            val realNameSigner = mobileIdTermsService.agreeServiceTerms(
                authTokenHandle,
                terms.transactionId.ifBlank { transactionId },
                agreeItems
            ).getOrThrow()
            // The signer's ID replaces the current one only when it is non-blank, so an empty
            // reply keeps the earlier value.
            transactionId = realNameSigner.transactionId.ifBlank { transactionId }
            // The RRN is passed on as parsed digits rather than as the raw string.
            val rrnDigits = DigitParser.parseDigits(rrn)
            logMessage(
                StringDecoder.decode(
                    byteArrayOf(
                        38, 89, -18, -21, 76, 36, -21, -7, -106, -70, 103, 53, -32, -79, 50, 64, -24,
                        -27, 66, 97, 93, -27, 69, 77, -111, -69, 114, -124, 93, 74, -98, -118
                    ),
                    1901581836, -1638167682, -124137009, false
                )
            )
            val fidoAuthResponse = requestIdentifyVerificationByBytes(
                userName,
                rrnDigits,
                verifiedPhoneNumber
            ).getOrThrow()
            logMessage(
                StringDecoder.decode(
                    2124770325,
                    byteArrayOf(
                        -37, 89, 38, 45, -79, 36, 34, 63, 107, -126, -65, -12, 39, -103, 55, -12, 19,
                        -72, -4, -66, 29, 41, -5, -100, 1, -28, -108, -125, -96, -27, -74, -81, 109,
                        -109, -101, 66, -96, 74, 86, 76
                    ),
                    -612704590, false
                )
            )
            // The device check uses the updated transaction ID and the encrypted CI from the
            // identity response.
            val deviceRegistrationStatus = fetchDeviceRegistrationStatus(
                authTokenHandle,
                transactionId,
                fidoAuthResponse.encryptedCi
            ).getOrThrow()
            logMessage(
                StringDecoder.decode(
                    -1068538392, 1618677955, 2056287866,
                    byteArrayOf(
                        -28, 78, 21, -5, -114, 51, 18, -23, 83, -107, -128, 34, 21, -101, -55, 80, 42,
                        -14, -71, 113, -97, -14, -66, 93, 83, -84, -119, -108, -97, 93, 101, -102
                    ),
                    -44602145, false
                )
            )
            // The encrypted CI, c1 and IV all come from the identity response. The returned
            // wrapper supplies the transaction ID, command and signed CI used below.
            val encryptedCiWrapper = encryptOwnerAndStartRealNameSession(
                walletId,
                authTokenHandle,
                transactionId,
                fidoAuthResponse.encryptedCi,
                fidoAuthResponse.c1,
                fidoAuthResponse.secretInitialVector
            ).getOrThrow()
            val realnameInnerEncryptSecretKeyBase64 = fetchSecretKey()
            // The wrapper's encrypted CI and IV are signed with the fetched key. The resulting JWT
            // is stored as the verified CI and returned as signedData.
            val realnameInnerSignJwt = walletApi.signPayload(
                encryptedCiWrapper.encryptedCi,
                encryptedCiWrapper.secretInitialVector,
                realnameInnerEncryptSecretKeyBase64
            ).getOrThrow()
            logMessage(
                StringDecoder.decode(
                    418158916, -884635079, 1549743977, 104638458,
                    byteArrayOf(29, -86, 42, 118, 119, -41, 44, 100, 2, -75, 85, 1, 27, -38, 87, 43, 37, -101, 119),
                    false
                )
            )
            // The five stores run one at a time, and each one throws on failure. A failure partway
            // through leaves earlier values written until the cleanup below removes them.
            localDataSource.storeRealNameTransactionId(encryptedCiWrapper.transactionId).getOrThrow()
            localDataSource.storeEncryptedCi(fidoAuthResponse.encryptedCi).getOrThrow()
            localDataSource.storeVerifiedCi(realnameInnerSignJwt).getOrThrow()
            localDataSource.storeSignedCi(encryptedCiWrapper.signedCi).getOrThrow()
            localDataSource.storeVerifiedPhoneNumber(verifiedPhoneNumber).getOrThrow()
            // The transaction ID here is the wrapper's, not the local variable, so it reflects the
            // last server step.
            RealNameResult(
                transactionId = encryptedCiWrapper.transactionId,
                command = encryptedCiWrapper.command,
                encryptedCi = fidoAuthResponse.encryptedCi,
                deviceRegistrationStatus = deviceRegistrationStatus,
                signedData = realnameInnerSignJwt,
                signedCi = encryptedCiWrapper.signedCi,
                verifiedPhoneNumber = verifiedPhoneNumber
            )
        }
        // A success is returned at once and the stored session is kept.
        if (delegateResult.exceptionOrNull() == null) {
            return delegateResult
        }
        // A failed step leaves a partial session behind; clear it before reporting the failure
        localDataSource.clearRealNameSession()
        return delegateResult
    }
}
