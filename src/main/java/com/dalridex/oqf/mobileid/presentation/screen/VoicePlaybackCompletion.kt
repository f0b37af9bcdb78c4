/*
 * Waits for the held job to finish, normally or by cancellation, then returns true.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private class VoicePlaybackCompletion(
    private val job: Job,
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        job.join()
        return true
    }
}
