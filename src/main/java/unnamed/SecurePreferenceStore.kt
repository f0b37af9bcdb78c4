/*
 * Adapts AppSecureStore to the PreferenceStore4 contract by forwarding each call with the same
 * key. Reads and observation pass straight through. Writes and removals are wrapped in
 * runCatching, so any thrown exception comes back as a failed Result instead of reaching the
 * caller.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SecurePreferenceStore @Inject constructor(
    private val appSecureStore: AppSecureStore
) : PreferenceStore4 {

    override fun <T> observeValue(key: Preferences.Key<T>): Flow<T?> {
        return appSecureStore.getValueFlow(key)
    }

    override suspend fun <T> getValue(key: Preferences.Key<T>): T? {
        return appSecureStore.getValue(key)
    }

    override suspend fun <T> setValue(key: Preferences.Key<T>, value: T?): Result<Unit> {
        return runCatching {
            appSecureStore.setValue(key, value)
        }
    }

    override suspend fun <T> clearValue(key: Preferences.Key<T>): Result<Unit> {
        return runCatching {
            appSecureStore.removeValue(key)
        }
    }
}
