/*
 * Wraps AppSessionManager.checkFlagB as a one-argument suspend function reference bound to a
 * receiver. The name and signature given to FunctionReferenceImpl come from StringDecoder and are
 * stored as the reference's metadata.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckFlagBReference(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    AppSessionManager::class.java,
    StringDecoder.decodeStringI(1897378054, 1019844540, 186756664, byteArrayOf(), -328845693, stripTail = false),
    StringDecoder.decodeStringJ(1684388061, 1478949675, 237367728, 1691277258, byteArrayOf(), stripTail = false),
    0
), Function1<Continuation<Boolean>, Any?>, SuspendFunction {
    /**
     * The bound receiver is cast on every call, so binding anything other than an
     * AppSessionManager fails here with ClassCastException rather than at construction.
     */
    override fun invoke(continuation: Continuation<Boolean>): Any? =
        (receiver as AppSessionManager).checkFlagB(continuation)
}
