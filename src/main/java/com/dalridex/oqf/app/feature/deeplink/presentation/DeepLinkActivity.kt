/*
 * Handles a direct deep-link intent. After handing this activity to MAXY, it gives the intent to
 * the push notification manager, then routes the intent's URI unchanged through the shared router
 * and finishes once routing returns. Unlike the app-link activity, nothing is rewritten here, and
 * the only check is that the URI is non-null.
 */
package com.dalridex.oqf.app.feature.deeplink.presentation

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.co.lorsanix.mpas.MAXY

import timber.log.Timber

import unnamed.CallDispatcher
import unnamed.DeepLinkRouter
import unnamed.DispatchTable
import unnamed.AppNavigator
import unnamed.PushNotificationManager

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity() {
    @Inject
    lateinit var appNavController: AppNavigator

    @Inject
    lateinit var hana1QNotificationManager: PushNotificationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MAXY instance is fetched and handed this context through the dispatch tables
        val maxy = DispatchTable.dispatch(null, DispatchTable.MAXY_INSTANCE, arrayOf<Any?>()) as MAXY
        CallDispatcher.dispatch(maxy, CallDispatcher.MAXY_CONTEXT_CALL, arrayOf<Any?>(this))
        // The notification manager sees every intent, even one later dropped for a missing URI,
        // because this call comes before the null check.
        hana1QNotificationManager.handleIntent(intent)
        val deeplink = intent.data
        if (deeplink == null) {
            Timber.w("Dropped invalid deep-link intent : $intent")
            return
        }
        Timber.d("Received deep-link : $deeplink")

        lifecycleScope.launch {
            DeepLinkRouter.route(this@DeepLinkActivity, appNavController, deeplink)
            finish()
        }
    }
}
