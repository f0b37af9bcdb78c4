/*
 * Hosts the main screen: it records an analytics event for an ID passed in the launching intent,
 * sets up edge-to-edge drawing, and then either routes a HomeTabNavigation action from the intent
 * or asks the view model to start. The view model answers through two streams. Navigation events
 * attach MainFragment, open login through appNavController, or answer a pending-deep-link question
 * by resuming a continuation. Deferred deep links go to DeepLinkRouter. New intents reuse the same
 * action handler, and logout actions coordinate dialogs through sessionViewModel.
 */
package com.dalridex.oqf.app.feature.main.presentation

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.fragment.app.commitNow
import androidx.lifecycle.withStarted
import com.dalridex.oqf.core.presentation.base.app.BaseActivity
import com.dalridex.oqf.core.presentation.main.presentation.MainTabId
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import timber.log.Timber
import unnamed.SelveDexDeferredDeepLink
import unnamed.DarkThemeDetector
import unnamed.DeepLinkRouter
import unnamed.HomeTabNavigation
import unnamed.MainActivityBinding
import unnamed.NavigationEvent
import unnamed.OperationResult
import unnamed.STLbgcz
import unnamed.collectRepeatOnCreated
import unnamed.collectRepeatOnStarted
import unnamed.logCustomTag
import unnamed.logEvent

@AndroidEntryPoint
class MainActivity : BaseActivity<MainActivityBinding>() {

    override val bindingInflater: (LayoutInflater) -> MainActivityBinding = MainActivityBinding::inflate
    override val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 실행 인텐트로 전달된 ID가 있으면 이벤트 기록
        val browsableId = intent?.getLongExtra(idExtraKey, -1L)
        if (browsableId != null && browsableId != -1L) {
            logEvent(analyticsEventName, browsableId)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        // Both bar colours are transparent; SystemBarStyle.auto picks light or dark icons from the
        // current night mode.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the system may draw a contrast scrim behind the status bar; turning
            // it off keeps the bar fully transparent.
            window.isStatusBarContrastEnforced = false
        }

        // Returning early skips both action routing and viewModel.start(), so neither runs again
        // for an instance that isRestoredAfterProcessKill reports as restored.
        if (isRestoredAfterProcessKill(savedInstanceState)) {
            Timber.d(STLbgcz.STLbgdv(-1424290889, 661860661, byteArrayOf(), 1043423726, 418179002, false))
            return
        }
        Timber.d(STLbgcz.STLbgdv(-460060614, -1147114403, byteArrayOf(), -1771610028, 1507062377, false))

        // 인텐트에 액션이 있으면 액션을 처리하고, 없으면 기본 시작
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the type-safe overload; older versions fall back to the
            // deprecated untyped one.
            intent.getParcelableExtra(actionExtraKey, HomeTabNavigation::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<HomeTabNavigation>(actionExtraKey)
        }

