/*
 * Provides an abstract base for data-binding screens that injects many use cases and turns UI
 * events from its view models into dialogs, toasts, navigation and a loading indicator.
 * collectUiEvent wires everything up. It collects the common UI events of three view models while
 * the activity is started, and the device session's force-reset event while it is resumed. It also
 * collects threat events and app-suit codes, then starts further collectors and ends with the
 * subclass hook onCollectUiEvent. Across events the activity keeps the current alert dialog, the
 * loading dialog and a foreground flag that gates toasts.
 */
package com.dalridex.oqf.core.presentation.base.app

import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import com.dalridex.oqf.core.domain.usecase.GetLocalAccessTokenUseCase
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase
import com.dalridex.oqf.core.domain.usecase.IsSplashDoneUseCase
import com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase
import com.dalridex.oqf.core.domain.usecase.SendFDSAppInfoUseCase
import com.dalridex.oqf.core.domain.usecase.SendFDSOAppInfoUseCase
import com.dalridex.oqf.core.domain.usecase.SendFDSSecInfoUseCase
import com.dalridex.oqf.core.domain.usecase.SetEvidenceUseCase
import com.dalridex.oqf.core.presentation.loginsession.LoginSessionViewModel
import com.dalridex.oqf.core.presentation.session.DeviceSessionViewModel
import com.dalridex.oqf.uicomponent.base.common.Hana1QLoadingDialog
import java.util.Timer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AccountActionListener
import unnamed.ActivityActionListener
import unnamed.TelsaRixScanUseCase
import unnamed.AppNavigator
import unnamed.AuthStateHolder
import unnamed.CallDispatcher
import unnamed.DialogHelper
import unnamed.FakeFinderManager
import unnamed.FlagDefaults
import unnamed.FlowWrapper
import unnamed.HomeRepositoryHolder
import unnamed.IssuanceStarter
import unnamed.ListScanVirusResultUseCase
import unnamed.PackageEvent
import unnamed.PackageEventSource
import unnamed.Scope10RegistryMap
import unnamed.Scope9DispatchMap
import unnamed.ScreenEventTracker
import unnamed.SecurityThreatEventUseCase
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.ValidityChecker
import unnamed.ZeroPayPopupInteractor
import unnamed.asFlowWrapper
import unnamed.collectRepeatOnResumed
import unnamed.collectRepeatOnStarted

/**
 * Subclasses choose the binding type, assign binding and baseViewModel before they are read, and
 * implement onCollectUiEvent.
 */
abstract class BaseActivity<BINDING : ViewDataBinding> : AppCompatActivity(), CallDispatcher, Scope9DispatchMap, Scope10RegistryMap {

    companion object {
        /**
         * Lives in the companion object, so every activity instance shares this one relay of
         * integer app-suit codes.
         */
        val _appSuitCodeFlow: SharedFlowRelay<Int> = SharedFlowRelay()
        /**
         * Read-only view of the relay; each started activity collects it in collectUiEvent.
         */
        val appSuitCodeFlow: FlowWrapper<Int> = _appSuitCodeFlow.asFlowWrapper()
        /**
         * JvmStatic lets Java callers reach this as a plain static method; it logs the code and
         * forwards it to handleAppSuitType.
         */
        @JvmStatic
        fun appSuitSecureHandler(securityType: Int) {
            Timber.w("appSuitSecureHandler : $securityType")
            handleAppSuitType(securityType)
        }
    }

    /**
     * lateinit, so reading it before a subclass assigns it throws.
     */
    protected lateinit var binding: BINDING
    lateinit var baseViewModel: BaseViewModel
    /**
     * Kept so a new show request can dismiss the previous dialog first; it is set back to null
     * after every dismiss.
     */
    private var loadingDialog: Hana1QLoadingDialog? = null

    @Inject lateinit var activityActionListener: ActivityActionListener

    @Inject  lateinit var appNavigator  : AppNavigator

    @Inject lateinit var screenEventTracker: ScreenEventTracker


    @Inject lateinit var zeroPayPopupInteractor: ZeroPayPopupInteractor

    // TelsaRix
    @Inject lateinit var listScanVirusResultUseCase: ListScanVirusResultUseCase
    @Inject lateinit var startTelsaRixListScanVirusUseCase : TelsaRixScanUseCase
    @Inject lateinit var startTelsaRixSingleScanVirusUseCase: SecurityThreatEventUseCase

    // V3MobilePlus
    @Inject lateinit var checkRunningV3MobilePlusUseCase: ValidityChecker
    @Inject lateinit var startV3MobilePlusUseCase: IssuanceStarter
    @Inject lateinit var startV3InstallerUseCase: HomeRepositoryHolder

    @Inject lateinit var fakeFinderSingletonManager : FakeFinderManager

    // FDS 앱 정보 전송 유스케이스 정의 (App Info) FDS1.
    @Inject lateinit var sendFDSAppInfoUseCase: SendFDSAppInfoUseCase
    // FDS 앱 정보 전송 유스케이스 정의 (Operation Info) FDS2.
    @Inject lateinit var sendFDSOAppInfoUseCase: SendFDSOAppInfoUseCase
    // FDS 앱 정보 전송 유스케이스 정의 (Sec(Global)Info) FDS3.
    @Inject lateinit var sendFDSSecInfoUseCase: SendFDSSecInfoUseCase

