/*
 * Removes a listener from the injected ListenerRegistry after recording it, with a decoded label,
 * through CallDispatcher.opRecord.
 */
package unnamed

import javax.inject.Inject

class ListenerRemover @Inject constructor(
    @JvmField val registry: ListenerRegistry
) {
    fun remove(listener: Listener) {
        val s = StringDecoder.decodeStringC(2087054348, 662461577, byteArrayOf(), 1214588836, 4991042, false)
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(1858500510, -1630434448, 1356134796, -506169297, byteArrayOf(-23), false).toInt() <= 3) 2 else 3)
        args[if (StringDecoder.decodeStringI(538502405, -855915078, byteArrayOf(-39), -1422802633, false).toInt() > 1) 1 else 0] = listener
        args[if (StringDecoder.decodeStringD(228002625, -2058547369, 1530378629, -1321790710, byteArrayOf(52), false).toInt() <= 0) 0 else 1] = s
        CallDispatcher.dispatch(null, CallDispatcher.opRecord, args)

        // Removal comes after the record call, so an exception thrown there skips it.
        registry.removeListener(listener)
    }
}
