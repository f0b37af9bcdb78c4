package com.dalridex.oqf.app.feature.web.presentation.viewmodel

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

internal class WatchLogoutFilterCollector(private val `$this_unsafeTransform`: FlowCollector<Pair<Boolean, Boolean>>) :
    FlowCollector<Pair<Boolean, Boolean>> {

    override suspend fun emit(value: Pair<Boolean, Boolean>) {

        val (logout, reload) = value
        // Only a change from logged in to logged out is passed on.
        if (logout && !reload)

            `$this_unsafeTransform`.emit(value)

    }
}
