/*
 * Declares suspending storage for three string secrets (key, token and pin), each with store, read
 * and delete, plus key and token checks and device and account id lookups, all wrapped in Result.
 */
package unnamed

interface CredentialStore {
    suspend fun storeKey(data: String): Result<Unit>
    /**
     * A successful read may still carry null, so callers must handle both a failed Result and an
     * empty value.
     */
    suspend fun readKey(): Result<String?>
    suspend fun deleteKey(): Result<Unit>

    suspend fun storeToken(data: String): Result<Unit>
    suspend fun readToken(): Result<String?>
    suspend fun deleteToken(): Result<Unit>

    suspend fun storePin(data: String): Result<Unit>
    suspend fun readPin(): Result<String?>
    suspend fun deletePin(): Result<Unit>

    suspend fun verifyKey(key: String): Result<Boolean>

    suspend fun verifyToken(tk: String): Result<Boolean>

    suspend fun fetchDeviceId(): Result<String>

    suspend fun fetchAccountId(): Result<String>
}
