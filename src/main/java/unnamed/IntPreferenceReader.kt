/*
 * Reads a string preference through the executor's bridge and parses it as an integer.
 */
package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey

class IntPreferenceReader(private val mobileIdExecutor: MobileIdExecutor) {

    suspend operator fun invoke(): Int? {


        val preferenceRepository =
            mobileIdExecutor.getBridge().preferenceRepository
        val key = stringPreferencesKey(
            StringDecoder.decode(336663389, 1277251738, -197370205, -641186955, byteArrayOf(), false)
        )
        // Absent or non-integer values give null; " 42 " trims to 42.
        return preferenceRepository[key]?.toString()?.trim()?.toIntOrNull()
    }
}
