/*
 * Injectable wrapper that writes one typed DataStore preference through PreferenceStore5,
 * returning the store's Result as is.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import javax.inject.Inject
import kotlin.Result

class PreferenceSetter @Inject constructor(
    private val store: PreferenceStore5
) {
    suspend fun <T> setPreference(key: Preferences.Key<T>, value: T): Result<Unit> =
        store.set(key, value)
}
