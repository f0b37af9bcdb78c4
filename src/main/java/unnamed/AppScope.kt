/*
 * Holds one app-wide coroutine scope on the IO dispatcher, where a failing child does not cancel
 * its siblings.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
