/*
 * Builds a two-level JSON object and hands it to PreferenceStore5, returning whatever that store
 * yields.
 */
package unnamed

import org.json.JSONObject
import javax.inject.Inject

/**
 * 세션 데이터 내보내기
 */
class SessionExporter @Inject constructor(
    private val jsonStorage: PreferenceStore5
) {

    /**
     * 세션 데이터 저장
     */
    fun exportSession(): Any? {
        val resultJson = JSONObject()

        val innerSection = JSONObject()
        // The inner object gets one entry, with its key and value both produced by STLbgcz calls
        // with fixed arguments.
        innerSection.put(
            STLbgcz.STLbgdu(-1553856562, byteArrayOf(), 1253467831, -390842492, -802914056, false),
            STLbgcz.STLbgdm(byteArrayOf(-29), 556948158, -606271889, false)
        )

        // The inner object is nested under a single top-level key, so the result holds exactly one
        // entry.
        resultJson.put(
            STLbgcz.STLbgdp(byteArrayOf(), -1019359432, -1132947835, 1944109088, false),
            innerSection
        )

        // Any? passes processJsonObject's result through unchanged.
        return jsonStorage.processJsonObject(resultJson)
    }
}
