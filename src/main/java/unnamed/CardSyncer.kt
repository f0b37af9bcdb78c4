/*
 * Stores, reads and removes one string setting through the injected helper, always under the same
 * settings key, from a single shared instance.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CardSyncer @Inject constructor(
    @JvmField val helper: ApplicationScopedHelper
) {

    suspend fun save(value: String) {
        helper.putString(SettingsKeys.stringSetting14, value)
    }

    suspend fun clear() {
        helper.remove(SettingsKeys.stringSetting14)
    }

    suspend fun load(): String = helper.getString(SettingsKeys.stringSetting14)
}
