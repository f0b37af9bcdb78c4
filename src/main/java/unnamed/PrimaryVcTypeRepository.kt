/*
 * Stores the primary VC type number in the injected retry counter: reads return its retry count,
 * and writes report success or failure as a Result.
 */
package unnamed

import javax.inject.Inject

class PrimaryVcTypeRepository @Inject constructor(private val dataSource: RetryCounter) {
    suspend fun getPrimaryVcTypeNumber(): Int {
        return dataSource.getRetryCount()
    }

    suspend fun setPrimaryVcTypeNumber(number: Int): Result<Unit> =
        dataSource.setRetryCount(number)

}
