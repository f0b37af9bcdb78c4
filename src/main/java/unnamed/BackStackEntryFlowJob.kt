/*
 * Suspends while passing every event the entry emits to a collector built around the handler.
 */
package unnamed

suspend fun collectBackStackEntryFlow(entry: AppNavBackStackEntry, guard: BundleHandler) {
    entry.getEvents().collect(BackStackEntryCollector(guard))
}
