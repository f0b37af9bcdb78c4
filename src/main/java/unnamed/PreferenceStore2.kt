/*
 * Thin preference access that forwards one-shot reads and observed flows for a typed key to the
 * injected PreferenceStore4, adding no caching or defaults.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PreferenceStore2 @Inject constructor(
    private val dataStore: PreferenceStore4,
) {
    suspend fun <T> readPreference(key: Preferences.Key<T>): T? =
        dataStore.getValue(key)

    fun <T> observePreference(key: Preferences.Key<T>): Flow<T?> {
        return dataStore.observeValue(key)
    }
}
