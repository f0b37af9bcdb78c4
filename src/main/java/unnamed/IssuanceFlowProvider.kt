/*
 * Passes the user data to the repository and returns its AuthResult flow unchanged, adding no
 * mapping or caching.
 */
package unnamed

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class IssuanceFlowProvider @Inject constructor(
    private val repository: HealthAssetRepository
) {
    fun observe(userData: HealthAssetUserData): Flow<AuthResult> =
        repository.observeAssetDetails(userData)
}
