/*
 * Wraps an SSI API client, obtained through fetchSsiApiClient, for three calls: reading a VC list
 * for a reference ID, upserting an auth PIN, and fetching a public key. Each method gets the
 * client first and then calls it. Errors are passed to rethrow and its result is thrown. The
 * exception is getVcList: failures that SsiErrorMapper judges recoverable return a fixed string
 * there. The key path runs from the client's string, through KeyEncoding.decode to SPKI DER bytes,
 * and then to parsePublicKey.
 */
package unnamed

import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.data.SupportedKeypairType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Wraps calls to the SSI framework's [SsiApiClient].
 */
class MobileIdIssuer(private val ssiClient: SsiApiClient?) : SsiIssuerContract {

    /**
     * Both flags default to false and go unchanged to getVcListV14. Throwables that are not
     * recoverable propagate as they are, without passing through rethrow.
     */
    @Throws(SsiException::class)
    private suspend fun getVcList(
        referenceId: String,
        useCache: Boolean = false,
        forceReload: Boolean = false,
    ): String?  {
        return try {
            val client = fetchSsiApiClient()
            client.getVcListV14(referenceId, useCache, forceReload)
        } catch (thrown: Throwable) {
            if (SsiErrorMapper.isRecoverable(thrown)) {
                // Recoverable failures yield a fixed fallback value instead of an error
                return StringDecoder.decodeLiteral(1009931923, 1470327136, -1672475388, byteArrayOf(-69, 125), false)
            } else {
                throw thrown
            }
        }
    }

    /**
     * Returns the client's Boolean result as it is. Any failure, including one from
     * fetchSsiApiClient, goes to rethrow.
     */
    @Throws(SsiException::class)
    private suspend fun upsertAuthPin(
        referenceId: String,
        currentAuthPin: String,
    ): Boolean =
        try {
            val client = fetchSsiApiClient()
            client.upsertAuthPin(referenceId, currentAuthPin)
        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }

    /**
     * If the algorithm name does not suit the key the client returns, the failure comes from
     * parsePublicKey and is passed through rethrow again.
     */
    @Throws(SsiException::class)
    private suspend fun requestPublicKey(
        keyTypeId: SupportedKeypairType = DEFAULT_KEY_TYPE,
        algorithm: String = StringDecoder.decodeString(39292405, byteArrayOf(), -1085383801, false),
    ): PublicKey =
        try {
            val client = fetchSsiApiClient()
            val encodedKey = client.requestPublicKey(keyTypeId)
            // The client returns the key as a string; turn it into SPKI DER bytes
            val spkiDer = KeyEncoding.decode(encodedKey)
            val publicKey = parsePublicKey(spkiDer, algorithm)
            publicKey

        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }

    @Throws(
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
    )
    /**
     * getInstance throws NoSuchAlgorithmException for an unknown algorithm, and generatePublic
     * throws InvalidKeySpecException when the bytes are not a valid SubjectPublicKeyInfo for it.
     */
    private fun parsePublicKey(
        spkiDer: ByteArray,
        algorithm: String,
    ): PublicKey =
        try {
            val keySpec = X509EncodedKeySpec(spkiDer)
            val keyFactory = KeyFactory.getInstance(algorithm)
            val publicKey = keyFactory.generatePublic(keySpec)

            publicKey

        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }
    companion object {
        @JvmField
        val DEFAULT_KEY_TYPE: SupportedKeypairType = SupportedKeypairType.RSA2048
    }
}
