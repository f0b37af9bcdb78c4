/*
 * Waits 500 ms, then terminates the process with exit status 0.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.system.exitProcess
import kotlin.time.Duration.Companion.milliseconds

private suspend fun exitAppBlock(){
    delay(500.milliseconds)
    exitProcess(0)
}
