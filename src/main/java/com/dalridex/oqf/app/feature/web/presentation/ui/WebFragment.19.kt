/*
 * Wires a web-hosting fragment to its event streams so that view-model, host and app-wide events
 * reach the embedded Hana1QWebView or trigger UI actions. All wiring happens in onCollectUiEvent,
 * which starts one collector per stream. Most collectors are bound to viewLifecycleOwner. The two
 * deep-link collectors are bound to the fragment itself, and they start only when the matching
 * webType flag is set. Both of them feed back through viewModel.sendPluginEvent, so their data
 * reaches the page along the same path as other plugin events.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import androidx.fragment.app.viewModels
import com.dalridex.oqf.app.feature.web.presentation.Hana1QWebView
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel
import com.dalridex.oqf.mobileid.presentation.screen.BiometricEnrollmentFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import unnamed.AppEventBus
import unnamed.AppLogger
import unnamed.DefaultShortcutManager
import unnamed.EventFactory
import unnamed.FragmentWebBinding
import unnamed.HanaFaceManager
import unnamed.MyDataDeepLinkHolder
import unnamed.PluginEvent
import unnamed.PluginPermissions
import unnamed.PushNotificationManager
import unnamed.StringDecoder
import unnamed.collectRepeatOnCreated
import unnamed.collectRepeatOnResumed

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    @Inject
    lateinit var hana1QNotificationManager: PushNotificationManager

    @Inject
    lateinit var pluginPermissions: PluginPermissions

    @Inject
    lateinit var hanaFaceManager: HanaFaceManager

    @Inject
    lateinit var hanaShortcutManager: DefaultShortcutManager

    // 마지막으로 표시한 생체 인증 요청의 requestId
    lateinit var bioPromptRequestId: String

    /**
     * Scoped to this fragment, so the view model outlives view recreation but not the fragment.
     */
    override val viewModel: WebViewModel by viewModels()

    /**
     * Must be assigned before any collector below fires, because reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var webView: Hana1QWebView

    /**
     * Overrides the base hook and starts every subscription here, so calling it twice would
     * register duplicate collectors.
     */
    override fun onCollectUiEvent() {
        // 생체 인증 요청 수신 시 등록 화면 표시
        bioPromptCoordinator.requests().collectRepeatOnCreated(viewLifecycleOwner) { request ->
            bioPromptRequestId = request.requestId
            // Runs after bioPromptRequestId is set, so each new request overwrites the id of the
            // previous one.
            AppLogger.info(
                "[P201 BIO prompt] show biometric prompt at web host. enrollmentType=${request.enrollmentType}, requestId=${request.requestId}"
            )
            val fragment = BiometricEnrollmentFragment.newInstance(request.enrollmentType)
            // Shown through childFragmentManager, so the enrollment dialog is owned by this
            // fragment rather than by the activity.
            fragment.show(
                childFragmentManager,
                StringDecoder.decodeString(828092025, -1025035097, byteArrayOf(), false)
            )
        }
        // StartEvent 처리
        viewModel.startEvent.collectRepeatOnCreated(viewLifecycleOwner) { loadStartPage(it) }
        // plugin 응답 수신
        viewModel.pluginResponse.collectRepeatOnCreated(viewLifecycleOwner) { webView.sendPluginResponse(it) }
        // App 이벤트 수신
        viewModel.pluginEvent.collectRepeatOnCreated(viewLifecycleOwner, object : FlowCollector<PluginEvent> {
            override suspend fun emit(value: PluginEvent) {
                webView.appEventListener(value)
            }
        })
        // 일반 UI 이벤트 수신
        viewModel.uiEvent.collectRepeatOnCreated(viewLifecycleOwner) { handleUiEvent(it) }
        // This stream and the logout reload below collect only while resumed, unlike the other
        // streams, which collect from creation.
        viewModel.uiOnceEventOnResumed.collectRepeatOnResumed(viewLifecycleOwner) { handleUiOnceEventOnResumed(it) }

        // 로그아웃 시 웹 강제 갱신
        viewModel.reloadWebOnLoggedOut.collectRepeatOnResumed(viewLifecycleOwner) {
            Timber.d("Received reload web on logged-out event : [$debugLabel]")
            webView.reload()
        }

        // NFTF Mobile-ID 수신
        viewModel.nftfMobileIdData.collectRepeatOnCreated(viewLifecycleOwner) { webView.sendNftfMobileIdData(it) }

        // Only host events keyed by this fragment's webId are received.
        hostViewModel.getHostEvent(webId).collectRepeatOnCreated(viewLifecycleOwner) {
            Timber.d("Received host event $webId : $it")
            handleHostEvent(it)
        }

        if (webType.useMyDataCallbackDeepLink) {
            // Bound to the fragment, not viewLifecycleOwner, so this collector follows the
            // fragment lifecycle rather than the view's.
            MyDataDeepLinkHolder.instance.events().collectRepeatOnCreated(this) {
                Timber.d("Received $it")

                // Deep-link data is wrapped as a request and re-enters the plugin event path.
                viewModel.sendPluginEvent(EventFactory.RequestWrapper.instance.wrapRequest(it))
            }
        }

        if (webType.useTossCallbackDeepLink) {
            AppEventBus.instance.events().collectRepeatOnCreated(this) {
                Timber.d("Received $it")
                // Same routing as the data above, but the data is wrapped as a profile instead.
                viewModel.sendPluginEvent(EventFactory.ProfileWrapper.instance.wrapProfile(it))
            }
        }
    }

}
