/*
 * Declares a suspending verification contract that accepts text or raw-byte payloads, plus
 * identifier and reference, and returns a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IdentifyVerification

interface IdentityVerifier {
    suspend fun verify(
        identifier: String,
        payload: String,
        reference: String
    ): Result<IdentifyVerification>

    suspend fun verifyBytes(
        identifier: String,
        payload: ByteArray,
        reference: String
    ): Result<IdentifyVerification>
}
