/*
 * Invoking the observer forwards the key to the repository's observeAssets call.
 */
package unnamed

import javax.inject.Inject

class AssetStateObserver @Inject constructor(
    private val dataSource: HealthAssetRepository
){
    operator fun invoke(key: String) = dataSource.observeAssets(key)
}
