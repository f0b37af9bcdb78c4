/*
 * Keeps one in-memory back stack of AppNavBackStackEntry objects, matched by entryId, and a
 * counter that issues keys. Callers get a key from nextKey, then call addOrReplace or removeEntry.
 * Each change logs a description of the whole stack. The list is shared state with no locking;
 * only the counter is atomic.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

/**
 * Yığıt əməliyyatlarını və ID-ləri idarə edir.
 */
object BackStackManager {

    /**
     * Starts at 1, and incrementAndGet runs before the value is used, so the first key issued is
     * "#2".
     */
    private val idCounter = AtomicInteger(1)
    private val backStack = mutableListOf<AppNavBackStackEntry>()

    // --- Dəyişikliklərin Qeydi ---

    private fun logBackStack() {
        val stackDescription = describeBackStack()
        EventLogger.logEvent(
            STLbgcz.STLbgdw(6529724, 2041960908, -784760928, byteArrayOf(), 644627166, false),
            "onBackStackChanged $stackDescription"
        )
        Timber.d("onBackStackChanged $stackDescription")
    }

    private fun describeEntry(entry: AppNavBackStackEntry): String {
        // Name and id are joined with no separator, e.g. name "home" with id "#2" gives "home#2".
        return "${entry.entryName}${entry.entryId}"
    }

    // --- ID İdarəetməsi ---

    fun nextKey(): String {
        val nextValue = idCounter.incrementAndGet()
        return "#$nextValue"
    }

    // --- Əsas Əməliyyatlar ---

    fun addOrReplace(entry: AppNavBackStackEntry) {
        // An entry whose id is already present takes over that slot and keeps its position instead
        // of moving to the end.
        val existingIndex = backStack.indexOfFirst { it.entryId == entry.entryId }

        if (existingIndex != -1) {
            val oldEntry = backStack.set(existingIndex, entry)
            Timber.d("Replace $entry (old: $oldEntry)")
        } else {
            Timber.d("Add $entry")
            backStack.add(entry)
        }
        logBackStack()
    }

    fun removeEntry(entry: AppNavBackStackEntry) {
        // Matches by equals, not entryId, and returns false when nothing matched; the stack is
        // logged either way.
        val removed = backStack.remove(entry)
        Timber.d("Remove $removed <-- $entry")
        logBackStack()
    }

    // --- Axtarış və Əlavə Metodlar ---

    fun findByKey(key: String): AppNavBackStackEntry? {
        return backStack.find { it.entryId == key }
    }

    fun findByName(entryName: String): AppNavBackStackEntry? {
        // When several entries share a name, the one at the lowest index wins.
        return backStack.find { it.entryName == entryName }
    }

    fun copyEntries(): List<AppNavBackStackEntry> {
        // A snapshot, so later stack changes don't show in it.
        return backStack.toList()
    }

    fun describeBackStack(): String {
        return backStack.joinToString { describeEntry(it) }
    }
}
