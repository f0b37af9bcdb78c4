/*
 * Declares alias-based signing operations: readiness, key loading, verification, deletion,
 * clearing, conversion and encryption. Nine of the fourteen members suspend; the conversions and
 * getters are synchronous.
 */
package unnamed

interface SignatureManager {

    suspend fun checkReady(): Boolean
    suspend fun reset()
    suspend fun loadKey(alias: String): String
    suspend fun verifySignature(alias: String, data: ByteArray): Boolean
    suspend fun verifyDigest(alias: String, digest: String): Boolean
    suspend fun deleteEntry(alias: String): Boolean
    suspend fun clear()
    fun toBytes(text: String): ByteArray
    fun toText(data: ByteArray): String
    suspend fun hasEntry(alias: String): Boolean
    fun getAlias(): String
    fun getPublicKey(): String
    fun getSessionKey(): ByteArray
    suspend fun encrypt(data: ByteArray): ByteArray
}
