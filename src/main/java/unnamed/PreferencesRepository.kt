/*
 * A thin injectable wrapper that passes each Preferences DataStore operation straight to
 * ApplicationScopedHelper. observeValue returns the helper's flow, while reading, writing and
 * removing are suspend calls to the matching helper methods.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

import javax.inject.Inject

/**
 * PreferencesRepository
 * - Preference DataStore 값의 관찰, 조회, 설정, 삭제 기능을 제공함
 */
class PreferencesRepository
    @Inject
    constructor(private val helper: ApplicationScopedHelper) {
        fun <T> observeValue(key: Preferences.Key<T>) = helper.getValueFlow(key)

        suspend fun <T> readValue(key: Preferences.Key<T>) = helper.getValue(key)

        suspend fun <T> writeValue(
            key: Preferences.Key<T>,
            value: T,
        ) = helper.setValue(key, value)

        suspend fun <T> removeValue(key: Preferences.Key<T>) = helper.removeValue(key)
    }
