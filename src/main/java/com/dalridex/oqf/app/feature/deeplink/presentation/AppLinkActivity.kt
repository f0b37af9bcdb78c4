/*
 * Takes an incoming app-link intent, rewrites its URI into a deep link, and passes it to the
 * shared router before closing itself. The order in onCreate matters: MAXY gets this activity as
 * context first, then the URI is rewritten, and routing runs in a coroutine tied to this
 * activity's lifecycle that calls finish only after route returns.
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
import unnamed.UriRewriter

import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppLinkActivity : Hilt_AppLinkActivity() {
    @Inject
    lateinit var appNavController: AppNavigator
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MAXY instance is fetched and handed this context through the dispatch tables
        val maxy = DispatchTable.dispatch(null, DispatchTable.MAXY_INSTANCE, arrayOf<Any?>()) as MAXY
        CallDispatcher.dispatch(maxy, CallDispatcher.MAXY_CONTEXT_CALL, arrayOf<Any?>(this))
        val data = intent.data
        Timber.d("Received app-link : $data")
        val finalDeepLink = UriRewriter.rewrite(intent.data)
        // A null result from the rewriter means the link is dropped, and nothing is routed.
        if (finalDeepLink == null) {
            Timber.w("Dropped invalid app-link intent : ${intent.data}")
            return
        }
        Timber.d("Mapped app-link to deep-link : $finalDeepLink")
        lifecycleScope.launch {
            DeepLinkRouter.route(this@AppLinkActivity, appNavController, finalDeepLink)
            finish()
        }
    }
}
