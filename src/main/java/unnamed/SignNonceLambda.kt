/*
 * Signs a nonce with attestation through the wallet API and builds SignedNonceData from the
 * result. When the first attempt fails and the client judges the error recoverable, it retries
 * once on an API from the factory. It then saves both fields to SecureStorage and returns the
 * data. A non-recoverable error, or a failed retry, reaches the caller and nothing is stored.
 */
package unnamed

import com.dalleria.omnione.wallet.data.model.utility.Signature
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope

internal class SignNonceLambda(
    private val walletApiClient: WalletApiClient,
    private val nonce: String
) : suspend (CoroutineScope) -> SignedNonceData {

    override suspend fun invoke(scope: CoroutineScope): SignedNonceData {
        val signature: Signature = runCatching {
            walletApiClient.walletApi.signUsingAttestation(nonce.toByteArray(Charsets.UTF_8))
        }.recoverCatching { e ->
            // Retry once with a newly created wallet API when the failure is recoverable
            if (!walletApiClient.isRecoverable(e)) {
                // Rethrowing inside recoverCatching keeps the original exception, which getOrThrow
                // then raises.
                throw e
            }
            ObfuscatedLogger.warn(
                STLbgcz.STLbgdu(-2136318068, byteArrayOf(), -1741747864, -1722920098, 213615032, false),
                STLbgcz.STLbgdw(-386967388, 727903294, 11976497, byteArrayOf(), -1674409462, false)
            )
            // The retry uses walletApiFactory() instead of the current walletApi, and a failure
            // here is not retried again.
            walletApiClient.walletApiFactory().signUsingAttestation(nonce.toByteArray(Charsets.UTF_8))
        }.getOrThrow()

        // Uses the same SIGNATURE_STRING then FORMAT_STRING chain as SignLambda to produce the
        // publicKey field.
        val publicKey = WalletCalls.call(
            WalletCalls.call(signature, WalletCalls.SIGNATURE_STRING, arrayOf<Any?>()) as String,
            WalletCalls.FORMAT_STRING,
            arrayOf<Any?>()
        ) as String
        val signatureValue = SignatureCalls.call(signature, SignatureCalls.SIGNATURE_DATA, arrayOf<Any?>()) as String
        val signedNonce = SignedNonceData(publicKey, signatureValue)
        // Saving runs before the return, so any exception it throws reaches the caller instead of
        // the signed nonce.
        SecureStorage.save(
            STLbgcz.STLbgds(-112517606, -2087324755, 1904454605, byteArrayOf(), false),
            mapOf(
                STLbgcz.STLbgdu(382331075, byteArrayOf(), 2004249511, 796664348, -1003745471, false) to
                    signedNonce.publicKey,
                STLbgcz.STLbgdx(780660175, -1574131502, -1097351910, -403626182, byteArrayOf(), false) to
                    signedNonce.signature
            )
        )
        return signedNonce
    }
}
