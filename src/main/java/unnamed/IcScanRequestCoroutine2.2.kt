package unnamed

import org.json.JSONObject

/**
 * IC 스캔 요청이 실패했을 때 실패 내용을 보고하는 코루틴 본문.
 */
internal class IcScanRequestCoroutine2(
    private val handler: MobileIdScanHandler,
    private val requestId: String,
    private val failure: ScanFlowResult
) {
    /**
     * 실패 결과의 상세 내용과 메시지로 요청을 보낸다.
     */
    private fun reportFailure() {
        val pages = handler.pages
        val failed = failure as ScanFlowResult.Failure
        pages.sendRequest(
            requestId,
            failed.detail ?: StringDecoder.decodeStringA(1721318668, 25546133, byteArrayOf(-11), false),
            message = failed.message
        ) { obj -> addClientInfo(obj) }
    }

    /**
     * 요청 JSON 에 설정값을 넣는다.
     */
    private fun addClientInfo(obj: JSONObject) {
        obj.putField(StringDecoder.decodeStringE(2108308713, -1573050789, 87959288, 83572274, byteArrayOf(), false), ConfigProvider.accessor.getValue())
    }

    /**
     * 코루틴 본문
     */
    suspend fun run() {
        ConfigProvider.accessor.setValue(StringDecoder.decodeStringB(-189781265, byteArrayOf(), -2066135535, -1905629871, -1832235783, false))
        handler.sink(
            StringDecoder.decodeStringE(-638766582, -1095712891, -1912655074, 2111016535, byteArrayOf(), false)
        ) { reportFailure() }
    }
}
