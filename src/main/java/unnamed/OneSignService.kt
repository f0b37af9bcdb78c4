/*
 * Every call is suspending and wrapped in Result; fetchItems can therefore fail before any flow is
 * collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface OneSignService {
    suspend fun fetchItems(sdkType: String): Result<Flow<Outcome>>

    suspend fun isReady(): Result<Boolean>

    suspend fun validate(certPath: String): Result<Boolean>
}
