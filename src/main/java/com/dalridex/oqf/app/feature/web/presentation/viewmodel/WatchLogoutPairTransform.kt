package com.dalridex.oqf.app.feature.web.presentation.viewmodel

import kotlin.Pair

// Shifts the last login state into the first slot and puts the new one in the second.
internal class WatchLogoutPairTransform :
    suspend (Pair<Boolean, Boolean>, Boolean) -> Pair<Boolean, Boolean> {

    override suspend fun invoke(pair: Pair<Boolean, Boolean>, bool: Boolean): Pair<Boolean, Boolean> {
        return pair.second to bool
    }
}
