/*
 * Reads and writes one account-copy flag through the injected store, using the same boolean key
 * for both calls; a flag that was never stored reads as true.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import javax.inject.Inject

/**
 * 계좌복사가능 설정 영속화.
 *
 *   저장 키: SettingsKeys.PinNumberKey.booleanSetting36
 */
class AccountCopySettings @Inject constructor(
    private val dataStore: ApplicationScopedHelper
) {

    /** 영속된 설정값 — 미설정 시 true. */
    suspend fun getEnableAccountCopy(): Boolean {
        val key: Preferences.Key<Boolean> = SettingsKeys.PinNumberKey.getBooleanSetting36()
        // A null value means nothing was saved yet, so copying defaults to enabled.
        return (dataStore.getValue(key) ?: true)
    }

    /** 설정값 저장. */
    suspend fun setEnableAccountCopy(enabled: Boolean) {
        val key: Preferences.Key<Boolean> = SettingsKeys.PinNumberKey.getBooleanSetting36()
        dataStore.setValue(key, enabled)
    }
}
