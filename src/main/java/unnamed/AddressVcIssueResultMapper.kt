package unnamed

import com.samsung.android.ssiframework.sdk.data.AddressVcIssueResult

/**
 * 외부 SDK(ssi-framework) 반환 타입 [AddressVcIssueResult] 를 [AddressVcIssueResultData] 로
 * 매핑합니다. 1:1 필드 복사.
 *
 * Thread: 호출 스레드(어떤 스레드든) 에서 동작.
 */
fun AddressVcIssueResult.toAddressVcIssueResultData(): AddressVcIssueResultData =
    AddressVcIssueResultData(
        statusCode = statusCode,
        statusMessage = statusMessage
    )
