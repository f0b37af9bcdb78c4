/*
 * Sets up the process at startup and then watches activities and the process lifecycle to react to
 * security events. onCreate sets the server and wallet server types, applies the stored theme and
 * language, sets the license key and runs the logout use case. It then configures channel mapping,
 * session handling, app initialization and toasts, and finally subscribes to FakeFinder events.
 * Activity callbacks keep track of the most recently started activity, which event handlers use to
 * open the fake-app deletion screen or show a closing dialog. Process ON_START restarts detection.
 * Background work runs on the injected application-wide coroutine scope.
 */
package com.dalridex.oqf.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import cloud.ixmerio.sdk.common.provider.IxmeRioAuthProvider
import cloud.ixmerio.sdk.common.provider.IxmeRioDeleteCacheProvider
import cloud.ixmerio.sdk.common.provider.IxmeRioSDKVersionProvider
import cloud.ixmerio.sdk.exoplayer.provider.IxmeRioStethoModuleProvider
import cloud.ixmerio.sdk.network.provider.IxmeRioNetworkStethoContentProvider
import com.canhub.cropper.CropFileProvider
import com.zallanix.sdk.realre.base.RealReFileProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.google.mlkit.common.internal.MlKitInitProvider
import com.telnezo.smartbroker_v4.sqlite.DataProvider
import com.dalridex.oqf.app.feature.splash.presentation.SplashActivity
import com.dalridex.oqf.core.domain.model.MalwareInfoData
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import com.dalridex.oqf.core.domain.usecase.GetLanguageUseCase
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase
import com.dalridex.oqf.core.domain.usecase.SendFDSSecInfoUseCase
import com.dalridex.oqf.core.domain.usecase.SetLanguageUseCase
import com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppActivity
import com.dalridex.oqf.mobileid.safewallet.provider.WalletConnectedAppsContentProvider
import com.stealien.appsuitlibrary.SCRAM
import com.stealien.appsuitlibrary.SCRAMReal
import com.stealien.simpleauth.Core
import com.stealien.simpleauth.SimpleAuth
import com.stealien.simpleauth.SimpleAuthReal
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import security.SecureStorage
import timber.log.Timber
import unnamed.AppEnv
import unnamed.AppInitializer
import unnamed.ApplicationScope
import unnamed.ChannelIdMapper
import unnamed.DetectedMalwareInfo2
import unnamed.FdsManager
import unnamed.LicenseHolder
import unnamed.LoginPreferences
import unnamed.LoginSessionHandler
import unnamed.LogoutUseCase
import unnamed.MobileIdDefaults
import unnamed.OqfLogger
import unnamed.STLbgcz
import unnamed.ServerConfig
import unnamed.ServerTypeHolder
import unnamed.ThemeModeApplier
import unnamed.ToastPresenter
import unnamed.UserProfile
import unnamed.isNightMode
import unnamed.mapToItems
import unnamed.quantityTextOf
import unnamed.show
import unnamed.textOf

@HiltAndroidApp
class Hana1QApp : Application(), Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver {

    // fakefinder
    private var fakeFinderInstallId: String = ""

    /**
     * Shared by event registration, by the detection start on ON_START and stop on terminate, and
     * by the install-id lookup.
     */
    @Inject
    lateinit var fakeFinderSingletonManager: FdsManager

    @Inject
    lateinit var sendFDSSecInfoUseCase: SendFDSSecInfoUseCase

    @Inject
    lateinit var getThemeUseCase: GetThemeUseCase

    @Inject
    @ApplicationScope
    lateinit var applicationScope: CoroutineScope // Use CoroutineScope

