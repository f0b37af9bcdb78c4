/*
 * Runs the app's startup sequence behind a splash screen. SplashViewModel emits one AppStartStep
 * at a time through nextStepEvent, and handleStep carries out that step. Each branch then either
 * calls viewModel.goNext() to request the next step or calls appNavController.popToStart() to
 * abandon startup. The collectors in onCollectUiEvent feed asynchronous results from
 * SplashViewModel, NetFunnelViewModel and AutoLoginViewModel back into the sequence. Each step
 * opens a metric under its maxyKey and closes it with an optional reason string. onCreate must run
 * first, since it records the timing baseline and starts the MAXY interval that GO_NEXT_ACTIVITY
 * ends; onInitView then calls startSplash to begin the steps.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import androidx.activity.SystemBarStyle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.autologin.presentation.AutoLoginViewModel
import com.dalridex.oqf.app.feature.error.presentation.ProtectErrorFullDialogFragment
import com.dalridex.oqf.app.feature.splash.presentation.SplashViewModel.AppStartStep
import com.dalridex.oqf.app.feature.widget.presentation.widget.FxWidgetSellBuy
import com.dalridex.oqf.common.common.define.ServerType
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import com.dalridex.oqf.netfunnel.presentation.NetFunnelDialogFragment
import com.dalridex.oqf.netfunnel.presentation.NetFunnelViewModel
import com.dalridex.oqf.uicomponent.R as UiComponentR
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.lorsanix.mpas.MAXY
import kr.co.lorsanix.mpas.u.IntervalT
import timber.log.Timber
import unnamed.ActivitySplashBinding
import unnamed.AppSettingsContract
import unnamed.DeepLinkRouter
import unnamed.HanaFaceManager
import unnamed.NetFunnelState
import unnamed.NotificationHelper
import unnamed.PermissionActivityBridge
import unnamed.PermissionNoticeContract
import unnamed.ServerEnvironment
import unnamed.StringDecoder
import unnamed.collectEventWithLifecycle
import unnamed.collectStateWithLifecycle
import unnamed.collectWithLifecycle
import unnamed.endMaxyInterval
import unnamed.logError
import unnamed.openMarketListing
import unnamed.plainText
import unnamed.resourceText
import unnamed.showAlertDialog
import unnamed.startMaxyInterval

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {
    /**
     * Zero means no baseline has been taken yet. The first printTimeLog call sets it, and later
     * calls measure from it.
     */
    private var stepStartTime = 0L
    @Inject
    lateinit var hanaFaceManager: HanaFaceManager
    /**
     * Set from startMaxyInterval in onCreate and passed back to endMaxyInterval in the
     * GO_NEXT_ACTIVITY step. If it is null, the interval is never ended.
     */
    private var intervalTask: IntervalT? = null

    /**
     * The activity-scoped SplashViewModel. Its nextStepEvent drives handleStep, and its
     * startUpConfig is read by several steps.
     */
    override val viewModel: SplashViewModel by viewModels()

    private val autoLoginViewModel: AutoLoginViewModel by viewModels()

    private val netFunnelViewModel: NetFunnelViewModel by viewModels()

    /**
     * Holds the net-funnel waiting dialog so that OnContinue events show it only while this field
     * is null. Any other funnel event dismisses it.
     */
    private var netFunnelDialog : NetFunnelDialogFragment? = null

    /**
     * The base class uses this to inflate the splash layout and expose it as binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivitySplashBinding
        get() = ActivitySplashBinding::inflate

    override fun onCollectUiState() {}

	// PermissionActivityBridge 초기화
	private val permissionBridge = PermissionActivityBridge(this)

	// 동적권한 요청 대상 권한
	private val mediaPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
		// On API R and above one decoded permission string is chosen, otherwise another one. This
		// property must stay declared above requiredPermissions, because property initializers run
		// top to bottom and requiredPermissions reads it.
		StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -807217252, -715291973, 160127510, false)
	} else {
		StringDecoder.decodeTwoKeysDataLast(1372539233, -1083213603, byteArrayOf(), false)
	}


	// API 33 이상에서만 요청
	private val requiredPermissions: Array<String> =
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) emptyArray() else arrayOf(mediaPermission)


	/**
	 * Registered as a field initializer so the registration happens before the activity is
	 * started, which registerForActivityResult requires. It opens the app settings screen
	 * (launched with packageName) and re-checks the required permissions on return.
	 */
	private val singlePermissionLauncher = registerForActivityResult(
		AppSettingsContract(),
	) {
		// With an empty requiredPermissions (below API 33), isGranted returns true because all()
		// on an empty array is true, so startup simply continues.
		if (isGranted(requiredPermissions)) {
			viewModel.goNext()
		} else {
			showRequestPermissionDialog()
		}
	}

	/**
	 * 안드로이드 권한 요청시
	 * */
	private val multiplePermissionLauncher = registerForActivityResult(
		ActivityResultContracts.RequestMultiplePermissions(),
	) { permissions ->

		// 핵심 권한만 체크해서 하나라도 거부되면 즉시 Fallback
		val isIn =
			requiredPermissions.all { permissions[it] == true }

		// Only the permissions in requiredPermissions decide the outcome. A missing entry in the
		// result map counts as denied, because permissions[it] == true is false for null.
		if (isIn) {
			viewModel.goNext()
		} else {
			showRequestPermissionDialog()
		}
	}

    /**
     * Stays -1 until auto-login completes, then holds SystemClock.elapsedRealtime(), which is
     * monotonic and unaffected by wall-clock changes.
     */
    private var autoLoginStartTime: Long = -1

    // 네트펀넬 단계의 매프즈 키
    private val netFunnelMaxyKey =
        StringDecoder.decodeFourKeysDataLast(2075253118, -793276416, 709873238, -115175908, byteArrayOf(), false)

	/**
	 * Wires every asynchronous result back into the step sequence. Each collector is tied to this
	 * activity's lifecycle, so it runs only while that lifecycle allows.
	 */
	override fun onCollectUiEvent() {
        val lifecycleOwner = this

        // Completion of the token-issue step. It closes the START_NETFUNNEL_AT_ISSUE metric as a
        // success, advances to the next step, and then asks the FX widget to refresh.
        viewModel.netFunnelTokenIssueStepCompleted.collectWithLifecycle(lifecycleOwner) {
            Timber.d(StringDecoder.decodeThreeKeysDataThird(-930211446, 1789642946, byteArrayOf(), -722207059, false))
            // 매프즈 셋팅
            val maxyKey = AppStartStep.START_NETFUNNEL_AT_ISSUE.maxyKey
            viewModel.collectMaxySuccessEndAction(maxyKey)
            viewModel.goNext()

            // FX 위젯 업데이트 요청
            requestFxWidgetUpdate()
        }

        // Result of getStartAppData. On success it may swap in server-provided splash images and
        // then advances. On failure it only closes the metric with a decoded reason and does not
        // call goNext, so the sequence stays on this step.
        viewModel.getStartAppDataCompleted.collectWithLifecycle(lifecycleOwner) { isSuccess ->
            Timber.d("getStartAppDataCompleted.collect >> $isSuccess")

            // 매프즈 셋팅 : 스플레시 배경화면 이미지 갖고오기
            val maxyKey = AppStartStep.GET_START_APP_DATA.maxyKey

            if (isSuccess) {
                val startAppData = viewModel.startUpConfig
                // If the config is still null after a success, the collector returns before
                // closing the metric or advancing.
                startAppData ?: return@collectWithLifecycle

                val splashImageList = startAppData.splashImageList
                // Only the first entry of splashImageList is used. Its middle image replaces the
                // background and its bottom image replaces the logo, and each is skipped when its
                // path is empty.
                if (splashImageList.isEmpty() == false) {
                    val splashImage = splashImageList[0]

                    if (splashImage.middleImageUrl.isNotEmpty()) {
                        // The URL is the current environment's static-resource base followed by
                        // the relative path from the config, concatenated without adding a
                        // separator.
                        val splashImageUrl =
                            ServerEnvironment.current().dalriDexStaticResourceUrl + splashImage.middleImageUrl
                        val imageView = binding.imageBackground
                        setSplashImage(splashImageUrl, imageView)
                    }

                    if (splashImage.bottomImageUrl.isNotEmpty()) {
                        val splashImageUrl =
                            ServerEnvironment.current().dalriDexStaticResourceUrl + splashImage.bottomImageUrl
                        val imageView = binding.imageLogo
                        setSplashImage(splashImageUrl, imageView)
                    }
                }
                // Image loading runs in its own coroutines, so the step advances without waiting
                // for the bitmaps to arrive.
                viewModel.collectMaxyEndAction(maxyKey)
                viewModel.goNext()
            } else {
                viewModel.collectMaxyEndAction(
                    maxyKey,
                    StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -233306067, 236744656, -1607157499, false),
                )
            }
        }

        // Any error-dialog button press from the view model abandons startup by popping back to
        // the start destination.
        viewModel.errorDialogButtonClicked.collectWithLifecycle(lifecycleOwner) {
            // 에러 팝업 버튼 처리
            appNavController.popToStart()
        }

        // The single entry point for the startup steps. Each emitted AppStartStep is handled once
        // by handleStep.
        viewModel.nextStepEvent.collectEventWithLifecycle(lifecycleOwner) {
            //  모든 Step 처리
            handleStep(it)
        }

        viewModel.uiEvent.collectEventWithLifecycle(lifecycleOwner) {
        }

        // 네트펀넬 이벤트 처리
        netFunnelViewModel.netFunnelEvent.collectEventWithLifecycle(lifecycleOwner) { event ->
            handleNetFunnelEvent(event)
        }

        // 네트퍼넬 유저 취소작업
        netFunnelViewModel.netFunnelUserCancelEvent.collectWithLifecycle(lifecycleOwner) {
            // A user cancelling the funnel closes the shared funnel metric with a decoded reason
            // and abandons startup.
            viewModel.collectMaxyEndAction(
                netFunnelMaxyKey,
                StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), -417542674, 879548642, 978845117, 338455298, false),
            )
            appNavController.popToStart()
        }

        // When the auto-login view model reports true, it is asked to perform the actual request.
        // A false value is ignored.
        autoLoginViewModel.autoLoginRequestStatus.collectWithLifecycle(lifecycleOwner) {
            if (it) {
                autoLoginViewModel.requestAutoLogin()
            }
        }

        // On successful auto-login, initPririRa runs and the completion time is recorded before
        // the sequence advances. A false result does nothing here.
        autoLoginViewModel.autoLoginCompleted.collectWithLifecycle(lifecycleOwner) {
            if (it) {
                viewModel.initPririRa()
                autoLoginStartTime = SystemClock.elapsedRealtime()
                viewModel.goNext()
            }
        }
    }

    /**
     * Maps each funnel state to an outcome. Block and the listed error codes show a dialog that
     * ends startup, while success, network error and all other error codes mark the funnel
     * finished so the token step can complete.
     */
    private fun handleNetFunnelEvent(event: NetFunnelState) {
        // Every state other than OnContinue means waiting is over, so the waiting dialog is
        // dismissed before the state is handled.
        if (event !is NetFunnelState.OnContinue) {
            netFunnelDialog?.dismiss()
        }

        when (event) {
            is NetFunnelState.OnBlock -> {
                viewModel.collectMaxyEndAction(
                    netFunnelMaxyKey,
                    event.code.toString(),
                )

                showAlertDialog(
                    message = plainText(event.message),
                    primaryButton = resourceText(R.string.ok_button) to { openNetFunnelBlockingRoom() },
                )
            }

            is NetFunnelState.OnIdle -> Unit

            is NetFunnelState.OnContinue -> {
                // The null check keeps repeated OnContinue events from stacking several dialogs.
                if (netFunnelDialog == null) {
                    netFunnelDialog = NetFunnelDialogFragment.show(supportFragmentManager)
                }
            }

            is NetFunnelState.OnError -> {
                val code = event.code
                // Only codes 502, 507 and 994 are treated as fatal. Any other code, for example
                // 500, falls to the else branch and startup continues as if the funnel had
                // succeeded.
                if (code == 502 || code == 507 || code == 994) {
                    viewModel.collectMaxyEndAction(netFunnelMaxyKey, event.code.toString())

                    showAlertDialog(
                        message = plainText(event.message),
                        primaryButton = resourceText(R.string.ok_button) to { onErrorDialogDismiss() },
                    )
                } else {
                    // Without a reason argument the metric is closed as a normal end, the same way
                    // as in the OnSuccess branch.
                    viewModel.collectMaxyEndAction(netFunnelMaxyKey)
                    viewModel.setNetFunnelProcessCompleted()
                }
            }

            is NetFunnelState.OnSuccess,
            is NetFunnelState.OnNetworkError,
            -> {
                // A network error is deliberately grouped with success here, so losing
                // connectivity to the funnel does not block startup.
                viewModel.collectMaxyEndAction(netFunnelMaxyKey)
                viewModel.setNetFunnelProcessCompleted()
            }
        }
    }

    /**
     * Opens the blocking-room page in another app and then abandons startup, so the user lands on
     * the external page and this activity stack is reset.
     */
    private fun openNetFunnelBlockingRoom() {
        val intent = Intent(
            StringDecoder.decodeFourKeysDataFourth(672981765, -871262180, -603014212, byteArrayOf(), 332688657, false),
        )
        // The URI comes from the current server environment, so each server type can point to its
        // own page.
        intent.data = Uri.parse(ServerEnvironment.current().netFunnelBlockingRoom)
        startActivity(intent)
        appNavController.popToStart()
    }

    private fun onErrorDialogDismiss() {
        appNavController.popToStart()
    }

    /**
     * Starts a coroutine in lifecycleScope, so a pending download is cancelled if the activity is
     * destroyed. A failed load leaves the existing image untouched.
     */
    private fun setSplashImage(
        imageUrl: String,
        imageView: ImageView,
    ) {
        Timber.d("setSplashImage >>> url:$imageUrl")
        lifecycleScope.launch {
            getBitmapByUrl(imageUrl)?.also { imageView.setImageBitmap(it) }
        }
    }

    /**
     * Glide's submit().get() blocks until the bitmap is ready, so it runs on Dispatchers.IO.
     * runCatching turns any failure, including cancellation or a load error, into a logged warning
     * and a null result.
     */
    private suspend fun getBitmapByUrl(imageUrl: String): Bitmap? = withContext(Dispatchers.IO) {
        val result = runCatching {
            Glide.with(this@SplashActivity).asBitmap().load(imageUrl).submit().get()
        }
        result.exceptionOrNull()?.let { e ->
            Timber.w("Failed to get network image. $imageUrl\nCause by $e")
        }
        result.getOrNull()
    }

    /**
     * Logs the time elapsed since the BEGIN baseline rather than since the previous step, because
     * stepStartTime is set only once. For example, BEGIN at 1000 ms and a later step at 3500 ms
     * gives a duration of 2500.
     */
    private fun printTimeLog(currentStep: AppStartStep) {
        if (stepStartTime == 0L) {
            stepStartTime = System.currentTimeMillis()
            Timber.d(StringDecoder.decodeThreeKeysDataThird(281672706, -999074965, byteArrayOf(), 1907035286, false))
        } else {
            val now = System.currentTimeMillis()
            val formatter = SimpleDateFormat(
                StringDecoder.decodeFourKeysDataSecond(420103533, byteArrayOf(), -794040983, 720070532, 821430884, false),
                Locale.getDefault(),
            )
            // The difference is a plain millisecond count. SimpleDateFormat.format treats it as a
            // time since the epoch and renders it in the default time zone using the decoded
            // pattern.
            val duration = now - stepStartTime
            val durationText = formatter.format(duration)
            Timber.d("AppStartStep::TimeLog >>> $currentStep, Duration:$durationText")
        }
    }

    /**
     * Order matters here. The timing baseline and the MAXY interval are started before any step
     * runs, and the interval key used here is the same decoded key that GO_NEXT_ACTIVITY passes to
     * endMaxyInterval.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 다크모드 체크
        Timber.d("onCreate >>> isDarkMode:${isDarkMode()}")
        Timber.d("onCreate >>> getDefaultNightMode:${AppCompatDelegate.getDefaultNightMode()}")

        // The night-mode logs above run before super.onCreate, so they reflect the state before
        // the activity's own setup.
        super.onCreate(savedInstanceState)

        // 매프즈
        printTimeLog(AppStartStep.BEGIN)
		MAXY.getInstance().targetAppChk(this)
        intervalTask = startMaxyInterval(
            StringDecoder.decodeTwoKeysDataSecond(-1484271932, byteArrayOf(), -52860981, false),
        )
        startTelsaRixListScanResult()
        startFakeRemoteAppLoopService()
        // The face manager is started on the IO dispatcher so its start call does not block the
        // main thread during the splash.
        lifecycleScope.launch(Dispatchers.IO) {
            Timber.i(StringDecoder.decodeTwoKeysDataLast(995837227, -324625460, byteArrayOf(), false))
            hanaFaceManager.start()
        }

        // The view model receives the activity for its shortcut setup, and the launch intent is
        // then handed to DeepLinkRouter.
        viewModel.shortcut(this)

        DeepLinkRouter.handleIntent(intent)
    }

    /**
     * Makes the splash full-screen, consumes back presses, and then starts the step sequence.
     * Calling startSplash last means no step runs before the window is set up.
     */
    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        setUpEdgeToEdge()
        // Below API R the deprecated systemUiVisibility flag hides the navigation bar. From API R
        // onward the WindowInsetsController API does the same job.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else {
            window.insetsController?.hide(WindowInsets.Type.navigationBars())
        }

        // 스플레시 화면에서는 뒤로가기를 무시한다
        onBackPressedDispatcher.addCallback {
        }

        // Kicks off the sequence whose steps are delivered back through nextStepEvent.
        viewModel.startSplash()

        NotificationHelper.logActivityEvent(this)
    }

    /**
     * Runs one startup step. Almost every branch opens a metric with collectMaxyStartAction and
     * closes it with collectMaxyEndAction, adding a decoded reason when the step ends abnormally.
     * It then calls goNext to continue or popToStart to abandon.
     */
    private fun handleStep(currentStep: AppStartStep) {
        Timber.d("The next step is $currentStep")
        printTimeLog(currentStep)
        when (currentStep) {
            AppStartStep.PERMISSION_NOTICE -> {
                // The local copy shadows the field, so the callbacks below use the same array that
                // was checked here.
                val requiredPermissions = requiredPermissions

                viewModel.collectMaxyStartAction(currentStep.maxyKey)
                // Below API 33 the array is empty, so isDenied returns false and the step passes
                // straight through.
                if (isDenied(requiredPermissions)) {
                    Timber.d(StringDecoder.decodeTwoKeysDataLast(1174830103, 97205028, byteArrayOf(), false))

                    // Shows the permission notice screen first. Only if permissions are still not
                    // granted after returning does the system permission request follow, and a
                    // further refusal there leads to the settings dialog.
                    appNavController.launchForResult(PermissionNoticeContract(), Unit) {
                        if (isGranted(requiredPermissions)) {
                            viewModel.collectMaxyEndAction(currentStep.maxyKey)
                            viewModel.goNext()
                        } else {
                            // 권한 거부 시 다중 권한 요청
                            viewModel.collectMaxyEndAction(
                                currentStep.maxyKey,
                                StringDecoder.decodeThreeKeysDataSecond(-1337551287, byteArrayOf(), 1512379189, -334629634, false),
                            )
                            multiplePermissionLauncher.launch(requiredPermissions)
                        }
                    }
                } else {
                    viewModel.collectMaxyEndAction(currentStep.maxyKey)
                    viewModel.goNext()
                }
            }
            // Starts two metrics, one for the step and one for the funnel itself, then issues the
            // token, starts the funnel, and waits. The step finishes when
            // netFunnelTokenIssueStepCompleted fires in onCollectUiEvent.
            AppStartStep.START_NETFUNNEL_AT_ISSUE -> {
                viewModel.collectMaxySuccessStartAction(currentStep.maxyKey)

                viewModel.collectMaxyStartAction(netFunnelMaxyKey)
                viewModel.tryNonceAccessToken()
                netFunnelViewModel.startNetFunnel(this@SplashActivity)
                viewModel.collectNetFunnelTokenIssueStepCompleted()
            }
            AppStartStep.GET_START_APP_DATA -> {
                // 앱 시작에 필요한 데이터를 가져오는 절차
                viewModel.collectMaxyStartAction(currentStep.maxyKey)
                viewModel.getStartAppData()
            }
            // Relies on startUpConfig loaded by GET_START_APP_DATA. If the config is null, the
            // branch returns with the metric open and no step advance.
            AppStartStep.CHECK_SYSTEM_BLOCK -> {
                // 시스템 차단 여부 확인
                viewModel.collectMaxyStartAction(currentStep.maxyKey)
                val currentStartData = viewModel.startUpConfig
                currentStartData ?: return

                val isBlocked = currentStartData.isSystemBlocked
                if (isBlocked) {
                    ProtectErrorFullDialogFragment
                        .Builder()
                        .setSystemMaintenanceSchedule(currentStartData.systemMaintenanceSchedule)
                        .setOnCloseCallback {
                            viewModel.collectMaxyEndAction(
                                currentStep.maxyKey,
                                StringDecoder.decodeTwoKeysDataLast(1774790879, 1383365712, byteArrayOf(), false),
                            )
                            // Only the Development server type may continue past a system block
                            // when the dialog is closed. Every other environment abandons startup.
                            if (ServerEnvironment.current() == ServerType.Development) {
                                viewModel.goNext()
                            } else {
                                appNavController.popToStart()
                            }
                        }.show(supportFragmentManager)
                } else {
                    viewModel.collectMaxyEndAction(currentStep.maxyKey)
                    viewModel.goNext()
                }
            }
            AppStartStep.CHECK_URGENT_NOTICE -> {
                // 긴급 공지사항 확인
                viewModel.collectMaxyStartAction(currentStep.maxyKey)
                val currentStartData = viewModel.startUpConfig
                currentStartData ?: return
                val urgentNoticeMessage = currentStartData.urgentNoticeMessage
                // Both null and empty messages count as no notice, so the step continues.
                val isUrgentNoticeVisible = !urgentNoticeMessage.isNullOrEmpty()

                if (!isUrgentNoticeVisible) {
                    viewModel.collectMaxyEndAction(currentStep.maxyKey)
                    viewModel.goNext()
                } else {
                    viewModel.collectMaxyEndAction(
                        currentStep.maxyKey,
                        StringDecoder.decodeFourKeysDataThird(1642458073, 1130955089, byteArrayOf(), 701173966, -148452070, false),
                    )

                    // This dialog offers only a confirm button, and that button abandons startup,
                    // so an urgent notice always stops the app at this point.
                    showAlertDialog(
                        title = resourceText(R.string.notice_emergency_title),
                        message = plainText(urgentNoticeMessage ?: ""),
                        primaryButton = resourceText(R.string.ok_button) to {
                            appNavController.popToStart()
                        },
                    )
                }
            }
            AppStartStep.CHECK_APP_UPDATE -> {
                // 앱 업데이트 여부 확인 : 스토어 앱 업데이트 가이드 (강제 업데이트)
                viewModel.collectMaxyStartAction(currentStep.maxyKey)
                val currentStartData = viewModel.startUpConfig
                currentStartData ?: return
                val isForceUpdate = currentStartData.forceUpdate

                // A forced update stops startup. The only button opens this package's store
                // listing and then pops back to the start.
                if (isForceUpdate) {
                    viewModel.collectMaxyEndAction(
                        currentStep.maxyKey,
                        StringDecoder.decodeFourKeysDataSecond(1522844819, byteArrayOf(), -1512042680, 2054982078, 427617848, false),
                    )

                    showAlertDialog(
                        title = resourceText(R.string.notice_update_guide_title),
                        message = resourceText(R.string.notice_update_guide_message),
                        primaryButton = resourceText(R.string.notice_update_right_now) to {
                            openMarketListing(
                                this@SplashActivity,
                                packageName,
                            )
                            appNavController.popToStart()
                        },
                    )
                } else {
                    viewModel.collectMaxyEndAction(currentStep.maxyKey)
                    viewModel.goNext()
                }
            }
            AppStartStep.CHECK_SHOW_TUTORIAL -> {
                // 앱 튜토리얼 화면 표시 절차
                viewModel.collectMaxyStartAction(currentStep.maxyKey)
                // isShownAppTutorial is a suspend call, so the branch runs in lifecycleScope and
                // the step waits for that result.
                lifecycleScope.launch {
                    // 앱 튜토리얼 화면이 보여졌는지 확인
                    val isShownAppTutorial = viewModel.isShownAppTutorial()
                    Timber.d("CHECK_SHOW_TUTORIAL >>> isShownAppTutorial:$isShownAppTutorial")

                    if (isShownAppTutorial.not()) {
                        // The tutorial destination is reached with no transition animation. Its
                        // completion callback marks the tutorial as shown before advancing, so it
                        // is not shown again on a later launch.
                        appNavController
                            .navigate(
                                StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), 1349444428, -1445794754, 1164544834, false),
                                transitionType = AppNavTransitionType.None,
                            ) {
                                viewModel.collectMaxyEndAction(currentStep.maxyKey)
                                viewModel.setShownAppTutorial()
                                viewModel.goNext()
                            }
                    } else {
                        viewModel.collectMaxyEndAction(currentStep.maxyKey)
                        viewModel.goNext()
                    }
                }
            }
            AppStartStep.CHECK_AUTO_LOGIN -> {
                // 자동 로그인(쉬운로그인) 체크 사항
                viewModel.collectMaxyStartAction(currentStep.maxyKey)
                // A true value of the autoLoginExtraKey extra on the launch intent skips
                // auto-login. A missing extra defaults to false.
                val isLogOffValue = intent.getBooleanExtra(autoLoginExtraKey, false)

                if (isLogOffValue) {
                    viewModel.collectMaxyEndAction(
                        currentStep.maxyKey,
                        StringDecoder.decodeThreeKeysDataLast(160646760, 600431392, -1485705219, byteArrayOf(), false),
                    )
                    autoLoginViewModel.stopAutoLogin()
                } else {
                    lifecycleScope.launch {
                        // When auto-login applies, the phone number and user name from
                        // startUpConfig are passed on and may be null if the config is absent. The
                        // step then continues through autoLoginCompleted in onCollectUiEvent.
                        if (viewModel.isExecuteAutoLogin()) {
                            viewModel.collectMaxyEndAction(currentStep.maxyKey)
                            autoLoginViewModel.onSignWithAutoLogin(
                                viewModel.startUpConfig?.phoneNumber,
                                viewModel.startUpConfig?.userName,
                            )
                        } else {
                            viewModel.collectMaxyEndAction(
                                currentStep.maxyKey,
                                StringDecoder.decodeFourKeysDataLast(2144003688, 2118363078, 739409556, 1249505304, byteArrayOf(), false),
                            )
                            autoLoginViewModel.stopAutoLogin()
                        }
                    }
                }
            }
            AppStartStep.GO_NEXT_ACTIVITY -> {
                intervalTask?.let {
                    // Closes the interval opened in onCreate with the same decoded key. It is
                    // skipped when startMaxyInterval returned null.
                    endMaxyInterval(
                        StringDecoder.decodeTwoKeysDataSecond(-1484271932, byteArrayOf(), -52860981, false),
                        it,
                    )
                }

                goNextActivity()
            }
            else -> {
                Timber.e("Unhandled Case: $currentStep")
            }
        }
    }

    /**
     * checkSelfPermission reports either PERMISSION_GRANTED or PERMISSION_DENIED, so for a single
     * permission this and isDenied give opposite answers.
     */
    private fun isGranted(permission: String): Boolean {
        val check = permissionBridge.checkSelfPermission(permission)
        return check == PackageManager.PERMISSION_GRANTED
    }

    private fun isDenied(permission: String): Boolean {
        val check = permissionBridge.checkSelfPermission(permission)
        return check == PackageManager.PERMISSION_DENIED
    }

    /**
     * all() is true for an empty array, while the isDenied overload below uses any(), which is
     * false for an empty array. Both therefore treat no required permissions as granted.
     */
    private fun isGranted(permissions: Array<String>) = permissions.all { isGranted(it) }
    private fun isDenied(permissions: Array<String>) = permissions.any { isDenied(it) }

    /**
     * Lists only the permissions still denied, by their display labels. The confirm button opens
     * app settings through singlePermissionLauncher, and the cancel button abandons startup.
     */
    private fun showRequestPermissionDialog() {
        val deniedPermissions = deniedPermissions(requiredPermissions)
        val names = joinToPermissionNames(deniedPermissions)
        Timber.d("showRequestPermissionDialog >>> deniedPermissions:$deniedPermissions")
        Timber.d("showRequestPermissionDialog >>> names:$names")

        showAlertDialog(
            plainText(getString(UiComponentR.string.permission_name_title_format, names)),
            plainText(getString(UiComponentR.string.permission_setting_msg)),
            plainText(getString(UiComponentR.string.permission_ok_label)) to {
                singlePermissionLauncher.launch(packageName)
            },
            plainText(getString(UiComponentR.string.permission_cancel_label)) to {
                appNavController.popToStart()
            },
        )
    }

    /**
     * 권한이 거부된 항목만 필터링
     */
    private fun deniedPermissions(permissions: Array<String>): Array<String> {
        // Keeps the original order of the input array. The result is empty when everything is
        // granted.
        return permissions.filter { isDenied(it) }.toTypedArray()
    }

    /**
     * 권한 이름을 사용자 친화적으로 변환
     */
    private fun joinToPermissionNames(permissions: Array<String>): String {
        // Joins the display labels with a decoded separator. Some branch values are decoded
        // strings rather than constants, and when matches the first equal entry. Any permission
        // not listed is shown as its raw permission string.
        return permissions.joinToString(
            StringDecoder.decodeThreeKeysDataThird(1962216331, 1794283932, byteArrayOf(), -990053968, false),
        ) { permission ->
            when (permission) {
                // Read and write forms of the same permission group map to one label, so a pair
                // such as READ_CALENDAR and WRITE_CALENDAR appears twice in the joined text.
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR,
                -> getString(UiComponentR.string.permission_calendar_label)

                Manifest.permission.POST_NOTIFICATIONS -> getString(UiComponentR.string.permission_notification_label)

                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                -> getString(UiComponentR.string.permission_location_label)

                Manifest.permission.MODIFY_AUDIO_SETTINGS -> getString(UiComponentR.string.permission_audio_settings_label)

                StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -807217252, -715291973, 160127510, false),
                Manifest.permission.READ_PHONE_STATE,
                -> getString(UiComponentR.string.permission_phone_label)

                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                -> getString(UiComponentR.string.permission_storage_label)

                Manifest.permission.CAMERA -> getString(UiComponentR.string.permission_camera_label)

                StringDecoder.decodeFourKeysDataFourth(-1351094821, -241183548, 2140714853, byteArrayOf(), 334232398, false),
                -> getString(UiComponentR.string.permission_device_accounts_label)

                Manifest.permission.RECORD_AUDIO -> getString(UiComponentR.string.permission_microphone_label)

                StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), -344701641, 2118217220, 975152352, 1406562491, false),
                -> getString(UiComponentR.string.permission_contacts_label)

                else -> permission
            }
        }
    }

    /**
     * The detectDarkMode lambda always returns false, so SystemBarStyle.auto treats the status bar
     * as light and uses dark icons even in dark mode. Both scrims are transparent.
     */
    private fun setUpEdgeToEdge() {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
            ) { _ ->
                // 항상 라이트 모드 스타일로 처리
                false
            },
        )
    }

    companion object {
        @JvmField
        val placeholderKey = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 1884533151, 983167554, false)

        @JvmField
        val autoLoginExtraKey = StringDecoder.decodeFourKeysDataLast(
            -544465121, -409560196, 1587218374, 1719428894, byteArrayOf(), false,
        )
    }

    /**
     * FX 위젯 업데이트 요청
     * */
    private fun requestFxWidgetUpdate(){

        // FXWidgetSellBuy 위젯 업데이트
        val widget = Intent(this, FxWidgetSellBuy::class.java)
        // An explicit intent aimed at the FxWidgetSellBuy receiver. The decoded action lets the
        // receiver tell this update request apart from other broadcasts.
        widget.action =
            StringDecoder.decodeThreeKeysDataSecond(1848877177, byteArrayOf(), 451937110, -1193164451, false)
        sendBroadcast(widget)

    }

	// 가져오기
	private fun getBitmapFromFile(fileName: String): Bitmap? {
		// Reads from the splashImage folder under the app's private files directory. It returns
		// null when the file is absent, and BitmapFactory.decodeFile also returns null when the
		// file cannot be decoded.
		val dirPath = File("${applicationContext.filesDir}/splashImage")
		val file = File(dirPath.path, fileName)
		return if (file.exists()) {
			BitmapFactory.decodeFile(file.path)
		} else {
			null
		}
	}

	// 저장하기
	private suspend fun saveBitmapToFile(
		bitmap: Bitmap,
		fileName: String,
	) {
		// Creates the splashImage folder when needed and writes the bitmap as PNG. PNG compression
		// is lossless, so the quality value 100 has no effect. Any I/O failure is logged and
		// swallowed, so the caller gets no signal that the write failed.
		withContext(Dispatchers.IO) {// 파일을 읽고 쓰기 때문에 코루틴 dispatcher 지정함
			val dirPath = File("${applicationContext.filesDir}/splashImage")
			if (dirPath.exists() == false) {
				dirPath.mkdirs()
			}

			try {
				// The use block closes the stream even if compress throws.
				FileOutputStream(File(dirPath.path, fileName)).use { out ->
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
				}
			} catch (e: Exception) {
				logError(
					this::class.simpleName,
					StringDecoder.decodeFourKeysDataSecond(-788025502, byteArrayOf(), 469913314, 3231148, 1977974180, false),
					e,
				)
				Timber.e("Failed to save bitmap file:$fileName\n Cause by $e")
			}
		}
	}

	/**
	 * Runs a lifecycle-bound collection of secureStatus in lifecycleScope, started from the
	 * GO_NEXT_ACTIVITY step.
	 */
	private fun goNextActivity(){
		lifecycleScope.launch {
			viewModel.secureStatus.collectStateWithLifecycle(this@SplashActivity) {
			}
		}
	}
}
