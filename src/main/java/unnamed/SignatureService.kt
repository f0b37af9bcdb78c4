/*
 * Injectable wrapper that forwards verification to SignatureVerifier and returns its result
 * unchanged.
 */
package unnamed

import javax.inject.Inject

class SignatureService @Inject constructor(
    private val verifier: SignatureVerifier
) {
    suspend fun verify(data: String, signature: ByteArray): Boolean {
        return verifier.verifySignature(data, signature)
    }
}
