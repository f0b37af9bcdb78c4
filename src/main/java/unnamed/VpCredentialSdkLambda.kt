/*
 * Suspend lambda of one String argument that submits the argument through
 * MobileIdRepository.vpCredentialSdkSuspend, together with the purpose label for
 * WalletPurpose.SUBMIT_VP. invoke goes through create, which builds a new instance holding the
 * argument in input. It then runs that instance's invokeSuspend with a success of Unit. At label 0
 * it reports the incoming value to slotTrace and makes the call. At label 1 it reports the value
 * it was resumed with and returns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class VpCredentialSdkLambda(
    val outer: MobileIdRepository,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<String, Continuation<in String>, Any?> {
    var label: Int = 0
    var input: Any? = null

    /**
     * The receiver itself never runs; only the instance built by create carries the argument.
     */
    override fun invoke(p1: String, p2: Continuation<in String>): Any? {
        return (create(p1, p2) as VpCredentialSdkLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * The value is stored without a type check. The cast to String happens only when label 0 runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = VpCredentialSdkLambda(outer, completion as Continuation<Any?>)
        lambda.input = value
        return lambda
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val fetch = ConstantTable.slotHandle
        val boost = arrayOfNulls<Any?>(if (StringDecoder.decodeStringX(1473696782, -1313842241, 1042828915, -1859222070, byteArrayOf(0xc5.toByte()), false).toInt() > 1) 1 else 0)
        // Marker returned while the credential call is still suspended.
        val identity = ConstantTable.invokeByCode(null, fetch, boost)
        return when (label) {
            0 -> {
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.slotTrace,
                    arrayOfNulls<Any?>(
                        if (StringDecoder.decodeStringX(1877065966, -2081469103, 1105820843, -699044289, byteArrayOf(0x23), false).toInt() > 0) 1 else 0
                    ).also {
                        it[if (StringDecoder.decodeStringX(1473696782, -1313842241, 1042828915, -1859222070, byteArrayOf(0xc5.toByte()), false).toInt() <= 1) 0 else 1] = result.value
                    }
                )
                val id = input as String
                val target = outer
                // first and second come from the identical decoded comparison, so they are always
                // equal.
                val first = StringDecoder.decodeStringX(1473696782, -1313842241, 1042828915, -1859222070, byteArrayOf(0xc5.toByte()), false).toInt() > 1
                val second = StringDecoder.decodeStringX(1473696782, -1313842241, 1042828915, -1859222070, byteArrayOf(0xc5.toByte()), false).toInt() > 1
                // The purpose label is resolved on each run rather than stored in a field.
                val purpose = MobileIdRepository.toPurposeLabel(outer, WalletPurpose.SUBMIT_VP)
                // label is set before the call, so a resumption of this continuation takes the
                // branch that label then selects.
                label = if (StringDecoder.decodeStringX(1877065966, -2081469103, 1105820843, -699044289, byteArrayOf(0x23), false).toInt() <= 0) 0 else 1
                val output = MobileIdRepository.vpCredentialSdkSuspend(target, id, first, second, purpose, this, 6, null)
                // If the output is the slotHandle object, it is returned unchanged. Any other
                // value completes the lambda.
                if (output === identity) return identity
                output
            }
            1 -> {
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.slotTrace,
                    arrayOfNulls<Any?>(
                        if (StringDecoder.decodeStringX(1877065966, -2081469103, 1105820843, -699044289, byteArrayOf(0x23), false).toInt() > 0) 1 else 0
                    ).also {
                        it[if (StringDecoder.decodeStringX(1473696782, -1313842241, 1042828915, -1859222070, byteArrayOf(0xc5.toByte()), false).toInt() <= 1) 0 else 1] = result.value
                    }
                )
                // After resumption, the delivered value becomes the lambda's result, once it has
                // been traced.
                result.value
            }
            else -> throw IllegalStateException(StringDecoder.decodeStringS(-465093235, 669095110, 1568824126, byteArrayOf(), false))
        }
    }
}
