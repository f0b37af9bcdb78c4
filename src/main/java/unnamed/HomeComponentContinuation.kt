/*
 * Answers one request by looking up home component data and sending it back as a JSON array.
 * invoke reads a string from the request JSON through homeRepository.getString and passes it to
 * the home component fetcher of the repository's session. It then calls PluginBridge.sendResponse
 * with responseKey in both outcomes. A null result sends an array with no elements; otherwise each
 * component becomes one JSON object with five fields, appended in list order. Both branches store
 * the array under a key built from the same StringDecoder.decodeStringA arguments.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

class HomeComponentContinuation(
    private val homeRepository: HomeRepository2,
    private val request: JSONObject,
    private val responseKey: String
) {

    /**
     * Used as the fill callback when no service info is found, so the reply then carries a new,
     * empty JSONArray.
     */
    private fun putEmptyArray(json: JSONObject) {
        
        val key = StringDecoder.decodeStringA(
            559802483,
            -937263038,
            777080608,
            -1799835166,
            byteArrayOf(),
            false
        )

        putJsonArray(
                json,
                key,
                JSONArray()
        )
    }

    suspend fun invoke(scope: CoroutineScope) {

        // The third argument is a boolean from comparing a parsed StringDecoder result with 1; the
        // same decodeStringC call is repeated in the two bare parse statements further down.
        val requestValue = homeRepository.getString(
            request,
            StringDecoder.decodeStringE(
                -941616434,
                712620524,
                1779513801,
                byteArrayOf(),
                1355248586,
                false
            ),
            Integer.parseInt(StringDecoder.decodeStringC(-629267741, byteArrayOf(-119), 1252177722, 1027774205, false)) > 1
        )

        // Only a null result here selects the empty-array reply; any non-null result, even one
        // whose component list is empty, takes the else branch.
        val serviceInfo = homeRepository.getSession().getHomeComponentFetcher().fetchServiceInfo(requestValue)
        
        if (serviceInfo == null) {
            // Unlike the success branch, which passes 2 directly, this argument is 2 only when the
            // parsed number exceeds 1, otherwise 1.
            PluginBridge.sendResponse(
                homeRepository,
                responseKey,
                null,
                ::putEmptyArray,
                if (Integer.parseInt(StringDecoder.decodeStringE(1801973192, 216915644, 1209011627, byteArrayOf(), 4471117, false)) > 1) {
                    2
                } else {
                    1
                },
                null
            )
        } else {
            val components = JSONArray()

            // The parsed values are discarded.
            Integer.parseInt(StringDecoder.decodeStringC(-629267741, byteArrayOf(-119), 1252177722, 1027774205, false))
            val componentList = serviceInfo.getHomeComponentList()
            Integer.parseInt(StringDecoder.decodeStringC(-629267741, byteArrayOf(-119), 1252177722, 1027774205, false))
            
            // An empty componentList leaves components empty, so the reply has no items but still
            // goes out with the success branch's arguments.
            for (response in componentList) {
                
                // Each component gets its own object, which five put calls fill with code, title,
                // two file paths and the default flag.
                val item = JSONObject()
                
                putString(
                    item,
                    StringDecoder.decodeStringB(
                        3765418,
                        120938000,
                        byteArrayOf(),
                        false
                    ),
                    response.getCode()
                )
                
                putString(
                    item,
                    StringDecoder.decodeStringB(
                        -1695541977,
                        725646519,
                        byteArrayOf(),
                        false
                    ),
                    response.getTitle()
                )
                
                putString(
                    item,
                    StringDecoder.decodeStringF(
                        byteArrayOf(),
                        1740811875,
                        -326004847,
                        -1793515283,
                        -406694306,
                        false
                    ),
                    response.getFilePath1()
                )
                
                putString(
                    item,
                    StringDecoder.decodeStringG(
                        byteArrayOf(),
                        1096558047,
                        -191434108,
                        1735829039,
                        false
                    ),
                    response.getFilePath2Value()
                )
                
                putBoolean(
                    item,
                    StringDecoder.decodeStringH(
                        byteArrayOf(),
                        -1318028237,
                        46516323,
                        false
                    ),
                    response.isDefault()
                )
                
                // Items are appended in iteration order, so each array index matches the
                // component's position in componentList.
                components.put(
                    item
                )
            }
            
            PluginBridge.sendResponse(
                    homeRepository,
                    responseKey,
                    null,
                    {
                        // The lambda captures components only after the loop has finished filling
                        // it, and writes it under the same key that putEmptyArray uses.
                        json ->
                        
                        val key = StringDecoder.decodeStringA(
                            559802483,
                            -937263038,
                            777080608,
                            -1799835166,
                            byteArrayOf(),
                            false
                        )

                        putJsonArray(
                            json,
                            key,
                            components
                        )
                    },
                    2,
                    null
            )
        }
    }
}
