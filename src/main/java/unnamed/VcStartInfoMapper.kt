@file:JvmName("VcStartInfoMapper")

package unnamed

import com.samsung.android.ssiframework.sdk.data.AddressVcStartResult

/**
 * SDK 의 [AddressVcStartResult] 를 [AddressVcStartResultData] 로 변환합니다.
 *
 * @param result SSI SDK 의 AddressVcStartResult
 * @return 변환된 [AddressVcStartResultData]
 */
fun toVcStartInfo(result: AddressVcStartResult): AddressVcStartResultData {
    // AddressVcStartResult 의 값은 인덱스 기반 호출로 읽습니다.
    val rawIssuanceToken =
        MethodDispatcher.dispatch(result, MethodDispatcher.GET_ISSUANCE_TOKEN, arrayOf<Any?>()) as String
    val rawResultCode =
        MethodDispatcher.dispatch(result, MethodDispatcher.GET_RESULT_CODE, arrayOf<Any?>()) as String

    return AddressVcStartResultData(
        issuanceToken = rawIssuanceToken,
        resultCode = rawResultCode,
    )
}
