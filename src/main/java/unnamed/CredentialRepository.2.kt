/*
 * Contract for suspend calls that report success or failure through Result, one yielding a Flow of
 * Outcome.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface CredentialRepository {
    suspend fun fetchItems(message: String): Result<Flow<Outcome>>

    suspend fun validate(message: String): Result<Boolean>

    suspend fun close(): Result<Boolean>
}