        // Only the presence of the action matters here; handleActionIntent reads the extra again
        // from the intent itself.
        if (action != null) {
            handleActionIntent(intent)
        }
        else {
            viewModel.start()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Intents without the action extra make this call return at once, so the deep-link check
        // below still runs.
        handleActionIntent(intent)

        if (DeepLinkRouter.hasPendingDeepLink(
                this,
                STLbgcz.STLbgdr(-496278371, 959387403, byteArrayOf(), -1445848228, false))) {
            // A pending deep link takes priority over any open logout dialog, so every such dialog
            // is dismissed.
            viewModel.emitOnHandleDeepLinkEvent()
            sessionViewModel.allDismissLogoutDialog()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val isDarkMode = DarkThemeDetector.isNightMode(newConfig)
        val currentLocales = newConfig.locales
        // Theme and locale changes are only logged; the activity does not react to them here.
        Timber.d("onConfigurationChanged Called isDarkMode: $isDarkMode, locales: $currentLocales")
    }

    override fun onCollectUiState() {

    }

    override fun onCollectUiEvent() {
        // Entry events use the created-state collector and deep links the started-state one.
        // ShowMainFragment also waits for STARTED itself through withStarted.
        viewModel.entryUiEvent.collectRepeatOnCreated(this) { event -> handleUiEvent(event) }

        viewModel.deferredDeepLinkEvent.collectRepeatOnStarted(this) { deepLink -> handleDeepLinkEvent(deepLink) }
    }

    private fun handleActionIntent(intent: Intent) {
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(actionExtraKey, HomeTabNavigation::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<HomeTabNavigation>(actionExtraKey)
        } ?: return

        Timber.d("Handle action : $action")

        when (action) {
            is HomeTabNavigation.NavigateToTab -> {
                viewModel.onNavigateTabAction(action.tabId)

                // The extra call is made only for a deep link into the HOME tab; other tabs are
                // just selected.
                if (action.isFromDeepLink && action.tabId == MainTabId.HOME) {
                    appNavController.observeResultDefaults()
                }
            }

            is HomeTabNavigation.CompleteLogoutEvent -> {

                // Every logout variant first returns the user to the HOME tab.
                viewModel.onNavigateTabAction(MainTabId.HOME)

                // Web and member-division logouts clear open dialogs and then show a completion
                // dialog. Complete and session-error logouts clear dialogs and go through
                // appNavController instead, with no dialog.
                when (action.type) {
                    HomeTabNavigation.CompleteLogoutEvent.Type.WEB_LOGOUT,
                    HomeTabNavigation.CompleteLogoutEvent.Type.NO_FACE_MEMBER_DIVISION_CHANGED_LOGOUT -> {
                        sessionViewModel.allDismissLogoutDialog()
                        sessionViewModel.showLogoutCompleteDialog()
                    }

                    HomeTabNavigation.CompleteLogoutEvent.Type.COMPLETE_LOGOUT,
                    HomeTabNavigation.CompleteLogoutEvent.Type.SESSION_ERROR_LOGOUT -> {
                        sessionViewModel.allDismissLogoutDialog()
                        appNavController.observeResultDefaults()
                    }
                }
            }
        }
    }

    private suspend fun handleUiEvent(event: NavigationEvent) {
        Timber.d("Received : $event")

        when (event) {
            is NavigationEvent.ShowMainFragment -> {
                // withStarted delays the transaction until STARTED, so commitNow never runs after
                // state is saved. commitNow is synchronous, so the fragment is attached before
                // onMainScreenAttached is called.
                lifecycle.withStarted {
                    supportFragmentManager.commitNow {
                        replace(binding.fragmentContainer.id, MainFragment.newInstance())
                    }

                    viewModel.onMainScreenAttached()
                }
            }

            is NavigationEvent.GoToLogin -> appNavController.observeResultDefaults(
                onResult = { result -> handleNavigationResult(event, result) }
            )

            is NavigationEvent.ConfirmRequest -> {
                val hasPendingDeepLink = DeepLinkRouter.hasPendingDeepLink(
                    this,
                    STLbgcz.STLbgdr(998589256, 1536191200, byteArrayOf(), 326870025, false)
                )
                // The boolean goes back to the suspended caller in the view model as its answer.
                event.continuation.resume(hasPendingDeepLink)
            }
        }
    }

    private fun handleNavigationResult(event: NavigationEvent, result: OperationResult) {
        // Both variants carry a nullable timestamp; with null, nothing is logged, but the
        // continuation is still resumed.
        val timestamp = when (result) {
            is OperationResult.Success -> result.timestamp
            is OperationResult.Failure -> result.timestamp
        }

        // Success logs a plain event; Failure logs a custom tag under the same name with an extra
        // value.
        when (result) {
            is OperationResult.Success -> {
                timestamp?.let {
                    logEvent(
                        STLbgcz.STLbgdx(707309846, -1483490497, -889617704, 347468201, byteArrayOf(), false),
                        it
                    )
                }
            }

            is OperationResult.Failure -> {
                timestamp?.let {
                    logCustomTag(
                        STLbgcz.STLbgdx(707309846, -1483490497, -889617704, 347468201, byteArrayOf(), false),
                        it,
                        STLbgcz.STLbgdq(1566314521, ByteArray(0), 1573167553, -362654590, false)
                    )
                }
            }
        }

        // 네비게이션 작업 완료를 알림 (continuation 재개)
        (event as NavigationEvent.GoToLogin).continuation.resume(Unit)
    }

    /**
     * The deferred link arrives only while STARTED because of how it is collected in
     * onCollectUiEvent.
     */
    private suspend fun handleDeepLinkEvent(deepLink: SelveDexDeferredDeepLink) {
        DeepLinkRouter.openDeepLink(this, deepLink)
    }

    companion object {
        @JvmField
        val actionExtraKey: String =
            STLbgcz.STLbgdw(-1374387498, -667975226, -108310194, byteArrayOf(), -690451311, false)

        @JvmField
        val idExtraKey: String =
            STLbgcz.STLbgdv(1292060276, -554540479, byteArrayOf(), 715976001, 1744601956, false)

        @JvmField
        val analyticsEventName: String =
            STLbgcz.STLbgdn(86677584, byteArrayOf(), -1475892058, false)
    }
}