    @Inject lateinit var getLocalAccessTokenUseCase: GetLocalAccessTokenUseCase
    @Inject lateinit var isSplashDoneUseCase: IsSplashDoneUseCase
    @Inject lateinit var getThemeUseCase: GetThemeUseCase

    /**
     *  Activity 실행 상태
     */
    var activityState = 0

    @Inject lateinit var requestExtendLoginUseCase: RequestExtendLoginUseCase

    /**
     * The last alert built from a ShowDialog event, used to keep a second alert from opening over
     * a visible one.
     */
    var currentAlertDialog: AccountActionListener? = null

    @Inject lateinit var coroutineScope: CoroutineScope

    @Inject lateinit var setEvidenceUseCase: SetEvidenceUseCase

    var timer: Timer? = null

    /**
     * Starts false and changes only through setActivityForeground, so toasts stay suppressed until
     * a subclass marks the activity as in the foreground.
     */
    private var isActivityInForeground = false
    protected fun setActivityForeground(isForeground: Boolean) {
        isActivityInForeground = isForeground
    }

    protected fun isActivityOnScreen(): Boolean {
        return isActivityInForeground
    }

    protected open val followThemeWindowAppearance: Boolean = true

    /**
     * Activity-scoped view models from the viewModels() delegate, created on first access and kept
     * across configuration changes.
     */
    val sessionViewModel: LoginSessionViewModel by viewModels()

    val deviceSessionViewModel: DeviceSessionViewModel by viewModels()

    /**
     * Built on first use with this activity and its support fragment manager.
     */
    val dialogHelper: DialogHelper by lazy {
        DialogHelper(this, supportFragmentManager)
    }

    var label: String = StringDecoder.decode(byteArrayOf(), 1220743912, 1138681379, 1417653637, false)

    /**
     * Default always reports alive; subclasses may override with a real check.
     */
    open fun checkDeviceAuthAlive() : Boolean {
        return true
    }

    /**
     * Default invokes the callback synchronously with true.
     */
    open fun checkAuthAlive(alive: (Boolean?) -> Unit) {
        alive(true)
    }

