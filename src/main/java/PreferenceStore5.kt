/*
 * Defines the contract for a preferences-backed store: typed keys can be observed as a flow, read
 * or written, JSON objects can be fetched by key names or saved, and the store can be cleared.
 */
import androidx.datastore.preferences.core.Preferences
import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import org.json.JSONObject

interface PreferenceStore {

    fun <T> observePreference(key: Preferences.Key<T>): Flow<T?>

    suspend fun <T> getPreference(key: Preferences.Key<T>): T?

    suspend fun <T> setPreference(key: Preferences.Key<T>, value: T): Result<Unit>

    suspend fun fetchJsonByKeys(keys: List<String>): JSONObject

    suspend fun saveJson(data: JSONObject): Result<Unit>

    fun convertArray(array: JSONArray): JSONObject

    fun processJsonObject(jsonObject: JSONObject): Any

    fun clear()
}
