/*
 * Declares suspending save and load operations for sessions, recent-menu profiles and
 * favorite-menu lists, with nullable results for single-item loads.
 */
package unnamed

interface PersistenceGateway {
    suspend fun saveSession(session: Session)
    suspend fun loadSession(id: String): Session?
    suspend fun saveProfile(profile: RecentMenuList)
    suspend fun loadProfile(key: String): RecentMenuList?
    suspend fun saveTransactions(items: List<FavoriteMenu>)
    suspend fun loadTransactions(): List<FavoriteMenu>
}