    @JvmField var ixmeRioAuthProvider: IxmeRioAuthProvider? = null
    @JvmField var cropFileProvider: CropFileProvider? = null
    @JvmField var simpleAuth: SimpleAuth? = null
    @JvmField var initializationProvider: InitializationProvider? = null
    @JvmField var ixmeRioStethoModuleProvider: IxmeRioStethoModuleProvider? = null
    @JvmField var ixmeRioSdkVersionProvider: IxmeRioSDKVersionProvider? = null
    @JvmField var mlKitInitProvider: MlKitInitProvider? = null
    @JvmField var dataProvider: DataProvider? = null
    @JvmField var core: Core? = null
    @JvmField var simpleAuthReal: SimpleAuthReal? = null
    @JvmField var secureStorage: SecureStorage? = null
    @JvmField var scramReal: SCRAMReal? = null
    @JvmField var walletConnectedAppsContentProvider: WalletConnectedAppsContentProvider? = null
    @JvmField var realReFileProvider: RealReFileProvider? = null
    @JvmField var scram: SCRAM? = null
    @JvmField var fileProvider: FileProvider? = null
    @JvmField var appSuitCore: com.stealien.appsuitlibrary.Core? = null
    @JvmField var ixmeRioDeleteCacheProvider: IxmeRioDeleteCacheProvider? = null
    @JvmField var ixmeRioNetworkStethoContentProvider: IxmeRioNetworkStethoContentProvider? = null
    @JvmField var firebaseInitProvider: FirebaseInitProvider? = null

    /**
     * Its logout() is what initSolution runs on each process start.
     */
    @Inject
    lateinit var initUseCase : LogoutUseCase


    @Inject lateinit var getLanguageUseCase: GetLanguageUseCase

    @Inject lateinit var setLanguageUseCase: SetLanguageUseCase

    /**
     * The only use is reset(), launched from onTerminate.
     */
    @Inject
    lateinit var stopV3MobilePlusUseCase: UserProfile

    /**
     * The only use is close(), launched from onTerminate after the reset above.
     */
    @Inject lateinit var telsaRixUnloadEngineUseCase: LoginPreferences

    /**
     * Given the Application in onCreate, after the license and logout steps.
     */
    @Inject
    lateinit var loginSessionHandler: LoginSessionHandler
    /**
     * Holds the latest activity passed to onActivityStarted. The FakeFinder handlers and
     * onStateChanged read it, and each of them does nothing when it is null.
     */
    private var currentActivity: Activity? = null

    /**
     * First tries to delete the folder directly. Only when deleteWebViewFolder returns false does
     * it fall back to clearing WebStorage and cookies through the WebView APIs.
     */
    private fun clearSystemWebView() {
        Timber.d(STLbgcz.STLbgdt(byteArrayOf(), 1901125982, 865657716, 1368023309, -1471699344, false))
        OqfLogger.status(
            tag = STLbgcz.STLbgdo(-1811108337, 1012270790, byteArrayOf(), false),
            message = STLbgcz.STLbgdt(byteArrayOf(), 1901125982, 865657716, 1368023309, -1471699344, false)
        )

        // WebView 전용 폴더 삭제
        val isSuccess = deleteWebViewFolder()
        // runCatching wraps only the fallback, so an exception from WebStorage or CookieManager is
        // logged instead of escaping.
        val base = runCatching {
            if (!isSuccess) {
                WebStorage.getInstance().deleteAllData()

                CookieManager.getInstance().apply {
                    // A null callback means the result is not reported. flush() then writes the
                    // cookie store to persistent storage.
                    removeAllCookies(null)
                    flush()
                }

                Timber.d(STLbgcz.STLbgdp(byteArrayOf(), 96564189, 1778854767, -1555072715, false))
                OqfLogger.status(
                    tag = STLbgcz.STLbgdo(-1811108337, 1012270790, byteArrayOf(), false),
                    message = STLbgcz.STLbgdr(1881269727, -1468339075, byteArrayOf(), 1097549007, false)
                )
            }
        }
        // if fail
        base.onFailure { exception ->
            Timber.d("clear all failed!, cause by ${exception.cause}")
            // Logs exception.cause, the wrapped cause, rather than the exception itself.
            OqfLogger.event(
                STLbgcz.STLbgdo(-1811108337, 1012270790, byteArrayOf(), false),
                "clear all failed!, cause by ${exception.cause}"
            )
        }
    }

