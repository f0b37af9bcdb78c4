@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * `requestNotifySuccessfulVcConnectResults` suspend 함수의 컴파일러 생성 continuation.
 * 재개 시 전달된 결과와 중단 지점 사이에 유지할 상태 변수들을 저장한다.
 */
class NotifyVcConnectResultsContinuation(
    @JvmField val executor: ScanActionExecutor,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField
    var savedInt: Int = 0

    @JvmField
    var savedExtra: Any? = null

    /** 재개 시 전달된 결과 값. */
    @JvmField
    var rawResult: Any? = null

    /** 상태 머신 단계 번호. 재개 시 Int.MIN_VALUE 비트가 OR 된다. */
    @JvmField
    var label: Int = 0

    @JvmField
    var savedExtraInt: Int = 0

    @JvmField
    var savedState: Any? = null

    @JvmField
    var savedResult: Any? = null

    @JvmField
    var savedArg3: Any? = null

    @JvmField
    var savedArg4: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.rawResult = result.value
        this.label = (if (StringDecoder.decodeStringB(1571715086, byteArrayOf(), -702402965, false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE) or this.label
        return ScanActionExecutor.requestNotifySuccessfulVcConnectResults(executor, null, null, this)
    }
}
