/*
 * Runs one step of a sequence: waits for the earlier job, runs the action, then pauses 80 ms.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

private class VoicePlaybackNextJob(
    private val previous: Job?,
    private val action: suspend () -> Unit,
) {
    suspend fun run() {
        // With no previous job, the action starts at once.
        previous?.join()
        action()
        delay(80.milliseconds)
    }
}
