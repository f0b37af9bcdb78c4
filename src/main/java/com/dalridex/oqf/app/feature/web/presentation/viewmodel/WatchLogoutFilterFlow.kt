/*
 * Wraps a flow of login-state pairs so that collectors receive only the pairs
 * WatchLogoutFilterCollector passes on.
 */
package com.dalridex.oqf.app.feature.web.presentation.viewmodel

import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WatchLogoutFilterFlow(private val `$this_unsafeFlow`: Flow<Pair<Boolean, Boolean>>) :
    Flow<Pair<Boolean, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        // Each collect call builds a fresh filtering wrapper around the given collector.
        `$this_unsafeFlow`.collect(WatchLogoutFilterCollector(collector))
    }
}
