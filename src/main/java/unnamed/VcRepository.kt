/*
 * Passes the request string to the data source and returns its VC result flow.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VcRepository @Inject constructor(
    private val dataSource: VcDataSource,
) {
    suspend fun fetchVcFlow(basicVcInfoRequest: String): Flow<VcResult> {
        return dataSource.fetchVcs(basicVcInfoRequest)
    }
}
