/*
 * Wraps the secure data source, the local data source and the mobile ID API behind private suspend
 * helpers. The data-source and API helpers unwrap each Result with getOrThrow, so a failure
 * reaches the caller as an exception. The RSA/AES helper instead moves its work to the IO
 * dispatcher and rethrows any failure as a MobileIdException.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalridex.oqf.mobileid.raonwallet.data.local.SecureDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Aes256Cipher(
    @JvmField val mobileIdApi: MobileIdApi,
    @JvmField val secureDataSource: SecureDataSource,
    @JvmField val localDataSource: LocalDataSource
) : MobileIdService {

    @Throws(MobileIdException::class)
    private suspend fun verifyEcdsa(did: String, verificationMethod: String) {
        val result = secureDataSource.verifyEcdsa(did, verificationMethod).getOrThrow()
        // String concatenation turns the verification result into text, so a null result is logged
        // as "null".
        DebugLogger.d("" + result)
    }

    @Throws(MobileIdException::class)
    private suspend fun getSecretKey(): String {
        // getOrThrow rethrows the failure stored in the Result instead of returning a default key.
        return localDataSource.loadSecretKey().getOrThrow()
    }

    @Throws(MobileIdException::class)
    private suspend fun generateRandomInitialVector(): String {
        return secureDataSource.generateRandomInitialVector().getOrThrow()
    }

    // Encryption runs on the IO dispatcher; any failure is reported as a MobileIdException.
    @Throws(MobileIdException::class)
    private suspend fun encryptRsaAesWithDidDocument(did: String): String {
        return runCatching {
            withContext(Dispatchers.IO) { DidDocumentCipher.encryptRsaAes(did) }
        }.getOrElse { e ->
            throw MobileIdException(message = e.message ?: e.toString())
        }
    }

    @Throws(ApiException::class)
    private suspend fun verifyIdentify(encryptedPhoneNumber: String, didDocumentNonce: String): String {
        // Only the length of the encrypted phone number is logged, not its content.
        DebugLogger.d("verifyIdentify request encryptedPhoneNumberLength=" + encryptedPhoneNumber.length)
        val response = mobileIdApi.verifyIdentify(encryptedPhoneNumber, didDocumentNonce).getOrThrow()
        // Only the length of the response is logged.
        DebugLogger.d("verifyIdentify responseLength=" + response.length)
        return response
    }
}
