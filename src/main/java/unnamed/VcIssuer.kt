/*
 * Contract for issuing a verifiable credential of a given type for owner, issuer and subject ids.
 * It reports success or failure through a Kotlin Result, and nonce and purpose fall back to
 * decoded defaults.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface VcIssuer {
    suspend fun issueCredential(
        ownerId: String,
        issuerId: String,
        subjectId: String,
        type: VerifiableCredentialType,
        nonce: String = StringDecoder.decodeStringB(-1306897644, ByteArray(0), 1150248838, false),
        purpose: String = StringDecoder.decodeStringB(-1306897644, ByteArray(0), 1150248838, false),
    ): Result<VcIssueResult>
}
