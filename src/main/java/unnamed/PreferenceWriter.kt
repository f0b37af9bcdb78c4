package unnamed

import androidx.datastore.preferences.core.Preferences
import javax.inject.Inject
import kotlin.Result
import kotlin.Unit

/**
 * Allows to write preferences to a [PreferenceStore4]
 */
class PreferenceWriter
@Inject
constructor(
    private val repository: PreferenceStore4
) {

    /**
     * Writes [value] to preferences using [key].
     *
     * @param key preferences key
     * @param value value to be put
     * @return [Result] of type [Unit]
     */
    suspend fun <T> putPreference(key: Preferences.Key<T>, value: T): Result<Unit> {
        return repository.put(key, value)
    }

}
