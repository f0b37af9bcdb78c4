/*
 * Fetches the health asset list through the repository.
 */
package unnamed

import javax.inject.Inject

class HealthAssetListUseCase @Inject constructor(private val dataSource: HealthAssetRepository) {
    suspend fun fetchList(
        dataSource : String,
        customerNo : String
    ) : List<HealthAssetStepResult> {
        // The dataSource parameter shadows the field, so this.dataSource is needed to reach the
        // repository.
        return this.dataSource.fetchAssetsByType(dataSource, customerNo)
    }
}
