/*
 * Saves and reads whether a PIN number is registered, as a boolean setting held by the injected
 * store.
 */
package unnamed

import javax.inject.Inject

class PinNumberRepository @Inject constructor(private val store: ApplicationScopedHelper) {
    suspend fun setPinNumberRegistered(status: Boolean) {
        // Uses the same key as the getter, so both read and write one setting.
        store.setValue(SettingsKeys.PinNumberKey.getBooleanSetting07(), status)
    }

    // A missing preference counts as not registered.
    suspend fun getPinNumberRegistered(): Boolean =
        store.getValue(
            key = SettingsKeys.PinNumberKey.getBooleanSetting07()
        ) ?: false
}
