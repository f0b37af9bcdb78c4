/*
 * Reads one string preference through the current session's preference repository and returns it,
 * reporting a missing or blank value as null.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

class ShowPrerequisitePreferenceLambda(private val owner: AppSessionManager) : suspend () -> String? {
    override suspend fun invoke(): String? {
        val session = owner.getSession()
        val repo = session.getPreferenceRepository()
        val keyName = StringDecoder.decode(byteArrayOf(), -268068800, 1004707478, false)
        // The key object comes from a dispatched call whose argument array holds the key name;
        // both the array's size and the slot written are chosen by comparing decoded values with
        // zero and one.
        val storageKey = CallDispatcher.dispatch(null, CallDispatcher.preferencesKeyCode, kotlin.arrayOfNulls<Any?>(if (StringDecoder.decode(1532918317, byteArrayOf(94), 1755473616, 1829687866, 1425007180, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(byteArrayOf(41), 96254829, 595016055, 784884037, false).toInt() > 1) 1 else 0] = keyName }) as Preferences.Key<String>
        val stored = repo.readString(storageKey)

        // Blank stored values are treated as absent
        if (stored != null) {
            StringDecoder.decode(byteArrayOf(41), 96254829, 595016055, 784884037, false).toInt()
            // The dispatched check receives the stored value as a CharSequence in slot zero, and
            // its Boolean picks between null and the value.
            val isBlank = ConstantTable.invokeByCode(null, ConstantTable.isBlankCode, kotlin.arrayOfNulls<Any?>(if (StringDecoder.decode(1532918317, byteArrayOf(94), 1755473616, 1829687866, 1425007180, false).toInt() <= 0) 0 else 1).also { it[0] = stored as CharSequence }) as Boolean
            // For example, a stored value of only spaces yields null, while any non-blank value is
            // returned exactly as stored.
            return if (isBlank) null else stored
        }
        return null
    }
}
