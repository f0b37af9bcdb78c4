/*
 * Reports whether the repository supports the given string as an asset.
 */
package unnamed

import javax.inject.Inject

class StringCheckUseCase @Inject constructor(
    private val source: HealthAssetRepository,
) {
    fun isAllowed(str: String): Boolean {
        return source.isAssetSupported(str)
    }
}
