/*
 * Wraps a Preferences DataStore to read single keys as a flow or as one value, and to write or
 * delete them. Reads go through getValueFlow, which turns a read error into empty preferences, so
 * the key reads as null; getValue takes that flow's first emission.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

class PreferencesStore2(val dataStore: DataStore<Preferences>) {

    /**
     * Emits the key's value on every DataStore update, or null when the key is absent.
     */
    fun <T> getValueFlow(key: Preferences.Key<T>): Flow<T?> {
        return dataStore.data
            .catch {
                // The failure is reported to ErrorLogger and Timber before the fallback.
                ErrorLogger.logThrowable(
                    STLbgcz.STLbgdp(byteArrayOf(), 1976462458, -239001287, 1909216627, false),
                    STLbgcz.STLbgdm(byteArrayOf(), 341394786, -999250656, false),
                    it
                )

                Timber.e(it, STLbgcz.STLbgdq(-519296928, byteArrayOf(), 1911113230, -1119591402, false))
                // Fall back to empty preferences so the flow keeps emitting
                emit(emptyPreferences())
            }
            .map { prefs ->
                prefs[key]
            }
    }

    suspend fun <T> getValue(key: Preferences.Key<T>): T? {
        // This catch turns errors raised downstream into null, so first() returns null instead of
        // throwing.
        return getValueFlow(key).catch {
            Timber.e(it, "Failed to get value ${key.name}.")
            emit(null)
        }.first()
    }

    suspend fun <T> setValue(key: Preferences.Key<T>, value: T) {
        // edit suspends until the change is stored, then getValueFlow collectors receive the new
        // value.
        dataStore.edit {
            it[key] = value
        }
    }

    suspend fun <T> removeValue(key: Preferences.Key<T>) {
        dataStore.edit {
            it.remove(key)
        }
    }
}
