/*
 * Stores JSON values in a typed preference store and mirrors JSON objects into an in-memory
 * account cache. Each key of a JSONObject is saved under a typed preference key of the same name,
 * and a companion string entry named key plus "_type" records which type was used. setArrayValue
 * writes both entries, getArrayValue reads the tag first to pick the typed key, and
 * removeArrayValue uses the tag to delete both. The cache methods go through AccountCache only and
 * never touch the preference store.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class JsonPreferences @Inject constructor(
    private val cache: AccountCache,
    private val dataStore: PreferencesRepository
) : PreferenceStore5 {

    /**
     * Each tag is written as the value of a key's "_type" entry and matched again on read and
     * remove, so changing one makes values already saved under the old tag unreadable.
     */
    companion object {
        // Storage type identifiers
        @JvmField val tagStringPrimary: String = StringDecoder.decodeStringK(-383390096, 1949797083, -671404725, byteArrayOf(), -1617202571, false)
        @JvmField val tagBoolean: String = StringDecoder.decodeStringE(-527683938, byteArrayOf(), -2093454185, -1586583591, false)
        @JvmField val tagDouble: String = StringDecoder.decodeStringJ(1719332341, 1223096908, byteArrayOf(), -34862878, 204168041, false)
        @JvmField val tagFloat: String = StringDecoder.decodeStringI(1732251690, byteArrayOf(), 211519017, -1566049818, 1009609313, false)
        @JvmField val tagInt: String = StringDecoder.decodeStringH(byteArrayOf(), -679242964, -2107144364, -744642688, -1714448070, false)
        @JvmField val tagLong: String = StringDecoder.decodeStringD(byteArrayOf(), -1990542993, -773135667, -166384721, false)
        /**
         * Marks JSON arrays, which are saved as JSON text under a string key, so reads can tell
         * them apart from plain strings.
         */
        @JvmField val tagStringSecondary: String = StringDecoder.decodeStringH(byteArrayOf(), -1598235500, -992876161, 1680734651, 1573881433, false) // For JSONArray
        @JvmField val tagStringTertiary: String = StringDecoder.decodeStringG(283399656, 1039734587, 475704116, byteArrayOf(), false) // For JSONObject

        // Iterates over the keys of a JSONObject
        private inline fun JSONObject.forEachKey(action: (String) -> Unit) {
            keys().asSequence().forEach(action)
        }
    }

    override fun <T> observePreference(key: Preferences.Key<T>): Flow<T?> = dataStore.observeValue(key)

    override suspend fun <T> getPreference(key: Preferences.Key<T>): T? = dataStore.readValue(key)

    /**
     * Failures from the write come back as a failed Result instead of being thrown.
     */
    override suspend fun <T> setValue(key: Preferences.Key<T>, value: T): Result<Unit> = runCatching {
        dataStore.writeValue(key, value)
    }

    /**
     * For each requested key, the "_type" entry picks the typed key to read. For example, if
     * "volume_type" holds tagInt, the value is read from intPreferencesKey("volume"). A key with
     * no tag or an unknown tag yields null.
     */
    override suspend fun getArrayValue(keys: List<String>): JSONObject = JSONObject().also { result ->
        keys.forEach { key ->
            val storageType = dataStore.readValue(stringPreferencesKey("${key}_type"))
            val storageValue: Any? = when (storageType) {
                tagStringPrimary -> dataStore.readValue(stringPreferencesKey(key))
                tagBoolean -> dataStore.readValue(booleanPreferencesKey(key))
                tagInt -> dataStore.readValue(intPreferencesKey(key))
                tagLong -> dataStore.readValue(longPreferencesKey(key))
                tagDouble -> dataStore.readValue(doublePreferencesKey(key))
                tagFloat -> dataStore.readValue(floatPreferencesKey(key))
                // Text that is not valid JSON makes the JSONArray constructor throw. Nothing here
                // catches it, so the whole call fails.
                tagStringSecondary -> dataStore.readValue(stringPreferencesKey(key))?.let { jsonString ->
                    JSONArray(jsonString)
                }
                tagStringTertiary -> dataStore.readValue(stringPreferencesKey(key))?.let { jsonString ->
                    JSONObject(jsonString)
                }
                else -> null
            }
            // Null values are skipped, so missing or untagged keys are simply absent from the
            // result.
            storageValue?.let { result.put(key, it) }
        }
    }

    /**
     * Keys are processed one by one, and for each the value is written before its tag. The first
     * failure stops the loop inside runCatching, so keys handled earlier stay written.
     */
    override suspend fun setArrayValue(json: JSONObject): Result<Unit> = runCatching {
        json.forEachKey { key ->
            when (val rawValue = json.opt(key)) {
                // A JSON null deletes the stored value and its tag instead of storing anything.
                null, JSONObject.NULL -> {
                    removeArrayValue(key)
                }
                is String -> {
                    dataStore.writeValue(stringPreferencesKey(key), rawValue)
                    dataStore.writeValue(stringPreferencesKey("${key}_type"), tagStringPrimary)
                }
                is Boolean -> {
                    dataStore.writeValue(booleanPreferencesKey(key), rawValue)
                    dataStore.writeValue(stringPreferencesKey("${key}_type"), tagBoolean)
                }
                is Int -> {
                    dataStore.writeValue(intPreferencesKey(key), rawValue)
                    dataStore.writeValue(stringPreferencesKey("${key}_type"), tagInt)
                }
                is Long -> {
                    dataStore.writeValue(longPreferencesKey(key), rawValue)
                    dataStore.writeValue(stringPreferencesKey("${key}_type"), tagLong)
                }
                is Double -> {
                    dataStore.writeValue(doublePreferencesKey(key), rawValue)
                    dataStore.writeValue(stringPreferencesKey("${key}_type"), tagDouble)
                }
                is Float -> {
                    dataStore.writeValue(floatPreferencesKey(key), rawValue)
                    dataStore.writeValue(stringPreferencesKey("${key}_type"), tagFloat)
                }
                is JSONArray -> {
                    val jsonString = rawValue.toString()
                    dataStore.writeValue(stringPreferencesKey(key), jsonString)
                    dataStore.writeValue(stringPreferencesKey("${key}_type"), tagStringSecondary)
                }
                is JSONObject -> {
                    val jsonString = rawValue.toString()
                    dataStore.writeValue(stringPreferencesKey(key), jsonString)
                    dataStore.writeValue(stringPreferencesKey("${key}_type"), tagStringTertiary)
                }
            }
        }
    }

    /**
     * If the key has no tag, nothing is removed. If the tag is unknown, the early return leaves
     * the tag entry in place.
     */
    private suspend fun removeArrayValue(key: String) {
        val typeKey = stringPreferencesKey("${key}_type")
        val storageType = getPreference(typeKey) ?: return
        
        when (storageType) {
            // All three string-backed tags share one string key, so a single removal covers plain
            // strings, arrays and objects.
            tagStringPrimary, tagStringSecondary, tagStringTertiary -> dataStore.removeValue(stringPreferencesKey(key))
            tagBoolean -> dataStore.removeValue(booleanPreferencesKey(key))
            tagInt -> dataStore.removeValue(intPreferencesKey(key))
            tagLong -> dataStore.removeValue(longPreferencesKey(key))
            tagDouble -> dataStore.removeValue(doublePreferencesKey(key))
            tagFloat -> dataStore.removeValue(floatPreferencesKey(key))
            else -> return  // Unknown type, skip
        }
        dataStore.removeValue(typeKey)
    }

    /**
     * A null json returns success with no effect. JSONObject.NULL is not Kotlin null, so it is
     * passed to the cache like any other value.
     */
    override fun processJsonObject(json: JSONObject?): Result<Unit> = runCatching {
        json?.forEachKey { key ->
            json.opt(key)?.let { value ->
                cache.storeValue(key, value)
            }
        }
    }

    /**
     * Builds an object whose keys are the array's elements and whose values come from the cache. A
     * null array gives a count of 0 and an empty object.
     */
    override fun convertArrayToJson(array: JSONArray?): JSONObject = JSONObject().also { resultObject ->
        val count = array?.length() ?: 0
        for (index in 0 until count) {
            val key = array?.getString(index)
                ?: StringDecoder.decodeStringI(806473803, byteArrayOf(), -899475151, -1024676668, 883332905, false)
            val retrievedValue = cache.lookupValue(key)
            // A failing put is logged and the loop continues, so one bad value drops only its own
            // key.
            try {
                resultObject.put(key, retrievedValue)
            } catch (e: Exception) {
                logError(resultObject::class.simpleName, StringDecoder.decodeStringK(90621763, -1748649707, -1884238238, byteArrayOf(), -1951298525, false), e)
            }
        }
    }

    /**
     * Only the in-memory cache is cleared. Entries written to the preference store remain.
     */
    override fun clear() = cache.clear()
}
