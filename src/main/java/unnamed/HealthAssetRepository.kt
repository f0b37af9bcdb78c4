/*
 * Declares the contract for health asset data: suspending one-shot fetches by category or by type,
 * Flow observers of asset details, asset status, server status and a user's assets, and
 * synchronous checks for asset support, server change and sync state.
 */
package unnamed

import com.dalridex.oqf.healthasset.domain.model.HealthAssetServerType
import kotlinx.coroutines.flow.Flow

interface HealthAssetRepository {

    suspend fun fetchAssetsByCategory(
        userKey: String,
        category: String
    ): List<HealthAssetCategory>

    suspend fun fetchAssetsByType(
        userContext: String,
        type: String
    ): List<HealthAssetStepResult>

    /**
     * Both observers take the same request type but emit different result types.
     */
    fun observeAssetDetails(request: HealthAssetUserData): Flow<AuthResult5>

    fun observeAssetStatus(request: HealthAssetUserData): Flow<Result9>

    fun observeServerStatus(): Flow<AuthResult5>

    fun observeAssets(userId: String): Flow<AuthResult5>

    fun isAssetSupported(assetCode: String): Boolean

    fun setServerType(serverType: HealthAssetServerType)

    fun isServerChanged(currentServer: String, newServer: String): Boolean

    fun isSyncEnabled(): Boolean
}
