/*
 * Pops back-stack entries until the requested route is reached or a screen host accepts the
 * back-to request with the bundle. It scans a copy of the store's entries and collects the ones to
 * remove in stack order. Only after the scan ends does it pop them.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class BackToCoroutine(
    private val route: String,
    private val bundle: Bundle?,
    private val navHost: DefaultNavHost
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d(
            "Start BackTo $route result=$bundle. current=${DefaultNavHost.getCurrentEntry(navHost)}",
            *arrayOfNulls<Any>(if (StringDecoder.decodeCount(-653100151, byteArrayOf(), 1739448021, false).toInt() > 1) 1 else 0)
        )
        val popEntries = ArrayList<AppNavBackStackEntry>()
        // The copy is shortened below without changing the store.
        val entries = DefaultNavHost.getBackStackStore(navHost).getEntries().toMutableList()
        StringDecoder.decodeCount(-653100151, byteArrayOf(), 1739448021, false).toInt()
        // The first entry is the current screen and is always popped; the last entry is never popped
        val first = entries.removeFirstOrNull()
        if (first != null) {
            StringDecoder.decodeCount(-653100151, byteArrayOf(), 1739448021, false).toInt()
            popEntries.add(first)
            Timber.d(
                "Added current screen to popEntries : $first",
                *arrayOfNulls<Any>(if (StringDecoder.decodeCount(-653100151, byteArrayOf(), 1739448021, false).toInt() > 1) 1 else 0)
            )
        }
        // For [A, B, C], A is already taken and C is dropped here, so only B is scanned; a
        // one-entry stack pops just that entry.
        entries.removeLastOrNull()
        for (e in entries) {
            // A matching entry ends the scan and stays; for [A, B, C, D] with route C, only A and
            // B are popped.
            if (e.getRouteName() == route) {
                Timber.d(
                    "Found BackTo $route$e",
                    *arrayOfNulls<Any>(if (StringDecoder.decodeCount(-653100151, byteArrayOf(), 1739448021, false).toInt() > 1) 1 else 0)
                )
                break
            }
            if (e.isScreenHostFlag()) {
                Timber.d(
                    "Find BackTo $route$e",
                    *arrayOfNulls<Any>(if (StringDecoder.decodeCount(-653100151, byteArrayOf(), 1739448021, false).toInt() > 1) 1 else 0)
                )
                // A host that handles the request also stays; if it declines, it is popped like
                // any other entry.
                if (e.dispatchBackTo(route, bundle)) {
                    Timber.d("Found BackTo $route$e")
                    break
                }
                Timber.d("Not found BackTo $route$e")
            }
            popEntries.add(e)
            Timber.d("Added popEntries (${popEntries.size}) <- $e ")
        }
        popEntries.forEachIndexed { index, entry ->
            Timber.d("BackTo $route : pop $entry")
            // Only the first popped entry, the former first entry, gets true.
            entry.pop(index == 0)
        }
        Timber.d("BackTo $route <-- done")
    }
}
