/*
 * Saves a recent menu list by passing it to the injected gateway's profile save.
 */
package unnamed

import javax.inject.Inject

class HanaCertNavigationSaver @Inject constructor(
    val persistenceGateway: PersistenceGateway
) {
    suspend fun saveRecentMenuList(recentMenuList: RecentMenuList) {
        persistenceGateway.saveProfile(recentMenuList)
    }
}
