/*
 * Private suspend helpers delegate to aes256Crypto and credentialStore; decryption reads the
 * stored key through getSecretKey on each call and passes it, with the initialization vector and
 * space id, to decryptText.
 */
package unnamed

class CryptoService(
    private val networkManager: ECDHKey?, private val hashTool: SignatureVerifier?, private val cryptoHelper: ChainManager?,
    private val aesUtils: SecretManager?, private val ecdhKeyService: HmacService?, private val backgroundScope: DispatcherProvider,
    private val nodeManager: NodeManager?, private val crypto: Cipher?, private val keyManager: SessionKey?,
    val aes256Crypto: HmacVerifier, val credentialStore: CredentialStore,
    private val cryptoExporter: TransactionKey?
) : MobileIdService {

    private suspend fun decryptAes256(
        initializationVector: String,
        spaceId: String
    ): String {
        // getSecretKey is evaluated before decryptText runs, so a failure in readKey stops
        // decryption.
        val result = aes256Crypto.decryptText(
            initializationVector, // initialization-vector
            getSecretKey(), //secretKey
            spaceId //space Id
        )
        return result
    }

    private suspend fun verifyEcdsa(
        spaceId: String,
        user: String
    ) {
        // Any result of verifyEcdsa is not kept, so callers get nothing back.
        aes256Crypto.verifyEcdsa(
            spaceId, //space Id
            user //user
        )
    }

    private suspend fun getSecretKey(): String {
        // Nothing here caches the key.
        val result = credentialStore.readKey()
        return result
    }

    private suspend fun generateRandomInitialVector(): String {
        // The vector is passed back unchanged.
        val result = aes256Crypto.generateRandomInitialVector()
        return result
    }
}
