/*
 * Hosts a web fragment inside an activity and connects it to app navigation. The page URL is
 * resolved from the launching intent, and the fragment is added once, on first creation. Back
 * presses go to the app navigation controller. Other navigation code can ask the web content to
 * handle a back step through dispatchBackTo. That method posts a host event through the shared
 * WebHostViewModel and resumes when the event's callback returns a result. Close events collected
 * from the same view model become a bundle that is restored into navigation state.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.fragment.app.commitNow
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import timber.log.Timber
import unnamed.ActivityWebBinding
import unnamed.AuthUrl
import unnamed.BundleHandler
import unnamed.HostEvent
import unnamed.ServerInfo2
import unnamed.StringDecoder
import unnamed.WebAuthContract
import unnamed.applyInset
import unnamed.collectRepeatOnCreated
import unnamed.toJson

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity<ActivityWebBinding>(), BundleHandler {

    private val hostViewModel: WebHostViewModel by viewModels()

    // Suspends until the web content answers the back request.
    override suspend fun dispatchBackTo(id: String, bundle: Bundle): Boolean = suspendCancellableCoroutine { cont ->
        val bundleData = bundle.toJson(StringDecoder.decodeStringE(byteArrayOf(), 1177955624, -1577065133, 606776821, false))
        // The event target uses the same decoder arguments as the fragment's second argument in
        // onInitView. If the bundle cannot be converted, an empty JSON object is sent instead. The
        // caller stays suspended until the callback runs or the coroutine is cancelled.
        hostViewModel.sendHostEventTo(StringDecoder.decodeStringE(byteArrayOf(), 1665253497, 1374950225, -1571900359, false)) {
            HostEvent.TryNavigateBack(id, bundleData ?: JSONObject()) { result ->
                cont.resume(result)
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityWebBinding
        get() = ActivityWebBinding::inflateDetached

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        enableEdgeToEdge()
        binding.root.applyInset(
            name = StringDecoder.decodeString(-2082252389, -1484910713, 239132482, byteArrayOf(), -269184009, false)
        )
        // url parses the intent on every read, so it is read once here.
        val webUrl = url
        // This callback replaces the default back handling.
        onBackPressedDispatcher.addCallback {
            appNavController.navigateBack()
        }
        // Adding only on first creation avoids a duplicate fragment after recreation, since the
        // fragment manager restores the existing one. commitNow applies the add synchronously.
        if (savedInstanceState == null) {
            supportFragmentManager.commitNow {
                add(
                    binding.container.id, WebFragment.newInstance(
                        webUrl,
                        StringDecoder.decodeStringE(byteArrayOf(), 1665253497, 1374950225, -1571900359, false)
                    )
                )
            }
        }
    }

    override fun onCollectUiEvent() {
        with(hostViewModel) {
            // Each close action's payload is turned into a bundle and passed to restoreState.
            collectRepeatOnCreated(webCloseEvent, this@WebActivity) { action ->
                Timber.d("Received $action")
                WebAuthContract.toBundle(action.payload).let {
                    appNavController.restoreState(it)
                }
            }
        }
    }

    override fun onCollectUiState() {
    }

    val url: String
        get() = WebAuthContract.parseAuthUrl(intent).let { authUrl ->
            when (authUrl) {
                is AuthUrl.FullUrl -> {
                    authUrl.value
                }
                is AuthUrl.UrlPath -> {
                    // This is plain concatenation with no separator inserted, so the path must fit
                    // the base URL's format.
                    ServerInfo2.getInstance().dalriDexWebUrl + authUrl.path
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // The URL is recomputed from the intent on every resume.
        hostViewModel.setEvidenceScreenInfo(url)
    }

    companion object {
        @JvmField
        val EXTRA_URL: String =
            StringDecoder.decodeString(1890072291, -1488790371, byteArrayOf(), -2092736520, 662850672, false)

        @JvmField
        val EXTRA_URL_PATH: String =
            StringDecoder.decodeString(1106179573, -1098202955, -1197554167, byteArrayOf(), 51177031, false)

        @JvmField
        val TAG: String =
            StringDecoder.decodeString(-1510144307, 14907395, byteArrayOf(), -950689483, false)
    }
}
