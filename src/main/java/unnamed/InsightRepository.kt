/*
 * Contract for observing, fetching and cache-checking insight data, with each outcome wrapped in a
 * Result.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface InsightRepository {
    suspend fun observeAll(): Result<Flow<InsightData>>

    suspend fun observeItems(query: String): Result<Flow<InsightData>>

    suspend fun fetchItems(query: String): Result<Flow<InsightData>>

    suspend fun hasCachedItems(): Result<Boolean>
}
