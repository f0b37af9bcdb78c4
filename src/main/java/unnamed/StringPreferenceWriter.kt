/*
 * Stores a string under one fixed preference key through the executor's bridge.
 */
package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey

class StringPreferenceWriter(private val mobileIdExecutor: MobileIdExecutor) {

    suspend operator fun invoke(value: String): Boolean {


        val preferenceWriter = mobileIdExecutor.getBridge().preferenceWriter
        val key = stringPreferencesKey(
            StringDecoder.decode(-897514919, -1592098125, byteArrayOf(), 412059477, false)
        )
        // Returns only the write's success flag, dropping any failure detail.
        return preferenceWriter.setPreference(key, value).isSuccess
    }
}
