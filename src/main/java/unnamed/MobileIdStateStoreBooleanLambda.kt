/*
 * Sends a JSON payload through the reportUploader held by the app session and returns the upload
 * outcome as a Boolean. Each call first makes two ConstantTable.invokeByCode calls, one with
 * markerCode and one with resultConsumerCode carrying Unit. It then uploads, and passes the result
 * through booleanUnboxCode and booleanBoxCode before returning it.
 */
package unnamed

import org.json.JSONObject

// Hands the JSON payload to the session's uploader and returns whether it succeeded.
class MobileIdStateStoreBooleanLambda(private val appSessionManager: AppSessionManager) {

    suspend fun invoke(payload: JSONObject): Boolean {
        // Array sizes and slot indexes in these calls come from comparing integers parsed from
        // StringDecoder output, so they are only fixed at runtime.
        ConstantTable.invokeByCode(null, ConstantTable.markerCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(13), 975583385, -1911019902, 840323813, false)) > 1) 1 else 0))
        ConstantTable.invokeByCode(null, ConstantTable.resultConsumerCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringI(-2126435297, byteArrayOf(-35), 2058723787, 711244084, -2089262914, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(13), 975583385, -1911019902, 840323813, false)) > 1) 1 else 0] = Unit })

        val reportUploader = appSessionManager.session.reportUploader
        // The uploader is looked up through the session on every call rather than kept in a field.
        val result = reportUploader.uploadReport(payload)

        val booleanValue = ConstantTable.invokeByCode(null, ConstantTable.booleanUnboxCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringI(-2126435297, byteArrayOf(-35), 2058723787, 711244084, -2089262914, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(13), 975583385, -1911019902, 840323813, false)) > 1) 1 else 0] = result }) as Boolean
        // The cast to Boolean throws if the box call returns null or a value of another type.
        return ConstantTable.invokeByCode(null, ConstantTable.booleanBoxCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringI(-2126435297, byteArrayOf(-35), 2058723787, 711244084, -2089262914, false)) <= 0) 0 else 1).also { it[0] = booleanValue }) as Boolean
    }
}
