/*
 * Logs the new and old values, then overwrites the view model's shouldDispatchBackPressedToWeb
 * flag; nothing else changes.
 */
package com.dalridex.oqf.app.feature.web.presentation.viewmodel

import timber.log.Timber

internal class ShouldDispatchBackPressedToWeb(
    private val shouldDispatch: Boolean,
    private val model: WebViewModel,
) {
    suspend fun invokeSuspend(): Unit {
        // Logging before the assignment is what lets "old" show the previous value.
        Timber.d("setShouldDispatchBackPressedToWeb : new=" + shouldDispatch + ", old=" + model.shouldDispatchBackPressedToWeb)
        model.shouldDispatchBackPressedToWeb = shouldDispatch
        return Unit
    }
}
