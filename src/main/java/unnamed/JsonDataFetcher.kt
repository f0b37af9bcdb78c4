/*
 * Forwards a list of keys to the injected preference store and returns its JSONObject unchanged.
 */
package unnamed

import javax.inject.Inject

import org.json.JSONObject

class JsonDataFetcher @Inject constructor(
    @JvmField val dataSource: PreferenceStore5,
) {
    suspend fun fetchJsonObject(keys: List<String>): JSONObject = dataSource.fetchJsonByKeys(keys)
}
