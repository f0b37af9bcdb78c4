/*
 * Implements PersistenceGateway on top of MenuApi. Each save maps the domain value with
 * MenuDataMapper before passing it to the api, and each read maps the api result back. The class
 * keeps no state besides the injected api.
 */
package unnamed

import javax.inject.Inject

class MenuRepositoryImpl @Inject constructor(
    @JvmField val api: MenuApi
) : PersistenceGateway {
    /**
     * Despite its name, this stores menu info built from the snapshot.
     */
    override suspend fun saveSession(snapshotDetail: MenuSnapshotDetail) {
        api.setMenuInfo(MenuDataMapper.toMenuInfoLocalData(snapshotDetail))
    }

    override suspend fun getMenuInfoRaw(menuId: String): MenuSnapshotDetail {
        val localData = api.getMenuInfoRaw(menuId)
        return MenuDataMapper.toMenuSnapshotDetail(localData)
    }

    /**
     * Stores the recent menu list, not a profile.
     */
    override suspend fun saveProfile(menuList: RecentMenuList) {
        api.saveRecentMenuList(
            MenuDataMapper.toRecentMenuDataList(menuList)
        )
    }

    override suspend fun getRecentMenuList(storeId: String): RecentMenuList {
        val dataItems = api.getRecentMenuList(storeId)
        return MenuDataMapper.toRecentMenuList(dataItems)
    }

    /**
     * Stores the ledger as the favorite menu list.
     */
    override suspend fun saveTransactions(ledger: List<FavoriteMenu>) {
        api.saveFavoriteMenuList(
            MenuDataMapper.toFavoriteMenuDataList(ledger)
        )
    }

    override suspend fun getFavoriteMenuList(): List<FavoriteMenu> {
        val favorites = api.getFavoriteMenuList()
        return MenuDataMapper.toFavoriteMenuItemList(favorites)
    }
}
