/*
 * Wraps an injected preference store so callers can observe a single DataStore key's value as a
 * Flow.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class PreferenceDataSource @Inject constructor(
    @JvmField val dataSource: PreferenceStore5
) {

    fun <T> observeValue(key: Preferences.Key<T>): Flow<T> {
        return dataSource.observePreference(key)
    }
}
