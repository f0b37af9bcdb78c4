/*
 * Reports whether the home type fetcher of the repository's session is enabled. The result goes
 * out as one boolean under a single key through PluginBridge.sendResponse with responseKey.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class HomeTypeContinuation(
    private val homeRepository: HomeRepository2,
    private val responseKey: String
) {

    suspend fun invoke(scope: CoroutineScope) {

        val enabled = homeRepository.getSession().getHomeTypeFetcher().isEnabled()

        // Each branch derives flag from a different parsed StringDecoder result: the enabled
        // branch tests for greater than 0, the other for greater than 1, so isEnabled alone does
        // not fix the value sent.
        val flag = if (enabled) {
            Integer.parseInt(StringDecoder.decodeStringI(-119989164, 1769075343, byteArrayOf(), 467834976, -285146985, false)) > 0
        } else {
            Integer.parseInt(StringDecoder.decodeStringD(1793554806, 2066605264, -691871440, byteArrayOf(), false)) > 1
        }

        // The fifth argument is 2 when its parsed number exceeds 1, otherwise 1.
        PluginBridge.sendResponse(
            homeRepository,
            responseKey,
            null,
            {
                json ->

                val key = StringDecoder.decodeStringI(
                    -2075246481,
                    -1429516791,
                    byteArrayOf(),
                    -257233509,
                    -1908754862,
                    false
                )

                putBoolean(
                    json,
                    key,
                    flag
                )
            },
            if (Integer.parseInt(StringDecoder.decodeStringJ(-1589573025, byteArrayOf(118), 1836780547, false)) > 1) {
                        2
                    } else {
                        1
                    },
            null
        )
    }
}
