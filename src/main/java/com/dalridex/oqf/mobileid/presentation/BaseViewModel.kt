/*
 * Gives view models one coroutine context: work runs on the Default dispatcher under a shared
 * supervisor job, and uncaught failures are logged instead of crashing the app.
 */
package com.dalridex.oqf.mobileid.presentation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import unnamed.ObfuscatedLogger
import unnamed.StringDecoder
import unnamed.logErrorMessage

abstract class BaseViewModel : ViewModel() {
    /**
     * Supervisor job, so a failing child coroutine cancels neither its siblings nor this job.
     */
    val job: CompletableJob = SupervisorJob()

    private val contextException =
        CoroutineExceptionHandler {
                // Here this is the concrete view model instance, so its own class name is logged;
                // anonymous throwable classes have no simple name, so a fallback string is used
                // instead.
                _,
                throwable,
            ->
            logErrorMessage(
                this::class.simpleName,
                StringDecoder.decode(-760373363, byteArrayOf(), 632930925, 467817294, false),
                throwable::class.simpleName
                    ?: StringDecoder.decodeString(byteArrayOf(), -879028974, 1117961274, false),
            )

            ObfuscatedLogger.log("CoroutineExceptionHandler = $throwable")
        }

    val coroutineContext: CoroutineContext =
        Dispatchers.Default + job + contextException
}
