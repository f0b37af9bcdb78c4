/*
 * Reads one typed preference by key, passing the call straight to the injected store.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

import javax.inject.Inject

class PreferenceRepository @Inject constructor(
    private val dataSource: PreferenceStore5
) {
    suspend fun <T> getValue(key: Preferences.Key<T>): T? {
        return dataSource.getPreference(key)
    }
}
