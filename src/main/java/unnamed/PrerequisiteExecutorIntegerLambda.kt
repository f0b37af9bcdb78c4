/*
 * Looks up a string preference under a key name built by StringDecoder and returns it as an Int,
 * or null. CallDispatcher.dispatch turns the key name into a Preferences.Key<String>. The
 * session's preferenceRepository reads the value, which is then trimmed, converted back to a
 * String and parsed, each step going through ConstantTable.invokeByCode.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

// Reads a stored preference value and converts it to an Int, or null when nothing is stored.
class PrerequisiteExecutorIntegerLambda(private val appSessionManager: AppSessionManager) {

    suspend fun invoke(): Int? {
        ConstantTable.invokeByCode(null, ConstantTable.markerCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(109763254, byteArrayOf(-30), 342636801, 1569641774, false)) > 1) 1 else 0))
        ConstantTable.invokeByCode(null, ConstantTable.resultConsumerCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(-70), 756726111, -1365201139, -1210628677, 110540090, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringD(109763254, byteArrayOf(-30), 342636801, 1569641774, false)) > 1) 1 else 0] = Unit })

        val preferenceRepository = appSessionManager.session.preferenceRepository
        // The key name is rebuilt from StringDecoder on every call, not cached.
        val keyName = StringDecoder.decodeStringC(654754683, byteArrayOf(), 941166289, false)
        val key = CallDispatcher.dispatch(null, CallDispatcher.preferenceKeyCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(-70), 756726111, -1365201139, -1210628677, 110540090, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringD(109763254, byteArrayOf(-30), 342636801, 1569641774, false)) > 1) 1 else 0] = keyName }) as Preferences.Key<String>
        // A null read skips the whole conversion below, so a missing preference yields null.
        val raw: String? = preferenceRepository.readString(key)
        // The inner call trims the stored text. The outer call runs toStringCode on that trimmed
        // CharSequence with an empty argument array, and parseIntCode only sees its result.
        val result: Int? = raw?.let { sequence ->
            val text = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.trimCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(-70), 756726111, -1365201139, -1210628677, 110540090, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringD(109763254, byteArrayOf(-30), 342636801, 1569641774, false)) <= 1) 0 else 1] = sequence }) as CharSequence, ConstantTable.toStringCode, arrayOfNulls<Any>(0)) as String?
            text?.let { ConstantTable.invokeByCode(null, ConstantTable.parseIntCode, arrayOf<Any?>(it)) as Int? }
        }
        // Null here can come either from a missing preference or from the toString step returning
        // null; otherwise it is whatever parseIntCode produced, cast to Int?.
        return result
    }
}
