/*
 * Forwards asset lookups by category and type unchanged to HealthAssetRepository.
 */
package unnamed

import javax.inject.Inject

class FaceRecordRepository @Inject constructor(private val dataSource: HealthAssetRepository) {

	suspend fun fetchAssets(category: String, assetType: String): List<HealthAsset> {
		return dataSource.fetchAssetsByCategory(category, assetType)
	}

}
