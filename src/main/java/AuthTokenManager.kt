/*
 * Issues an auth token for a wallet and stores its session data. It clears the old session and
 * generates an RSA key pair. It records the CA app id and requests issuance with the new public
 * key. It then decrypts the returned token with the same key data and stores the raw token and
 * secret key. Finally it parses the token strictly, hashes it and builds the AuthToken. Any
 * failing step clears the session again.
 */
import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalridex.oqf.mobileid.raonwallet.data.local.SecureDataSource
import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.token.DecryptedAuthTokenData
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule

class AuthTokenManager(
    private val secureDataSource: SecureDataSource,
    private val localDataSource: LocalDataSource,
    private val keyProvider: SafeWalletApi,
) : MobileIdAuthApi {

    /**
     * runCatching turns every getOrThrow failure into a failed Result, which onFailure uses to
     * wipe partial state.
     */
    private suspend fun issueAuthToken(
        walletInformation: WalletInformation,
        purpose: GovernmentMobileIdServerPurpose,
    ): Result<AuthToken> = runCatching {
        // Clearing first keeps values from an earlier session from mixing with this issuance.
        localDataSource.clearAuthSession().getOrThrow()

        val rsaKeyData = secureDataSource.generateRsaKeys().getOrThrow()
        // The fresh public key goes into the request, so the response can only be decrypted with
        // this rsaKeyData.
        val walletInformationData = walletInformation.copy(
            publicKey = rsaKeyData.publicKey,
            purpose = purpose.purpose,
        )

        localDataSource.storeCaAppId(walletInformationData.caAppIdValue).getOrThrow()

        val authTokenData = requestAuthToken(walletInformationData)
        val customerBlob = decryptRsaAes(authTokenData.encAuthTokenValue, rsaKeyData)

        val decryptedData = customerBlob.originData
        // The raw token and secret key are stored before parsing, so a later parse or hash failure
        // relies on onFailure to remove them.
        localDataSource.storeRawAuthToken(decryptedData).getOrThrow()
        localDataSource.storeSecretKey(customerBlob.secreteKey).getOrThrow()

        val serializersModule = EmptySerializersModule()
        val classDiscriminator = Json.Default.configuration.classDiscriminator
        // With ignoreUnknownKeys false, any unexpected field makes decoding throw and fails the
        // whole issuance.
        val json = Json(Json.Default) {
            ignoreUnknownKeys = false
            this.serializersModule = serializersModule
            this.classDiscriminator = classDiscriminator
        }
        val originData = json.decodeFromString<DecryptedAuthTokenData>(decryptedData)
        // The hash is taken over the decrypted string as stored, not over the parsed object.
        val decryptedDataHash = secureDataSource.generateAuthTokenHash(decryptedData).getOrThrow()

        originData.toAuthToken(
            authTokenHash = decryptedDataHash,
            transactionId = authTokenData.transactionIdValue,
            issueProcessYn = authTokenData.issueProcessYnValue,
        )
    }.onFailure {
        // A failed issuance must not leave a half-stored session behind
        localDataSource.clearAuthSession()
    }

    private suspend fun requestAuthToken(walletInformationData: WalletInformation): AuthTokenData {
        // getOrThrow rethrows an issuance failure into the caller's runCatching.
        val issuedAuthToken = keyProvider.requestVcIssuance(
            walletInformationData,
            legacyHeaderSupported = false,
        ).getOrThrow()

        return issuedAuthToken
    }

}
