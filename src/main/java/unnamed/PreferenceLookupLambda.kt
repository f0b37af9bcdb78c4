/*
 * Reads one String preference from the current session's repository and returns it only when it is
 * present and the ConstantTable check reports false for it. The key is built on each call from a
 * decoded value passed through PreferenceKeyTable.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

class PreferenceLookupLambda(
    private val appSessionManager: AppSessionManager
) : suspend () -> String? {
    override suspend operator fun invoke(): String? {
        // The repository is taken from the session on every invoke rather than held in a field.
        val repository = appSessionManager.session.preferenceRepository()

        val k0 = StringDecoder.decodeStringH(
            -2123831315,
            -534820329,
            200301938,
            -1424353511,
            byteArrayOf(),
            false,
        )

        // The preference key is built through the key dispatch table.
        @Suppress("UNCHECKED_CAST")
        val key = PreferenceKeyTable.invokeByCode(
            null,
            PreferenceKeyTable.codeStringKey,
            arrayOf<Any?>(k0),
        ) as Preferences.Key<String>
        val raw = repository.getValue(key) as String?
        return raw?.takeIf {
            // Stored values for which the check returns true become null, so callers get null both
            // for a missing key and for such values.
            !(ConstantTable.invokeByCode(null, ConstantTable.codeIsBlank, arrayOf<Any?>(it)) as Boolean)
        }
    }
}
