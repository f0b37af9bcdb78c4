/*
 * Requests terms for functionName with a SimpleAuthTermsCallback bound to this producer. It then
 * suspends through a DispatchTable call given this scope, the continuation and a 0/1 flag, in the
 * same way as the health-grade producer.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun ProducerScope<AuthResult5>.simpleAuthTermsProducer(repository: HealthAssetRepositoryImpl, functionName: String) {
    // Results arrive only through the callback, which closes the channel on success or failure.
    HealthAssetRepositoryImpl.getApi(repository).requestTerms(functionName, SimpleAuthTermsCallback(this@simpleAuthTermsProducer))
    // The flag uses the same decoded comparison that picks the null slot below, so it is 1 exactly
    // when that null lands at index 1.
    val flag = if (StringDecoder.decode(-1900563106, byteArrayOf(-12), 563859193, false).toInt() > 0) 1 else 0
    val callIndex = DispatchTable.tableIndex
    // The dispatched call receives this coroutine's continuation and may suspend it
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val callArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-560851720, byteArrayOf(37), 1361338623, 933383523, false).toInt() > 6) 6 else 5)
        callArgs[if (StringDecoder.decode(1563474115, byteArrayOf(-95), 681446749, 943431940, false).toInt() > 1) 1 else 0] = this@simpleAuthTermsProducer
        callArgs[if (StringDecoder.decode(-1900563106, byteArrayOf(-12), 563859193, false).toInt() > 0) 1 else 0] = null
        callArgs[if (StringDecoder.decode(byteArrayOf(38), 464410589, 1214532159, -1444453659, false).toInt() > 1) 2 else 1] = continuation
        callArgs[if (StringDecoder.decode(byteArrayOf(-106), 1234056132, 36539355, -863256470, 810930865, false).toInt() > 4) 4 else 3] = flag
        callArgs[4] = null
        DispatchTable.dispatchCall(null, callIndex, callArgs)
    }
}
