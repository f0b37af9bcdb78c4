// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the state of a suspended terms request between resumptions; the saved fields hold values
 * across the suspension, and label and result are rewritten on each resume.
 */
class TermsRequestContinuation(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField var savedObject: Any? = null
    @JvmField var savedReceiver: Any? = null
    @JvmField var savedTimestampA: Long = 0L
    @JvmField var savedTimestampB: Long = 0L
    @JvmField var savedPayload: Any? = null
    @JvmField var savedResponse: Any? = null
    @JvmField var savedFlag: Boolean = false
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    /**
     * On each resume, stores the resumed value, sets bits in label, and calls
     * VcIssuanceTermsFetcher.requestTermsWith again with this object as its continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the unboxed result value.
        this.result = result.value
        // Both candidate masks have the sign bit set, so OR-ing either into label always sets that
        // bit; for example, with label 0, Int.MIN_VALUE gives Int.MIN_VALUE, while -2147483647
        // gives -2147483647, which also sets the lowest bit.
        val mask = if (
            Integer.parseInt(
                StringDecoder.decodeStringWithSeed(
                    -1474948845,
                    782655356,
                    ByteArray(0),
                    136914298,
                    false
                )
            ) <= -2147483647
        ) {
            Int.MIN_VALUE
        } else {
            -2147483647
        }
        label = label or mask

        // Passes this continuation as the last argument; every other argument is null, zero or a
        // parsed comparison.
        val decodedResult = VcIssuanceTermsFetcher.requestTermsWith(
            null,
            null,
            Integer.parseInt(
                StringDecoder.decodeString(
                    52531381,
                    1492783334,
                    byteArrayOf(55),
                    false
                )
            ) > 1,
            0L,
            null,
            null,
            null,
            this
        )

        // The object obtained for CODE_START is compared by identity, so only that exact instance
        // counts as a match.
        val suspendedToken = ConstantTable.invokeByCode(
            null,
            ConstantTable.CODE_START,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeString(
                            52531381,
                            1492783334,
                            byteArrayOf(55),
                            false
                        )
                    ) > 1
                ) 1 else 0
            )
        )

        // When the fetcher returns that same object, it is passed back unchanged and nothing
        // further runs.
        if (decodedResult === suspendedToken) {
            return decodedResult
        }

        // Builds the argument array for CODE_RETURN; its size and the slot written below each
        // depend on a parsed comparison.
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeString(
                        -933912429,
                        -261135673,
                        byteArrayOf(23),
                        false
                    )
                ) > 0
            ) 1 else 0
        )
        args[
            if (Integer.parseInt(
                    StringDecoder.decodeString(
                        52531381,
                        1492783334,
                        byteArrayOf(55),
                        false
                    )
                ) > 1
            ) 1 else 0
        ] = decodedResult

        // The CODE_RETURN result is cast to Result, so a value of any other type throws
        // ClassCastException here.
        return ConstantTable.invokeByCode(
            null,
            ConstantTable.CODE_RETURN,
            args
        ) as Result<*>
    }
}
