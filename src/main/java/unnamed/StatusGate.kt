/*
 * Injectable gate reporting whether HealthAssetRepository says sync is enabled, asked fresh on
 * each call.
 */
package unnamed

import javax.inject.Inject

class StatusGate @Inject constructor(
    private val dependency: HealthAssetRepository,
) {
    fun isEnabled(): Boolean = dependency.isSyncEnabled()
}
