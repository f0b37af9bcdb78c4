/*
 * Stores an integer as a string under a decoded preferences key, plus a companion type entry, and
 * reads it back as an Int. Writes run inside runCatching, so a repository failure comes back as a
 * failed Result; reads yield null when the entry is absent or not numeric.
 */
package unnamed

import androidx.datastore.preferences.core.PreferencesKeys

import javax.inject.Inject

class PrimaryVcTypeNumberStore @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : RetryCounter {
    override suspend fun setPrimaryVcTypeNumber(count: Int): Result<Unit> {
        return runCatching {
            val storeKey = StringDecoder.decode(-741735637, 919098249, byteArrayOf(), false)
            preferencesRepository.writeValue(PreferencesKeys.stringKey(storeKey), count.toString())
            // A companion entry under "<key>_type" records the kind of the stored value.
            preferencesRepository.writeValue(
                PreferencesKeys.stringKey("${storeKey}_type"),
                VALUE_TYPE,
            )
        }
    }

    override suspend fun getPrimaryVcTypeNumber(): Int? {
        val value = preferencesRepository.readValue(
            PreferencesKeys.stringKey(StringDecoder.decode(-741735637, 919098249, byteArrayOf(), false))
        )
        // Trimming lets " 7 " parse as 7, and toIntOrNull turns text such as "abc" into null.
        return value?.trim()?.toString()?.toIntOrNull()
    }

    companion object {
        @JvmField
        val VALUE_TYPE: String = StringDecoder.decode(
            -894566833,
            1242605698,
            byteArrayOf(),
            1249231162,
            1515366580,
            false
        )
    }
}
