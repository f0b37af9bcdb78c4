/*
 * When invoked, this suspending block builds a UiStateCollectingBlock for the holder. It then
 * hands the lifecycle owner, the STARTED state, that block and its own continuation to
 * DispatchTable.dispatchCall under repeatCode, with no receiver.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LifecycleCollectingBlock(
    private val owner: LifecycleOwner,
    private val holder: CustomBannerViewHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = Lifecycle.State.STARTED
        val block = UiStateCollectingBlock(holder)
        // If the dispatch returns COROUTINE_SUSPENDED, invoke suspends until the passed
        // continuation is resumed; any other return value completes it at once.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(-10), -557357486, -450469045, -1675332284, 642279666, false)) > 3) 4 else 3
            )
            // Each of the four stores picks between two indices by comparing a parsed value. All
            // four must land in distinct slots inside the array size chosen above, or a value is
            // overwritten or the store throws.
            args[if (Integer.parseInt(StringDecoder.decodeString(1956568609, -515166249, byteArrayOf(110), 345905488, 862945492, false)) > 1) 1 else 0] =
                owner
            args[if (Integer.parseInt(StringDecoder.decodeString(946029884, -1105042667, byteArrayOf(-25), false)) > 0) 1 else 0] =
                state
            args[if (Integer.parseInt(StringDecoder.decodeString(840331384, -1222208393, 1268670553, -394962252, byteArrayOf(-39), false)) > 1) 2 else 1] =
                block
            args[if (Integer.parseInt(StringDecoder.decodeString(-688258719, byteArrayOf(122), 1446877236, -1054200178, false)) <= 4) 3 else 4] =
                continuation
            DispatchTable.dispatchCall(
                null,
                DispatchTable.repeatCode,
                args
            )
        }
    }
}
