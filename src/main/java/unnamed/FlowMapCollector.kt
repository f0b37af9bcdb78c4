// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that sits between a source flow and downstream. Each emitted value is treated as an
 * Outcome, mapped with ResultMapper.mapResult using name, and the mapped value is then emitted to
 * downstream.
 */
class FlowMapCollector<T>(val downstream: FlowCollector<*>, val name: String) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Passes the caller's continuation to emitWith. If emitWith returns the suspension marker,
        // the caller suspends; any other return value ends emit.
        suspendCoroutineUninterceptedOrReturn<Unit> { completion -> emitWith(value, completion) }
    }

    /**
     * Hand-built state machine. Label 0 maps the value, label 1 continues after mapResult has
     * suspended, and label 2 finishes after the downstream emit has suspended.
     */
    private fun emitWith(value: Any?, continuation: Continuation<*>?): Any? {
        // Frame that re-enters this method when a suspended call resumes.
        class EmitContinuation(completion: Continuation<*>?) : ContinuationImpl(completion as Continuation<Any?>?) {
            var result: Any? = null
            var label = 0
            var savedState: Any? = null

            public override fun invokeSuspend(resumed: Result<Any?>): Any? {
                result = resumed.value
                label = label or (if (Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-1423247554,
                        -1925674753, 2116128135, byteArrayOf(), false)) <= Integer.MAX_VALUE) Integer.MIN_VALUE
                        else Integer.MAX_VALUE)
                // Re-entry passes a null value because only state 0 reads value, and state 0 is
                // not revisited after mapping has begun.
                return emitWith(null, this)
            }
        }

        var frame: EmitContinuation? = null
        // A frame is reused only if it is an EmitContinuation whose label has the sign bit set,
        // which invokeSuspend sets on resume.
        if (continuation is EmitContinuation) {
            val pending = continuation.label
            val marker = Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(2094941328, byteArrayOf(), 832677992,
                -695822206, false))
            // An Int can never exceed Integer.MAX_VALUE, so the mask here, and the amount
            // subtracted below, are always Integer.MIN_VALUE. Subtracting it clears the sign bit:
            // for example, 0x80000001 becomes 1.
            if ((pending and (if (marker > Integer.MAX_VALUE) Integer.MAX_VALUE else Integer.MIN_VALUE)) != 0) {
                continuation.label -= if (Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(2094941328,
                        byteArrayOf(), 832677992, -695822206, false)) > Integer.MAX_VALUE) Integer.MAX_VALUE
                        else Integer.MIN_VALUE
                frame = continuation
            }
        }
        // On a first call, or when the frame is not flagged as resumed, a fresh frame wraps the
        // caller's continuation as its completion.
        if (frame == null) {
            frame = EmitContinuation(continuation)
        }

        // Holds the resumed value; it is null on a fresh frame.
        var outcome: Any? = frame.result
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-2016505233,
                byteArrayOf(87), -437258575, 1728670715, -640145156, false)) > 1) 1 else 0))
        val collector: FlowCollector<*>
        when (frame.label) {
            0 -> {
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(
                        byteArrayOf(-69), -1967137344, -991555360, 907436803, false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-2016505233, byteArrayOf(87),
                        -437258575, 1728670715, -640145156, false)) > 1) 1 else 0] = outcome
                ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, args)
                collector = downstream
                // The parsed number is discarded, but parseInt still throws NumberFormatException
                // if the text is not an integer.
                Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-2016505233, byteArrayOf(87), -437258575,
                    1728670715, -640145156, false))
                // Any emitted value that is not an Outcome throws ClassCastException here.
                val source = value as Outcome
                Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-2016505233, byteArrayOf(87), -437258575,
                    1728670715, -640145156, false))
                // The collector is kept in the frame so that state 1 can recover it if mapResult
                // suspends.
                frame.savedState = collector
                // The label is set before mapResult runs, so a resumption re-enters the branch
                // chosen here.
                frame.label = if (Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(-69),
                        -1967137344, -991555360, 907436803, false)) > 0) 1 else 0
                outcome = ResultMapper.mapResult(source, name, frame)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Entered after mapResult has suspended and resumed; outcome then holds the mapped
            // value delivered by the resumption.
            1 -> {
                Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-2016505233, byteArrayOf(87), -437258575,
                    1728670715, -640145156, false))
                Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-2016505233, byteArrayOf(87), -437258575,
                    1728670715, -640145156, false))
                collector = frame.savedState as FlowCollector<*>
                ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, arrayOf<Any?>(outcome))
            }
            // Entered after the downstream emit has suspended and resumed; only the failure check
            // remains before returning Unit.
            2 -> {
                ConstantTable.invokeByCode(null, ConstantTable.THROW_ON_FAILURE, arrayOf<Any?>(outcome))
                return Unit
            }
            else -> throw IllegalStateException(StringDecoder.decodeTwoKeysBytesTwoKeys(-811386516, 1625197203,
                byteArrayOf(), -1721215037, -2091671584, false))
        }

        // savedState is cleared and label set to 2 before the downstream emit, so the frame no
        // longer holds the collector and a resumption lands in the finishing branch.
        frame.savedState = null
        frame.label = 2
        // The mapped value and this frame go to the collector through EMIT, so a suspension in
        // downstream resumes emitWith.
        val emitted = ConstantTable.invokeByCode(collector, ConstantTable.EMIT, arrayOf<Any?>(outcome, frame))
        if (emitted === suspended) {
            return suspended
        }
        return Unit
    }
}
