/*
 * Declares suspend access to locally kept values looked up by string keys: getters return a
 * nullable value or a list, and saves report their outcome through a Result.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface LocalStore {

    suspend fun getString(
        key: String
    ): String?

    suspend fun saveCustomerProfile(
        profile: CustomerProfile
    ): Result<Unit>

    suspend fun getCachedModel(
        key: String
    ): CachedModel?

    suspend fun saveCachedModel(
        model: CachedModel
    ): Result<Unit>

    suspend fun getHomeComponentPlugin(
        key: String
    ): HomeComponentPluginModel?

    suspend fun saveHomeComponentPlugin(
        model: HomeComponentPluginModel
    ): Result<Unit>

    /**
     * Takes no key, unlike the other getters, so the interface exposes one flag value.
     */
    suspend fun getFlag(): Boolean

    suspend fun setFlag(
        value: Boolean
    ): Result<Unit>

    /**
     * Returns a Flow, unlike getObservedModel, so callers can collect successive values, and null
     * elements are allowed.
     */
    suspend fun observeModel(
        key: String
    ): Flow<ObservedModel?>

    suspend fun getObservedModel(
        key: String
    ): ObservedModel?

    suspend fun saveStoredModel(
        model: StoredModel
    ): Result<StoredModel>

    suspend fun getStoredModel(
        key: String
    ): StoredModel?

    suspend fun getSavedItems(
        key: String
    ): List<SavedItem>

    /**
     * Writes a single SavedItem, while getSavedItems reads back a list for a key.
     */
    suspend fun saveItem(
        item: SavedItem
    ): Result<Unit>
}
