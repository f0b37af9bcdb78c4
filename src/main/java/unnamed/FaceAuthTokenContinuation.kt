@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * `resolveFaceAuthToken` suspend 함수의 컴파일러 생성 continuation.
 * 재개 시 전달된 결과와 상태 머신 단계 번호만 저장한다.
 */
class FaceAuthTokenContinuation(
    @JvmField val executor: ScanActionExecutor,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /** 재개 시 전달된 결과 값. */
    @JvmField
    var rawResult: Any? = null

    /** 상태 머신 단계 번호. 재개 시 Int.MIN_VALUE 비트가 OR 된다. */
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.rawResult = result.value
        this.label = (if (StringDecoder.decodeStringE(-1269760030, -1939946285, -454422225, -319658142, byteArrayOf(), false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647) or this.label
        return ScanActionExecutor.resolveFaceAuthToken(executor, null, null, StringDecoder.decodeStringH(-2129709091, 286142085, -2123960048, byteArrayOf(111), false).toInt() > 1, this)
    }
}
