/*
 * Runs as a suspend invoke that writes two entries in sequence through the session's preference
 * editor, both keyed from one decoded name.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys

class VcTypeSaver(private val appSessionManager: AppSessionManager) {
    suspend operator fun invoke(count: Int) {
        // Computed once and reused so both entries share the same base key.
        val userKey = StringDecoder.decodeString(911491429, 222573242, -805564103, 780191983, byteArrayOf(), false)
        // Stores the converted count under the decoded key, then a marker value under "<key>_type"
        appSessionManager.session.preferenceEditor.setPreference(CallDispatcher.dispatch(null, CallDispatcher.stringKeyCode, arrayOfNulls<Any?>((if (Integer.parseInt(StringDecoder.decodeNumber(-399391029, -1280645622, byteArrayOf(), -1294274144, -1531643520, false)) > 0) 1 else 0)).also {
            // Integer.parseInt throws if a decoded number is not an integer, which aborts before
            // either write.
            it[(if (Integer.parseInt(StringDecoder.decodeDigits(602910966, -1888070280, -2116371460, byteArrayOf(119), -772497839, false)) > 1) 1 else 0)] = userKey
        }) as Preferences.Key<String>, ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantKeyPrefix, arrayOfNulls<Any?>((if (Integer.parseInt(StringDecoder.decodeNumber(-399391029, -1280645622, byteArrayOf(), -1294274144, -1531643520, false)) > 0) 1 else 0)).also {
            // The dispatched call must turn the count into a String; the cast fails otherwise.
            it[(if (Integer.parseInt(StringDecoder.decodeDigits(602910966, -1888070280, -2116371460, byteArrayOf(119), -772497839, false)) > 1) 1 else 0)] = count
        }) as String)
        // Runs only after the first write returns, so a failure there skips this one.
        appSessionManager.session.preferenceEditor.setPreference(PreferencesKeys.stringKey(userKey + "_type"), StringDecoder.decodeText(381995121, 1356206822, byteArrayOf(), -406821489, false))
    }
}