    /**
     * Dispatches one event from the given source view model, whose own state decides the dialog
     * and toast cases; event types not matched here are ignored.
     */
    private fun handleModelUiEvent(baseViewModel: BaseViewModel, uiEvent: Any?) {
        Timber.w("handleCommonUiEvent()")
        when (uiEvent) {
            is UiSideEffect.ShowDialog -> {
                Timber.w("ShowDialog() hasNavigateScope : %s", baseViewModel.hasNavigateScope())
                // While the source view model has a navigate scope, dialog requests are dropped.
                if (!baseViewModel.hasNavigateScope()) {

                    Timber.d("ShowDialog() now")
                    val dialog = currentAlertDialog as? AppCompatDialogFragment
                    // If the previous alert's dialog is still showing, the request is dropped. For
                    // example, two ShowDialog events in a row show only the first.
                    if (dialog?.dialog != null && dialog.dialog!!.isShowing) {
                        return
                    }
                    // A fresh dialog is built from the event's config and shown under its own
                    // showTag.
                    currentAlertDialog = uiEvent.config.builder.build()
                    currentAlertDialog?.show(supportFragmentManager, currentAlertDialog?.showTag)
                }
            }

            is UiEvent.DismissCurrentDialog -> {
                // 공통 처리
                Timber.d("DismissCurrentDialog()")
                // The reference is cleared only while its dialog is showing, after which the next
                // ShowDialog is no longer blocked by it.
                val dialog = currentAlertDialog as AppCompatDialogFragment
                if (dialog.dialog != null && dialog.dialog!!.isShowing) {
                    currentAlertDialog = null
                }
            }

            is UiEvent.NavigateTo -> {
                Timber.w("NavigateTo()")
                // Navigation runs only when the injected navigator is the expected implementation
                // type; otherwise the event is ignored.
                if (getAppNavController() is HanaNavControllerImpl) {

                    Timber.d("NavigateTo() : "+uiEvent.config.destRouteTag)
                    getAppNavController().navigateFrom(uiEvent.config)
                }
            }

            is UiEvent.NavigateToAndClearTop -> {
                Timber.w("NavigateToAndClearTop()")
                if (getAppNavController() is HanaNavControllerImpl) {

                    Timber.d("NavigateToAndClearTop() : "+uiEvent.config.destRouteTag)
                    getAppNavController().navigateToAndClearTopFrom(uiEvent.config)
                }
            }

            // NavigateBack is a singleton matched by equality; unlike the other navigation cases,
            // a type mismatch here is reported with a short toast.
            UiEvent.NavigateBack -> {
                Timber.w("NavigateBack()")

                if (getAppNavController() is HanaNavControllerImpl) {
                    Timber.d("NavigateBack() ")
                    getAppNavController().handleBack()
                } else {
                    Toast.makeText(this@BaseActivity, "Not HanaNavControllerImpl", Toast.LENGTH_SHORT).show()
                }
            }

            is UiEvent.ShowToast -> {
                Timber.w("ShowToast()")
                val state = baseViewModel.viewModelStateValue1
                // Fragment, Activity 등 업무적 화면에서만 처리하도록 한다.
                Timber.w("ShowToast()")

                // Both conditions must hold: the source is in a screen state and the activity is
                // in the foreground.
                if (state is ViewModelState2.ScreenState) {
                    if (isActivityOnScreen()) {
                        Toast.makeText(
                            this@BaseActivity,
                            uiEvent.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            is UiEvent.showLoadingIndicator -> {
                Timber.i("showLoadingIndicator() : ${uiEvent.hasKeyboardDown}")

                // Any previous loading dialog is dismissed first and failures are only logged, so
                // at most one loading dialog is referenced.
                try {
                    loadingDialog?.dismiss()
                    loadingDialog = null
                } catch (e: Exception) { Timber.e(e) }

                // The new dialog is tied to getViewModel(), not to the event's source view model.
                loadingDialog = Hana1QLoadingDialog.getLoadingDialog(getViewModel(),supportFragmentManager)
                loadingDialog?.show()

            }

            is UiEvent.dismissLoadingIndicator -> {
                Timber.i("dismissLoadingIndicator()")
                loadingDialog?.dismiss()
                loadingDialog = null
            }

            is OnPopupRequestedEvent -> {
                Timber.d("OnPopupRequestedEvent: ${uiEvent.s_oppo_url}, ${uiEvent.s_ztwo_url}, ${uiEvent.installMessage}")
                // The two URLs and the install message are passed through unchanged.
                zeroPayPopupInteractor.start(uiEvent.s_oppo_url, uiEvent.s_ztwo_url, uiEvent.installMessage)
            }
        }
    }



    /**
     * Hook called last in collectUiEvent, after all common collectors are registered.
     */
    abstract fun onCollectUiEvent()

    /**
     * Runs in lifecycleScope on the main dispatcher, so collection lasts until that scope is
     * cancelled rather than following the started state. The flag is read once at launch; when it
     * is off, this activity collects no package events.
     */
    private fun collectPackageEvent() {
        lifecycleScope.launch(Dispatchers.Main) {
            // package events are only collected while the flag allows it
            if (!FlagDefaults.instance.isPackageEventEnabled()) {
                return@launch
            }
            val appContext = applicationContext
            val packageEvents: Flow<PackageEvent> = PackageEventSource.packageEvents(appContext)

            packageEvents.collect { event ->
                Timber.w("collectPackageEvent : $event")
                handleSecurityThreatEventPackage(event)
            }
        }
    }


    /**
     * Registers every collector in a fixed order, with the subclass hook last.
     */
    private fun collectUiEvent() {

        // getViewModel() is open, so a subclass's own view model takes the first slot.
        val viewModels = listOf(
            getViewModel(), // BaseViewModel
            sessionViewModel, // LoginSessionViewModel
            deviceSessionViewModel, // DeviceSessionViewModel
        )

        // Each view model's common events are collected while started, and the source view model
        // goes with each event.
        viewModels.forEach {
                baseViewModel ->
            baseViewModel.commonUiEvent.collectRepeatOnStarted(this) { uiEvent->
                handleModelUiEvent(baseViewModel,uiEvent)
            }
        }

        // Collected only while resumed; a force reset is handled by navigating back.
        deviceSessionViewModel.customerForceResetEvent.collectRepeatOnResumed(this) { reason ->
            Timber.w("Received CustomerForceResetEvent : restartMain cause by $reason")
            getAppNavController().handleBack()
        }

        // Threat events come from the current auth state holder and go to the same handler used
        // for app-suit codes.
        AuthStateHolder.current().threatEvents().collectRepeatOnStarted(this) {
            Timber.d("v3MobilePlusEvent collect : $it")
            handleSecurityThreatEvent(it)
        }

        // Each app-suit code is wrapped as an AppSuitEvent so it follows the threat-event path.
        appSuitCodeFlow.collectRepeatOnStarted(this) {
            Timber.w(StringDecoder.decode(-1054083023, 878680489, -1990395802, byteArrayOf(), 1044610426, false))
            handleSecurityThreatEvent(SecurityThreatEvent.AppSuitEvent(it))
        }

        // The scan-result, package-event and remaining result collectors start next, in this
        // order.
        listScanVirusResult()

        handleListScanVirusResult()

        collectPackageEvent()

        ixmeRioResultFlow()

        onCollectUiEvent()
    }

    /**
     * Open so subclasses can supply another view model; by default it returns the lateinit
     * baseViewModel, which throws if unset.
     */
    open fun getViewModel(): BaseViewModel {
        return baseViewModel
    }

    /**
     * Returns the injected navigator, whose runtime type the navigation branches check before
     * using it.
     */
    fun getAppNavController(): AppNavigator  {
        return appNavigator
    }

}
