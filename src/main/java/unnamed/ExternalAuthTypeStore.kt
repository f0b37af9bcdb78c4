/*
 * Keeps a Boolean "registered" flag for each external auth type in preferences, stored through the
 * helper under that type's dataKey; all writes, reads and removals go through the helper.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.dalridex.oqf.pinsign.data.local.model.OneSignExternalAuthTypeData
import javax.inject.Inject

class ExternalAuthTypeStore @Inject constructor(
    private val helper: ApplicationScopedHelper,
) {
    suspend fun registerExternalAuthType(
        data: OneSignExternalAuthTypeData,
        isRegistered: Boolean,
    ) {
        helper.setValue(data.dataKey, isRegistered)
    }

    suspend fun isExternalAuthTypeRegistered(
        data: OneSignExternalAuthTypeData,
    ): Boolean {
        // A null from the helper reads as false, so a type whose flag was never set or was removed
        // counts as unregistered.
        return helper.getValue(data.dataKey) ?: false
    }

    suspend fun resetData() {
        OneSignExternalAuthTypeData.entries.forEach {
            helper.removeValue(it.dataKey)
        }
    }

    suspend fun clearKey(key: Preferences.Key<Boolean>) {
        helper.removeValue(key)
    }
}
