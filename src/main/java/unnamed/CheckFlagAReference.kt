/*
 * Wraps AppSessionManager.checkFlagA as a one-argument suspend function reference bound to a
 * receiver. The name and signature given to FunctionReferenceImpl come from StringDecoder and are
 * stored as the reference's metadata.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckFlagAReference(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    AppSessionManager::class.java,
    StringDecoder.decodeStringC(byteArrayOf(), 1456654680, 1085849385, -5618040, stripTail = false),
    StringDecoder.decodeStringI(-1377810395, -1669373178, 940826194, byteArrayOf(), -1019920890, stripTail = false),
    0
), Function1<Continuation<Boolean>, Any?>, SuspendFunction {
    /**
     * The bound receiver is cast on every call, so binding anything other than an
     * AppSessionManager fails here with ClassCastException rather than at construction.
     */
    override fun invoke(continuation: Continuation<Boolean>): Any? =
        (receiver as AppSessionManager).checkFlagA(continuation)
}
