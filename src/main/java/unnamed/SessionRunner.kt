/*
 * Forwards a boolean unchanged to the injected repository's updateFlag.
 */
package unnamed

import javax.inject.Inject

internal class SessionRunner @Inject constructor(private val source: FlagRepository) {

    suspend fun execute(flag: Boolean) {
        source.updateFlag(flag)
    }
}
