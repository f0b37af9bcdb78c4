// SuspendLambda and Result.value are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.wallet.WalletInfo
import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the wallet-information lookup as a two-state suspend lambda. State 0 asks the client's key
 * resolver to turn input into a String and may suspend there; state 1 takes that String from the
 * resumed Result. The String is passed to WalletApi through ReflectiveInvoker to get a WalletInfo,
 * whose fields are read, null-checked and packed into a WalletInformationData2. Before that object
 * is returned, one event is logged through EventTracker with a five-entry map built from it.
 */
internal class GetWalletInformationLambda(
    private val client: WalletApiClient2,
    private val input: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<WalletInformationData2>, Any?> {
    /**
     * Resumption state: 0 before the resolver call, 1 after it; invokeSuspend rejects any other
     * value.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(o1: CoroutineScope, o2: Continuation<WalletInformationData2>): Any? {
        // Each invocation builds a fresh instance through create and starts it with a successful
        // Unit result, so label starts at 0 on that copy.
        return (create(o1, o2) as GetWalletInformationLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return GetWalletInformationLambda(client, input, continuation as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Fetched once up front and compared by identity with the resolver result to detect
        // suspension.
        val o1 = ConstantTable.invokeByCode(null, ConstantTable.GET_COROUTINE_SUSPENDED, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(-1784552770, -1089950467, 2112517341, 1940965249, byteArrayOf(88), false)) > 1) 1 else 0))
        val o3: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(StringDecoder.decode(406690937, 213394933, byteArrayOf(), -440372364, false))
            }
            // On resumption, the delivered value goes through THROW_ON_FAILURE before it is used
            // as the resolver's output.
            ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(75717779, 645380577, byteArrayOf(), 2083810255, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decode(-1784552770, -1089950467, 2112517341, 1940965249, byteArrayOf(88), false)) > 1) 1 else 0] = result.value })
            o3 = result.value
        } else {
            ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(75717779, 645380577, byteArrayOf(), 2083810255, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decode(-1784552770, -1089950467, 2112517341, 1940965249, byteArrayOf(88), false)) > 1) 1 else 0] = result.value })
            val function = WalletApiClient2.getKeyResolver(client)
            // label is written before the resolver call, so when it is set to 1 a later resumption
            // of this object takes the first branch instead of repeating the call.
            label = if (Integer.parseInt(StringDecoder.decode(75717779, 645380577, byteArrayOf(), 2083810255, false)) > 0) 1 else 0
            // The resolver is invoked through INVOKE_FUNCTION2 with input and this lambda as
            // arguments; the lambda is the continuation that gets resumed.
            o3 = ConstantTable.invokeByCode(function, ConstantTable.INVOKE_FUNCTION2, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(-504978682, byteArrayOf(), 1727172589, false)) > 1) 2 else 1).also {
                it[if (Integer.parseInt(StringDecoder.decode(-1784552770, -1089950467, 2112517341, 1940965249, byteArrayOf(88), false)) > 1) 1 else 0] = input
                it[if (Integer.parseInt(StringDecoder.decode(75717779, 645380577, byteArrayOf(), 2083810255, false)) > 0) 1 else 0] = this
            })
            // An identical object means the resolver suspended; returning it yields until
            // invokeSuspend runs again with the String.
            if (o3 === o1) {
                return o1
            }
        }
        // A resolver result that is not a String throws ClassCastException here.
        val s = o3 as String
        val api: WalletApi = WalletApiClient2.getWalletApi(client)
        val info = ReflectiveInvoker.invokeByCode(api, ReflectiveInvoker.GET_WALLET_INFO, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decode(75717779, 645380577, byteArrayOf(), 2083810255, false)) > 0) 1 else 0).also { it[0] = s }) as WalletInfo
        val s1 = ReflectiveInvoker.invokeByCode(info, ReflectiveInvoker.GET_SIGNED_WALLET_ID, arrayOf()) as String
        // Each getter result is passed with a decoded name to CHECK_NOT_NULL_VALUE right after it
        // is read, before the data object is built.
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_NOT_NULL_VALUE, arrayOf<Any?>(s1, StringDecoder.decode(460361268, 1228794860, 1217596381, byteArrayOf(), false)))
        val s2 = ReflectiveInvoker.invokeByCode(info, ReflectiveInvoker.GET_WALLET_ID, arrayOf()) as String
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_NOT_NULL_VALUE, arrayOf<Any?>(s2, StringDecoder.decode(616197774, byteArrayOf(), 659520936, 1768674167, -403833442, false)))
        val s3 = ReflectiveInvoker.invokeByCode(info, ReflectiveInvoker.GET_SAK_CERT_VALUE, arrayOf()) as String
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_NOT_NULL_VALUE, arrayOf<Any?>(s3, StringDecoder.decode(713249024, byteArrayOf(), 651353956, false)))
        val s4 = ReflectiveInvoker.invokeByCode(info, ReflectiveInvoker.GET_CA_APP_ID_VALUE, arrayOf()) as String
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_NOT_NULL_VALUE, arrayOf<Any?>(s4, StringDecoder.decode(byteArrayOf(), -2011825802, 2074562029, false)))
        // The wallet id getter is read a second time, so s2 and s5 both come from the same getter
        // of the same WalletInfo.
        val s5 = ReflectiveInvoker.invokeByCode(info, ReflectiveInvoker.GET_WALLET_ID, arrayOf()) as String
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_NOT_NULL_VALUE, arrayOf<Any?>(s5, StringDecoder.decode(616197774, byteArrayOf(), 659520936, 1768674167, -403833442, false)))
        // Arguments follow the order of the reads above: signed wallet id, wallet id, SAK cert, CA
        // app id, then wallet id again.
        val ljux = WalletInformationData2(s1, s2, s3, s4, s5)
        val lolr = EventTracker.INSTANCE
        val s6 = StringDecoder.decode(-2141888010, 1703502403, byteArrayOf(), -705035854, false)
        // One slot per logged field; each pair couples a decoded key with one accessor of ljux,
        // and the last pair uses getSecondWalletId.
        val pairs = arrayOfNulls<Pair<*, *>>(5)
        pairs[0] = ConstantTable.invokeByCode(null, ConstantTable.MAKE_PAIR, arrayOf<Any?>(StringDecoder.decode(1593501674, 840352174, -1327357392, byteArrayOf(), false), ljux.getSignedWalletId())) as Pair<*, *>
        pairs[1] = ConstantTable.invokeByCode(null, ConstantTable.MAKE_PAIR, arrayOf<Any?>(StringDecoder.decode(-1423756856, -1788627036, -1119194505, byteArrayOf(), -1444674729, false), ljux.getWalletId())) as Pair<*, *>
        pairs[2] = ConstantTable.invokeByCode(null, ConstantTable.MAKE_PAIR, arrayOf<Any?>(StringDecoder.decode(-608604958, 1744755872, byteArrayOf(), false), ljux.getSakCertValue())) as Pair<*, *>
        pairs[3] = ConstantTable.invokeByCode(null, ConstantTable.MAKE_PAIR, arrayOf<Any?>(StringDecoder.decode(-1273753891, -270129700, byteArrayOf(), 182506713, -244165390, false), ljux.getCaAppIdValue())) as Pair<*, *>
        pairs[4] = ConstantTable.invokeByCode(null, ConstantTable.MAKE_PAIR, arrayOf<Any?>(StringDecoder.decode(-471162913, -174696000, byteArrayOf(), -1690205992, false), ljux.getSecondWalletId())) as Pair<*, *>
        // The pair array goes to MAP_OF as a single argument, and the map is logged under s6; this
        // runs only after every null check above has been passed.
        lolr.logEvent(s6, ConstantTable.invokeByCode(null, ConstantTable.MAP_OF, arrayOf<Any?>(pairs)) as Map<*, *>)
        return ljux
    }
}
