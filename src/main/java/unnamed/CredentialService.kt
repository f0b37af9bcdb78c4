/*
 * Suspend calls for a challenge, a nonce, a status and deleting a credential by ID, each wrapped
 * in Result.
 */
package unnamed

interface CredentialService {
    suspend fun fetchChallenge(): Result<String>

    suspend fun fetchNonce(): Result<String>

    suspend fun fetchStatus(): Result<String>

    suspend fun deleteCredential(id: String): Result<Unit>
}
