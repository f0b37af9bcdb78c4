package unnamed

/**
 * 풀팝업 결제 콜백 결과 정보
 * @param resultData 결과 데이터
 * @param callbackUrl 콜백 url
 */
data class BizPayFullPopupCallBackResult(
    val resultData: String,
    val callbackUrl: String
)