    // App 내부 WebView 전용 폴더 삭제
    private fun deleteWebViewFolder(): Boolean {
        // Returns true once the walk finishes, including when the folder does not exist. Returns
        // false only when an exception is thrown. deleteRecursively returns a Boolean that is not
        // checked, so a partial deletion still ends in true.
        try {
            Timber.d(STLbgcz.STLbgdt(byteArrayOf(), 1772353785, 1998465565, 1978852017, 1023891956, false))
            // dataDir is the app's private data directory, so only this app's own files are
            // affected.
            val folder = File(dataDir, STLbgcz.STLbgdu(-191304021, byteArrayOf(), 1568036995, -711635665, -174445206, false))
            Timber.d("folder is  :: $folder")
            if (folder.exists()) {
                Timber.d(STLbgcz.STLbgdp(byteArrayOf(), 157617605, 719810433, -1885888505, false))

                // Top-level children with these names are not deleted whole. Only their contents
                // are pruned, below.
                val exceptionFolderNames = listOf(STLbgcz.STLbgdo(1080726996, 1611406017, byteArrayOf(), false))

                // listFiles() returns null when the path is not a readable directory, and the safe
                // call then skips the loop.
                val mainChildFolderList = folder.listFiles()
                mainChildFolderList?.forEach { file ->
                    if (file.name in exceptionFolderNames) {
                        // Inside a kept folder, every child is deleted except entries with these
                        // two names.
                        val subChildExcetionFolderNames =
                            listOf(
                                STLbgcz.STLbgds(-717085989, 1328970996, -615861388, byteArrayOf(), false),
                                STLbgcz.STLbgdr(-1052820917, -2095871408, byteArrayOf(), -1316332414, false)
                            )

                        file.listFiles()?.forEach { subChildFile ->
                            if (subChildFile.name !in subChildExcetionFolderNames) {
                                Timber.d("folder delete :: $subChildFile ")
                                subChildFile.deleteRecursively()
                            }
                        }
                    } else {
                        Timber.d("folder delete :: $file ")
                        file.deleteRecursively()
                    }
                }

            }

            // This point is reached for both an existing and a missing folder.
            Timber.d(STLbgcz.STLbgdm(byteArrayOf(), -809773992, -1541235138, false))
            OqfLogger.status(
                tag = STLbgcz.STLbgdo(-1811108337, 1012270790, byteArrayOf(), false),
                message = STLbgcz.STLbgdm(byteArrayOf(), -809773992, -1541235138, false)
            )

            return true
        } catch (e: Exception) {
            Timber.d(STLbgcz.STLbgdt(byteArrayOf(), -1780563907, 1664392349, 1853102068, -1067207580, false))
            OqfLogger.status(
                tag = STLbgcz.STLbgdo(-1811108337, 1012270790, byteArrayOf(), false),
                message = STLbgcz.STLbgdt(byteArrayOf(), -1780563907, 1664392349, 1853102068, -1067207580, false)
            )
        }
        return false
    }

    /**
     * Fetches only while the stored id is empty. The value is assigned inside the launched
     * coroutine, so it is set asynchronously and callers cannot read it right after this returns.
     */
    private fun getFakeFinderInstallId() {
        Timber.d(STLbgcz.STLbgdw(-1391957152, 338680408, 666553303, byteArrayOf(), 697968655, false))
        if (fakeFinderInstallId.isEmpty()) {
            applicationScope.launch {
                // The result of getSdkVersion() is what gets stored as fakeFinderInstallId.
                fakeFinderInstallId = fakeFinderSingletonManager.getSdkVersion()
                Timber.d("getFakeFinderInstallId >>> fakeFinderInstallId : $fakeFinderInstallId")
            }
        }
    }

