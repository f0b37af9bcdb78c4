/*
 * Holds the suspended state of HealthAssetRepositoryImpl.invokeGetUserRunningInfo in mutable slots
 * for saved values, the label and the last result; invokeSuspend re-enters that function with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RunningInfoContinuation(
    val repository: HealthAssetRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var savedFlag: Int = 0

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    var savedIndex: Int = 0

    var scope: Any? = null

    var savedState: Any? = null

    var savedUser: Any? = null

    var savedClient: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing with either negative constant always sets the sign bit; for example, label 2 or
        // Int.MIN_VALUE gives -2147483646.
        label = label or (if (StringDecoder.decode(byteArrayOf(), -1253276198, -2071324291, false).toInt() > -2147483647) -2147483647 else Int.MIN_VALUE)
        return HealthAssetRepositoryImpl.invokeGetUserRunningInfo(repository, null, null, this)
    }
}
