package com.evvatec.android.sdk.internal.model

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult

/**
 * Fake App 검사 종료 상태를 나타내는 sealed class입니다.
 *
 * ## 상태 설명
 * - [Success]: [results]는 패키지 결과 목록입니다. [requestId]는 요청 ID입니다.
 * - [Failure]: [errorCode]는 에러 코드입니다. [cause]는 발생한 [Throwable]입니다.
 * - [Disabled]: Fake App 기능이 비활성화된 상태입니다.
 */
sealed class FakeAppCheckStatus {
    data class Success(
        val requestId: String?,
        val results: List<FakeAppResult>,
    ) : FakeAppCheckStatus()

    /**
     * Skipped, Disabled and Retry carry no data; only Success holds results.
     */
    object Skipped : FakeAppCheckStatus()
    object Disabled : FakeAppCheckStatus()
    object Retry : FakeAppCheckStatus()
    /**
     * Both fields default to null, so a Failure may have neither a code nor a cause.
     */
    data class Failure(val errorCode: Int? = null, val cause: Throwable? = null) : FakeAppCheckStatus()
}
