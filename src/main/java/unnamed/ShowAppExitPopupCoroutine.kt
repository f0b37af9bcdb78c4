/*
 * Logs a decoded message through Timber via ConstantTable.dispatch, asks the host to navigate with
 * NavigationAction.Noop, and then reports success for callbackId. No popup result is read or
 * awaited, and the response is sent unconditionally.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class ShowAppExitPopupCoroutine(
    private val homeRepository: HomeRepository,
    private val callbackId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val forest = Timber.Forest
        val message = StringDecoder.decodeStringC(byteArrayOf(), 802810769, 2114061163, false)
        // The size comes from a parsed decoded number: 1 slot if it exceeds 1, else 0. The same
        // expression picks message's index below, so message lands at index 1 exactly when
        // formatArgs has a slot.
        val formatArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringFourKeys(-627982221, 336456211, 2125272943, -146846681, byteArrayOf(-111), false)
                ) > 1
            ) 1 else 0
        )
        val logArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeStringE(-835991914, byteArrayOf(-15), -1223054971, -1186047667, false)
                ) > 1
            ) 2 else 1
        )
        logArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeStringFourKeys(-627982221, 336456211, 2125272943, -146846681, byteArrayOf(-111), false)
                ) > 1
            ) 1 else 0
        ] = message
        // This write comes after the message write, so if this index equals the one above,
        // formatArgs replaces message in that slot.
        logArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeStringFourKeys(-1183848643, 88726818, 1869465119, 1299207735, byteArrayOf(-92), false)
                ) <= 0
            ) 0 else 1
        ] = formatArgs
        // Logs the message on Timber's forest with an empty argument list
        ConstantTable.dispatch(forest, ConstantTable.TIMBER_LOG, logArgs)
        homeRepository.getHost().navigate(
            NavigationAction.Noop
        )
        PluginBridge.respond(
            homeRepository,
            callbackId,
            null,
            null,
            6,
            null
        )
    }
}
