/*
 * Fetches a time sample from the owner's trust-time client, derives a clock offset from the
 * request round trip, and applies the corrected time to the wallet API and TrustedClock.instance.
 * invokeSuspend is a state machine driven by label: state 0 starts the fetch, and state 1 runs on
 * resumption and unwraps the delivered Result. Both states then share one tail that computes the
 * offset, trusted time and zone minutes and logs them as one event. invoke always runs a fresh
 * copy made by create.
 */
package unnamed

import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.utility.TrustTimeInfo
import java.util.TimeZone
import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class ApplyTrustTimeLambda(
    private val owner: ExistingWalletAligner,
    private val trustTime: Long,
    private val walletApi: WalletApi,
    continuation: Continuation<ApplyTrustTimeLambda>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume state read by invokeSuspend; any value other than the two handled states ends in
     * IllegalStateException.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Suspension marker, compared by identity with fetchTime's return to tell a suspended call
        // from a finished one.
        val caughtCoin = ConstantTable.call(
            null,
            ConstantTable.coroutineSuspended,
            arrayOfNulls<Any?>(if (StringDecoder.decodeValue(-1049905857, 732172318, -1083414305, 875133244, byteArrayOf(), false).toInt() > 1) 1 else 0)
        )
        val msg: Any?

        if (label == 0) {
            ConstantTable.call(
                null,
                ConstantTable.throwOnFailure,
                arrayOfNulls<Any?>(if (StringDecoder.decodeMessage(-1150554900, byteArrayOf(), -749438801, false).toInt() > 0) 1 else 0).also {
                    it[if (StringDecoder.decodeValue(-1049905857, 732172318, -1083414305, 875133244, byteArrayOf(), false).toInt() > 1) 1 else 0] = result
                }
            )
            val client = ExistingWalletAligner.getTrustTimeClient(owner)
            // label is stored before fetchTime runs because that call may suspend, and the next
            // invokeSuspend picks its branch from label.
            label = if (StringDecoder.decodeMessage(-1150554900, byteArrayOf(), -749438801, false).toInt() > 0) 1 else 0
            msg = client.fetchTime(this)
            // Returning the marker hands control back to the caller, and the sample arrives later
            // through a new invokeSuspend call.
            if (msg === caughtCoin) return caughtCoin
        } else if (label == 1) {
            ConstantTable.call(
                null,
                ConstantTable.throwOnFailure,
                arrayOfNulls<Any?>(if (StringDecoder.decodeMessage(-1150554900, byteArrayOf(), -749438801, false).toInt() > 0) 1 else 0).also {
                    it[if (StringDecoder.decodeValue(-1049905857, 732172318, -1083414305, 875133244, byteArrayOf(), false).toInt() > 1) 1 else 0] = result
                }
            )
            // On resumption the sample comes in the result argument, so it is unboxed here instead
            // of being fetched again.
            msg = ConstantTable.call(
                result as Result<*>?,
                ConstantTable.unboxResult,
                arrayOfNulls<Any?>(if (StringDecoder.decodeValue(-1049905857, 732172318, -1083414305, 875133244, byteArrayOf(), false).toInt() > 1) 1 else 0)
            )
        } else {
            throw IllegalStateException(StringDecoder.decodeMessage(-614680781, byteArrayOf(), -482641486, false))
        }

        ConstantTable.call(
            null,
            ConstantTable.throwOnFailure,
            arrayOfNulls<Any?>(if (StringDecoder.decodeMessage(-1150554900, byteArrayOf(), -749438801, false).toInt() > 0) 1 else 0).also {
                it[if (StringDecoder.decodeValue(-1049905857, 732172318, -1083414305, 875133244, byteArrayOf(), false).toInt() > 1) 1 else 0] = msg
            }
        )
        // The cast throws if the client delivered anything other than a TimeSample, including
        // null.
        val currentTime = msg as TimeSample

        // requestEnd is read once the sample is in hand, so in the offset formula it plays t3, the
        // reply time, while the constructor's trustTime plays t0, the send time.
        val requestEnd = ConstantTable.call(
            null,
            ConstantTable.currentTimeMillis,
            arrayOfNulls<Any?>(if (StringDecoder.decodeValue(-1049905857, 732172318, -1083414305, 875133244, byteArrayOf(), false).toInt() > 1) 1 else 0)
        ) as Long
        val serverReceived = PlatformBridge.call(null, PlatformBridge.toMillis, arrayOf<Any?>(currentTime.receiveTime())) as Long
        val serverSent = PlatformBridge.call(null, PlatformBridge.toMillis, arrayOf<Any?>(currentTime.transmitTime())) as Long
        // Clock offset from the request round trip: ((t1 - t0) + (t2 - t3)) / 2
        val deviceTime = (serverReceived - trustTime + (serverSent - requestEnd)) / 2
        // Example: trustTime 1000, server receive 1600, server send 1610 and requestEnd 1020 give
        // (600 + 590) / 2 = 595, so a fresh clock reading of 1030 becomes 1625; Long division
        // truncates odd sums toward zero.
        val serverTime = (ConstantTable.call(null, ConstantTable.currentTimeMillis, arrayOfNulls<Any?>(0)) as Long) + deviceTime
        // The zone offset is looked up at serverTime rather than the device clock, so a
        // daylight-saving switch is judged at the trusted instant; 32400000 ms becomes 540
        // minutes.
        val zone = PlatformBridge.call(null, PlatformBridge.defaultTimeZone, arrayOfNulls<Any?>(0)) as TimeZone
        // Zone offset at the trusted time, in minutes
        val timeZone = (PlatformBridge.call(zone, PlatformBridge.timeZoneOffset, arrayOf<Any?>(serverTime)) as Int) / 60000
        PlatformBridge.call(walletApi, PlatformBridge.setTrustTime, arrayOf<Any?>(TrustTimeInfo(serverTime, timeZone)))
        TrustedClock.instance.update(serverTime)

        val logger = EventLogger.instance
        val eventName = StringDecoder.decodeValue(1147592873, -346504103, -1890611685, -2067660394, byteArrayOf(), false)
        // Seven entries in order: trustTime, server receive, server send, requestEnd, offset,
        // trusted time and zone minutes; each Long is boxed through BoxingBridge and the minutes
        // through ConstantTable.boxInt.
        val pairs = arrayOfNulls<Pair<*, *>>(7)
        pairs[0] = ConstantTable.call(
            null,
            ConstantTable.toPair,
            arrayOf<Any?>(
                StringDecoder.decodeString(byteArrayOf(93, 107), -1871330054, -2057718529, -1450375605, -907374382, false),
                BoxingBridge.call(null, BoxingBridge.boxLong, arrayOf<Any?>(trustTime)) as Long
            )
        ) as Pair<*, *>
        pairs[1] = ConstantTable.call(
            null,
            ConstantTable.toPair,
            arrayOf<Any?>(
                StringDecoder.decodeKey(byteArrayOf(15, 105), 1234891254, -1082420394, 728672791, false),
                BoxingBridge.call(null, BoxingBridge.boxLong, arrayOf<Any?>(serverReceived)) as Long
            )
        ) as Pair<*, *>
        pairs[2] = ConstantTable.call(
            null,
            ConstantTable.toPair,
            arrayOf<Any?>(
                StringDecoder.decodeLiteral(-1281760188, byteArrayOf(-123, -69), -984104693, 1904271114, 48378803, false),
                BoxingBridge.call(null, BoxingBridge.boxLong, arrayOf<Any?>(serverSent)) as Long
            )
        ) as Pair<*, *>
        pairs[3] = ConstantTable.call(
            null,
            ConstantTable.toPair,
            arrayOf<Any?>(
                StringDecoder.decodeKey(byteArrayOf(), -836275880, 1426439801, 1743297159, false),
                BoxingBridge.call(null, BoxingBridge.boxLong, arrayOf<Any?>(requestEnd)) as Long
            )
        ) as Pair<*, *>
        pairs[4] = ConstantTable.call(
            null,
            ConstantTable.toPair,
            arrayOf<Any?>(
                StringDecoder.decodeName(byteArrayOf(), -192854943, 491393447, false),
                BoxingBridge.call(null, BoxingBridge.boxLong, arrayOf<Any?>(deviceTime)) as Long
            )
        ) as Pair<*, *>
        pairs[5] = ConstantTable.call(
            null,
            ConstantTable.toPair,
            arrayOf<Any?>(
                StringDecoder.decodeText(1383811654, -547110325, -425450604, byteArrayOf(), 1197167269, false),
                BoxingBridge.call(null, BoxingBridge.boxLong, arrayOf<Any?>(serverTime)) as Long
            )
        ) as Pair<*, *>
        pairs[6] = ConstantTable.call(
            null,
            ConstantTable.toPair,
            arrayOf<Any?>(
                StringDecoder.decodeLabel(695520855, 139180160, -1138706893, byteArrayOf(), false),
                ConstantTable.call(null, ConstantTable.boxInt, arrayOf<Any?>(timeZone)) as Int
            )
        ) as Pair<*, *>
        // Logging comes after both time updates, so a failure while logging cannot keep the
        // trusted time from being applied.
        logger.logEvent(eventName, ConstantTable.call(null, ConstantTable.toMap, arrayOf<Any?>(pairs)) as Map<*, *>)
        return Unit
    }

    /**
     * The new instance keeps the captured owner, trustTime and walletApi and starts with label 0;
     * the value argument is not used.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ApplyTrustTimeLambda(
            this.owner,
            this.trustTime,
            this.walletApi,
            continuation as Continuation<ApplyTrustTimeLambda>?
        ) as Continuation<Unit>
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // A fresh copy per call means repeated runs never share label; Unit is passed as the
        // initial result, which state 0 only hands to the failure check.
        return (create(coroutineScope, continuation) as ApplyTrustTimeLambda).invokeSuspend(Unit)
    }
}
