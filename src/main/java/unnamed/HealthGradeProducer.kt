/*
 * Starts a health-grade request whose HealthGradeCallback feeds this producer's channel, then
 * passes this scope, the current continuation and a 0/1 flag to a call dispatched through
 * DispatchTable.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun ProducerScope<AuthResult5>.healthGradeProducer(repository: HealthAssetRepositoryImpl, userData: HealthAssetUserData) {
    // The callback, not this function, sends the results and closes the channel on success or
    // failure.
    HealthAssetRepositoryImpl.getApi(repository).requestHealthGrade(userData, HealthGradeCallback(userData, this@healthGradeProducer))
    // The flag comes from the same decoded comparison that picks the slot set to null below, so it
    // is 1 exactly when that slot is index 1.
    val flag = if (StringDecoder.decode(-160957999, byteArrayOf(-51), 128776345, 167568268, -368327992, false).toInt() > 0) 1 else 0
    val callIndex = DispatchTable.tableIndex
    // The dispatched call receives this coroutine's continuation and may suspend it
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val callArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(43), -1644253154, 1042380100, false).toInt() > 4) 5 else 4)
        callArgs[if (StringDecoder.decode(byteArrayOf(), 903986953, 381921173, -1659033128, 1552276579, false).toInt() > 1) 1 else 0] = this@healthGradeProducer
        callArgs[if (StringDecoder.decode(-160957999, byteArrayOf(-51), 128776345, 167568268, -368327992, false).toInt() > 0) 1 else 0] = null
        callArgs[if (StringDecoder.decode(-1100091318, byteArrayOf(-112), 2020808956, 2112871480, 2074557298, false).toInt() > 1) 2 else 1] = continuation
        callArgs[if (StringDecoder.decode(669266554, byteArrayOf(-102), 607199027, -1536487029, -711668899, false).toInt() > 2) 3 else 2] = flag
        callArgs[4] = null
        DispatchTable.dispatchCall(null, callIndex, callArgs)
    }
}
