/*
 * Reads, writes and clears three login-type strings and one Boolean flag in an injected key-value
 * store, each under a fixed key from SettingsKeys.
 */
package unnamed

import javax.inject.Inject

class LoginTypePreferences @Inject constructor(
    private val store: ApplicationScopedHelper
) {
    suspend fun getPrimaryLoginType(): String? {
        return store.getValue(SettingsKeys.getStringSetting01())
    }

    /**
     * A null value removes the primary entry instead of storing null, so a later get returns null.
     */
    suspend fun setPrimaryLoginType(value: String?): Unit = when (value) {
        null -> store.removeValue(SettingsKeys.getStringSetting01())
        else -> store.setValue(SettingsKeys.getStringSetting01(), value)
    }

    suspend fun getSecondaryLoginType(): String? {
        return store.getValue(SettingsKeys.getStringSetting03())
    }

    /**
     * Unlike the primary and tertiary setters, this passes null straight to setValue instead of
     * removing the key.
     */
    suspend fun setSecondaryLoginType(value: String?) {
        store.setValue(SettingsKeys.getStringSetting03(), value)
    }

    suspend fun getTertiaryLoginType(): String? {
        return store.getValue(SettingsKeys.getStringSetting04())
    }

    suspend fun setTertiaryLoginType(value: String?): Unit = when (value) {
        null -> store.removeValue(SettingsKeys.getStringSetting04())
        else -> store.setValue(SettingsKeys.getStringSetting04(), value)
    }

    /**
     * The return type is a non-null Boolean; ApplicationScopedHelper decides what comes back when
     * the key is missing.
     */
    suspend fun getLoginFlag(): Boolean {
        return store.getValue(SettingsKeys.getBooleanSetting05())
    }

    suspend fun setLoginFlag(value: Boolean) {
        store.setValue(
            SettingsKeys.getBooleanSetting05(),
            value
        )
    }

    suspend fun clearPrimaryLoginType() {
        store.removeValue(SettingsKeys.getStringSetting01())
    }

    /**
     * Removes all four keys, including the flag, while clearPrimaryLoginType removes only the
     * primary entry.
     */
    suspend fun clearLoginType() {
        store.removeValue(SettingsKeys.getStringSetting01()) // Remove primary login type

        store.removeValue(SettingsKeys.getStringSetting03()) // Remove secondary login type

        store.removeValue(SettingsKeys.getStringSetting04()) // Remove tertiary login type

        store.removeValue(SettingsKeys.getBooleanSetting05()) // Remove login flag
    }
}