    /**
     * Converts the malware list with mapToItems, wraps it in DetectedMalwareInfo2 as an intent
     * extra, and starts DeleteFakeAppActivity from the current activity. With no activity started
     * yet, nothing is launched.
     */
    private fun goToDeleteFakeAppActivity(malwareInfoDataList: List<MalwareInfoData>) {
        val detectedAppList = malwareInfoDataList.mapToItems()
        Timber.d("goToDeleteFakeAppActivity >>> detectedAppList:" + detectedAppList)

        currentActivity?.let {
            val intent =
                Intent(it, DeleteFakeAppActivity::class.java).apply {
                    putExtra(
                        STLbgcz.STLbgdp(byteArrayOf(), -1978057295, 569493196, -653186031, false),
                        DetectedMalwareInfo2(detectedAppList)
                    )
                }
            // Starting from an activity context puts the new screen in that activity's task.
            it.startActivity(intent)
        }
    }

    /**
     *  서버 타입 초기화
     */
    private fun initServerType() {
        // 서버타입 설정
        val serverType = ServerConfig.serverType
        Timber.d("ServerType: ${serverType}")
        // Sets the server type for AppEnv before super.onCreate(), using only ServerConfig and no
        // injected fields.
        AppEnv.setServerType(serverType)

        // The wallet server type comes from MobileIdDefaults, not ServerConfig, so the two
        // settings are chosen independently.
        val mobileIdWalletType = MobileIdDefaults.defaultServerType
        ServerTypeHolder.setServerType(mobileIdWalletType)
    }

    private fun initMobileIdWalletType() {
    }

    private fun initSolution() {
        // Runs on each process start, after initSolutionLicenseKey in onCreate.
        initUseCase.logout()
    }

    private fun initSolutionLicenseKey() {
        Timber.d("LicenseKeyType: ${ServerConfig.serverType}")
        // Picks the license key by the same ServerConfig.serverType that initServerType sets.
        LicenseHolder.initLicenseKey(ServerConfig.serverType)
    }


