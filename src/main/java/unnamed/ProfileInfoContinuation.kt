/*
 * Fetches profile info for a string read from the request JSON. The result is sent back as a
 * single string field through PluginBridge.sendResponse with responseKey.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class ProfileInfoContinuation(
    private val homeRepository: HomeRepository2,
    private val request: JSONObject,
    private val responseKey: String
) {

    suspend fun invoke(scope: CoroutineScope) {

        val requestValue = homeRepository.getString(
            request,
            StringDecoder.decodeStringC(
                -63709498,
                byteArrayOf(),
                -266376566,
                -734873147,
                false
            ),
            Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(-14), -1336799619, -2063604409, false)) > 1
        )

        val serviceInfo = homeRepository.getSession().getProfileInfoFetcher().fetchServiceInfo(requestValue)

        // A null fetch result is replaced by a fixed StringDecoder string, so the reply field is
        // written in both outcomes.
        val value = serviceInfo ?: StringDecoder.decodeStringG(
            byteArrayOf(),
            1239300272,
            -225351042,
            -1881856809,
            false
        )
        
        // Built once before sending, this callback writes the already-resolved value, so no fetch
        // happens when it runs.
        val fillResponse = { json: JSONObject ->
            
            val key = StringDecoder.decodeStringC(
                1288477524,
                byteArrayOf(),
                -2138929649,
                -347876834,
                false
            )

            putString(
                json,
                key,
                value
            )
        }

        // The fifth argument is 2 when its parsed number exceeds 1, otherwise 1.
        PluginBridge.sendResponse(
            homeRepository,
            responseKey,
            null,
            fillResponse,
            if (Integer.parseInt(StringDecoder.decodeStringJ(657792978, byteArrayOf(74), -378300797, false)) > 1) {
                        2
                    } else {
                        1
                    },
            null
        )
    }
}
