/*
 * Each pair that reaches this collector makes it emit Unit on the view model's
 * _reloadWebOnLoggedOut, but only while _webType holds MainPod.
 */
package com.dalridex.oqf.app.feature.web.presentation.viewmodel

import com.dalridex.oqf.app.feature.web.presentation.WebType
import kotlin.Pair
import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector

internal class WatchLogoutReloadCollector(private val model: WebViewModel) : FlowCollector<Pair<Boolean, Boolean>> {
    suspend fun handleLogout(pair: Pair<Boolean, Boolean>) {
        // The pair's values go unread, so only this identity check against MainPod decides.
        if (model._webType.value === WebType.MainPod) {
            Timber.Forest.w(
                "Reload " + WebType.MainPod + " on logged out."
            )
            model._reloadWebOnLoggedOut.emit(Unit)
        }
    }


    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        handleLogout(value)
    }


}