    // Receive FakeFinder event messages
    private fun receiveFakeFinderEvent() {
        // When debugEnabled is false, no listener is registered and no FakeFinder event is handled
        // at all.
        if (ServerConfig.debugEnabled) {
            Timber.i(STLbgcz.STLbgdu(64826927, byteArrayOf(), 141407731, 1728007508, -80842846, false))
            fakeFinderSingletonManager.registerAll { event ->
                Timber.e("fakeFinderSingletonManager.registerAll >>> event=$event")
                currentActivity?.let { activity ->
                    Timber.e("fakeFinderSingletonManager.registerAll >>> currentActivity=\$${activity::class.simpleName}")
                }
                // Fraud-app events and module errors are only logged. Malware events are reported
                // and open the delete screen. Remote-app events are reported and show a closing
                // dialog. Any other event type is ignored.
                when (event) {
                    is SecurityThreatEvent.FakeFinderFraudAppDetected -> {
                        OqfLogger.event(
                            tag = STLbgcz.STLbgdm(byteArrayOf(), -314858900, -1190044317, false),
                            message = "SecurityThreatEvent.FakeFinderFraudAppDetected >>> hittedBitmap:${event.fraudAppInfoData.hittedBitmap}"
                        )
                        Timber.d("fakeFinderSingletonManager.registerAll >>> SecurityThreatEvent.FakeFinderFraudAppDetected >>> hittedBitmap:${event.fraudAppInfoData.hittedBitmap}")
                    }
                    is SecurityThreatEvent.FakeFinderMalwareDetected -> {
                        Timber.e(STLbgcz.STLbgdt(byteArrayOf(), 624628744, -1727451019, -1495456917, 112849049, false))
                        OqfLogger.event(
                            tag = STLbgcz.STLbgdm(byteArrayOf(), -314858900, -1190044317, false),
                            message = STLbgcz.STLbgdo(-871814849, -1625018295, byteArrayOf(), false)
                        )
                        // The report is launched on the IO dispatcher, so the delete screen opens
                        // without waiting for it to finish.
                        sendFDSSecInfo(event)
                        goToDeleteFakeAppActivity(event.malwareInfoDataList)

                    }
                    is SecurityThreatEvent.FakeFinderModuleError -> {
                        // 에러 처리
                        OqfLogger.event(
                            tag = STLbgcz.STLbgdm(byteArrayOf(), -314858900, -1190044317, false),
                            message = "SecurityThreatEvent.FakeFinderModuleError(${event.errorCode})"
                        )
                    }
                    is SecurityThreatEvent.FakeFinderRemoteAppDetected -> {
                        // 다이얼로그 표시 후 확인 시 앱 종료
                        OqfLogger.event(
                            tag = STLbgcz.STLbgdm(byteArrayOf(), -314858900, -1190044317, false),
                            message = STLbgcz.STLbgdn(-1483119150, byteArrayOf(), 510333661, false)
                        )
                        // FDS 전송처리
                        sendFDSSecInfo(event)
                        // The dialog is shown only when the current activity is a
                        // FragmentActivity. Otherwise only the report is sent.
                        currentActivity?.let { activity ->
                            if (activity is FragmentActivity) {
                                activity.show(
                                    message = getString(com.dalridex.oqf.core.presentation.R.string.secure_module_finish_remote_app).textOf(),
                                    primaryButton = com.dalridex.oqf.core.presentation.R.string.ok.quantityTextOf() to {
                                        // Pressing the button finishes the current activity and
                                        // every activity below it in the task that shares its
                                        // affinity.
                                        activity.finishAffinity()
                                        applicationScope.launch(NonCancellable) {
                                        }
                                    }
                                )

                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }


    private fun sendFDSSecInfo(securityEvent: SecurityThreatEvent) {
        // Runs the use case off the main thread on the IO dispatcher, inside the application
        // scope.
        applicationScope.launch(Dispatchers.IO) {
            sendFDSSecInfoUseCase(securityEvent)
        }
    }

    /**
     * Order matters here. Server types are set first, then super.onCreate() injects the fields,
     * and only after that do the steps using injected use cases run. Event subscription comes
     * last.
     */
    override fun onCreate() {
        Timber.d(STLbgcz.STLbgdt(byteArrayOf(), -1361012474, -1376673710, 1590158131, 329143005, false))

        initServerType()
        initMobileIdWalletType()

        // Hilt performs field injection during this call.
        super.onCreate()
        Timber.d(STLbgcz.STLbgdu(-461348699, byteArrayOf(), 1728774204, 1169850085, -1338899057, false))
        // Add Process Lifecycle Observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Theme and language are applied before any activity is created, so the first screen
        // already uses them.
        setAppSettingsTheme()

        setAppSettingsLocale()

        // 솔루션 라이선스 설정
        initSolutionLicenseKey()

        // 솔루션 기본 설정 동작
        initSolution()

        ChannelIdMapper.configure(this)
        // Application.onCreate runs before any activity, so every activity in the process goes
        // through these callbacks.
        registerActivityLifecycleCallbacks(this)

        loginSessionHandler.init(this)

        AppInitializer.initialize(this)
        ToastPresenter.init(this)

        // Registered last, after the handlers it depends on (toasts, session handling) are set up.
        receiveFakeFinderEvent()
    }



    /**
     * The platform calls onTerminate only in emulated process environments. On a device the
     * process is killed without it.
     */
    override fun onTerminate() {
        super.onTerminate()
        // The three cleanup calls run in sequence inside one coroutine, after onTerminate has
        // already returned.
        applicationScope.launch {
            stopV3MobilePlusUseCase.reset()
            telsaRixUnloadEngineUseCase.close()
            fakeFinderSingletonManager.stopDetection()
        }
    }


    // Restarts FakeFinder detection when the process comes to the foreground
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Timber.d("onStateChanged >>> event=$event")
        when (event) {
            // ON_START fires when the process's first activity becomes visible and again each time
            // the app returns from the background.
            Lifecycle.Event.ON_START -> {
                Timber.d(STLbgcz.STLbgdx(835363464, -494429612, -1426575847, -1715130488, byteArrayOf(), false))
                if (ServerConfig.debugEnabled) {
                    currentActivity?.let {
                        Timber.d("onStateChanged >>> activity=${it::class.simpleName}")
                        // Comparing simple class names means detection is not started while the
                        // splash screen is the current activity. It starts on the next ON_START
                        // with another activity.
                        if (it::class.simpleName != SplashActivity::class.simpleName) {
                            fakeFinderSingletonManager.startDetection()
                            getFakeFinderInstallId()
                        }
                    }
                }
            }
            else -> {}
        }
    }

    // Applies the app language when it differs from the activity's configuration locale
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Reads the stored app language tag before each activity is created.
        val appLocale = getLanguageUseCase().languageTag

        // locales[0] is the primary locale of the activity's current configuration.
        val cfgLocales = activity.resources.configuration.locales
        // Example: with a stored tag of "en" and a configuration of "ko-KR", the tags differ and
        // the app locales are set. With "en" on both sides, no call is made, so AppCompat does not
        // recreate activities again.
        if (cfgLocales[0].toLanguageTag() != appLocale) {
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(appLocale)
            )
        }
    }

    // Logs configuration changes (dark mode, locales)
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Both values are only logged and nothing is reapplied here.
        val isDarkMode = isNightMode(newConfig)
        val appLangList = newConfig.locales

        Timber.d("onConfigurationChanged Called isDarkMode: $isDarkMode, locales: $appLangList")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // For one specific simple name, the package-relative localClassName is stored instead, and
        // onActivityDestroyed uses the same rule so the keys match.
        val screenName = activity::class.java.simpleName
        if (screenName == STLbgcz.STLbgdr(2119838172, -764131131, byteArrayOf(), -2095081169, false)) {
            ignoredActivityNames.add(activity.localClassName)
        } else {
            ignoredActivityNames.add(screenName)
        }

    }

    override fun onActivityStarted(activity: Activity) {
        val screenName = activity::class.java.simpleName
        Timber.d("onActivityStarted >> activity: $screenName")

        // Overwritten on every start, so after a back navigation it points to the activity started
        // most recently.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.d("onActivityResumed >> activity: ${activity::class.java.simpleName}")
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        val screenName = activity::class.java.simpleName
        // Mirrors onActivityCreated so that the same key is removed. remove drops only the first
        // match, so two live instances of one screen leave one entry until both are destroyed.
        if (screenName == STLbgcz.STLbgdr(2119838172, -764131131, byteArrayOf(), -2095081169, false)) {
            ignoredActivityNames.remove(activity.localClassName)
        } else {
            ignoredActivityNames.remove(screenName)
        }
    }

    private fun setAppSettingsTheme() {
        Timber.d(STLbgcz.STLbgds(-1824349545, -286591205, 1505963828, byteArrayOf(), false))
        // getThemeUseCase is invoked as a function and its result is passed to ThemeModeApplier
        // with this Application.
        val appTheme = getThemeUseCase()
        Timber.d("AppTheme: $appTheme")
        ThemeModeApplier.applyTheme(this, appTheme)
    }

    private fun setAppSettingsLocale() {
        // Reads the stored language and passes it straight back through SetLanguageUseCase, so the
        // setting is applied at startup.
        val language = getLanguageUseCase()
        setLanguageUseCase(language)
    }

    companion object {
        /**
         * Process-wide list that allows duplicates. It is changed only from activity lifecycle
         * callbacks, which run on the main thread.
         */
        val ignoredActivityNames: MutableList<String> = ArrayList()
    }

}
